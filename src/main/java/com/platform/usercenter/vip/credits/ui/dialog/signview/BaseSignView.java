/*
 * Base for the sign-in success panels. The constructor inflates the ViewStub and then calls
 * initViews at once, so subclasses look up their child views there. bindData then fills those
 * views from a SignResult, and clicks reach an optional ActionListener.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.view.View;
import android.view.ViewStub;

import com.platform.usercenter.vip.credits.net.SignProtocol;

/**
 * @Description 签到成功状态子View
 */
public abstract class BaseSignView {

    protected View view;
    protected ActionListener listener;

    public BaseSignView(ViewStub viewStub) {
        view = viewStub.inflate();
        // initViews runs inside the super constructor, before subclass field initializers, so
        // subclass view fields must not have initializers or those would overwrite the lookups
        // made here.
        initViews();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    protected abstract void initViews();

    public abstract void bindData(SignProtocol.SignResult signResult);


    /**
     * 点击事件回调接口
     */
    public interface ActionListener {
        void onAction(View view);
    }
}
