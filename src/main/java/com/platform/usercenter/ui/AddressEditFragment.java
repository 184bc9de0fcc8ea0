/*
 * Shows a form for adding a new user address or editing an existing one, then saves it through
 * UserAddressViewModel and finishes the host activity with a result code. The address entity
 * arrives in the fragment arguments: its absence selects add mode, and the same entity object is
 * filled from the text fields, the region picker result and the tag choice before it is saved. The
 * view is wired in onViewCreated, and onActivityCreated then fills the form and preloads the
 * country list, so the fields exist before fillForm writes to them. Tag selection state is kept in
 * each tag view's own tag object as a Boolean, and a bottom sheet dialog edits the custom tag
 * text.
 */
package com.platform.usercenter.ui;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearEditText;
import com.heytap.nearx.uikit.widget.NearSwitch;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.ac.utils.PasswordCheckUtils;
import com.platform.usercenter.adapter.EmptyTextWatcher;
import com.platform.usercenter.address.AddressStatistics;
import com.platform.usercenter.address.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.data.request.GetAddressListBean;
import com.platform.usercenter.data.request.GetRegionListBean;
import com.platform.usercenter.loanmarket.PickContactActivity;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.di.base.BaseAddressInjectFragment;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.viewmodel.UserAddressViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressEditFragment extends BaseAddressInjectFragment implements View.OnClickListener {
    private static final String TAG = "SettingAddUserAddressFragment";
    private static final String EXTRA_USER_ADDRESS_UPDATE_ENTITY = "EXTRA_USER_ADDRESS_UPDATE_ENTITY";
    private static final String EXTRA_SELECT_REGION_RESULT = "EXTRA_SELECT_REGION_RESULT";
    private static final String EXTRA_USER_ADDRESS_FIRST_ADD = "EXTRA_USER_ADDRESS_FIRST_ADD";
    private static final String KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE = "KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE";
    /**
     * Request code for the contact picker; its result carries a JSON string with name and tel.
     */
    private static final int REQUEST_CODE_EDIT = 0x1;
    private static final int REQUEST_CODE_REGION = 0x2f4;
    /**
     * Result code set when the address data changed, so the caller can reload; a plain close uses
     * RESULT_OK instead.
     */
    private static final int RESULT_CODE_DATA_REFRESH = 0x7d1;
    /**
     * Maximum length of the custom tag text, enforced by an input filter in the tag edit dialog.
     */
    private static final int MAX_EXTRA_LENGTH = 5;
    private Toolbar toolbar;
    private NearEditText contactEdit;
    private NearEditText mobileEdit;
    private NearEditText detailEdit;
    private NearEditText regionEdit;

    private NearSwitch defaultSwitch;

    private TextView familyTag;
    private TextView companyTag;
    private TextView schoolTag;
    private TextView extraTag;
    private TextView extraTagEdit;

    private NearButton saveButton;

    /**
     * When true, the region field shows the country-code hint instead of its layout hint.
     */
    boolean countryCodeMode;
    private View defaultContainer;

    /**
     * Entity that is edited in place and sent to saveAddress; in add mode it is a new empty entity
     * created in onActivityCreated.
     */
    private GetAddressListBean.AddressEntity address;

    private boolean isEditMode;
    private boolean isFirstAdd;

    private UserAddressViewModel viewModel;
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Cached region list from loadCountries; it stays null until a successful non-empty load, and
     * while it is null a region click triggers a load first.
     */
    private List<GetRegionListBean.CountryEntity> countries;
    private boolean isChineseCountry;

    private NearBottomSheetDialog bottomSheetDialog;
    private MenuItem saveMenuItem;
    /**
     * Times of the last feedback animation played for an outside tap or a back key; a second
     * attempt within 2000 ms of these closes the dialog instead.
     */
    private long lastOutsideTapTime;
    private long lastKeyBackTime;

    /**
     * Shared by all four required fields. Save is enabled only when contact, mobile, detail and
     * region are all non-empty, and only then are the typed values copied into the entity; region
     * values are copied in onActivityResult instead.
     */
    private TextWatcher inputWatcher = new EmptyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(contactEdit.getText())
                    || TextUtils.isEmpty(mobileEdit.getText())
                    || TextUtils.isEmpty(detailEdit.getText())
                    || TextUtils.isEmpty(regionEdit.getText())) {
                saveButton.setEnabled(false);
            } else {
                address.contact = contactEdit.getText().toString();
                address.mobile = mobileEdit.getText().toString();
                address.detailAddress = detailEdit.getText().toString();
                saveButton.setEnabled(true);
            }
        }
    };

    /**
     * Sends the current form to the view model and closes with a refresh result on success; add
     * and edit report different statistics codes.
     */
    private void saveAddress() {
        String statistics = "103301";
        if (isEditMode) {
            statistics = "102302";
        }
        String extra = "none";
        Logger2.debug("statistics = " + statistics);
        // Preset tags are checked in a fixed order and the first selected one wins; if none is
        // selected, address.tag keeps whatever value it already had, such as the tag loaded in
        // edit mode.
        if (isTagSelected(familyTag)) {
            address.tag = "$family$";
            extra = "home";
        } else if (isTagSelected(companyTag)) {
            address.tag = "$company$";
            extra = "company";
        } else if (isTagSelected(schoolTag)) {
            address.tag = "$school$";
            extra = "school";
        } else if (isTagSelected(extraTag)) {
            address.tag = extraTag.getText().toString();
            extra = "custom";
        }


        // A first address is always saved as default. Otherwise the switch is read only while its
        // container is visible; fillForm hides it for an address that is already default, so that
        // address keeps defaultAddress true.
        if (isFirstAdd) {
            address.defaultAddress = true;
        } else if (defaultContainer.getVisibility() == View.VISIBLE) {
            address.defaultAddress = defaultSwitch.isChecked();
        }
        // The lambda below needs effectively final copies of the two locals reassigned above.
        String finalStatistics = statistics;
        String finalExtra = extra;
        viewModel.saveUserAddress(address.countryCode,
                address.countryName,
                address.addressId,
                address.contact,
                address.mobile,
                address.provinceId,
                address.provinceName,
                address.cityId,
                address.cityName,
                address.regionId,
                address.regionName,
                address.detailAddress,
                null,
                address.tag,
                address.defaultAddress
        ).observe(getViewLifecycleOwner(), response -> {

            // Statuses other than success and error, such as loading, fall through both branches
            // and do nothing.
            if (Resource.isSuccess(response.status)) {
                reportEvent(AddressStatistics.buildStatistics("success", finalStatistics, TAG, finalExtra, ""));
                new Intent().putExtra(EXTRA_USER_ADDRESS_UPDATE_ENTITY, address);
                closeWithResult(true);
            } else if (Resource.isError(response.status)) {
                reportEvent(AddressStatistics.buildStatistics("fail", finalStatistics, TAG, finalExtra, "response is not success"));
                ErrorCodeChecker.handleError(requireActivity(), response.code + "", response.message);
            }
        });
    }

    @SuppressLint("InflateParams")
    private void showTagEditDialog(String tag) {

        View contentView = showBottomSheet(R.layout.nx_dialog_bottom_sheet_edit_text_layout);

        // The toolbar must be set up first, because it assigns saveMenuItem, which the edit text
        // watcher and the listener below both use.
        setupDialogToolbar(contentView, true);
        setupDialogEditText(contentView, R.id.normal_bottom_sheet_edit_text);

        final EditText finalEditText = contentView.findViewById(R.id.normal_bottom_sheet_edit_text);
        finalEditText.setText(tag);
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(MAX_EXTRA_LENGTH);
        finalEditText.setFilters(inputFilters);
        if (!AndroidVersion.isNewVersion) {
            finalEditText.setBackgroundResource(R.drawable.nx_color_edittext_default_background);
        }
        // Replaces the dismiss-only save listener installed by setupDialogToolbar with one that
        // also applies the text; resetAllTags here clears the three preset tags a second time
        // after setExtraTagText.
        saveMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                bottomSheetDialog.dismiss();
                setExtraTagText(finalEditText.getText() != null ? finalEditText.getText().toString() : "");
                resetAllTags();
                return true;
            }
        });

    }

    /**
     * Pops this fragment, then sets the activity result (data refresh code or RESULT_OK) and
     * finishes the activity, so the caller receives only the result code.
     */
    private void closeWithResult(boolean isDataRefresh) {
        getParentFragmentManager().popBackStackImmediate();
        requireActivity().setResult(isDataRefresh ? RESULT_CODE_DATA_REFRESH : RESULT_OK);
        requireActivity().finish();
    }

    /**
     * Marks a tag view as selected through its tag object and gives it white text on a
     * primary-tinted background; the text colour resource depends on AndroidVersion.isNewVersion.
     */
    private void selectTag(TextView selectedTag) {
        selectedTag.setTag(true);
        if (AndroidVersion.isNewVersion) {
            selectedTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else {
            selectedTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_white));
        }
        Drawable drawable = NearDrawableUtil.tintDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_address_tag_press_green, null), ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        selectedTag.setBackground(drawable);
    }

    /**
     * Each preset selector selects one tag, resets the other two presets and deselects the extra
     * tag, so only one tag ends up selected.
     */
    private void selectCompanyTag() {
        selectTag(companyTag);
        resetTag(familyTag);
        resetTag(schoolTag);
        updateExtraTagState();
    }

    private void selectFamilyTag() {
        selectTag(familyTag);
        resetTag(companyTag);
        resetTag(schoolTag);
        updateExtraTagState();
    }

    private void selectSchoolTag() {
        selectTag(schoolTag);
        resetTag(familyTag);
        resetTag(companyTag);
        updateExtraTagState();
    }

    /**
     * Observes the view model's getAddressDetail result for the current address id; success closes
     * with the data refresh result and an error shows its message as a toast.
     */
    private void deleteAddress() {
        viewModel.getAddressDetail(address.addressId).observe(getViewLifecycleOwner(), response -> {
            if (Resource.isSuccess(response.status)) {
                closeWithResult(true);
            } else if (Resource.isError(response.status)) {
                ToastUtils.showToast(requireActivity(), response.message);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDialogEditText(@NonNull View root, int editTextId) {
        final EditText mEditText = root.findViewById(editTextId);
        mEditText.setOnClickListener(v -> {

        });
        // Returning false lets the edit text still handle the touch normally; only the parent's
        // interception is toggled.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 触摸时屏蔽父View的拦截，抬起时恢复
                mEditText.getParent().requestDisallowInterceptTouchEvent(true);
                if (MotionEvent.ACTION_UP == motionEvent.getActionMasked()) {
                    mEditText.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // The line limit is applied only once, the first time the dialog height comes within
            // one line height of its maximum, guarded by maxLinesApplied.
            @Override
            public void afterTextChanged(Editable editable) {
                // 弹窗接近最大高度时限制行数
                if (Math.abs(bottomSheetDialog.getDialogHeight() - bottomSheetDialog.getDialogMaxHeight()) < mEditText.getLineHeight()
                        && !maxLinesApplied) {
                    mEditText.setMaxLines(mEditText.getLineHeight());
                    maxLinesApplied = true;
                }
                // Save is allowed only when PasswordCheckUtils finds no invalid character in the
                // text.
                final boolean enable = !PasswordCheckUtils.containsInvalidChar(mEditText.getText().toString());
                saveMenuItem.setEnabled(enable);
            }
        });

        // 获取焦点并弹出软键盘
        mEditText.setFocusable(true);
        mEditText.requestFocus();
        // Keeps the soft keyboard visible while the dialog window is shown, so typing can start at
        // once.
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Sets the dialog title and its cancel and save menu items; save starts disabled until the
     * text watcher enables it. The needAnimation argument is not read.
     */
    private void setupDialogToolbar(@NonNull View root, boolean needAnimation) {

        NearToolbar toolbar = root.findViewById(R.id.normal_bottom_sheet_toolbar);
        if (toolbar != null) {
            if (NearManager.isTheme2()) {
                toolbar.setDividerColor(Color.TRANSPARENT);
                toolbar.setBottomDividerBackground(Color.TRANSPARENT);
            }

            toolbar.setTitle(R.string.add_addr_tag_setting);
            toolbar.setIsTitleCenterStyle(true);
            toolbar.inflateMenu(R.menu.nx_menu_first_panel_editable);
            MenuItem cancelMenuItem = toolbar.getMenu().findItem(R.id.menu_cancel);
            cancelMenuItem.setEnabled(true);
            cancelMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    bottomSheetDialog.dismiss();
                    return true;
                }
            });
            saveMenuItem = toolbar.getMenu().findItem(R.id.menu_save);
            saveMenuItem.setEnabled(false);
            saveMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    bottomSheetDialog.dismiss();
                    return true;

                }
            });
        }
    }

    /**
     * Set by the dialog text watcher; nothing in this class resets it, so the line limit is
     * applied at most once per fragment instance.
     */
    boolean maxLinesApplied = false;

    /**
     * Unboxes the view's tag object, so it depends on initView having set a Boolean on every tag
     * view; a view with no tag would throw a NullPointerException here.
     */
    private boolean isTagSelected(TextView tag) {
        return (Boolean) tag.getTag();
    }

    /**
     * Loads the region list; isLoadOnly true is the silent preload from onActivityCreated, false
     * is a user click that should open the picker.
     */
    private void loadCountries(boolean isLoadOnly) {
        viewModel.getUserRegionList().observe(getViewLifecycleOwner(), response -> {
            if (Resource.isSuccess(response.status)) {
                // A successful but empty list leaves countries null, so the next region click
                // tries to load again.
                if (!CollectionUtils.isEmpty(response.data)) {
                    for (GetRegionListBean.CountryEntity entity : response.data) {
                        // Only the first entry with id "CN" is flagged as Chinese; the loop stops
                        // at that match.
                        if (entity != null && "CN".equals(entity.id)) {
                            entity.isChinese = true;
                            break;
                        }
                    }
                    this.countries = response.data;
                    if (!isLoadOnly) {
                        openRegionPicker();
                    }
                }
            } else if (Resource.isError(response.status)) {
                // Errors are shown only when the user asked for the picker; the background preload
                // fails silently.
                if (!isLoadOnly) {
                    ToastUtils.showToast(requireActivity(), response.message);
                }
            }
        });
    }

    /**
     * Builds the fragment with its arguments; pass a null address to open in add mode, and
     * isFirstAdd forces the new address to be the default.
     */
    public static AddressEditFragment newInstance(GetAddressListBean.AddressEntity address, boolean isUserCountryChinese, boolean isFirstAdd) {
        Bundle args = new Bundle();
        AddressEditFragment fragment = new AddressEditFragment();
        args.putParcelable(EXTRA_USER_ADDRESS_UPDATE_ENTITY, address);
        args.putBoolean(KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE, isUserCountryChinese);
        args.putBoolean(EXTRA_USER_ADDRESS_FIRST_ADD, isFirstAdd);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows a warning dialog and calls deleteAddress only for the neutral button; every other
     * button just closes the dialog.
     */
    private void confirmDelete() {
        DialogFactory.createAlertDialog(
                requireActivity(),
                getString(R.string.add_address_delete_warning),
                (dialog, which) -> {
                    dialog.dismiss();
                    Logger2.info(TAG, "which=" + which);
                    if (DialogInterface.BUTTON_NEUTRAL != which) {
                        Logger2.info(TAG, "BUTTON_NEUTRAL return ");
                        return;
                    }
                    deleteAddress();
                }).show();
    }

    private void setToolbarTitle(int resId) {
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(resId));
        }
    }

    /**
     * Copies a loaded address into the form and restores its tag: the three reserved markers map
     * to preset tags, any other non-empty text becomes the custom tag, and an empty tag clears the
     * custom tag.
     */
    private void fillForm(GetAddressListBean.AddressEntity address) {
        if (address == null) {
            return;
        }
        contactEdit.setText(address.contact);
        mobileEdit.setText(address.mobile);
        regionEdit.setText(!TextUtils.isEmpty(address.getRegion()) ? address.getRegion() : "");
        detailEdit.setText(address.detailAddress);

        // An address that is already default hides the switch, so it cannot be unset here.
        if (address.defaultAddress) {
            defaultContainer.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(address.tag)) {
            updateExtraTagState();
            extraTag.setText(null);
        } else if ("$family$".equals(address.tag)) {
            selectFamilyTag();
        } else if ("$company$".equals(address.tag)) {
            selectCompanyTag();
        } else if ("$school$".equals(address.tag)) {
            selectSchoolTag();
        } else {
            setExtraTagText(address.tag);
        }
    }

    /**
     * Selects the custom tag with the given text: clears the three presets, marks extra as
     * selected, applies the selected padding and background, and shows the edit icon for changing
     * the text.
     */
    private void setExtraTagText(String extraTagText) {
        resetAllTags();
        extraTag.setTag(true);
        extraTag.setText(extraTagText);
        extraTag.setPadding(extraTag.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.uc_5_dp), extraTag.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.uc_5_dp));
        extraTag.setBackgroundResource(R.drawable.bg_address_tag_press_extra);
        extraTagEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Starts AddressEditActivity with the cached countries as an ArrayList extra; the choice comes
     * back in onActivityResult under REQUEST_CODE_REGION. Callers only reach this with countries
     * loaded, and any exception from starting the activity is only logged.
     */
    private void openRegionPicker() {
        try {
            Intent intent = new Intent(requireActivity(), AddressEditActivity.class);

            intent.putParcelableArrayListExtra(EXTRA_SELECT_REGION_RESULT, new ArrayList<>(countries));
            intent.putExtra(KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE, isChineseCountry);
            startActivityForResult(intent, REQUEST_CODE_REGION);
        } catch (Exception e) {
            Logger2.info(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Restores the unselected look and clears the selection flag; it is also used for the extra
     * tag when that tag has text.
     */
    private void resetTag(TextView tagView) {
        if (AndroidVersion.isNewVersion) {
            tagView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        } else {
            tagView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        }
        Drawable drawable = NearDrawableUtil.tintDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_address_tag_press_green, null), ContextCompat.getColor(requireContext(), R.color.nx_color_tint_light_normal));
        tagView.setBackground(drawable);
        tagView.setTag(false);
    }

    private void resetAllTags() {
        resetTag(familyTag);
        resetTag(companyTag);
        resetTag(schoolTag);
    }

    /**
     * Deselects the extra tag. With no text it shows the add-tag background; with text it uses the
     * normal unselected style. In both cases the edit icon is hidden.
     */
    private void updateExtraTagState() {
        if (TextUtils.isEmpty(extraTag.getText())) {
            Drawable drawable = NearDrawableUtil.tintDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_address_tag_extra_add, null), ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            extraTag.setBackground(drawable);
        } else {
            resetTag(extraTag);
        }
        extraTag.setTag(false);
        extraTagEdit.setVisibility(View.GONE);
    }

    /**
     * Finds and styles the form views. Every tag view gets a Boolean false tag before any click
     * can reach isTagSelected.
     */
    private void initView(@NonNull View parent) {

        contactEdit = ViewFinder.findView(parent, R.id.add_addr_name);
        mobileEdit = ViewFinder.findView(parent, R.id.add_addr_mobile);
        detailEdit = ViewFinder.findView(parent, R.id.add_addr_detail);
        regionEdit = ViewFinder.findView(parent, R.id.add_addr_region);

        familyTag = ViewFinder.findView(parent, R.id.add_addr_add_tag_family);
        companyTag = ViewFinder.findView(parent, R.id.add_addr_add_tag_company);
        schoolTag = ViewFinder.findView(parent, R.id.add_addr_add_tag_school);
        extraTag = ViewFinder.findView(parent, R.id.add_addr_add_tag_extra);
        extraTagEdit = ViewFinder.findView(parent, R.id.add_addr_add_tag_extra_edit);

        saveButton = ViewFinder.findView(parent, R.id.add_addr_save);

        familyTag.setTag(false);
        companyTag.setTag(false);
        schoolTag.setTag(false);
        extraTag.setTag(false);

        saveButton.setOnClickListener(this);
        familyTag.setOnClickListener(this);
        companyTag.setOnClickListener(this);
        schoolTag.setOnClickListener(this);
        extraTag.setOnClickListener(this);
        extraTagEdit.setOnClickListener(this);

        defaultContainer = ViewFinder.findView(parent, R.id.add_addr_default);
        defaultSwitch = ViewFinder.findView(parent, R.id.switcher);
        defaultContainer.setOnClickListener(this);

        ViewFinder.setClickListener(parent, R.id.add_addr_jump2contact, this);
        ViewFinder.setClickListener(parent, R.id.add_addr_region, this);

        contactEdit.addTextChangedListener(inputWatcher);
        mobileEdit.addTextChangedListener(inputWatcher);
        detailEdit.addTextChangedListener(inputWatcher);
        regionEdit.addTextChangedListener(inputWatcher);

        // The watcher fires only on later changes, so the save button's initial state is computed
        // here from the current text.
        saveButton.setEnabled(!TextUtils.isEmpty(contactEdit.getText())
                && !TextUtils.isEmpty(mobileEdit.getText())
                && !TextUtils.isEmpty(detailEdit.getText())
                && !TextUtils.isEmpty(regionEdit.getText())
        );

        resetAllTags();
        Drawable drawable = NearDrawableUtil.tintDrawable(extraTag.getBackground(), ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        extraTag.setBackground(drawable);
        ImageView imageView = parent.findViewById(R.id.add_addr_jump2contact);
        Drawable del = NearDrawableUtil.tintDrawable(imageView.getDrawable(), ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        imageView.setImageDrawable(del);
        // The region field cannot take focus, so tapping it acts as a click that opens the picker
        // instead of typing.
        regionEdit.setFocusable(false);

        if (AndroidVersion.isNewVersion) {
            companyTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            schoolTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            familyTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        }
    }

    /**
     * Replaces any showing sheet with a new dialog for the given layout and returns the inflated
     * content. Outside taps and the back key are guarded while save is enabled: the first attempt
     * plays a feedback animation and a second within 2000 ms closes the dialog.
     */
    View showBottomSheet(int layoutId) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        final View contentView = getLayoutInflater().inflate(layoutId, null);
        bottomSheetDialog = new NearBottomSheetDialog(requireContext(), R.style.NXDefaultBottomSheetDialog);
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.setOutSideViewTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == MotionEvent.ACTION_UP) {
                    // Example: with save enabled, a tap plays the animation and records its time;
                    // a tap 1500 ms later is within 2000 ms and dismisses. With save disabled, any
                    // tap dismisses at once.
                    if (saveMenuItem.isEnabled() && System.currentTimeMillis() - lastOutsideTapTime > 2000) {
                        contentView.post(() -> bottomSheetDialog.doFeedbackAnimation());
                        lastOutsideTapTime = System.currentTimeMillis();
                    } else {
                        bottomSheetDialog.dismiss();
                    }
                }
                return true;
            }
        });
        // First back press: setCancelable(false) blocks closing and plays the animation. Second
        // press within 2000 ms: cancelable again. Returning false leaves the key to the dialog's
        // default handling, which sees the flag just set.
        bottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && saveMenuItem.isEnabled()) {
                if (System.currentTimeMillis() - lastKeyBackTime > 2000) {
                    bottomSheetDialog.setCancelable(false);
                    contentView.post(() -> bottomSheetDialog.doFeedbackAnimation());
                    lastKeyBackTime = System.currentTimeMillis();
                } else {
                    bottomSheetDialog.setCancelable(true);
                }
            }
            return false;
        });
        bottomSheetDialog.show();
        return contentView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (countryCodeMode) {
            regionEdit.setHint(R.string.select_country_code_title);
        }

        if (address == null) {
            isEditMode = false;
            address = new GetAddressListBean.AddressEntity();
            // A first address hides the default switch, because saveAddress forces it to default
            // anyway.
            if (isFirstAdd) {
                defaultContainer.setVisibility(View.GONE);
            } else {
                defaultSwitch.setChecked(false);
            }
        } else {
            isEditMode = true;
            setToolbarTitle(R.string.user_settings_address_modify);
            fillForm(address);
        }
        loadCountries(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGION && resultCode == RESULT_OK && data != null) {
            final GetAddressListBean.AddressRegion regionModel = data.getParcelableExtra(EXTRA_SELECT_REGION_RESULT);
            if (regionModel != null) {
                address.countryCode = regionModel.countryId;
                address.countryName = regionModel.countryName;

                address.provinceId = regionModel.provinceId;
                address.provinceName = regionModel.provinceName;

                address.cityId = regionModel.cityId;
                address.cityName = regionModel.cityName;

                address.regionId = regionModel.regionId;
                address.regionName = regionModel.regionName;

                regionEdit.setText(!TextUtils.isEmpty(regionModel.getFormatRegion()) ? regionModel.getFormatRegion() : "");
            }
        } else if (requestCode == REQUEST_CODE_EDIT && RESULT_OK == resultCode) {
            String contact = data.getStringExtra("contact");
            if (contact != null) {
                try {
                    JSONObject contactObj = new JSONObject(contact);
                    String name = contactObj.getString("name");
                    // getString throws JSONException when either key is missing; the exception is
                    // only logged and neither field is changed.
                    String tel = contactObj.getString("tel");
                    if (!TextUtils.isEmpty(name)) {
                        contactEdit.setText(name);
                    }

                    if (!TextUtils.isEmpty(tel)) {
                        mobileEdit.setText(tel);
                    }
                } catch (JSONException e) {
                    Logger2.error("contact json transfer exception");
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeWithResult(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_addr_jump2contact) {
            final Intent xIntent = new Intent(requireActivity(), PickContactActivity.class);
            startActivityForResult(xIntent, REQUEST_CODE_EDIT);
        } else if (id == R.id.add_addr_region) {
            // The region list is loaded on demand when the preload has not filled it yet;
            // loadCountries(false) opens the picker once the load succeeds.
            if (countries == null) {
                loadCountries(false);
            } else {
                openRegionPicker();
            }
        } else if (id == R.id.add_addr_save) {
            saveAddress();
        } else if (id == R.id.add_addr_add_tag_family) {
            selectFamilyTag();
        } else if (id == R.id.add_addr_add_tag_company) {
            selectCompanyTag();
        } else if (id == R.id.add_addr_add_tag_school) {
            selectSchoolTag();
        } else if (id == R.id.add_addr_add_tag_extra) {
            // An empty custom tag opens the dialog to create one; an existing one is just
            // selected. The separate edit icon reopens the dialog with the current text.
            if (TextUtils.isEmpty(extraTag.getText())) {
                showTagEditDialog(null);
            } else {
                setExtraTagText(extraTag.getText().toString());
            }
        } else if (id == R.id.add_addr_add_tag_extra_edit) {
            showTagEditDialog(extraTag.getText().toString());
        } else if (id == R.id.add_addr_default) {
            boolean selected = !defaultSwitch.isChecked();
            defaultSwitch.setChecked(selected);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(requireActivity(), R.color.col_white);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            address = args.getParcelable(EXTRA_USER_ADDRESS_UPDATE_ENTITY);
            this.isFirstAdd = args.getBoolean(EXTRA_USER_ADDRESS_FIRST_ADD, false);
            isChineseCountry = args.getBoolean(KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE, true);
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserAddressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_address, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.credits_market_menu == item.getItemId()) {
            reportEvent(AddressStatistics.buildClickStatistics(TAG));
            Logger2.debug("statistics click");
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.user_settings_address_modify);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> closeWithResult(false));

        if (this.address != null && !TextUtils.isEmpty(this.address.addressId)) {
            toolbar.inflateMenu(R.menu.menu_del_user_address);
            toolbar.setOnMenuItemClickListener(menuItem -> {
                reportEvent(AddressStatistics.buildDeleteStatistics(TAG));
                Logger2.debug("statistics 102303");
                confirmDelete();
                return true;
            });
        }
        initView(view);
    }
}
