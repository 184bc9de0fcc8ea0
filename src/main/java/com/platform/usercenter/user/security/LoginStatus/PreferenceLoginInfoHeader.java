/*
 * Preference header row that shows the app icon and name for a login record. The views exist only
 * after onBindView. setLoginRecord calls notifyChanged, which triggers a rebind, and the rebind
 * refreshes the header from the stored record.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.user.R;

public class PreferenceLoginInfoHeader extends NearJumpPreference {
    private LoginRecordEntity loginRecord;
    private ImageView appIcon;
    private TextView appName;

    public PreferenceLoginInfoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PreferenceLoginInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setLayoutResource(R.layout.preference_layout_logindetail_header);
    }

    public void setLoginRecord(LoginRecordEntity loginRecord) {
        this.loginRecord = loginRecord;
        notifyChanged();
    }

    /**
     * Does nothing while no record is set. Calling it before the first onBindView would touch
     * views that are still null.
     */
    public void refreshHeaderView() {
        if (loginRecord != null) {
            AppInfoProvider.AppInfoData data = AppInfoProvider.buildAppInfo(loginRecord.loginPackage, loginRecord.deviceType, loginRecord.loginSource, true);
            appIcon.setBackgroundDrawable(data.icon);
            appName.setText(data.name);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Views are looked up again on every bind, because the list may hand over a different
        // view.
        appIcon = (ImageView) view.findViewById(R.id.activity_login_info_detail_app_icon);
        appName = (TextView) view.findViewById(R.id.activity_login_info_detail_app_name);

        refreshHeaderView();
    }
}
