/*
 * A plain mutable record with public fields and no logic of its own.
 */
package com.heytap.nearx.track.internal.db;

/**
 * An exception of a module to be reported: the stack text, how often it happened and when.
 */
public class ExceptionEntity {
    public int count;
    public long eventTime;
    public String exception;
    public long moduleId;
    public String moduleVersion;
}
