/*
 * Shared base for the credit sign-in holders: the constructor stores the context and then calls
 * initViews.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Describe:积分签到界面的公用view holder
 */

public abstract class BaseVH<DTO> extends RecyclerView.ViewHolder {
    protected Context context;

    /**
     * 默认处理子view的绑定
     */
    public BaseVH(Context context, View rootView) {
        super(rootView);
        this.context = context;
        // initViews runs before the subclass constructor body, so subclass view fields must not
        // have initializers that would reset them afterwards.
        initViews();
    }

    protected abstract void initViews();

    /**
     * 处理绑定数据
     * @param headers 附加参数
     * @param dto 本项数据
     */
    public abstract void bindData(HashMap<String, String> headers, DTO dto);
}
