/*
 * Adds no members; only gives IntBinaryOperation a distinct type.
 */
package app.drawable;

import app.math.IntBinaryOperation;

public interface RangeOperation extends IntBinaryOperation {
}
