/*
 * Orders FamilyMember entries so that any member flagged as manager sorts ahead of those that are
 * not. The activity passed in is only stored.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.FamilyMember;

import java.util.Comparator;

/**
 * Orders the member list with the manager first; the others keep their order (the sort is stable).
 */
class ManagerFirstComparator implements Comparator<FamilyMember> {
    final FamilyShareMainActivity activity;

    ManagerFirstComparator(FamilyShareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(FamilyMember a, FamilyMember b) {
        // The arguments are swapped so that managers come first. A manager a against a non-manager
        // b gives Boolean.compare(false, true) = -1, which puts a first; two managers, or two
        // non-managers, give 0. A null member counts as not the manager.
        return Boolean.compare(b != null && b.manager, a != null && a.manager);
    }
}
