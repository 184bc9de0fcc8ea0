/*
 * Holds the database file name; the private constructor keeps the class from being instantiated.
 */
package com.platform.usercenter.member.repository.db;

/** The member database's file name. */
final class DbConstants {
    static final String DB_NAME = "member.db";

    private DbConstants() {
    }
}
