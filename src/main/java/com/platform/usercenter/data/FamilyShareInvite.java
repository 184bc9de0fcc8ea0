/*
 * Immutable record of an invite's position, whether it was accepted, and the family id, all set
 * once in the constructor.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FamilyShareInvite {
    public final int index;
    public final boolean isAccept;
    public final String familyId;

    public FamilyShareInvite(int index, boolean isAccept, String familyId) {
        this.index = index;
        this.isAccept = isAccept;
        this.familyId = familyId;
    }
}
