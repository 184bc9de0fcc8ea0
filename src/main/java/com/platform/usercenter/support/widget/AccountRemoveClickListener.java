/*
 * Removes the account stored in the clicked view's tag from the adapter's list, saves the
 * remaining accounts to preferences and rebinds the outer view to the shortened list.
 */
package com.platform.usercenter.support.widget;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;

class AccountRemoveClickListener implements View.OnClickListener {

    final MultiAutoRecognitionTextView2.AccountListAdapter adapter;

    AccountRemoveClickListener(MultiAutoRecognitionTextView2.AccountListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        String account = (String) v.getTag();
        // An empty or missing tag means no account is bound to the row, so nothing is removed or
        // saved.
        if (!TextUtils.isEmpty(account)) {
            adapter.items.remove(account);
            AccountList list = new AccountList();
            list.addAll(adapter.items);
            adapter.notifyDataSetChanged();
            AppPreferences.setMemoryLoginAccount(adapter.getContext(), list);
            adapter.outerView.setAdapter(adapter.items);
        }
    }
}
