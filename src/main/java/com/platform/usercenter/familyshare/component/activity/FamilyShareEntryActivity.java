/*
 * Serves as the routed entry screen for family sharing. It optionally shows a loading dialog,
 * requests the member list and, through loadInviteStatus, the invite list, then opens the main,
 * invite-list or guide screen and finishes itself. The request callbacks get this activity, and
 * navigateByFamilyState reads the package-visible flags and lists to pick the screen.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import java.util.ArrayList;

@Route(path = "/FamilyShare/entry")
public class FamilyShareEntryActivity extends BaseCommonActivity {

    private static final String TAG = FamilyShareEntryActivity.class.getSimpleName();
    boolean hasInvite = false;
    boolean isInFamily = false;
    boolean dataLoaded = false;
    ArrayList<FamilyMember> familyMembers = new ArrayList<FamilyMember>();
    ArrayList<InviteInfo> invites = new ArrayList<InviteInfo>();
    private boolean showLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mStatusBarBkgColor = android.R.color.transparent;
        mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);
        // SHOW_LOADING defaults to false, so callers that omit it get no dialog while the requests
        // run.
        showLoading = getIntent().getBooleanExtra("SHOW_LOADING", false);
        loadFamilyInfo();
    }


    private void loadFamilyInfo() {
        if (showLoading) {
            showLoadingDialog(true);
        }
        FamilyShareApi.getFamilyMemberList(new FamilyMemberListCallback(this));
    }

    final void loadInviteStatus() {
        FamilyShareApi.getInviteList(new InviteInfoListCallback(this));
    }

    /**
     * When dataLoaded is false it opens nothing and only closes. Otherwise membership wins over
     * invites, so a user who is in a family and also has pending invites goes to the main screen.
     */
    final void navigateByFamilyState() {
        hideLoadingDialog();
        if (dataLoaded){
            UCLogUtil.d(TAG, "isInFamily=" + this.isInFamily + ", hasFamilyShareInvite=" + this.hasInvite);
            if (isInFamily) {
                FamilyShareMainActivity.launchWithLists(this, this.familyMembers, this.invites);
            } else if (hasInvite) {
                InviteListActivity.launch(this, this.invites, false);
            } else {
                // jump_to_family_main_view defaults to true when the launching intent lacks it.
                StartShareActivity.startGuide(this, getIntent().getBooleanExtra("jump_to_family_main_view", true));
            }
        }
        // The entry screen finishes on every path, so pressing back from the next screen does not
        // return here.
        finish();
    }
}
