/*
 * Shows a two-button alert as a DialogFragment. Builder puts the title, message and button labels
 * into the argument bundle under the keys TITLE, MESSAGE, POSITIVE and NEGATIVE, and hands the
 * click listeners straight to the fragment's fields. When the view is created, initView inflates
 * the layout, then initData shows or hides each text view by whether its string is present, and
 * initListener adds click handlers only to buttons that are visible and have a listener.
 * onViewCreated sizes the window, and onResume reapplies day or night colours through
 * switchDarkMode.
 */
package com.customer.feedback.sdk.widget;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.util.LogUtil;
import com.customer.feedback.sdk.util.Utils;

public final class FeedbackDialogFragment extends DialogFragment {
    private static final String TAG = FeedbackDialogFragment.class.getSimpleName();
    /**
     * Set only from Builder.create; these live in fields, not in the argument bundle.
     */
    private AlertNegativeListener mAlertNegativeListener;
    private AlertPositiveListener mAlertPositiveListener;
    private RelativeLayout mContainerBg;
    private TextView mContentTv;
    private TextView mNegativeTv;
    private TextView mPositiveTv;
    private View mSeparatorLine;
    private TextView mTitleTv;

    /**
     * With no arguments it returns at once, so every view keeps the visibility from the layout.
     * Otherwise each key defaults to "", so a missing key hides its view.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("TITLE", "");
        if (!TextUtils.isEmpty(title)) {
            this.mTitleTv.setVisibility(View.VISIBLE);
            this.mTitleTv.setText(title);
        } else {
            this.mTitleTv.setVisibility(View.GONE);
        }
        String msg = bundle.getString("MESSAGE", "");
        if (!TextUtils.isEmpty(msg)) {
            this.mContentTv.setVisibility(View.VISIBLE);
            this.mContentTv.setText(msg);
        } else {
            this.mContentTv.setVisibility(View.GONE);
        }

        // Example: a Builder given only a positive text of "OK" yields a visible "OK" button and a
        // hidden negative button.
        String btnPositive = bundle.getString("POSITIVE", "");
        if (!TextUtils.isEmpty(btnPositive)) {
            this.mPositiveTv.setVisibility(View.VISIBLE);
            this.mPositiveTv.setText(btnPositive);
        } else {
            this.mPositiveTv.setVisibility(View.GONE);
        }
        String btnNegative = bundle.getString("NEGATIVE", "");
        if (!TextUtils.isEmpty(btnNegative)) {
            this.mNegativeTv.setVisibility(View.VISIBLE);
            this.mNegativeTv.setText(btnNegative);
        } else {
            this.mNegativeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initData because it tests visibility. A visible button with no listener gets
     * no click handler, so tapping it does not dismiss the dialog.
     */
    private void initListener() {
        if (mNegativeTv.getVisibility() == View.VISIBLE && mAlertNegativeListener != null) {
            mNegativeTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The callback runs before dismiss, so it executes while the dialog is still
                    // attached.
                    mAlertNegativeListener.onClickNegative();
                    FeedbackDialogFragment.this.dismiss();
                }
            });
        }
        if (mPositiveTv.getVisibility() == View.VISIBLE && mAlertPositiveListener != null) {
            mPositiveTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mAlertPositiveListener.onClickPositive();
                    FeedbackDialogFragment.this.dismiss();
                }
            });
        }
        // Back key on press down finishes the whole host activity; returning false leaves
        // the dialog's own back handling to run as well.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
                    getActivity().finish();
                return false;
            }
        });

    }

    /**
     * Inflated with a null parent, so the root's layout params are not applied; the window size is
     * set later in onViewCreated.
     */
    private View initView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.feedback_alert_dialog, null);
        this.mContainerBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        this.mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        this.mContentTv = (TextView) view.findViewById(R.id.tv_content);
        this.mNegativeTv = (TextView) view.findViewById(R.id.tv_negative);
        this.mPositiveTv = (TextView) view.findViewById(R.id.tv_positive);
        this.mSeparatorLine = (View) view.findViewById(R.id.dialog_separator);
        // initData must come before initListener, which decides on wiring from the visibility that
        // initData sets.
        initData();
        initListener();
        return view;
    }

    /**
     * Private, so only the nested Builder can set it, and only before the fragment is shown.
     */
    private void setNegativeListener(AlertNegativeListener alertNegativeListener) {
        this.mAlertNegativeListener = alertNegativeListener;
    }

    private void setPositiveListener(AlertPositiveListener alertPositiveListener) {
        this.mAlertPositiveListener = alertPositiveListener;
    }

    /**
     * Style DialogFragment.STYLE_NORMAL, themed by Feedback_alert_dialog.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Feedback_alert_dialog);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return initView();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // After this the background container is null until onCreateView runs again.
        if (this.mContainerBg != null) {
            this.mContainerBg = null;
        }
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so the colours follow the current night-mode setting when the user
        // returns to the screen.
        switchDarkMode(getActivity().getApplicationContext(), Utils.isNightMode(getActivity().getApplicationContext()));
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Width is 90% of the screen width in pixels, truncated by the int cast; for example, 1080
        // px gives 972 px. The height wraps the content.
        getDialog().getWindow().setLayout((int) (((double) width) * 0.9d), WindowManager.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable with colour 0 is fully transparent, so only the layout's own background
        // drawable shows around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * If the fragment is already added, it is removed and then added again under the given tag.
     * Both transactions use commitAllowingStateLoss, so they do not throw after the activity's
     * state has been saved. Any exception is caught and logged, so a failed show gives the caller
     * no error.
     */
    public void show(Activity activity, String tag) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            if (isAdded()) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtil.e(TAG, "show() IllegalAccessException");
        }
    }

    /**
     * Needs the views from initView to be inflated, since it sets colours on them directly; it is
     * called from onResume.
     */
    public void switchDarkMode(Context context, boolean isDarkMode) {
        Resources resources = context.getResources();

        // This colour is used only in the light branch below, for the title and message text.
        int textColor = resources.getColor(R.color.feedback_dialog_bg_night);
        if (isDarkMode) {
            Utils.setAndRecycleBackground(this.mContainerBg, resources.getDrawable(R.drawable.fb_dialog_bg_night));
            this.mTitleTv.setTextColor(Color.WHITE);
            this.mContentTv.setTextColor(Color.WHITE);
            this.mSeparatorLine.setBackgroundColor(resources.getColor(R.color.feedback_dialog_separator_line_night));
            this.mNegativeTv.setTextColor(Color.WHITE);
            this.mPositiveTv.setTextColor(Color.WHITE);
            // Ends the dark branch early, so the light settings below run only when isDarkMode is
            // false.
            return;
        }
        Utils.setAndRecycleBackground(this.mContainerBg, resources.getDrawable(R.drawable.fb_dialog_bg_light));
        this.mTitleTv.setTextColor(textColor);
        this.mContentTv.setTextColor(textColor);
        this.mSeparatorLine.setBackgroundColor(resources.getColor(R.color.feedback_dialog_separator_line_light));
        this.mNegativeTv.setTextColor(Color.BLACK);
        this.mPositiveTv.setTextColor(Color.BLACK);
    }

    /**
     * Gathers the dialog's strings and listeners. The Context is used only by the resource-id
     * setters, which resolve their strings at once.
     */
    public static class Builder {
        private Context mContext;
        private String msg;
        private String negativeBtnText;
        private AlertNegativeListener negativeListener;
        private String positivBtnText;
        private AlertPositiveListener positiveListener;
        private String title;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Null or empty strings are left out of the bundle, so initData hides the matching view.
         * Example: setTitle("") followed by setMessage("Done") yields a dialog with no title row
         * and the message shown.
         */
        public FeedbackDialogFragment create() {
            FeedbackDialogFragment alertDialog = new FeedbackDialogFragment();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(this.title)) {
                bundle.putString("TITLE", this.title);
            }
            if (!TextUtils.isEmpty(this.msg)) {
                bundle.putString("MESSAGE", this.msg);
            }
            if (!TextUtils.isEmpty(this.positivBtnText)) {
                bundle.putString("POSITIVE", this.positivBtnText);
            }
            if (!TextUtils.isEmpty(this.negativeBtnText)) {
                bundle.putString("NEGATIVE", this.negativeBtnText);
            }
            alertDialog.setArguments(bundle);
            AlertNegativeListener negativeListener = this.negativeListener;
            if (negativeListener != null) {
                alertDialog.setNegativeListener(negativeListener);
            }
            AlertPositiveListener positiveListener = this.positiveListener;
            if (positiveListener != null) {
                alertDialog.setPositiveListener(positiveListener);
            }
            return alertDialog;
        }

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setNegativeListener(AlertNegativeListener alertNegativeListener) {
            this.negativeListener = alertNegativeListener;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positivBtnText = positiveBtnText;
            return this;
        }

        public Builder setPositiveListener(AlertPositiveListener alertPositiveListener) {
            this.positiveListener = alertPositiveListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The string is looked up when this method is called, not when the dialog is created.
         */
        public Builder setMessage(int resId) {
            this.msg = this.mContext.getString(resId);
            return this;
        }

        public Builder setNegativeBtnText(int resId) {
            this.negativeBtnText = this.mContext.getString(resId);
            return this;
        }

        public Builder setPositiveBtnText(int resId) {
            this.positivBtnText = this.mContext.getString(resId);
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = this.mContext.getString(resId);
            return this;
        }
    }

    /**
     * Called when the negative button is tapped, after which the dialog dismisses itself.
     */
    public interface AlertNegativeListener {
        void onClickNegative();
    }

    public interface AlertPositiveListener {
        void onClickPositive();
    }
}
