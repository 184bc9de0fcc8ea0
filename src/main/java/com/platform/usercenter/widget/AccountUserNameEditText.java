/*
 * A login username field that switches between email and phone modes as the user types, and keeps
 * a list of saved accounts. The constructor inflates the layout, finds the child views and wires
 * the watchers and click handlers. The text watcher decides the login type, shows or hides the
 * region prefix, and shifts the text's start padding to fit the prefix. Saved accounts feed two
 * things at once: the inline autocomplete dropdown and a popup list opened from the record icon.
 * Deleting a row from that popup removes it from the shared list and saves what remains.
 */
package com.platform.usercenter.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.utils.NearDarkModeHelper;
import com.heytap.nearx.uikit.widget.NearAutoCompleteTextView;
import com.heytap.nearx.uikit.widget.NearRotateView;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.country.CountryLookup;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.ui.api.CallingCodeCallback;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.widget.CornersListView;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.core.utils.Util;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.storage.AccountListStore;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.core.manager.TraceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The context must be an Activity, because the country lookup callback casts it to Activity.
 */
public class AccountUserNameEditText extends ConstraintLayout {

    //EditFocusChangeListener
    private EditFocusChangeListener focusChangeListener;
    /**
     * Called before the username text is replaced with the chosen popup record.
     */
    public PopItemSelectListener popItemSelectListener;
    //登录方式回调
    private OperatorCallback operatorCallback;
    private NearAutoCompleteTextView usernameEdit;
    private ViewGroup regionLayout;
    private TextView regionTextView;
    private ImageView regionArrowView;
    private ImageButton clearButton;
    private NearRotateView recordIconView;
    private PopupWindow recordPopup;
    /**
     * The same list object is handed to RecordAdapter, so a row deleted in the popup is also
     * removed here.
     */
    private List<String> loginRecords = new ArrayList<>(0);
    private RecordAdapter recordAdapter;
    private CornersListView recordListView;
    private ViewClickListener clickListener = new ViewClickListener();
    /**
     * Gap in pixels added after the region prefix's measured width when the text's start padding
     * is computed.
     */
    private int regionLayoutPadding;
    private int clearButtonMargin;
    private int regionEndMargin;
    private SupportCountriesProtocol.Country currentCountry;
    /**
     * Built from the caller's list in setLoginUserRecord, not from loginRecords, so popup
     * deletions do not reach it.
     */
    private ArrayAdapter<String> autoCompleteAdapter;
    /**
     * Either "email" or "phone"; resetRegionLayout reads it to decide whether the prefix width
     * goes into the padding.
     */
    private String loginType = "email";

    public AccountUserNameEditText(Context context) {
        super(context);
        initView();
    }

    public AccountUserNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void dispatchTextChanged(String type, int length) {
        if (null != operatorCallback) {
            operatorCallback.onTextChanged(type, length);
        }
    }

    private void setClearButtonMargins() {
        LayoutParams clearLayoutParams = (LayoutParams) clearButton.getLayoutParams();
        clearLayoutParams.setMargins(clearButtonMargin, 0, clearButtonMargin, 0);
    }

    private void updateClearButtonVisibility() {
        // The button shows only when the text is not blank and the field is focused or disabled.
        // For example, "   " stays hidden because trim() leaves length 0.
        boolean showClearButton = !TextUtils.isEmpty(usernameEdit.getText()) && usernameEdit.getText().toString().trim().length() > 0 && (usernameEdit.isFocused() || !usernameEdit.isEnabled());
        if (showClearButton) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
        // Applies 16dp side margins when the record icon sits beside the button, and zero margins
        // otherwise.
        if (clearButton.getVisibility() == View.VISIBLE) {
            if (recordIconView.getVisibility() == View.VISIBLE) {
                setClearButtonMargins();
            } else {
                resetClearButtonMargins();
            }
        }
    }

    private void resetClearButtonMargins() {
        LayoutParams clearLayoutParams = (LayoutParams) clearButton.getLayoutParams();
        clearLayoutParams.setMargins(0, 0, 0, 0);
    }

    private void moveCursorToEnd() {
        Editable etext = usernameEdit.getText();
        if (!TextUtils.isEmpty(etext)) {
            String editString = etext.toString();
            // Places the cursor after the last character; for "abc" the selection becomes 3.
            int position = editString.length();
            usernameEdit.setSelection(position);
        }
    }

    private void showLoginRecordPopup() {
        // The popup is built lazily and then reused. createRecordPopup returns null when there are
        // no records, so the second check can fail.
        if (recordPopup == null) {
            recordPopup = createRecordPopup();
        }
        if (recordPopup != null) {
            if (!recordPopup.isShowing()) {
                // Closes the autocomplete dropdown first so the two lists never show at the same
                // time; the popup opens 6dp below the field.
                usernameEdit.dismissDropDown();
                recordPopup.showAsDropDown(usernameEdit, 0, getResources().getDimensionPixelSize(R.dimen._6dp), Gravity.START);
            }
        }
    }

    private void setTextStartPadding(int startPadding) {
        usernameEdit.setPaddingRelative(startPadding,
                usernameEdit.getPaddingTop(),
                usernameEdit.getPaddingEnd(),
                usernameEdit.getPaddingBottom());
        // Re-centres the text vertically after the padding changes.
        usernameEdit.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 输入变化时，若登录记录弹窗正在显示则关闭
     */
    private com.platform.usercenter.support.widget.SimpleTextWatcher getAccountEditChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Registered before the type-detecting watcher, so a stale record popup closes
                // before the layout shifts.
                if (usernameEdit.isShown() && !loginRecords.isEmpty()) {
                    dismissRecordPopup();
                }
            }
        };
    }

    private String getCurRegionMobilePrefix() {
        // Empty until CountryLookup delivers a country.
        return currentCountry != null ? currentCountry.mobilePrefix : "";
    }

    private View.OnFocusChangeListener getEditFocusChangedListener() {
        return (view, hasFocus) -> {
            if (null != focusChangeListener) {
                focusChangeListener.onFocusChanged(view, hasFocus);
            }
            updateClearButtonVisibility();
        };
    }

    private CallingCodeCallback getProxy() {
        try {
            // Returns null if the component lookup throws ComponentException, so callers check for
            // null before syncing the calling code.
            return HtClient.get().getComponentService().getProvider(IHeytapProvider.class).getSession();
        } catch (ComponentException e) {
            Logger2.logThrowable(e);
            return null;
        }
    }

    /**
     * 根据输入判断是手机号还是邮箱，并切换区号显示
     */
    private TextWatcher getTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clear button state is refreshed on every edit, whichever branch runs afterwards.
                updateClearButtonVisibility();
                String userName = s.toString();
                // Text shorter than 6 characters is always treated as email. For example, "abc12"
                // (length 5) hides the region, resets the padding to 0 and dispatches ("email",
                // 5).
                if (TextUtils.isEmpty(userName) || userName.length() < 6) {
                    int userNameLen = !TextUtils.isEmpty(userName) ? userName.length() : 0;
                    if (regionLayout.getVisibility() != GONE) {
                        setTextStartPadding(0);
                        regionLayout.setVisibility(GONE);
                        regionTextView.setText("");
                    }
                    loginType = "email";
                    dispatchTextChanged(loginType, userNameLen);
                } else {
                    int userNameLen = userName.length();
                    if (StringUtils2.isMobileFormat(userName)) {
                        // The phone branch acts only when the region is first revealed. While it
                        // stays visible, further phone-format edits change neither loginType nor
                        // the callback.
                        if (regionLayout.getVisibility() == GONE) {
                            // Keeps a region code the user picked earlier and fills in the
                            // lookup's default only when the field is empty.
                            if (TextUtils.isEmpty(regionTextView.getText())) {
                                regionTextView.setText(getCurRegionMobilePrefix());
                            }
                            loginType = "phone";
                            dispatchTextChanged(loginType, userNameLen);
                            // 显示eg.+86
                            regionLayout.setVisibility(VISIBLE);
                            if (getProxy() != null) {
                                getProxy().setCallingCode(regionTextView.getText().toString().trim());
                            }
                            // measure(0, 0) measures the prefix unconstrained, so its width is
                            // known before layout. The start padding becomes that width plus 8dp,
                            // and the typed text begins after the "+86"-style prefix.
                            regionLayout.measure(0, 0);
                            setTextStartPadding(regionLayout.getMeasuredWidth() + regionLayoutPadding);
                        }
                    } else {
                        if (regionLayout.getVisibility() != GONE) {
                            setTextStartPadding(0);
                            regionLayout.setVisibility(GONE);
                            // Clearing the region text means getText() returns only the username
                            // in email mode.
                            regionTextView.setText("");
                        }
                        loginType = "email";
                        dispatchTextChanged(loginType, userNameLen);
                    }

                }
            }
        };
    }

    private void traceDeletePhone() {
        String text = usernameEdit.getText().toString();
        // The local variable shadows the field. Text that is neither a phone number nor an email
        // is traced as "phone".
        String loginType = null;
        if (StringUtils2.isPhoneNumber(text)) {
            loginType = "phone";
        } else if (StringUtils2.isEmail(text)) {
            loginType = "email";
        }
        if (TextUtils.isEmpty(loginType)) {
            loginType = "phone";
        }
        TraceManager.getInstance().track(LoginRegisterTrace.delPhone(loginType));
    }

    private void dismissRecordPopup() {
        if (recordPopup != null && recordPopup.isShowing()) {
            recordPopup.dismiss();
            // After the popup closes, the cursor moves to the end and focus returns to the field
            // so the user can keep typing.
            moveCursorToEnd();
            usernameEdit.requestFocus();
        }
    }

    private void findViews() {
        usernameEdit = findViewById(R.id.account_login_username_input_edit);
        regionLayout = findViewById(R.id.account_login_region_layout);
        regionTextView = findViewById(R.id.account_login_region_tv);
        regionArrowView = findViewById(R.id.account_login_region_unfold_iv);
        clearButton = findViewById(R.id.account_login_username_clear_iv);
        recordIconView = findViewById(R.id.account_login_record_iv);
        // On API 29 and above, the record icon is excluded from forced dark so its colours stay as
        // drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 关闭强制深色
            recordIconView.setForceDarkAllowed(false);
        }
    }

    private PopupWindow createRecordPopup() {
        if (loginRecords.isEmpty()) {
            return null;
        }
        recordListView = (CornersListView) ViewGroup.inflate(getContext(), R.layout.layout_login_regcord_listview, null);
        recordAdapter = new RecordAdapter(loginRecords);
        recordListView.setAdapter(recordAdapter);
        // The popup is as wide as this layout and is focusable, so it takes touches until
        // dismissed; outside touches also close it.
        PopupWindow popup = new PopupWindow(recordListView,
                getMeasuredWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            // The icon click starts one rotation and the dismiss starts another, so the arrow
            // turns back whenever the popup closes.
            recordIconView.startRotateAnimation();
        });
        recordListView.setOnItemClickListener((parent, view, position, id) -> {
            if (null != popItemSelectListener) {
                popItemSelectListener.onItemSelected(recordAdapter.getItem(position));
            }
            // Setting the text triggers the type watcher, so a phone-format record immediately
            // reveals the region prefix.
            setUsernameText(recordAdapter.getItem(position));
            dismissRecordPopup();
            usernameEdit.dismissDropDown();
        });
        // 设置弹窗背景，按当前模式着色
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.login_record_bg);
        // The background is tinted through the dark mode helper only when it is a
        // GradientDrawable. If tinting throws, the drawable is still used, untinted.
        if (backgroundDrawable instanceof GradientDrawable) {
            try {
                int currentModeBlack = NearDarkModeHelper.getInstance().getCurrentModeBlack((Application) HtClient.get().getContext());
                ((GradientDrawable) backgroundDrawable).setColor(currentModeBlack);
            } catch (Throwable throwable) {
                Logger2.logMessage(throwable.getMessage());
            }
        }
        popup.setBackgroundDrawable(backgroundDrawable);
        // The height is fixed from the current item count when the popup is created. Deletions
        // resize it later through updatePopupHeight.
        setPopupHeight(recordListView, popup);
        return popup;
    }

    private void resetRegionLayout() {
        // Used when the field is disabled: the arrow is hidden and the region text gets an 8dp end
        // margin instead.
        regionArrowView.setVisibility(GONE);
        LinearLayout.LayoutParams regionLayoutParams = (LinearLayout.LayoutParams) regionTextView.getLayoutParams();
        regionLayoutParams.setMargins(0, 0, regionEndMargin, 0);
        // In phone mode the padding must cover the re-measured prefix. In email mode the prefix is
        // hidden, so the padding is zero.
        if (TextUtils.equals(loginType, "phone")) {
            regionLayout.measure(0, 0);
            setTextStartPadding(regionLayout.getMeasuredWidth() + regionLayoutPadding);
        } else {
            setTextStartPadding(0);
        }
    }

    private void initView() {
        // The order matters: views must exist before setupViews attaches listeners and reads their
        // state.
        inflate(getContext(), R.layout.layout_account_login_username_edit, this);
        this.findViews();
        this.setupViews();
    }

    private void setupViews() {
        usernameEdit.setDropDownBackgroundResource(R.drawable.nx_listitem_backgroud_full);
        // Threshold 1 opens the saved-account dropdown after a single typed character.
        usernameEdit.setThreshold(1);
        usernameEdit.setDropDownHorizontalOffset(0);
        // add filter
        usernameEdit.setFilters(new InputFilter[]{DensityUtils.createInputFilter()});
        usernameEdit.setOnItemClickListener(getOnItemClickListener());
        // Both watchers stay attached; they run in the order added.
        usernameEdit.addTextChangedListener(getAccountEditChanged());
        usernameEdit.addTextChangedListener(getTextWatcher());
        usernameEdit.setHint(R.string.share_invite_guild_et_input_members_account_hint);
        usernameEdit.setOnFocusChangeListener(getEditFocusChangedListener());
        regionLayoutPadding = getResources().getDimensionPixelSize(R.dimen._8dp);
        regionEndMargin = getResources().getDimensionPixelSize(R.dimen._8dp);
        clearButtonMargin = getResources().getDimensionPixelSize(R.dimen._16dp);
        String country = null;
        try {
            // Uses the provider's current area; any exception falls back to the device region.
            country = HtClient.get().getComponentService().getProvider(IDiffProvider.class).getBasicParams().getCurrentArea();
        } catch (Exception ignored) {
            country = DeviceUtils2.getRegion();
        }
        // The lookup is keyed by this view's hashCode(). Its result is ignored once the Activity
        // is finishing.
        CountryLookup.queryCountry(hashCode(), country, country1 -> {
            if (country1 != null && getContext() != null && !((Activity) getContext()).isFinishing()) {
                currentCountry = country1;
                if (TextUtils.isEmpty(regionTextView.getText())) {
                    // 在区域码为空的情况下，去显示区域码
                    regionTextView.setText(country1.mobilePrefix);
                    // The calling code is pushed to the session only while this view is visible,
                    // so a hidden field does not overwrite it.
                    if (getVisibility() == View.VISIBLE) {
                        // 仅页面显示情况下，同步区域码
                        try {
                            HtClient.get().getComponentService().getProvider(IHeytapProvider.class).getSession().setCallingCode(country1.mobilePrefix);
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                        }
                    }
                }
                // If the prefix is already showing, its width may have changed with the new code,
                // so the padding is recomputed.
                if (regionLayout.getVisibility() != GONE) {
                    regionLayout.measure(0, 0);
                    setTextStartPadding(regionLayout.getMeasuredWidth() + regionLayoutPadding);
                }
            }
        });
        regionLayout.setOnClickListener(clickListener);
        regionArrowView.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        recordIconView.setOnClickListener(clickListener);
    }

    public void requestUsernameFocus() {
        // Makes the field focusable before requesting focus, so this works even if focus was
        // disabled earlier.
        usernameEdit.setFocusable(true);
        usernameEdit.setFocusableInTouchMode(true);
        usernameEdit.requestFocus();
    }

    /**
     * 更新高度
     */
    public void updatePopupHeight() {
        // Does nothing until the popup has been created and while its list is empty.
        if (recordListView == null) {
            return;
        }
        ListAdapter adapter = recordListView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        // Height is 12dp top and bottom plus 42dp per row. For two rows left after a delete: 24 +
        // 84 = 108dp. Unlike setPopupHeight, it leaves out the extra 2dp.
        int itemHeight = Util.dp2px(recordListView.getContext(), 42);
        int height = Util.dp2px(recordListView.getContext(), 12) * 2;
        for (int i = 0; i < count; i++) {
            height += itemHeight;
        }
        // Re-anchors to the username field at this layout's current width.
        recordPopup.update(usernameEdit, getMeasuredWidth(), height);
    }

    /**
     * 设置高度
     *
     * @param listView  设置recordList的总高度
     * @param popWindow 列表窗口
     */
    public void setPopupHeight(CornersListView listView, PopupWindow popWindow) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        // 统一高度42dp
        int itemHeight = Util.dp2px(listView.getContext(), 42);
        // Matches the row padding in getView: the first and last rows each gain 12dp. For three
        // records: 24 + 3×42 + 2 = 152dp.
        int height = Util.dp2px(listView.getContext(), 12) * 2;
        for (int i = 0; i < count; i++) {
            height += itemHeight;
        }
        // 弹出框高度再加上2dp
        height += Util.dp2px(recordListView.getContext(), 2);
        popWindow.setHeight(height);
    }

    /**
     * 显示区域选择
     */
    public void showRegionLayout() {
        // Used when the field is enabled: the arrow shows and the region text loses its end
        // margin. The start padding is not recomputed here.
        regionArrowView.setVisibility(VISIBLE);
        LinearLayout.LayoutParams regionLayoutParams = (LinearLayout.LayoutParams) regionTextView.getLayoutParams();
        regionLayoutParams.setMargins(0, 0, 0, 0);
    }

    public String getHint() {
        return usernameEdit.getHint().toString();
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            if (autoCompleteAdapter != null) {
                // Uses the autocomplete adapter's item, which the platform's filtering may have
                // narrowed from the full list.
                setUsernameText(autoCompleteAdapter.getItem(position));
                moveCursorToEnd();
                usernameEdit.dismissDropDown();
            }
        };
    }

    public String getRegion() {
        return regionTextView.getText().toString();
    }

    public CharSequence getText() {
        CharSequence region = regionTextView.getText();
        // The region text comes first. A phone entry "+86" with "13800000000" returns
        // "+8613800000000". In email mode the region text is usually empty, unless
        // setCountryCodeText has set it since.
        String regionString = region != null ? region.toString() : "";
        CharSequence username = usernameEdit.getText();
        String usernameString = username != null ? username.toString() : "";
        return regionString + usernameString;
    }

    public String getUserName() {
        return usernameEdit.getText().toString();
    }

    public NearAutoCompleteTextView getUsernameEdit() {
        return usernameEdit;
    }

    public void makeFocusable() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    /**
     * The session gets the trimmed region text. The padding is recomputed only while the prefix is
     * visible; otherwise it catches up when the watcher next reveals it.
     */
    public void setCountryCodeText(String countryCode) {
        regionTextView.setText(countryCode);
        if (getProxy() != null) {
            getProxy().setCallingCode(regionTextView.getText().toString().trim());
        }
        if (regionLayout.getVisibility() == VISIBLE) {
            regionLayout.measure(0, 0);
            setTextStartPadding(regionLayout.getMeasuredWidth() + regionLayoutPadding);
        }
    }

    public void setEditTextFocusChangedListener(EditFocusChangeListener editTextFocusChangedListener) {
        this.focusChangeListener = editTextFocusChangedListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        usernameEdit.setEnabled(enabled);
        regionLayout.setEnabled(enabled);
        regionTextView.setEnabled(enabled);
        if (enabled) {
            showRegionLayout();
        } else {
            // A disabled field always shows the clear button, matching the disabled case in
            // updateClearButtonVisibility.
            clearButton.setVisibility(VISIBLE);
            resetRegionLayout();
        }
    }

    public void setImgClearListener(View.OnClickListener listener) {
        // Replaces the internal click handler for the clear button, so its delete trace,
        // onClearClick call and text reset no longer run.
        if (listener != null) {
            clearButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置登录记录
     */
    public synchronized void setLoginUserRecord(List<String> accounts) {
        // A null or empty list is ignored, so existing records and the icon stay as they were.
        if (accounts != null && !accounts.isEmpty()) {
            // The icon is made visible first so updateClearButtonVisibility picks the 16dp
            // margins.
            recordIconView.setVisibility(VISIBLE);
            updateClearButtonVisibility();
            loginRecords.clear();
            loginRecords.addAll(accounts);
            autoCompleteAdapter = new ArrayAdapter<>(getContext(), R.layout.layout_account_login_auto_complete_item, R.id.account_auto_complete_tv, accounts);
            usernameEdit.setAdapter(autoCompleteAdapter);
            // Uses this layout's measured width, which is 0 if it has not been measured yet.
            usernameEdit.setDropDownWidth(getMeasuredWidth());
        }
    }

    public void setOnOperatorCallback(OperatorCallback operatorCallback) {
        this.operatorCallback = operatorCallback;
    }

    public void setOnPopItemSelectListener(PopItemSelectListener popItemSelectListener) {
        this.popItemSelectListener = popItemSelectListener;
    }

    public void setUsernameText(String username) {
        // Goes through both text watchers, so the type, region prefix and clear button update as
        // if typed.
        usernameEdit.setText(username);
        moveCursorToEnd();
    }

    public interface PopItemSelectListener {
        void onItemSelected(String account);
    }

    /**
     * 操作中监听回调
     */
    public interface OperatorCallback {
        /**
         * 区域点击
         */
        void onRegionClick();

        /**
         * 文本清空
         */
        default void onClearClick() {
        }

        /**
         * 文本修改
         *
         * @param type 登录类型
         */
        void onTextChanged(String type, int length);
    }

    public interface EditFocusChangeListener {
        void onFocusChanged(View view, boolean hasFoucs);
    }

    private class ViewClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            // The region text and its arrow share one action: both forward to onRegionClick.
            if (i == R.id.account_login_region_layout
                    || i == R.id.account_login_region_unfold_iv) {
                if (operatorCallback != null) {
                    operatorCallback.onRegionClick();
                }
            } else if (i == R.id.account_login_record_iv) {
                recordIconView.startRotateAnimation();
                showLoginRecordPopup();
            } else if (i == R.id.account_login_username_clear_iv) {
                // Traces first while the old text is still present, then clears it, focuses the
                // field and opens the keyboard.
                traceDeletePhone();
                if (null != operatorCallback) {
                    operatorCallback.onClearClick();
                }
                setUsernameText("");
                requestUsernameFocus();
                KeyboardUtils.showSoftInput(usernameEdit);
            }
        }
    }

    /**
     * Adapter
     */
    private class RecordAdapter extends BaseAdapter {
        /**
         * Holds loginRecords itself, so removals here change the field directly.
         */
        private List<String> records;

        private RecordAdapter(List<String> records) {
            this.records = records;
        }

        @Override
        public int getCount() {
            // CollectionUtils guards both methods against a null or empty list.
            return CollectionUtils.isEmpty(records) ? 0 : records.size();
        }

        @Override
        public String getItem(int position) {
            return CollectionUtils.isEmpty(records) ? null : records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordViewHolder holder;
            // Padding and height are set only when a row is first inflated, using the position it
            // was created for; recycled rows keep those values.
            if (convertView == null) {
                holder = new RecordViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_login_record_list_item, parent, false);
                holder.clearView = ViewFinder.findView(convertView, R.id.account_login_record_clear_iv);
                holder.textView = ViewFinder.findView(convertView, R.id.account_login_record_tv);
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
                int defaultPaddingTop = Util.dp2px(convertView.getContext(), 12);
                int convertViewPaddingLeft = convertView.getPaddingLeft();
                int convertViewPaddingTop = convertView.getPaddingTop();
                int maxHeight = Util.dp2px(convertView.getContext(), 42);
                // A single row gets 12dp padding above and below (42 + 24dp). The first row of
                // several gets it on top and the last row at the bottom, each 54dp. Middle rows
                // stay at 42dp.
                if (position == 0) {
                    if (position == getCount() - 1) {
                        convertViewPaddingTop = convertViewPaddingTop + defaultPaddingTop;
                        convertView.setPadding(convertViewPaddingLeft, convertViewPaddingTop, convertViewPaddingLeft, convertViewPaddingTop);
                        params.height = maxHeight + defaultPaddingTop * 2;
                    } else {
                        // 第一项，设置第一项的padding
                        convertView.setPadding(convertViewPaddingLeft, convertViewPaddingTop + defaultPaddingTop, convertViewPaddingLeft, convertViewPaddingTop);
                        params.height = maxHeight + defaultPaddingTop;
                    }
                } else if (position == getCount() - 1) {
                    // 最后一项，设置最后一项的padding。
                    convertView.setPadding(convertViewPaddingLeft, convertViewPaddingTop, convertViewPaddingLeft, convertViewPaddingTop + defaultPaddingTop);
                    params.height = maxHeight + defaultPaddingTop;
                } else {
                    params.height = maxHeight;
                }
                convertView.setLayoutParams(params);
                convertView.setTag(holder);
            } else {
                holder = (RecordViewHolder) convertView.getTag();
            }
            String username = getItem(position);
            if (!TextUtils.isEmpty(username)) {
                holder.textView.setText(username);
                // The row's username is stored on the delete icon so the click removes that record
                // even after the row is rebound.
                holder.clearView.setTag(username);
                holder.clearView.setVisibility(VISIBLE);
                holder.clearView.setOnClickListener(v -> {
                    String usernameTag = (String) v.getTag();
                    if (!TextUtils.isEmpty(usernameTag)) {
                        // Removes the first matching entry. When none remain, the icon hides, the
                        // clear button loses its margins and the popup closes.
                        records.remove(usernameTag);
                        if (records.isEmpty()) {
                            recordIconView.setVisibility(GONE);
                            resetClearButtonMargins();
                            dismissRecordPopup();
                        }
                        AccountList model = new AccountList();
                        model.addAll(records);
                        notifyDataSetChanged();
                        updatePopupHeight();
                        // The remaining records are saved, so the deletion persists beyond this
                        // view.
                        AccountListStore.saveAccountList(getContext(), model);
                    }
                });
            }
            return convertView;
        }

        private final class RecordViewHolder {
            TextView textView;
            ImageView clearView;
        }
    }
}
