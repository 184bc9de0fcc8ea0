/*
 * Shows a gift dialog driven by a BaseTimeLine during a sign event's activity or preheat period.
 * showIfNeeded decides whether to show it and reports statistics. showDialog stores the timeline
 * as JSON in the fragment arguments, and onCreateView later reads it back, looks up the views and
 * fills in the text and image. Back presses and outside touches cannot close it, and every
 * dismissal goes through the overridden dismiss, which also reports a dismiss event.
 */
package com.platform.usercenter.credits.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.BaseTimeLine;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;

public class PreSignGiftDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key for the JSON form of the BaseTimeLine that showDialog writes and bindData reads.
     */
    private static final String Arg_BaseTimeLine = "Arg_BaseTimeLine";
    private ImageView giftImage;
    private TextView giftDesc;

    /**
     * Returns true only when the dialog was handed to the fragment manager. Three conditions must
     * all hold: needShowGift, receiveGift, and being in either the activity or the preheat window.
     * For example, needShowGift=true, receiveGift=true, inActivityTime=false and
     * inPreheatTime=true shows the dialog with preheatDesc.
     */
    public static boolean showIfNeeded(AppCompatActivity activity, BaseTimeLine baseTimeLine) {
        boolean isShow = false;
        if (baseTimeLine == null) {
            return false;
        }
        if (baseTimeLine.needShowGift && baseTimeLine.receiveGift && (baseTimeLine.inActivityTime || baseTimeLine.inPreheatTime)) {
            isShow = showDialog(activity, baseTimeLine);
            HashMap<String, String> map = new HashMap<>();
            map.put("gift_id", baseTimeLine.signGiftId);
            // The claimed event is reported whenever the conditions match, even when showDialog
            // returned false because the activity was null or finishing.
            CreditStatistics.reportEvent(activity, CreditStatistics.PAGE_SIGN,
                    CreditStatistics.EVENT_GIFT_CLAIMED, map);
        }
        return isShow;
    }

    /**
     * Runs from onCreateView after initView, so giftDesc and giftImage are already looked up. The
     * text is chosen by inActivityTime: giftTips inside the activity window, otherwise
     * preheatDesc.
     */
    private void bindData(View rootView) {
        String baseTimeLineStr = getArguments().getString(Arg_BaseTimeLine);
        if (TextUtils.isEmpty(baseTimeLineStr)) {
            dismiss();
        }
        // Gson builds a new object from the argument string, so the dialog does not hold the
        // caller's instance.
        BaseTimeLine baseTimeLine = new Gson().fromJson(baseTimeLineStr, BaseTimeLine.class);
        ViewFinder.findView(rootView, R.id.close).setOnClickListener(this);
        if (baseTimeLine != null) {
            if (baseTimeLine.inActivityTime) {
                giftDesc.setText(baseTimeLine.giftTips);
            } else {
                giftDesc.setText(baseTimeLine.preheatDesc);
            }
            ImageLoadHelper.load(getActivity(), giftImage, baseTimeLine.giftImgUrl);
        } else {
            dismiss();
        }

    }

    /**
     * The arguments carry the timeline as a JSON string and stay with the fragment, which is where
     * bindData reads it from. When the activity is null or finishing, nothing is shown and no show
     * event is reported.
     */
    private static boolean showDialog(AppCompatActivity activity, BaseTimeLine baseTimeLine) {
        if (baseTimeLine == null) {
            return false;
        }
        Gson gson = new Gson();
        String baseTimeLineStr = gson.toJson(baseTimeLine);
        PreSignGiftDialog preSignGiftDialog = new PreSignGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Arg_BaseTimeLine, baseTimeLineStr);
        preSignGiftDialog.setArguments(bundle);
        if (activity != null && !activity.isFinishing()) {
            // This uses the overridden show, which swallows IllegalStateException, so true is
            // returned even if that exception occurred.
            preSignGiftDialog.show(activity.getSupportFragmentManager(), "");
            CreditStatistics.reportEvent(activity, CreditStatistics.PAGE_SIGN,
                    CreditStatistics.EVENT_GIFT_DIALOG_SHOW, null);
            return true;
        }
        return false;
    }

    private void initView(View view) {
        giftImage = (ImageView) ViewFinder.findView(view, R.id.gift_image);
        giftDesc = (TextView) ViewFinder.findView(view, R.id.gift_desc);
    }

    /**
     * dismissAllowingStateLoss keeps closing from throwing after the host has saved its state.
     * Each call reports a dismiss event, including dismissals triggered by bindData.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
        CreditStatistics.reportEvent(getContext(), CreditStatistics.PAGE_SIGN,
                CreditStatistics.EVENT_GIFT_DIALOG_DISMISS, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pre_sign_gift_dialog, container);
        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 去除黑色背景
        // With these settings, only the close view or bindData can dismiss the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // initView must run before bindData, which writes into the views it looks up.
        initView(layoutView);
        bindData(layoutView);
        return layoutView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Showing after the activity has saved its state throws IllegalStateException. It is
        // caught and logged, so the caller does not crash and the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
