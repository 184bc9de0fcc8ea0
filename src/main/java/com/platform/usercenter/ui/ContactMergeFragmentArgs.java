/*
 * Reads the contact merge screen's single required argument from a navigation bundle and exposes
 * it. The key is the same one ContactMergeGuideFragment.newInstance writes.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.platform.usercenter.data.ContactQueryByCloud;

/**
 * Navigation arguments of the contact merge screen (in the form the navigation plugin generates):
 * the cloud app's contact counts under "EXTRA_RESULT_QUERY_CONTACT_DATA", as
 * {@link CloudedFragmentDirections} puts them.
 */
public class ContactMergeFragmentArgs {
    private final ContactQueryByCloud contactQueryByCloud;

    private ContactMergeFragmentArgs(ContactQueryByCloud contactQueryByCloud) {
        this.contactQueryByCloud = contactQueryByCloud;
    }

    @NonNull
    public static ContactMergeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Gives the bundle this class's loader so the Parcelable can be rebuilt when its classes
        // are not on the bundle's default loader.
        bundle.setClassLoader(ContactMergeFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked, so a stored null passes and the getter then returns
        // null.
        if (!bundle.containsKey("EXTRA_RESULT_QUERY_CONTACT_DATA")) {
            throw new IllegalArgumentException("Required argument \"EXTRA_RESULT_QUERY_CONTACT_DATA\" is missing and does not have an android:defaultValue");
        }
        return new ContactMergeFragmentArgs(bundle.getParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA"));
    }

    public ContactQueryByCloud getContactQueryByCloud() {
        return contactQueryByCloud;
    }
}
