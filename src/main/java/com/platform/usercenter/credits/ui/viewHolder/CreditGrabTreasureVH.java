/*
 * Fills a single prize-draw card from module.creditsTreasure with the prize image, market price,
 * name, draw progress, lot counts and button text. bind also resolves module.clickForMore into
 * linkInfo, and that one link is shared by all three click targets: the "more" text, the grab
 * button and the grab layout. onClick opens the link and reports either a "more" click or a button
 * click under the element "lottery_phone".
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;

/**
 * @Desc 签到中奖礼物
 */
public class CreditGrabTreasureVH extends BaseVH<CostCreditsTabData.CostModule> implements View.OnClickListener {

    private TextView titleView;
    private TextView moreView;
    private ImageView image;
    private TextView firstPrizeView;
    private TextView awardTitleView;
    private ProgressBar progressBar;
    private TextView progressView;
    private TextView lotView;
    private NearButton grabButton;
    private View grabLayout;
    /**
     * linkInfo is null until bind resolves a link; while it is null, clicks only report statistics
     * and open nothing.
     */
    private LinkInfo linkInfo;

    private CostCreditsTabData.CostModule module;
    /**
     * context2 is assigned after the base constructor returns, so it is still null while initViews
     * runs; only bind and later calls use it.
     */
    private Context context2;

    public CreditGrabTreasureVH(Context context, View itemView) {
        super(context, itemView);
        context2 = context;
    }

    private void openLinkInfo(Context context) {
        if (linkInfo != null) {
            linkInfo.open(context);
        }
    }

    @Override
    protected void initViews() {
        titleView = (TextView) ViewFinder.findView(itemView, R.id.title);
        moreView = (TextView) ViewFinder.findView(itemView, R.id.more);
        moreView.setOnClickListener(this);
        // The "more" text is fixed here, and only its visibility depends on the bound data.
        moreView.setText(R.string.check_more);
        image = (ImageView) ViewFinder.findView(itemView, R.id.iv_image);
        firstPrizeView = (TextView) ViewFinder.findView(itemView, R.id.tv_first_prize);
        awardTitleView = (TextView) ViewFinder.findView(itemView, R.id.tv_award_title);
        progressBar = (ProgressBar) ViewFinder.findView(itemView, R.id.progress_bar);
        progressView = (TextView) ViewFinder.findView(itemView, R.id.tv_progress);
        lotView = (TextView) ViewFinder.findView(itemView, R.id.tv_lot);
        grabButton = (NearButton) ViewFinder.findView(itemView, R.id.tv_btn_grab);
        grabButton.setOnClickListener(this);
        grabLayout = ViewFinder.findView(itemView, R.id.layout_grab);
        grabLayout.setOnClickListener(this);
    }

    @Override
    public void bind(HashMap<String, String> curMap, CostCreditsTabData.CostModule module, int position) {
        // Without a treasure, bind returns early, so neither the card nor linkInfo changes.
        if (module != null && module.creditsTreasure != null) {
            this.module = module;
            linkInfo = LinkResolver.resolve(context2, module.clickForMore);
            // The "more" view is only ever made visible here. If a later bind resolves no link,
            // the view stays as the earlier bind left it.
            if (linkInfo != null) {
                moreView.setVisibility(View.VISIBLE);
            }
            titleView.setText(module.moduleTitle);

            if (module.creditsTreasure != null) {
                // The image corners are rounded with an 8dp radius converted to pixels.
                int radius = DensityUtils.dip2px(image.getContext(), 8.0F);
                GlideManager.getInstance().setCircularImage(image, module.creditsTreasure.commodityImgUrl, true, radius);
                // The price gets a leading space and a yuan sign; a marketPrice of 99 gives " ¥99"
                // before it is put into the format string.
                String price = " ¥" + module.creditsTreasure.marketPrice;
                String format = String.format(context2.getString(R.string.credit_sign_price_value), price);
                firstPrizeView.setText(format);
                awardTitleView.setText(module.creditsTreasure.commodityName);
                int progress = 0;
                // The percentage uses integer division and truncates: nowLot 37 of totalLot 120
                // gives 3700 / 120 = 30. A totalLot of zero leaves the progress at 0 and avoids
                // division by zero.
                if (module.creditsTreasure.totalLot != 0) {
                    progress = module.creditsTreasure.nowLot * 100 / module.creditsTreasure.totalLot;
                }
                progressBar.setProgress(progress);
                progressView.setText(progress + "%");

                // Both lot counts are turned into strings before formatting, so the format string
                // receives text arguments.
                String lotStr = String.format(context2.getString(R.string.credit_sign_grab_treasure_Lot),
                        module.creditsTreasure.nowLot + "", module.creditsTreasure.totalLot + "");
                lotView.setText(lotStr);
                grabButton.setText(module.creditsTreasure.buttonContent);
            }

            CreditStatistics.reportModuleExposure(context2, module.moduleType, module.moduleTitle, "pay_tab");
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.more) {
            openLinkInfo(v.getContext());
            CreditStatistics.reportMoreClick(v.getContext(), "lottery_phone");
        } else if (vId == R.id.tv_btn_grab || vId == R.id.layout_grab) {
            openLinkInfo(v.getContext());
            String elementBtnText = "";
            // A click coming from a view that is not a TextView, such as the layout, reports empty
            // button text.
            if (v instanceof TextView) {
                elementBtnText = (String) ((TextView) v).getText();
            }
            CreditStatistics.reportButtonClick(v.getContext(), "lottery_phone", elementBtnText, "0");
        }
    }

}
