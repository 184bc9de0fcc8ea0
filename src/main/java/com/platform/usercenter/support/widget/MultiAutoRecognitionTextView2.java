/*
 * Builds an account-entry field with a country-code label, a suggestion drop-down that opens from
 * the first typed character, and an optional external history ListView that the arrow tag shows
 * and hides. initView inflates the layout, fills the label with the current region's mobile prefix
 * and attaches helper watchers, focus and click listeners. Each helper is given this view, so it
 * can reach the package-private fields and getters below. setAdapter feeds one history list to
 * both the drop-down and the external list. A non-empty list does nothing until setFilterListView
 * has supplied that list, so the call order matters. hideFilterList lets a caller close the
 * external list when a tap lands elsewhere.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.theme1.com.color.support.widget.NearAutoCompleteTextView;
import com.heytap.nearx.theme1.com.color.support.widget.NearRotateView;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.oppo.usercenter.R;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

import java.util.List;

/**
 * 帐号输入框
 */
public class MultiAutoRecognitionTextView2 extends ConstraintLayout implements View.OnClickListener {
    NearAutoCompleteTextView accountEdit;
    ListView filterListView;
    ArrayAdapter<String> accountAdapter;
    AccountListAdapter accountListAdapter;
    /**
     * Set true by initView only when the inflated field had a start padding of 0;
     * defaultPaddingLeft is then replaced by 16dp.
     */
    boolean hasExtraPadding = false;
    /**
     * Start padding read from the inflated field, or 16dp when that read gave 0. It is
     * package-private, so helper listeners in this package can read it.
     */
    int defaultPaddingLeft;
    CompleteCallBack completeCallBack;
    View countrySelectLayout;
    TextView countryCodeView;
    private NearRotateView moreTagView;
    private LoginTypeChangeListener loginTypeListener;
    //历史账号列表
    private final AdapterView.OnItemClickListener accountItemClickListener = new SuggestionItemClickListener(this);
    /**
     * Both item listeners are created during field initialization, before any constructor body
     * runs, so they already exist when initView and setFilterListView register them.
     */
    private final AdapterView.OnItemClickListener filterItemClickListener = new HistoryItemClickListener2(this);

    public MultiAutoRecognitionTextView2(Context context) {
        this(context, null);
    }

    /**
     * 输入框改变监听
     */
    private TextWatcher getAccountEditChangeLsn() {
        // Returns a new watcher on each call. initView calls this once and then adds an
        // AutoRecognitionTextWatcher, so both see every edit in the order they were registered.
        return new AutoCompleteTextWatcher(this);

    }

    NearAutoCompleteTextView getEditText() {
        return accountEdit;
    }

    ListView getFilterListView() {
        return filterListView;
    }

    View getCountrySelectLayout() {
        return countrySelectLayout;
    }

    TextView getCountryCodeView() {
        return countryCodeView;
    }

    boolean hasExtraPadding() {
        return hasExtraPadding;
    }

    public String getText() {
        return this.accountEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Only the arrow tag is handled here; each tap flips the external list between VISIBLE and
        // GONE.
        if (v.getId() == R.id.img_more_tag) {
            moreTagView.c();
            if (filterListView != null) {
                if (filterListView.getVisibility() == View.VISIBLE) {
                    filterListView.setVisibility(View.GONE);
                }
                else {
                    filterListView.setVisibility(View.VISIBLE);
                    // bringToFront raises the list above its sibling views, so once shown it draws
                    // over anything it overlaps.
                    filterListView.bringToFront();

                }
            }
        }
    }

    /**
     * Shows the history accounts and fills the field with the first one. An empty or null list
     * hides the arrow, its layout and the filter list, if one has been set.
     */
    public void setAdapter(List<String> list) {
        // A null or empty list hides the arrow, its container and the external list, and leaves
        // the field text and both adapters unchanged.
        if (list == null || list.isEmpty()) {
            moreTagView.setVisibility(GONE);
            findViewById(R.id.multi_more_layout).setVisibility(GONE);
            if (filterListView != null) {
                filterListView.setVisibility(View.GONE);
            }
            return;
        }
        // A non-empty list is ignored until setFilterListView has run: the field is neither
        // pre-filled nor given suggestions.
        if(!hasFilterListView()){
            return;
        }
        String firstItemValue = list.get(0);
        // Pre-fills the field with the first entry and reports it through the callback with true
        // as its first argument. For example, ["acc1", "acc2"] puts "acc1" in the field.
        this.accountEdit.setText(firstItemValue);
        if (completeCallBack != null) {
            completeCallBack.onComplete(true, firstItemValue);
        }
        //列表为空时隐藏箭头
        if (list.size() == 0) {
            moreTagView.setVisibility(GONE);
            findViewById(R.id.multi_more_layout).setVisibility(GONE);
        }
        else {
            moreTagView.setVisibility(VISIBLE);
            findViewById(R.id.multi_more_layout).setVisibility(VISIBLE);
            // The same list backs the drop-down adapter and the external list's
            // AccountListAdapter, so both show the same entries in the same order.
            this.accountAdapter = new ArrayAdapter<>(getContext(), R.layout.widget_multi_autocomplete_list_item,
                    R.id.account_name, list);
            this.accountEdit.setAdapter(this.accountAdapter);
            if (filterListView != null) {
                accountListAdapter = new AccountListAdapter(getContext(), R.layout.widget_mutil_account_list_item, list);
                filterListView.setAdapter(accountListAdapter);
            }
        }
    }

    public void setCountryCodeText(String code) {
        this.countryCodeView.setText(code);
    }

    /**
     * The argument must not be null, because the item click listener is attached to it at once.
     */
    public void setFilterListView(ListView listViewValue) {
        this.filterListView = listViewValue;
        this.filterListView.setOnItemClickListener(this.filterItemClickListener);
    }

    public void setOnCompleteCallBack(CompleteCallBack callBack) {
        this.completeCallBack = callBack;
    }

    public void setOnLoginTypeChangeListener(LoginTypeChangeListener listener) {
        loginTypeListener = listener;
    }

    public void setSelectCountryListener(View.OnClickListener listener) {
        // The caller's listener is not attached directly; it is wrapped together with this view
        // before being set on the country layout.
        this.countrySelectLayout.setOnClickListener(new MultiView2ClickListener(this, listener));
    }

    public void setText(String text) {
        this.accountEdit.setText(text);
    }

    public MultiAutoRecognitionTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    final boolean hasFilterListView() {
        return this.filterListView != null;
    }

    public void requestAccountFocus() {
        accountEdit.requestFocus();

    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once on every construction
     * path.
     */
    public MultiAutoRecognitionTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.widget_multi_autorecognition_textview_v2, this);
        this.moreTagView = (NearRotateView) Views.findViewById(this, R.id.img_more_tag);
        this.moreTagView.setOnClickListener(this);
        this.countrySelectLayout = Views.findViewById(this, R.id.layout_select_country);
        this.countrySelectLayout.addOnLayoutChangeListener(new CountryLayoutChangeListener(this));


        // Looks up the country for the current device region; only its mobilePrefix is shown in
        // the label.
        SupportCountriesProtocol.Country country = new DefaultCountryCallCodeLoader(context).getCountry(UCDeviceInfoUtil.getCurRegion());
        this.countryCodeView = (TextView) Views.findViewById(this, R.id.tv_country);
        this.countryCodeView.setText(country.mobilePrefix);
        int dropdownWidth = (int) (context.getResources().getDimension(R.dimen.login_account_drop_down_width));

        this.accountEdit = (NearAutoCompleteTextView) Views.findViewById(this, R.id.multi_autocomple_text);
        this.accountEdit.setDropDownBackgroundResource(R.drawable.color_listitem_backgroud_full);
        this.accountEdit.addTextChangedListener(getAccountEditChangeLsn());
        // A threshold of 1 lets the drop-down open as soon as one character has been typed.
        this.accountEdit.setThreshold(1);
        this.accountEdit.setOnItemClickListener(this.accountItemClickListener);
        this.accountEdit.setDropDownHorizontalOffset(0);
        // The drop-down width comes from a dimension resource, and a horizontal offset of 0 keeps
        // it aligned with the field's left edge.
        this.accountEdit.setDropDownWidth(dropdownWidth);

        defaultPaddingLeft = this.accountEdit.getPaddingLeft();
        if (defaultPaddingLeft == 0) {
            this.hasExtraPadding = true;
            defaultPaddingLeft = DensityUtils.dip2px(context, 16);

        }
        // setFilters replaces any filters declared in the layout with this single one.
        this.accountEdit.setFilters(new InputFilter[]{
                Utilities.getNoWhitespacefilter()
        });
        // Stores the field's hint from the layout in its tag, so that value can still be read
        // after the hint is changed.
        this.accountEdit.setTag(this.accountEdit.getHint());
        this.accountEdit.addTextChangedListener(new AutoRecognitionTextWatcher(this, context));
        this.accountEdit.setOnFocusChangeListener(new AutoRecognitionFocusListener(this));
    }

    void setAccountPaddingLeft(int padding) {
        // On API 17 and later the start padding is set, which is the right edge in RTL layouts,
        // and the end padding is kept; older releases set the left padding. Gravity is reset to
        // vertical centering each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.accountEdit.setPaddingRelative(padding, this.accountEdit.getPaddingTop(), this.accountEdit.getPaddingEnd(), this.accountEdit.getPaddingBottom());
        }
        else {
            this.accountEdit.setPadding(padding, this.accountEdit.getPaddingTop(), this.accountEdit.getPaddingRight(), this.accountEdit.getPaddingBottom());
        }
        this.accountEdit.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Dropped silently when no LoginTypeChangeListener has been set.
     */
    void notifyLoginTypeChanged(String acc) {
        if (loginTypeListener != null) {
            loginTypeListener.onLoginTypeChanged(acc);
        }
    }

    public boolean isAccountFocused() {
        return accountEdit.isFocused();
    }


    public void hideFilterList(View view) {
        // Taps on the external list itself or on the arrow are ignored, so the arrow's own toggle
        // in onClick is not undone; with no external list this does nothing.
        if (view == filterListView || view == this.moreTagView || !hasFilterListView()) {
            return;
        }
        if (this.filterListView.getVisibility() == VISIBLE) {
            this.filterListView.setVisibility(GONE);
        }
    }

    /**
     * Keeps its own reference to the list, and getCount and getItem read from that reference; each
     * row shows a visible delete icon.
     */
    class AccountListAdapter extends ArrayAdapter<String> {
        final MultiAutoRecognitionTextView2 outerView = MultiAutoRecognitionTextView2.this;
        List<String> items;

        public AccountListAdapter(Context context, int resource, List<String> onThList) {
            super(context, resource, onThList);
            items = onThList;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero rows.
            return Utilities.isNullOrEmpty(items) ? 0 : items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: the first inflation stores a ViewHolder in the row's tag, and
            // later calls read it back instead of searching for the views again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_mutil_account_list_item, null);
                holder.deleteImage = (ImageView) Views.findViewById(convertView, R.id.account_del_img);
                holder.deleteImage.setVisibility(View.VISIBLE);
                holder.nameText = (TextView) Views.findViewById(convertView, R.id.account_name);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (!TextUtils.isEmpty(getItem(position))) {
                holder.nameText.setText(getItem(position));
                // Tags the delete icon with the row's account string and gives it a fresh listener
                // that holds this adapter.
                holder.deleteImage.setTag(getItem(position));
                holder.deleteImage.setOnClickListener(new AccountRemoveClickListener(this));
            }
            return convertView;
        }

        @Override
        public String getItem(int position) {
            return Utilities.isNullOrEmpty(items) ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private final class ViewHolder {
            TextView nameText;
            ImageView deleteImage;
        }

    }

    /**
     * setAdapter calls onComplete with true and the first history account after filling the field.
     */
    public static interface CompleteCallBack {
        public void onComplete(boolean isNull, String defaultAccount);
    }

    public static interface LoginTypeChangeListener {
        void onLoginTypeChanged(String loginType);
    }

}
