/*
 * Activity that adds no behaviour of its own beyond running BaseCommonActivity's onCreate.
 */
package com.platform.usercenter.user;

import android.os.Bundle;

import com.platform.usercenter.support.ui.BaseCommonActivity;

public class SettingGuideContainerActivity extends BaseCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
