/*
 * Keeps one static int shared across the process, replaced on every setValue call.
 */
package app.util.state;

public class StateHolder{
    private static int value;

    public static void setValue(int value){
        StateHolder.value = value;
    }

}
