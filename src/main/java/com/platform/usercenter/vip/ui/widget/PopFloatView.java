/*
 * A floating prompt with a message and one button, configured from a JSON string. setJson parses
 * the JSON with Gson into FloatData, resolves the button's link, and then fills the texts. After
 * the first layout it also picks a vertical or horizontal arrangement from the button's width. A
 * button click reports the data to the listener and then opens the resolved link. show wires all
 * of this to a PopInfoViewModel and reports the display only once per view model.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.utils.pop.PopActionHelper;

public class PopFloatView extends LinearLayout {
    private TextView messageTv;
    private TextView btnTv;
    private LinearLayout bgLayout;

    private OnItemClickListener onItemClickListener;
    private FloatData floatData;
    /**
     * Set by parseFloatData only when the parsed data has buttonInfo. Otherwise it keeps the link
     * from an earlier setJson.
     */
    private LinkInfo linkInfo;

    public PopFloatView(@NonNull Context context) {
        this(context, null);
    }

    public PopFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // 加载布局
        View view = inflate(getContext(), R.layout.widget_operation_floating_view, this);

        bgLayout = view.findViewById(R.id.ll_operation_float_view_bg);
        // 初始化组件
        messageTv = view.findViewById(R.id.tv_message);
        btnTv = view.findViewById(R.id.tv_btn);
        btnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.nx_color_primary_color));
        // 设置点击事件
        btnTv.setOnClickListener(v -> {
            if (null != onItemClickListener && null != floatData && null != floatData.buttonInfo) {
                onItemClickListener.onItemClick(floatData.buttonInfo.buttonId, floatData.messageText, floatData.buttonInfo.label,
                        TextUtils.equals(floatData.buttonInfo.feedBack, "YES"));
                if (null != this.linkInfo) {
                    linkInfo.open(getContext());
                }
            }
        });
    }

    /**
     * 配置数据对象
     */
    private FloatData parseFloatData(String json) {
        // Gson fills the package-private fields by name. A null or empty json yields null, which
        // updateViews then skips.
        FloatData floatDatas = new Gson().fromJson(json, FloatData.class);
        if (null != floatDatas && null != floatDatas.buttonInfo) {
            this.linkInfo = LinkInfoHelp.getLinkInfoFromAccount(getContext(), floatDatas.buttonInfo.getLinkInfo());
        }
        return floatDatas;
    }

    private void updateViews() {
        if (floatData == null) return;
        if (floatData.buttonInfo != null) {
            btnTv.setText(floatData.buttonInfo.label);
        }
        messageTv.setText(floatData.messageText);
        // The listener waits for a layout pass because the button's width is 0 before layout. It
        // removes itself after its first run, so each setJson adds a fresh one-shot check.
        btnTv.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int tvBtnWidth = btnTv.getWidth();
                Logger2.info("OperationFloatView宽度" + tvBtnWidth);
                // When the button is wider than 171 pixels, the message goes above it at full
                // width. Otherwise the two share a row, and the message's weight of 1 takes the
                // space left beside the button.
                if(tvBtnWidth > 171) {
                    Logger2.info("OperationFloatView宽度tvBtnWidth > 171");
                    bgLayout.setOrientation(LinearLayout.VERTICAL);
                    LayoutParams layoutParams = new LayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    messageTv.setLayoutParams(layoutParams);
                } else {
                    bgLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LayoutParams layoutParams = new LayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    Logger2.info("OperationFloatView宽度tvBtnWidth < 171");
                    messageTv.setLayoutParams(layoutParams);
                }
                btnTv.removeOnLayoutChangeListener(this);
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 解析JSON配置数据
     * @param json 配置数据
     */
    public void setJson(String json) {
        // Parsing must come first because updateViews reads the new floatData.
        this.floatData = parseFloatData(json);
        updateViews();
    }

    /**
     * 设置点击事件监听器
     * @param listener 点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 点击事件监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(String buttonId, String messageText, String label, boolean feedBackType);
    }

    /**
     * 浮窗数据类
     */
    @Keep
    public static class FloatData {
       String messageText;
       ButtonInfoBean buttonInfo;

        @Keep
        public static class ButtonInfoBean {
            private String label;
            private LinkDataAccount linkInfo;
            String buttonId;
            String feedBack;

            public String getLabel() {
                return label;
            }

            public LinkDataAccount getLinkInfo() {
                return linkInfo;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLinkInfo(LinkDataAccount linkInfo) {
                this.linkInfo = linkInfo;
            }
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Returns "" when no data or no buttonInfo has been parsed.
     */
    public String getBtnText() {
        if (floatData != null && floatData.buttonInfo != null) {
            return floatData.buttonInfo.label;
        }
        return "";
    }

    public String getMsgText() {
        if (floatData != null) {
            return floatData.messageText;
        }
        return "";
    }

    public void show(PopInfoViewModel popInfoViewModel, String jsonObject, final String from) {
        setJson(jsonObject);
        // Replaces any earlier listener. The click forwards only messageText, label and from, and
        // drops buttonId and feedBack.
        setOnItemClickListener(((buttonId, messageText, label, feedBack) -> PopActionHelper.handleItemClick(popInfoViewModel, messageText, label, from)));
        setVisibility(View.VISIBLE);
        // The view is made visible on every call, but showFloatView and setShown(true) run only
        // while the view model has not yet been marked as shown.
        if (!popInfoViewModel.isShown()) {
            PopActionHelper.showFloatView(popInfoViewModel, this, from);
            popInfoViewModel.setShown(true);

        }
    }
}
