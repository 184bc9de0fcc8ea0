/*
 * onCreate reads the default account's name and auth token and closes at once without a token. It
 * then fills the form from the entity handed in, or starts a fresh entity. That single address
 * entity is the shared state: onActivityResult copies the region picker's answer into it, and
 * save() writes the chosen tag into it before sending it with the form's trimmed texts.
 * loadRegions posts the server's region list as a sticky EventBus event and then opens
 * AddressRegionSelectActivity for a result.
 */
package com.platform.usercenter.user.settings.addr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivozo.widget.NearEditText;
import com.oppo.usercenter.R;
import com.platform.usercenter.ac.utils.PasswordCheckUtils;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.user.settings.addr.parser.AddressAddAndUpdateProtocol;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;
import com.platform.usercenter.user.settings.addr.parser.GetRegionListProtocol;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Fills in a new delivery address, or edits the one handed in as EXTRA_USER_ADDRESS_UPDATE_ENTITY, and
 * saves it on the server (the account details list it on return). The first address is the default.
 * The region is chosen in AddressRegionSelectActivity from the server's region list; the tag is a
 * preset one or a name typed in the tag dialog.
 */
public class UserAddrFillinActivity extends BaseToolbarActivity {

    /**
     * Pairs the start of the region picker with its answer in onActivityResult.
     */
    private static final int REQUEST_CODE_REGION = 0x2f4;
    /**
     * The address being edited or created. It holds the region and tag until save; contact,
     * mobile, detail and the default flag are read from the views instead.
     */
    GetAddressListProtocol.AddressEntity address;
    String accountName;
    /**
     * Read once in onCreate and sent with every request of this screen.
     */
    private String authToken;
    private EditText contact, mobile, detail;
    private TextView region;
    /**
     * The preset tags; each view's tag object holds the value saved as address.tag.
     */
    TextView familyTagView, companyTagView, schoolTagView;
    /**
     * The custom tag, whose shown text, not its view tag, is what gets saved.
     */
    private TextView extraTagView;
    private CheckBox defaultAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.profile_activity_address_fill);
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // Without an account or token no request could be sent, so the screen closes before any
        // view is looked up.
        if (account == null || TextUtils.isEmpty(account.authToken)) {
            finish();
            return;
        }
        accountName = account.accountName;
        authToken = account.authToken;
        setToolbarTitle(getString(R.string.title_user_settings_address_manager));
        contact = findViewById(R.id.profile_address_contact);
        mobile = findViewById(R.id.profile_address_mobile_input);
        region = findViewById(R.id.profile_address_region);
        detail = findViewById(R.id.profile_address_detail);
        familyTagView = findViewById(R.id.profile_address_tag_family);
        companyTagView = findViewById(R.id.profile_address_tag_company);
        schoolTagView = findViewById(R.id.profile_address_tag_school);
        extraTagView = findViewById(R.id.profile_address_tag_extra);
        defaultAddress = findViewById(R.id.profile_address_default);
        address = getIntent().getParcelableExtra("EXTRA_USER_ADDRESS_UPDATE_ENTITY");
        if (address != null) {
            contact.setText(address.contact);
            mobile.setText(address.mobile);
            region.setText(address.getRegion());
            detail.setText(address.detailAddress);
            defaultAddress.setChecked(address.defaultAddress);
            // Only the preset whose view tag equals the saved tag is marked.
            for (TextView tag : new TextView[]{familyTagView, companyTagView, schoolTagView}) {
                tag.setSelected(tag.getTag().equals(address.tag));
            }
            // a tag other than the presets is a name typed in the tag dialog
            if (!TextUtils.isEmpty(address.tag) && address.tag.equals(address.getFormatTag())) {
                showTagEditDialog(this, address.tag);
            }
        } else {
            // A new address takes its default box from the caller's first-add flag (false when
            // absent) and keeps country code "CN" until a region is picked.
            defaultAddress.setChecked(getIntent().getBooleanExtra("EXTRA_USER_ADDRESS_FIRST_ADD", false));
            address = new GetAddressListProtocol.AddressEntity();
            address.countryCode = "CN";
        }
        for (TextView tag : new TextView[]{familyTagView, companyTagView, schoolTagView}) {
            tag.setOnClickListener(v -> {
                // Clearing all four tags, the custom one included, before selecting keeps at most
                // one tag chosen.
                for (TextView each : new TextView[]{familyTagView, companyTagView, schoolTagView, extraTagView}) {
                    unselectTag(this, each);
                }
                v.setSelected(true);
            });
        }
        // This tap only opens the dialog; it does not select the custom tag.
        extraTagView.setOnClickListener(v -> editTag());
        region.setOnClickListener(v -> loadRegions());
        findViewById(R.id.profile_address_save).setOnClickListener(v -> save());
    }

    /** The tag dialog: its OK stays enabled only while the typed name is valid. */
    private void editTag() {
        NearEditText text = new NearEditText(this);
        // The field starts with the current custom name, so an edit begins from it.
        text.setText(extraTagView.getText());
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.add_addr_tag_setting).setView(text)
                .setPositiveButton(android.R.string.ok, new AddressNameConfirmListener(this, text))
                .setNegativeButton(R.string.cancel, null).show();
        // AlertDialog creates its buttons when shown, so the button is fetched only after show().
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The enabled state is set here once for the starting text; AddressTextWatcher2 receives
        // the button for later changes.
        ok.setEnabled(isInDialogInputValid(text.getText()));
        text.addTextChangedListener(new AddressTextWatcher2(this, ok));
    }

    /** Shows the name confirmed in the tag dialog on the custom tag, chosen. */
    static void showTagEditDialog(UserAddrFillinActivity activity, String tag) {
        activity.extraTagView.setText(tag);
        activity.extraTagView.setSelected(true);
    }

    static void unselectTag(UserAddrFillinActivity activity, TextView tag) {
        tag.setSelected(false);
    }

    /** A tag name holds more than blanks and no control characters. */
    static boolean isInDialogInputValid(Editable text) {
        // Emptiness is judged on the trimmed text, but the character check runs on the whole text:
        // "   " fails at once, while " home " then depends only on
        // PasswordCheckUtils.containsInvalidChar.
        return !TextUtils.isEmpty(text.toString().trim()) && !PasswordCheckUtils.containsInvalidChar(text.toString());
    }

    /** Fetches the server's region list and opens the region picker on it. */
    private void loadRegions() {
        // When showNetErrorToast returns true, nothing is sent.
        if (showNetErrorToast()) {
            return;
        }
        // The activity's hashCode tags the request.
        new GetRegionListProtocol().sendRequestByJson(hashCode(), new GetRegionListProtocol.GetRegionListParam(authToken),
                new ResponseCallback<CommonResponse<ArrayList<GetRegionListProtocol.CountryEntity>>>() {
                    @Override
                    public void onSuccess(CommonResponse<ArrayList<GetRegionListProtocol.CountryEntity>> response) {
                        if (response != null && response.isSuccess()) {
                            // The list is posted sticky before the picker starts, so the picker
                            // can still read it when it subscribes later. A plain post would reach
                            // no one. The Chinese flag is true when the caller gave none.
                            EventBus.getDefault().postSticky(new AddressRegionSelectActivity.RegionSelectResult(
                                    getIntent().getBooleanExtra("KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE", true), response.data));
                            startActivityForResult(new Intent(UserAddrFillinActivity.this, AddressRegionSelectActivity.class), REQUEST_CODE_REGION);
                        } else if (response != null && response.error != null) {
                            ErrorTipsUtil.showErrorToast(UserAddrFillinActivity.this, response.error.code, response.error.message);
                        } else {
                            // A null response, or a failure without an error body, falls back to
                            // clientFailStatus with 6.
                            clientFailStatus(6);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // Failures without a response pass the client's own error code.
                        clientFailStatus(errorCode);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves the address as it was.
        if (requestCode == REQUEST_CODE_REGION && resultCode == RESULT_OK && data != null) {
            GetAddressListProtocol.AddressRegion picked = data.getParcelableExtra("EXTRA_SELECT_REGION_RESULT");
            // All eight region fields are replaced together, so the deeper fields take whatever
            // the picker returned for them, even after a shallower pick.
            address.countryCode = picked.countryId;
            address.countryName = picked.countryName;
            address.provinceId = picked.provinceId;
            address.provinceName = picked.provinceName;
            address.cityId = picked.cityId;
            address.cityName = picked.cityName;
            address.regionId = picked.regionId;
            address.regionName = picked.regionName;
            region.setText(picked.getFormatRegion());
        }
    }

    private void save() {
        // Texts are trimmed before both the check and the request, so " " counts as empty.
        String contactText = contact.getText().toString().trim();
        String mobileText = mobile.getText().toString().trim();
        String detailText = detail.getText().toString().trim();
        if (TextUtils.isEmpty(contactText) || TextUtils.isEmpty(mobileText) || TextUtils.isEmpty(detailText)) {
            CustomToast.showToast(this, R.string.profile_address_incomplete);
            return;
        }
        // The network check comes after the form check, so an incomplete form is reported first.
        if (showNetErrorToast()) {
            return;
        }
        // The loop never stops at a match, so the last selected view in this order wins. With none
        // selected, address.tag keeps its earlier value: the edited address's, or the fresh
        // entity's.
        for (TextView tag : new TextView[]{familyTagView, companyTagView, schoolTagView, extraTagView}) {
            if (tag.isSelected()) {
                address.tag = tag == extraTagView ? tag.getText().toString() : (String) tag.getTag();
            }
        }
        AddressAddAndUpdateProtocol.AddOrUpdateAddressParam param = new AddressAddAndUpdateProtocol.AddOrUpdateAddressParam(
                authToken, address.countryCode, address.countryName, address.addressId, contactText, mobileText,
                address.provinceId, address.provinceName, address.cityId, address.cityName, address.regionId, address.regionName,
                detailText, null, address.tag, defaultAddress.isChecked());
        // Both callbacks hide this dialog.
        showLoadingDialog(false, R.string.progress_title_save);
        new AddressAddAndUpdateProtocol().sendRequestByJson(hashCode(), param, new ResponseCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                hideLoadingDialog();
                // Only success closes the screen; on failure the form stays filled for another
                // try.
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
