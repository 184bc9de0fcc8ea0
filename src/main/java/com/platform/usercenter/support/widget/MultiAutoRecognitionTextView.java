/*
 * Login account field combining a country code area, a ColorAutoCompleteTextView and a more tag
 * that toggles an external ListView of saved accounts. setAdapter fills the field with the first
 * saved account, reports it to the OnCompleteListener and gives the same list to both the dropdown
 * and the external list. The region code decides the layout: for "CN" the region label is hidden
 * and the country selector is shown with the default prefix and a mobile hint. In that region a
 * login-type listener is told "TYPE_MOBILE" as soon as it is set.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearRotateView;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

import java.util.List;

/**
 *  自定义 AutoCompleteTextView 控件
 */
public class MultiAutoRecognitionTextView extends RelativeLayout implements View.OnClickListener {

    ColorAutoCompleteTextView autoCompleteText;
    View selectCountryView;
    TextView countryCodeView;

    private NearRotateView moreTagView;
    ListView filterListView;
    ArrayAdapter<String> autoCompleteAdapter;
    AccountListAdapter accountListAdapter;
    OnCompleteListener completeCallBack;

    boolean isChinaRegion;
    private OnLoginTypeChangeListener loginTypeChangeListener;

    public interface OnCompleteListener {
        void onComplete(boolean succ, String edit);
    }

    public interface OnLoginTypeChangeListener {
        void onLoginTypeChanged(String type);
    }

    /**
     * Built at field initialisation, before the constructor body runs, and added in initView after
     * the watcher from getAccountEditChangeLsn.
     */
    private TextWatcher accountTextWatcher = new AccountTypeWatcher(this);

    /**
     * Attached to the auto-complete dropdown in initView; the next listener is attached to the
     * external list in setFilterListView.
     */
    private final AdapterView.OnItemClickListener autoCompleteItemClickListener = new DropDownItemClickListener(this);

    private final AdapterView.OnItemClickListener filterItemClickListener = new HistoryItemClickListener(this);

    public MultiAutoRecognitionTextView(Context context) {
        this(context, null);
    }

    public MultiAutoRecognitionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiAutoRecognitionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout directly, so the lookups below
        // search this view's children.
        View.inflate(context, R.layout.widget_multi_autorecognition_textview, this);
        moreTagView = (NearRotateView) Views.findViewById(MultiAutoRecognitionTextView.this, R.id.img_more_tag);
        moreTagView.setOnClickListener(this);
        selectCountryView = Views.findViewById(MultiAutoRecognitionTextView.this, R.id.layout_select_country);
        // 国家区域码
        DefaultCountryCallCodeLoader countryCallCodeLoader = new DefaultCountryCallCodeLoader(context);
        // The current region's prefix is shown first; for "CN" it is replaced by the default
        // prefix below.
        SupportCountriesProtocol.Country curCountry = countryCallCodeLoader.getCountry(UCDeviceInfoUtil.getCurRegion());
        countryCodeView = (TextView) Views.findViewById(MultiAutoRecognitionTextView.this, R.id.tv_country);
        countryCodeView.setText(curCountry.mobilePrefix);

        int dropDownWidth = (int) context.getResources().getDimension(R.dimen.login_account_drop_down_width);
        autoCompleteText = (ColorAutoCompleteTextView) Views.findViewById(this, R.id.multi_autocomple_text);
        autoCompleteText.setDropDownBackgroundResource(R.drawable.color_listitem_backgroud_full);
        autoCompleteText.addTextChangedListener(getAccountEditChangeLsn());
        // A threshold of 1 lets the dropdown filter from the first typed character.
        autoCompleteText.setThreshold(1);
        autoCompleteText.setOnItemClickListener(autoCompleteItemClickListener);
        autoCompleteText.setDropDownHorizontalOffset(0);
        autoCompleteText.setDropDownWidth(dropDownWidth);
        // This array replaces any input filters set in XML, leaving only the one from
        // getNoWhitespacefilter.
        autoCompleteText.setFilters(new InputFilter[]{Utilities.getNoWhitespacefilter()});
        autoCompleteText.addTextChangedListener(accountTextWatcher);
        // The comparison ignores case, so "cn" also selects the mobile-number layout.
        isChinaRegion = "CN".equalsIgnoreCase(UCDeviceInfoUtil.getCurRegion());
        if (isChinaRegion) {
            Views.findViewById(MultiAutoRecognitionTextView.this, R.id.tv_show_region).setVisibility(View.GONE);
            selectCountryView.setVisibility(View.VISIBLE);
            countryCodeView.setText(DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix);
            autoCompleteText.setHint(R.string.activity_register_hint_mobile);
        }
    }

    /**
     * Does nothing until a login-type listener is set.
     */
    void notifyLoginType(String type) {
        if (loginTypeChangeListener != null) {
            loginTypeChangeListener.onLoginTypeChanged(type);
        }
    }

    /**
     * 自定义帐号 输入框联动
     *
     * @return |TextWatcher|
     */
    private TextWatcher getAccountEditChangeLsn() {
        return new TypefaceTextWatcher(this);
    }

    public String getText() {
        return autoCompleteText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Besides calling c on the more tag, toggles the external list between visible and gone;
        // the list is left alone before setFilterListView.
        if (v.getId() == R.id.img_more_tag) {
            moreTagView.c();
            if (filterListView != null) {
                if (filterListView.getVisibility() == View.VISIBLE) {
                    filterListView.setVisibility(View.GONE);
                } else {
                    filterListView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setAdapter(List<String> accurals) {
        // Null or empty input hides the more tag, its layout and the external list, which must
        // already be set at this point.
        if (accurals == null || accurals.isEmpty()) {
            moreTagView.setVisibility(View.GONE);
            findViewById(R.id.multi_more_layout).setVisibility(View.GONE);
            filterListView.setVisibility(View.GONE);
            return;
        }

        // Without an external list the field is not prefilled and no adapter is set.
        if (!hasFilterListView()) {
            return;
        }

        // For example, ["acc1", "acc2"] puts "acc1" in the field, calls onComplete(true, "acc1"),
        // and gives both adapters these two entries.
        String first = accurals.get(0);
        autoCompleteText.setText(first);
        if (completeCallBack != null) {
            completeCallBack.onComplete(true, first);
        }

        if (accurals.size() == 0) {
            moreTagView.setVisibility(View.GONE);
            findViewById(R.id.multi_more_layout).setVisibility(View.GONE);
        } else {
            moreTagView.setVisibility(View.VISIBLE);
            findViewById(R.id.multi_more_layout).setVisibility(View.VISIBLE);

            // Dropdown rows use the account_name view of widget_multi_autocomplete_list_item, and
            // both adapters are built on the same list object.
            autoCompleteAdapter = new ArrayAdapter<String>(getContext(), R.layout.widget_multi_autocomplete_list_item, R.id.account_name, accurals);
            autoCompleteText.setAdapter(autoCompleteAdapter);

            if (filterListView != null) {
                accountListAdapter = new AccountListAdapter(getContext(), R.layout.widget_mutil_account_list_item, accurals);
                filterListView.setAdapter(accountListAdapter);
            }
        }
    }

    public void setCountryCodeText(String areaCode) {
        countryCodeView.setText(areaCode);
    }

    final boolean hasFilterListView() {
        return filterListView != null;
    }

    /**
     * The list must be non-null, because its item click listener is set at once.
     */
    public void setFilterListView(ListView listview) {
        this.filterListView = listview;
        filterListView.setOnItemClickListener(filterItemClickListener);
    }

    public void setOnCompleteCallBack(OnCompleteListener callBack) {
        completeCallBack = callBack;
    }

    public void setOnLoginTypeChangeListener(OnLoginTypeChangeListener listener) {
        // In the "CN" region the listener is called immediately with "TYPE_MOBILE", so it must be
        // non-null there.
        loginTypeChangeListener = listener;
        if (isChinaRegion) {
            loginTypeChangeListener.onLoginTypeChanged("TYPE_MOBILE");
        }
    }

    public void setSelectCountryListener(OnClickListener listener) {
        // In "CN" the selector gets no click listener; elsewhere the given listener is wrapped in
        // a MultiViewClickListener together with this view.
        if (isChinaRegion) {
            return;
        }
        selectCountryView.setOnClickListener(new MultiViewClickListener(this, listener));
    }

    public void setText(String text) {
        autoCompleteText.setText(text);
    }

    /**
     * 帐号下拉列表Adapter
     */
    class AccountListAdapter extends ArrayAdapter<String> {
        /**
         * The same list that is passed to the base adapter; counts and items are read from it.
         */
        List<String> accounts;
        final MultiAutoRecognitionTextView owner = MultiAutoRecognitionTextView.this;

        public AccountListAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            accounts = objects;
        }

        private final class ViewHolder {
            ImageView deleteImage;
            TextView nameText;
        }

        @Override
        public int getCount() {
            // A null or empty list counts as 0 rows.
            int size = 0;
            if (!Utilities.isNullOrEmpty(accounts)) {
                size = accounts.size();
            }
            return size;
        }

        @Override
        public String getItem(int position) {
            // Returns null when the list is null or empty.
            String item = null;
            if (!Utilities.isNullOrEmpty(accounts)) {
                item = accounts.get(position);
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through a ViewHolder kept in the tag. A new row is inflated
            // without a parent, and its delete icon is made visible once.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_mutil_account_list_item, null);
                holder.deleteImage = (ImageView) Views.findViewById(convertView, R.id.account_del_img);
                holder.deleteImage.setVisibility(View.VISIBLE);
                holder.nameText = (TextView) Views.findViewById(convertView, R.id.account_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows with an empty item skip binding, so a recycled row keeps its old text.
            // Otherwise the item is stored as the delete icon's tag, and each bind sets a new
            // HistoryDeleteClickListener on it.
            if (!TextUtils.isEmpty(getItem(position))) {
                holder.nameText.setText(getItem(position));
                holder.deleteImage.setTag(getItem(position));
                holder.deleteImage.setOnClickListener(new HistoryDeleteClickListener(this));
            }
            return convertView;
        }
    }
}
