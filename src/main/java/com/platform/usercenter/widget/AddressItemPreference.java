/*
 * Preference row showing an address tag and a mobile number in a custom layout. The setters store
 * a value and call notifyChanged, so the next bind pushes it into the views. When binding, an
 * empty tag collapses its view, while an empty mobile only hides its view. A non-empty mobile is
 * shown through RtlUtil.getRtlShowName.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.address.R;
import com.platform.usercenter.utils.RtlUtil;

public class AddressItemPreference extends NearPreference {
    private String addressTag;
    private String mobile;

    public AddressItemPreference(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so the custom layout is in place before the first bind.
     */
    private void init() {
        setLayoutResource(R.layout.layout_preference_user_address_item);
    }

    /**
     * notifyChanged asks the list to rebind this row, and that rebind is the only place the value
     * reaches a view.
     */
    public void setAddressTag(String tag) {
        addressTag = tag;
        notifyChanged();
    }

    public void setMobile(String mobileNumber) {
        mobile = mobileNumber;
        notifyChanged();
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        TextView textView = (TextView) preferenceViewHolder.itemView.findViewById(R.id.address_tag);
        TextView textView2 = (TextView) preferenceViewHolder.itemView.findViewById(R.id.mobile);
        // A null or empty tag removes the tag view from the layout entirely.
        if (TextUtils.isEmpty(addressTag)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(addressTag);
        }
        if (TextUtils.isEmpty(mobile)) {
            // INVISIBLE rather than GONE keeps the row height stable. When the mobile is later
            // set, visibility is restored below.
            textView2.setVisibility(View.INVISIBLE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            // Text is passed through RtlUtil.getRtlShowName before it is shown, not displayed raw.
            textView2.setText(RtlUtil.getRtlShowName(mobile));
        }
    }

    public AddressItemPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AddressItemPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }
}
