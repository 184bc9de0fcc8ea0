/*
 * Defines a NearPreference row drawn with the account-conflict card layout. Each of the three
 * constructors calls the matching superclass constructor and then init, which sets that layout, so
 * the row looks the same however it is created.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;

public class AccountConflictCardPreference extends NearPreference {
    public AccountConflictCardPreference(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        // Set in the constructor so the layout is in place before the preference is first bound to
        // a view.
        setLayoutResource(R.layout.layout_preference_account_conflict);
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        // Adds no binding of its own; the views are bound as the superclass does it.
        super.onBindViewHolder(preferenceViewHolder);
    }

    public AccountConflictCardPreference(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AccountConflictCardPreference(@NonNull Context context) {
        super(context);
        init();
    }
}
