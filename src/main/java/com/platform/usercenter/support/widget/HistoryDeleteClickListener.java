/*
 * Removes one saved account from the login history when its delete control is tapped. The account
 * string comes from the clicked view's tag and is dropped from the adapter's list. The shortened
 * list is then written to preferences as a new AccountList and handed to the owner again.
 */
package com.platform.usercenter.support.widget;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;

class HistoryDeleteClickListener implements View.OnClickListener {

    final MultiAutoRecognitionTextView.AccountListAdapter adapter;

    HistoryDeleteClickListener(MultiAutoRecognitionTextView.AccountListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        String deleteText = (String) view.getTag();
        // A missing or empty tag names no account, so nothing is removed or saved.
        if (TextUtils.isEmpty(deleteText)) {
            return;
        }

        adapter.accounts.remove(deleteText);
        // The saved copy is built after the removal, so preferences hold the shortened list.
        AccountList newHistoryList = new AccountList();
        newHistoryList.addAll(adapter.accounts);
        adapter.notifyDataSetChanged();
        AppPreferences.setMemoryLoginAccount(adapter.getContext(), newHistoryList);
        //重新更新一次
        adapter.owner.setAdapter(adapter.accounts);
    }
}
