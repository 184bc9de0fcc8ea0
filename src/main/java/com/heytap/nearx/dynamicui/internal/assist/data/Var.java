/*
 * Immutable wrapper around one Object whose typed readers try a fixed order: a Number first, then
 * a Boolean, then parsing the trimmed toString text. getInt and getFloat go through getDouble and
 * share its rules. A null value reads as "" text, so the numeric parsers see an empty string.
 */
package com.heytap.nearx.dynamicui.internal.assist.data;

/**
 * A value of a dynamic view: an attribute read from a layout, or data handed to a view's script.
 * Reads convert between text, numbers and booleans; a value that does not convert reads as 0,
 * false or "".
 */
public class Var {
    private final Object mValue;

    public Var() {
        mValue = null;
    }

    public Var(String value) {
        mValue = value;
    }

    public Var(boolean value) {
        mValue = value;
    }

    public Var(int value) {
        mValue = value;
    }

    public Var(long value) {
        mValue = value;
    }

    public Var(double value) {
        mValue = value;
    }

    public Var(Object value) {
        mValue = value;
    }

    public Object getObject() {
        return mValue;
    }

    public boolean isNull() {
        return mValue == null;
    }

    public String getString() {
        return mValue == null ? "" : mValue.toString();
    }

    public boolean getBoolean() {
        if (mValue instanceof Boolean) {
            return (Boolean) mValue;
        }
        if (mValue instanceof Number) {
            // A number is truncated to int before the test, so 0.5 reads false and 2 reads true.
            return ((Number) mValue).intValue() != 0;
        }
        String text = getString().trim();
        // Only "true" in any letter case, or "1", counts as true; "yes" or "2" read false.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    public int getInt() {
        // The cast truncates toward zero: "3.9" gives 3 and "-3.9" gives -3.
        return (int) getDouble();
    }

    public long getLong() {
        if (mValue instanceof Number) {
            return ((Number) mValue).longValue();
        }
        try {
            // The text is parsed as a long first so large whole numbers keep full precision. Text
            // like "1.5" fails here and falls back to getDouble, giving 1.
            return Long.parseLong(getString().trim());
        } catch (NumberFormatException e) {
            return (long) getDouble();
        }
    }

    public float getFloat() {
        return (float) getDouble();
    }

    public double getDouble() {
        if (mValue instanceof Number) {
            return ((Number) mValue).doubleValue();
        }
        if (mValue instanceof Boolean) {
            // true reads as 1 and false as 0.
            return (Boolean) mValue ? 1 : 0;
        }
        try {
            return Double.parseDouble(getString().trim());
        } catch (NumberFormatException e) {
            // Text that is not a number, including "", reads as 0.
            return 0;
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
