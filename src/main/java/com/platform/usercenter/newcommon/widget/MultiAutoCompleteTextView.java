/*
 * Builds a horizontal row in code: a country text view, then an input that takes the remaining
 * width. Every edit of the input refills a separate list view, supplied by the host through
 * setFilterListView, with stored account names that extend the typed text. The list is hidden when
 * nothing matches. Picking a name writes it into the input, hides the list and calls the select
 * listener. The country view's clicks, text and visibility are set from outside.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The account field of the login dialog: a calling code (mobile login only, tapping it picks the
 * country) and the account name; while typing, the accounts stored on the phone that start with the
 * text are listed below, and picking one fills it in.
 */
public class MultiAutoCompleteTextView extends LinearLayout {

    /** An account was picked from the list (the field then holds it). */
    public interface OnSelectListener {
        void onSelectChanged(boolean hasFocus, String selectedUserName);
    }

    private final TextView countryView;
    private final EditText inputView;
    private ListView filterList;
    private OnSelectListener selectListener;

    public MultiAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public MultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        countryView = new TextView(context);
        // Right padding, in raw pixels, separates the code from the input.
        countryView.setPadding(0, 0, 16, 0);
        addView(countryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputView = new EditText(context);
        inputView.setSingleLine(true);
        // Zero width with weight 1 lets the input fill whatever the country view leaves.
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
    }

    private void showMatches(String text) {
        // No matching is done until a list view has been supplied.
        if (filterList == null) {
            return;
        }
        List<String> matches = new ArrayList<>();
        // Empty text or an unfocused input yields no matches, which hides the list. Text set while
        // the field lacks focus therefore shows no list.
        if (!TextUtils.isEmpty(text) && inputView.hasFocus()) {
            // All accounts are read again on every edit, on the calling thread.
            List<DBAccountEntity> accounts = NewDBHandlerHelper.queryAllAccount();
            if (accounts != null) {
                for (DBAccountEntity account : accounts) {
                    // A case-sensitive prefix match that leaves out the exact text. With stored
                    // names abc, abc1 and abc2 and input abc, the list shows abc1 and abc2.
                    // Duplicate names are not removed.
                    if (account.accountName != null && account.accountName.startsWith(text)
                            && !account.accountName.equals(text)) {
                        matches.add(account.accountName);
                    }
                }
            }
        }
        // A new adapter on each edit replaces the previous list contents.
        filterList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, matches));
        filterList.setVisibility(matches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setFilterListView(ListView listView) {
        filterList = listView;
        filterList.setOnItemClickListener((parent, view, position, id) -> {
            String picked = (String) parent.getItemAtPosition(position);
            // setText fires the text watcher, which may show the list again for names that extend
            // the pick. Hiding the list afterwards keeps it closed.
            setText(picked);
            filterList.setVisibility(View.GONE);
            if (selectListener != null) {
                // hasFocus is always passed as true here.
                selectListener.onSelectChanged(true, picked);
            }
        });
    }

    public void setOnCompleteCallBack(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setSelectCountryClickLsn(View.OnClickListener listener) {
        countryView.setOnClickListener(listener);
    }

    public String getText() {
        // Surrounding whitespace is removed from the returned value.
        return inputView.getText().toString().trim();
    }

    public void setText(String text) {
        inputView.setText(text);
        // The cursor moves to the end only when the text is not null.
        if (text != null) {
            inputView.setSelection(text.length());
        }
    }

    public void requestInputFocus() {
        inputView.requestFocus();
    }

    public void setInputHint(int resId) {
        inputView.setHint(resId);
    }

    /** E-mail accounts have no calling code. */
    public void setLoginType(String loginType) {
        // Matched ignoring case. Any other value, null included, shows the country view.
        countryView.setVisibility("LOGINTYPE_EMAIL".equalsIgnoreCase(loginType) ? View.GONE : View.VISIBLE);
    }

    public void setCountry(String callingCode) {
        countryView.setText(callingCode);
    }
}
