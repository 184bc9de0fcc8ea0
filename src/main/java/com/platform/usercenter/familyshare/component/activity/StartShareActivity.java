/*
 * Hosts the family-share start flow in the activity's content view. The guide fragment comes
 * first, and showInviteFragment swaps in the invite fragment. The receiver listens for
 * FAMILY_CHANGED_ACTION from onCreate until onDestroy. The guide's statistics event is kept on
 * this activity so the invite screen can report on it.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.support.protocol.ProtocolConfig;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.component.fragment.ShareInviteFragment2;
import com.platform.usercenter.familyshare.component.fragment.ShareStartGuideFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy family-share start screen: the start guide, then the invite screen. When the family changes while it is open
 * (the invite was sent), it hands over to the invite-sent screen and closes.
 */
public class StartShareActivity extends BaseCommonActivity {
    /**
     * Listens for FAMILY_CHANGED_ACTION, the same action that the quit and dissolve callbacks
     * broadcast.
     */
    private final ShareSuccessReceiver shareSuccessReceiver = new ShareSuccessReceiver(this);
    /** The guide's start event, set when its button opens the invite screen; the invite reports its result on it. */
    public StatisticsHelper.StatisticsEventBuilder statistics;

    public static void startGuide(Context context, boolean jumpToFamilyMainView) {
        // The flag is kept on this activity's intent; StartShareClickListener passes false.
        context.startActivity(new Intent(context, StartShareActivity.class)
                .putExtra("jump_to_family_main_view", jumpToFamilyMainView));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide is added only on a fresh start. After recreation the fragment manager restores
        // the current fragment, and replacing it again would swap a restored invite screen back to
        // the guide.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ShareStartGuideFragment.newInstance()).commit();
        }
        // Registered in every onCreate and matched by the single unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(shareSuccessReceiver,
                new IntentFilter(FamilyShareConstants.FAMILY_CHANGED_ACTION));
    }

    /** Shows the invite screen in place of the guide; with addToBackStack, back returns to the guide. */
    public void showInviteFragment(boolean addToBackStack) {
        // Replaces whatever fills the content view, so the guide and the invite screen are never
        // shown together.
        android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(android.R.id.content, ShareInviteFragment2.newInstance());
        if (addToBackStack) {
            // Without this entry the replaced guide is gone, and back leaves the activity.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Opens the "more about family share" page in the in-app browser. */
    public void openProtocolPage() {
        // The page address is read from ProtocolConfig at call time and passed under "extra_url"
        // to the in-app browser route.
        ARouter.getInstance().build("/webloading/innerbrowser")
                .withString("extra_url", ProtocolConfig.getInstance().getMoreAboutFamilyShare())
                .navigation(this);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shareSuccessReceiver);
        super.onDestroy();
    }
}
