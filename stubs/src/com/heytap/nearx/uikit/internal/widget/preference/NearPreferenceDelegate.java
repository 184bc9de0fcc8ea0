/*
 * Stand-in for the NearX UI kit's NearPreferenceDelegate (a maker UI library that no registry serves):
 * what a NearPreference row shows beyond the AndroidX one: title colour, an end icon (NEXT, MORE), a
 * sub-summary and an assignment text, and horizontal padding.
 */
package com.heytap.nearx.uikit.internal.widget.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class NearPreferenceDelegate {
    private CharSequence assignment;
    private int endIcon;
    private ColorStateList titleColor;
    private String subSummary;
    private int paddingLeft = -1;
    private int paddingRight = -1;

    public void loadIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public void loadFromAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void onBindViewHolder(Preference preference, PreferenceViewHolder holder) {
        View title = holder.findViewById(android.R.id.title);
        if (title instanceof TextView && titleColor != null) {
            ((TextView) title).setTextColor(preference.isEnabled() ? titleColor.getDefaultColor()
                    : titleColor.withAlpha(0x61).getDefaultColor());
        }
        View summary = holder.findViewById(android.R.id.summary);
        if (summary instanceof TextView && (subSummary != null || assignment != null)) {
            CharSequence text = ((TextView) summary).getText();
            StringBuilder shown = new StringBuilder(text == null ? "" : text);
            if (subSummary != null) shown.append('\n').append(subSummary);
            if (assignment != null) shown.append('\n').append(assignment);
            ((TextView) summary).setText(shown);
            summary.setVisibility(View.VISIBLE);
        }
        if (paddingLeft >= 0) {
            holder.itemView.setPadding(paddingLeft, holder.itemView.getPaddingTop(), paddingRight, holder.itemView.getPaddingBottom());
        }
    }

    public CharSequence getMAssignment() {
        return assignment;
    }

    public void setMAssignment(CharSequence assignment) {
        this.assignment = assignment;
    }

    public void setEndIcon(int type) {
        endIcon = type;
    }

    public void setTitleColor(ColorStateList titleColor) {
        this.titleColor = titleColor;
    }

    public void setPreferenceSubSummary(String summary) {
        subSummary = summary;
    }

    public void setHorizontalPadding(int paddingLeft, int paddingRight) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }
}
