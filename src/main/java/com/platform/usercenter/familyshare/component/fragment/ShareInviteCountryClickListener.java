/*
 * Opens the country area-code picker when the country selector of ShareInviteFragment's phone
 * input is tapped, so the picked country can come back as a result.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.widget.PhoneInputView;

class ShareInviteCountryClickListener implements PhoneInputView.SelectCountryListener {
    final ShareInviteFragment fragment;

    ShareInviteCountryClickListener(ShareInviteFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void onSelectCountryClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SelectCountryAreaCodeActivity.class);
        intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        // Request code 1 must match the check in ShareInviteFragment.onActivityResult, or the
        // chosen country is ignored.
        fragment.startActivityForResult(intent, 1);
        // overridePendingTransition applies to the transition just started, so it has to follow
        // startActivityForResult.
        fragment.getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }
}
