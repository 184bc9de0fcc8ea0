/*
 * The setters only store their text and call notifyChanged, so the values may be set before or
 * after the row's view exists. onBindView writes them onto the layout each time the row is bound.
 */
package com.platform.usercenter.user.settings.addr;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivozo.preference.NearPreference;
import com.platform.usercenter.user.R;

/**
 * One saved delivery address in the account details: the contact as title, the masked phone number
 * and the address tag beside it, the address as summary.
 */
public class UserAddressItemPreference extends NearPreference {
    private CharSequence mobileText;
    private CharSequence addressTag;

    public UserAddressItemPreference(Context context) {
        super(context);
        // This layout must hold the mobile and tag ids that onBindView looks up.
        setLayoutResource(R.layout.profile_address_item_preference);
    }

    public void setMobileText(CharSequence mobileText) {
        this.mobileText = mobileText;
        notifyChanged();
    }

    public void setAddressTag(CharSequence addressTag) {
        this.addressTag = addressTag;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ((TextView) view.findViewById(com.oppo.usercenter.R.id.profile_address_mobile)).setText(mobileText);
        TextView tag = view.findViewById(com.oppo.usercenter.R.id.profile_address_tag);
        tag.setText(addressTag);
        // An empty or null tag hides the tag view, so a row without a tag shows only the number
        // beside the contact.
        tag.setVisibility(TextUtils.isEmpty(addressTag) ? View.GONE : View.VISIBLE);
    }
}
