/*
 * Three log levels; Logger compares against them by identity, not by ordinal.
 */
package com.heytap.common;

/**
 * Log levels of the maker's common logger, from the most to the least output.
 */
public enum LogLevel {
    LEVEL_VERBOSE,
    LEVEL_WARNING,
    LEVEL_NONE
}
