/*
 * Shows one row per AccountInfo, with the platform icon and name. An unbound entry shows the dark
 * button with bind text and hides the account name. A bound entry shows the light button with
 * unbind text and the account name. A click is reported to the listener as the row position plus
 * the id of the clicked button, and that id is how the listener tells bind from unbind. The
 * constructor keeps the caller's list itself, not a copy, so callers that change it must notify
 * the adapter.
 */
package com.platform.usercenter.tripartite.login.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class BindListAdapter extends RecyclerView.Adapter<BindListAdapter.BindViewHolder> {

    /**
     * The constructor replaces this empty list with its argument. A null argument would make
     * getItemCount throw.
     */
    List<AccountInfo> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public BindListAdapter(List<AccountInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindListAdapter.BindViewHolder holder, final int position) {
        AccountInfo item = items.get(position);

        // Each branch sets visibility and text on both buttons and on the name, because recycled
        // holders would otherwise keep the state of a row bound earlier.
        if (item.unbind) {
            holder.bindButton.setVisibility(View.VISIBLE);
            holder.unbindButton.setVisibility(View.GONE);
            holder.bindButton.setText(R.string.activity_manage_password_bt_bind);
            holder.unbindButton.setText(R.string.activity_manage_password_bt_bind);
            holder.authorizeName.setVisibility(View.GONE);
        } else {
            holder.bindButton.setVisibility(View.GONE);
            holder.unbindButton.setVisibility(View.VISIBLE);
            holder.bindButton.setText(R.string.third_login_unbind);
            holder.unbindButton.setText(R.string.third_login_unbind);
            holder.authorizeName.setVisibility(View.VISIBLE);
            // Only bound entries show the account name, so the name is written only in this
            // branch.
            holder.authorizeName.setText(item.accountName);
        }

        // The icon is set as a background resource, so iconResId must be a drawable id.
        holder.icon.setBackgroundResource(item.iconResId);
        holder.thirdName.setText(item.platformName);

        holder.bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means clicks made before setOnItemClickListener do nothing.
                if (itemClickListener != null){
                    // Reports a bind request: the position given to this bind call, with the dark
                    // button's id.
                    itemClickListener.onItemClick(position, R.id.btnAuthorize_dark);
                }
            }
        });

        holder.unbindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Reports an unbind request with the light button's id, so the listener can
                    // tell it from the bind request on the same row.
                    itemClickListener.onItemClick(position, R.id.btnAuthorize_light);
                }
            }
        });

    }

    @NonNull
    @Override
    public BindListAdapter.BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // it to RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_third_account_list, parent,false);
        return new BindViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflation, so binding does not repeat findViewById.
     */
    class BindViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView thirdName;
        TextView authorizeName;
        Button bindButton;
        Button unbindButton;

        BindViewHolder(View view){
            super(view);
            icon = view.findViewById(R.id.ivAuthorizeIcon);
            thirdName = view.findViewById(R.id.tvThirdName);
            authorizeName = view.findViewById(R.id.tvAuthorizeName);
            bindButton = view.findViewById(R.id.btnAuthorize_dark);
            unbindButton = view.findViewById(R.id.btnAuthorize_light);
        }
    }



    public interface OnItemClickListener {
        void onItemClick(int position, int viewId);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
