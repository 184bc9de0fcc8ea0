/*
 * Binds the earn-credits module: a title, up to three task rows inflated into a container, and an
 * optional "more" link. Each row and its button share one click listener that holds the task, and
 * the more link gets a listener holding the whole module.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.FontUtil;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

import java.util.HashMap;

public class EarnCreditVH extends BaseVH {
    /**
     * 赚积分
     */
    private TextView titleView;
    /**
     * Hidden unless the module has more than three tasks and a click link with a URL.
     */
    private TextView moreView;
    private LinearLayout tipsContainer;

    public EarnCreditVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initViews() {
        titleView = Views.findViewById(itemView, R.id.title);
        moreView = Views.findViewById(itemView, R.id.more);
        tipsContainer = (LinearLayout) Views.findViewById(itemView, R.id.tips);
    }

    @Override
    public void bindData(HashMap<String, String> pageParams, Object object) {
        bindModule(pageParams,(SignPageInfoProtocol.EarnCreditsModule) object);
    }

    /**
     * 绑定赚积分模块
     * @param moduleInfo 服务器返回的模块数据
     */
    public void bindModule(HashMap<String, String> pageParams, SignPageInfoProtocol.EarnCreditsModule moduleInfo) {
        // With a null or empty task list, it sets only the title; earlier rows and the more link
        // stay as they were.
        titleView.setText(moduleInfo.moduleTitle);
        if (Utilities.isNullOrEmpty(moduleInfo.list)) {
            return;
        }
        // 更多项按钮
        LinkInfo clickInfo = moduleInfo.clickInfo;
        if (moduleInfo.list.size() <= 3 || clickInfo == null || TextUtils.isEmpty(clickInfo.linkUrl)) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setText(moduleInfo.moduleSubtitle);
            moreView.setOnClickListener(new ModuleMoreClickListener(this, moduleInfo));
        }

        // 任务项，最多展示三项
        tipsContainer.removeAllViews();
        int maxCount = 3;
        int count = Math.min(maxCount, moduleInfo.list.size());
        for (int i = 0; i < count; i ++) {
            SignPageInfoProtocol.TaskInfo taskInfo = moduleInfo.list.get(i);
            // Inflated without a parent, so the row's 58 dp height is set explicitly through
            // layout params.
            View taskView = LayoutInflater.from(context).inflate(R.layout.layout_earn_credit_tips_item, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FontUtil.dpToPx(context, 58));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            taskView.setLayoutParams(layoutParams);
            // Each row is tagged with its 1-based position; with four tasks, the rows get tags 1,
            // 2 and 3.
            taskView.setTag(i+1);
            bindTaskItem(taskView, taskInfo);
            tipsContainer.addView(taskView);
        }
    }

    private void bindTaskItem(View view, SignPageInfoProtocol.TaskInfo taskInfo) {
        TextView nameView = Views.findViewById(view, R.id.name);
        TextView descView = Views.findViewById(view, R.id.desc);
        ImageView logoView = Views.findViewById(view, R.id.logo);
        Button stepView = Views.findViewById(view, R.id.step);

        nameView.setText(taskInfo.title);
        descView.setText(taskInfo.subtitle);
        ImageLoadHelper.loadImage(context, logoView, taskInfo.imgUrl);
        stepView.setText(taskInfo.buttonText);
        // The same listener handles taps on the whole row and on its button.
        TaskClickListener clickListener=new TaskClickListener(this, taskInfo, view);
        view.setOnClickListener(clickListener);
        stepView.setOnClickListener(clickListener);
    }
}
