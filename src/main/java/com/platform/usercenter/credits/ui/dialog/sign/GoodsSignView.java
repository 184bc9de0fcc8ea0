/*
 * Sign result view listing goods: the names become one multi-line text under the popup title, and
 * the button takes the goods' more-text and link.
 */
package com.platform.usercenter.credits.ui.dialog.sign;

import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.entity.CommodityInfo;
import com.platform.usercenter.credits.data.response.CreditSignData;

import java.util.ArrayList;
import java.util.List;

/** The result with goods the credits can buy; the button opens the goods list. */
public class GoodsSignView extends SignResultView {
    public GoodsSignView(ViewStub stub) {
        super(stub);
    }

    @Override
    protected void bind(CreditSignData data) {
        CreditSignData.PopupInfo popup = data.signPopupInfo.popupInfo;
        CreditSignData.SignCommodities goods = popup.signPopupCommodity;
        List<String> names = new ArrayList<>();
        // A missing goods block or list leaves names empty, and null items or names are skipped.
        if (goods != null && goods.commodityList != null) {
            for (CommodityInfo item : goods.commodityList) {
                if (item != null && item.commodityName != null) {
                    names.add(item.commodityName);
                }
            }
        }
        TextView text = view.findViewById(R.id.sign_result_gift);
        // Example: title "T" with names A and B gives "T\nA\nB"; an empty title gives "A\nB"; a
        // title with no names gives "T\n".
        text.setText(TextUtils.isEmpty(popup.title) ? TextUtils.join("\n", names) : popup.title + "\n" + TextUtils.join("\n", names));
        // Without goods, both arguments are null, so the button keeps its layout text and only
        // closes.
        bindButton(goods == null ? null : goods.clickForMoreText, goods == null ? null : goods.clickInfo);
    }
}
