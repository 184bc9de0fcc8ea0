/*
 * An immutable holder of one message, fixed in the constructor.
 */
package com.platform.usercenter.member.data.entity;

/** The row a list shows when it has nothing, with its message. */
public class MemberEmptyEntity {
    public final String message;

    public MemberEmptyEntity(String message) {
        this.message = message;
    }
}
