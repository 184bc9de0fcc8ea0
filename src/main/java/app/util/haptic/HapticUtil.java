/*
 * Triggers the view's haptic feedback for the given constant and returns its result, or false when
 * the view is null.
 */
package app.util.haptic;

import android.view.View;

public class HapticUtil {

    public static boolean performHaptic(View view, int constant, int flag){
        if(view != null){
            return view.performHapticFeedback(constant);
        }

        return false;
    }



}
