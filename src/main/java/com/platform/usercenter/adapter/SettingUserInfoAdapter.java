/*
 * Presents a single row that hosts a settings fragment. getItemCount is fixed at one. Each bind
 * creates a new SettingUserInfoContainerFragment and uses the supplied FragmentManager to replace
 * whatever is in R.id.container. The holder carries no views of its own.
 */
package com.platform.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingUserInfoContainerFragment;

public class SettingUserInfoAdapter extends RecyclerView.Adapter<SettingUserInfoAdapter.SettingUserInfoViewHolder> {

    private FragmentManager fragmentManager;

    public SettingUserInfoAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindViewHolder(SettingUserInfoViewHolder holder, int position) {
        // Every rebind, for example after notifyDataSetChanged, builds a fresh fragment that
        // replaces the previous one rather than reusing it.
        Fragment f = new SettingUserInfoContainerFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit schedules the transaction to run later, so the fragment attaches after this
        // method returns, and R.id.container must be findable in the manager's host by then.
        transaction.replace(R.id.container, f).commit();
    }

    @Override
    public SettingUserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_userinfo, parent, false);
        return new SettingUserInfoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class SettingUserInfoViewHolder extends RecyclerView.ViewHolder {

        public SettingUserInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
