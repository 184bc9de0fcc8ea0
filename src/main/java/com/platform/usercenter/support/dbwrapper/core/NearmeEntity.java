package com.platform.usercenter.support.dbwrapper.core;

/**
 * A row of a table named after the entity class: each public non-static field is a column
 * (strings as TEXT, whole numbers and flags as INTEGER, decimals as REAL).
 */
public abstract class NearmeEntity {
}
