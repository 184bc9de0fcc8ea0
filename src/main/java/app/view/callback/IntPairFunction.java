package app.view.callback;

/**
 * Two ints in, one int out; unrelated to IntBinaryOperation by type.
 */
public interface IntPairFunction {
    int compute(int first, int second);
}
