/*
 * Single-method contract that takes two ints and returns an int.
 */
package app.math;

public interface IntBinaryOperation {
    int compute(int first, int second);
}
