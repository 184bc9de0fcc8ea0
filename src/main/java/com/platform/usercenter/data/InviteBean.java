/*
 * Immutable index, accepted flag and family id, set once in the constructor.
 */
package com.platform.usercenter.data;

public class InviteBean {
    public final int index;
    public final boolean isAccept;
    public final String familyId;

    public InviteBean(int index, boolean isAccept, String familyId){
        this.index = index;
        this.isAccept = isAccept;
        this.familyId = familyId;
    }
}
