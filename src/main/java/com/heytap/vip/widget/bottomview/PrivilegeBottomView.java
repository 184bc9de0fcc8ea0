/*
 * Shows a bottom panel with a title and a horizontal list of privilege entries. Each constructor
 * inflates the layout and wires a RecyclerView with a horizontal LinearLayoutManager and a
 * PrivilegeAdapter over privilegeList. setData refills that list in place and writes the message
 * id and page tag into static fields of PrivilegeAdapter. initView and setIsLogin do nothing here.
 */
package com.heytap.vip.widget.bottomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.mvvm.model.data.VIPPrivilegeResult;
import com.vip.PrivilegeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeBottomView extends LinearLayout implements IPlateBottomView {
    public TextView titleView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never replaced.
     */
    public List<VIPPrivilegeResult.PrivilegeInfo> privilegeList;
    public PrivilegeAdapter adapter;
    
    public PrivilegeBottomView(Context context) {
        super(context);
        setupViews(context);
    }

    public PrivilegeBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PrivilegeBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public final void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_vip_privilege_bottom, this);
        this.titleView = findViewById(R.id.tv_privilege_title);
        this.recyclerView = findViewById(R.id.rv_privilege_list);
        // The list takes no part in nested scrolling and cannot take focus, so it does not pull
        // focus or scroll together with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        this.layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        privilegeList = new ArrayList<>();
        this.adapter = new PrivilegeAdapter(getContext(), privilegeList);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void initView(int style) {

    }

    @Override
    public void setData(Object data, String pageTag) {
        // data must be a VIPPrivilegeResult or null; any other type throws ClassCastException.
        VIPPrivilegeResult privilegeResult = (VIPPrivilegeResult) data;
        // Clearing first means null data or an empty privilege list leaves the panel with no
        // entries.
        privilegeList.clear();
        if (privilegeResult != null) {
            titleView.setText(privilegeResult.getMessageTitle());
            // These fields are static, so the most recent setData call on any instance sets them
            // for all.
            PrivilegeAdapter.messageId = privilegeResult.getMessageId();
            PrivilegeAdapter.pageTag = pageTag;
            if (privilegeResult.getPrivilegeList() != null && privilegeResult.getPrivilegeList().size() > 0) {
                privilegeList.addAll(privilegeResult.getPrivilegeList());
            }
        } else {
            // Null data resets the title and both static fields to empty strings.
            titleView.setText("");
            PrivilegeAdapter.messageId = "";
            PrivilegeAdapter.pageTag = "";
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setIsLogin(boolean isLogin) {
    }
}
