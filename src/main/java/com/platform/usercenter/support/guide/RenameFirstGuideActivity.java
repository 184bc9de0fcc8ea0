/*
 * Shows a one-time guide screen whose title, text, icons and next-step controls slide in with
 * staggered animations, then reports completion to a caller. A caller launches it through start,
 * which parks the callback in a static field that the activity reads later. Leaving by the go
 * button or by the back key both invoke that callback's onGranted, save the guide-shown preference
 * and play the same exit transition. The other control opens a web page instead.
 */
package com.platform.usercenter.support.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.utils.StatusBarUtil;

public class RenameFirstGuideActivity extends BaseCommonActivity implements View.OnClickListener {

    /**
     * Held statically because an Intent cannot carry the callback; each start call replaces the
     * previous one, and it may be null.
     */
    private static DialogResultCallback finishCallback;

    public static void start(Activity activity, DialogResultCallback callback) {
        finishCallback = callback;
        Intent intent = new Intent();
        intent.setClass(activity, RenameFirstGuideActivity.class);
        activity.startActivity(intent);
    }

    private Animation titleAnim, contentAnim, iconAnim, nextAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkIcons(getWindow());
        setContentView(R.layout.activity_rename_first_guide);
        // All three content views use one animation resource but get separate instances so each
        // can have its own start offset: title at 0 ms, text at 100 ms, icon row at 160 ms, while
        // the next-step controls wait 1000 ms.
        titleAnim = AnimationUtils.loadAnimation(this, R.anim.guide_rename_content_out);
        titleAnim.setStartOffset(0);
        contentAnim = AnimationUtils.loadAnimation(this, R.anim.guide_rename_content_out);
        contentAnim.setStartOffset(100);
        iconAnim = AnimationUtils.loadAnimation(this, R.anim.guide_rename_content_out);
        iconAnim.setStartOffset(160);
        nextAnim = AnimationUtils.loadAnimation(this, R.anim.guide_rename_next_out);
        nextAnim.setStartOffset(1000);
        startAnimations();
    }

    private void startAnimations() {
        if (RegionConfig.isOverseas) {
            //海外版本隐藏部分图标
            findViewById(R.id.guide_iv_icon_01).setVisibility(View.GONE);
            findViewById(R.id.guide_iv_icon_05).setVisibility(View.GONE);
        }
        findViewById(R.id.guide_layout_about_more).setOnClickListener(this);
        findViewById(R.id.guide_iv_go).setOnClickListener(this);
        findViewById(R.id.guide_title).startAnimation(titleAnim);
        findViewById(R.id.guide_content).startAnimation(contentAnim);
        findViewById(R.id.guide_layout_icon).startAnimation(iconAnim);
        findViewById(R.id.guide_layout_about_more).startAnimation(nextAnim);
        // Same nextAnim instance as the line above, so both next-step views start together after
        // the 1000 ms offset.
        findViewById(R.id.guide_iv_go).startAnimation(nextAnim);
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, so unlike onClick there is no explicit
        // finish here; the callback and preference still run afterwards.
        super.onBackPressed();
        if (finishCallback != null) {
            finishCallback.onGranted();
        }
        AppPreferences.setRenameGuideShown(RenameFirstGuideActivity.this, true);
        overridePendingTransition(0, R.anim.push_left_out);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.guide_layout_about_more) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.vendor.example"));
            startActivity(intent);
        } else if (view.getId() == R.id.guide_iv_go) {
            if (finishCallback != null) {
                finishCallback.onGranted();
            }
            AppPreferences.setRenameGuideShown(RenameFirstGuideActivity.this, true);
            finish();
            overridePendingTransition(0, R.anim.push_left_out);
        }
    }
}
