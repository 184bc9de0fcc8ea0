/*
 * A preference that keeps its extra display state in a delegate object. The delegate comes from a
 * factory and loads its icon and attribute values during construction. Each bind runs the base
 * binding first, then hands the holder to the delegate. The assignment, sub-summary and padding
 * setters call notifyChanged so the row is bound again. setEndIcon and setTitleColor only pass
 * their value to the delegate.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate;

import kotlin.jvm.internal.Intrinsics;

public class NearPreference extends Preference {

    private NearPreferenceDelegate proxy;
    public static final int NONE = 0;
    public static final int MORE = 2;
    public static final int NEXT = 1;
    public static final Companion Companion = new Companion();

    public NearPreference(@NonNull Context context) {
        this(context, null);
    }

    public NearPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.NearPreferenceStyle);
    }

    public NearPreference(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast throws ClassCastException during construction if the factory returns any other
        // type.
        proxy = (NearPreferenceDelegate) Delegates.createNearPreferenceDelegateDelegate();
        proxy.loadIcon(context, attrs, defStyleAttr);
        proxy.loadFromAttribute(context, attrs, defStyleAttr, 0);

    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.onBindViewHolder(holder);
        // The delegate runs after the base binding, so it sees the holder's views already bound.
        proxy.onBindViewHolder(this, holder);
    }

    public final void setAssignment(CharSequence assignment) {
        // TextUtils.equals treats two nulls as equal. Setting "A" when the value is already "A",
        // or null when it is already null, therefore skips notifyChanged and the rebind.
        if (!TextUtils.equals(this.proxy.getMAssignment(), assignment)) {
            this.proxy.setMAssignment(assignment);
            notifyChanged();
        }
    }

    public CharSequence getAssignment() {
        return this.proxy.getMAssignment();
    }

    public final void setEndIcon(int type) {
        this.proxy.setEndIcon(type);
    }

    public final void setTitleColor(ColorStateList titleColor) {
        // A null color throws here, before the delegate is reached.
        Intrinsics.checkParameterIsNotNull(titleColor, "titleColor");
        this.proxy.setTitleColor(titleColor);
    }

    public final void setSubSummary(String summary) {
        // Unlike setAssignment, this notifies even when the summary is unchanged.
        this.proxy.setPreferenceSubSummary(summary);
        notifyChanged();
    }

    public final void setHorizontalPadding(int paddingLeft, int paddingRight) {
        this.proxy.setHorizontalPadding(paddingLeft, paddingRight);
        notifyChanged();
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
