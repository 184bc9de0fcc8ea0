package com.platform.usercenter.user.settings.addr;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.user.settings.addr.parser.AddressAddAndUpdateProtocol;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;

/**
 * Fills in a new delivery address, or edits the one handed in as EXTRA_USER_ADDRESS_UPDATE_ENTITY, and
 * saves it on the server (the account details list it on return). The first address is the default.
 */
public class UserAddrFillinActivity extends BaseToolbarActivity {

    GetAddressListProtocol.AddressEntity address;
    String accountName;
    private String authToken;
    private EditText contact, mobile, province, city, region, detail;
    private CheckBox defaultAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.profile_activity_address_fill);
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.authToken)) {
            finish();
            return;
        }
        accountName = account.accountName;
        authToken = account.authToken;
        setToolbarTitle(getString(R.string.title_user_settings_address_manager));
        contact = findViewById(R.id.profile_address_contact);
        mobile = findViewById(R.id.profile_address_mobile_input);
        province = findViewById(R.id.profile_address_province);
        city = findViewById(R.id.profile_address_city);
        region = findViewById(R.id.profile_address_region);
        detail = findViewById(R.id.profile_address_detail);
        defaultAddress = findViewById(R.id.profile_address_default);
        address = getIntent().getParcelableExtra("EXTRA_USER_ADDRESS_UPDATE_ENTITY");
        if (address != null) {
            contact.setText(address.contact);
            mobile.setText(address.mobile);
            province.setText(address.provinceName);
            city.setText(address.cityName);
            region.setText(address.regionName);
            detail.setText(address.detailAddress);
            defaultAddress.setChecked(address.defaultAddress);
        } else {
            defaultAddress.setChecked(getIntent().getBooleanExtra("EXTRA_USER_ADDRESS_FIRST_ADD", false));
        }
        findViewById(R.id.profile_address_save).setOnClickListener(v -> save());
    }

    private void save() {
        String contactText = contact.getText().toString().trim();
        String mobileText = mobile.getText().toString().trim();
        String detailText = detail.getText().toString().trim();
        if (TextUtils.isEmpty(contactText) || TextUtils.isEmpty(mobileText) || TextUtils.isEmpty(detailText)) {
            CustomToast.showToast(this, R.string.profile_address_incomplete);
            return;
        }
        if (showNetErrorToast()) {
            return;
        }
        AddressAddAndUpdateProtocol.AddOrUpdateAddressParam param = new AddressAddAndUpdateProtocol.AddOrUpdateAddressParam(
                authToken, address != null ? address.countryCode : "CN", address != null ? address.countryName : null,
                address != null ? address.addressId : null, contactText, mobileText,
                null, province.getText().toString(), null, city.getText().toString(), null, region.getText().toString(),
                detailText, null, address != null ? address.tag : null, defaultAddress.isChecked());
        showLoadingDialog(false, R.string.progress_title_save);
        new AddressAddAndUpdateProtocol().sendRequestByJson(hashCode(), param, new ResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                hideLoadingDialog();
                if (response != null && response.isSuccess()) {
                    CustomToast.showToast(UserAddrFillinActivity.this, R.string.tips_user_modify_profile_success);
                    finish();
                } else if (response != null && response.error != null) {
                    ErrorTipsUtil.showErrorToast(UserAddrFillinActivity.this, response.error.code, response.error.message);
                } else {
                    clientFailStatus(6);
                }
            }

            @Override
            public void onError(int errorCode) {
                hideLoadingDialog();
                clientFailStatus(errorCode);
            }
        });
    }
}
