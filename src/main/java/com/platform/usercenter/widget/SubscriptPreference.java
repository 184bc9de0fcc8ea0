/*
 * A preference row whose widget area holds a label with a status text under it. Each setter stores
 * its value and calls notifyChanged, so the list binds the row again and onBindViewHolder copies
 * the stored values into the views. The setters may therefore be called before the row is ever
 * shown.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;

/**
 * A row that opens another page, with a label at its end (the server's text, for example "new"), a
 * red label while its state is set, and a status text under the label.
 */
public class SubscriptPreference extends NearPreference {
    private CharSequence label;
    private CharSequence subSummary;
    /**
     * Zero is the normal state, and any other value activates the label view.
     */
    private int labelState;

    public SubscriptPreference(Context context) {
        super(context);
        init();
    }

    public SubscriptPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Both constructors end here, so every instance uses the label widget layout and the NEXT
        // end icon.
        setWidgetLayoutResource(R.layout.profile_widget_preference_label);
        setEndIcon(NEXT);
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyChanged();
    }

    /** Non-zero: the label shows in red (something on that page waits for the user). */
    public void setLabelState(int labelState) {
        this.labelState = labelState;
        notifyChanged();
    }

    public void setSubSummary(CharSequence subSummary) {
        this.subSummary = subSummary;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The lookup can come back null when the bound layout lacks the view, so each view is
        // checked and skipped if missing.
        TextView labelView = (TextView) holder.findViewById(R.id.preference_label);
        if (labelView != null) {
            labelView.setText(label);
            // The label stays visible while its state is set, even with empty text. For example,
            // label null with state 1 shows an empty activated label, and only empty text with
            // state 0 hides it.
            labelView.setVisibility(TextUtils.isEmpty(label) && labelState == 0 ? View.GONE : View.VISIBLE);
            // The state reaches the view only through its activated flag.
            labelView.setActivated(labelState != 0);
        }
        TextView subSummaryView = (TextView) holder.findViewById(R.id.preference_sub_summary);
        if (subSummaryView != null) {
            subSummaryView.setText(subSummary);
            // A null or empty status text hides its view, so no blank line is left under the
            // label.
            subSummaryView.setVisibility(TextUtils.isEmpty(subSummary) ? View.GONE : View.VISIBLE);
        }
    }
}
