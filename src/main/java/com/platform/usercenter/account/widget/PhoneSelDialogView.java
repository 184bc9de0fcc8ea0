/*
 * Two-slot SIM chooser. It inflates a layout with one row per SIM slot and fills each row's
 * carrier name and number from subscription info. SimSelectClickListener is attached to both row
 * containers; it swaps the check icons and sets mSelectedIndex, which getSelectedIndex hands to
 * the caller. The index starts at 0 before any tap.
 */
package com.platform.usercenter.account.widget;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.Views;

import java.util.List;

public class PhoneSelDialogView extends ConstraintLayout {

    private TextView mTitle0;
    private TextView mTitle1;
    private TextView mPhone0;
    private TextView mPhone1;
    /**
     * Package-private so SimSelectClickListener can swap the check and uncheck images.
     */
    ImageView mIvPhone0;
    ImageView mIvPhone1;

    /**
     * SimSelectClickListener sets this together with mSelectedIndex, so after a tap it is true
     * exactly when the index is 0. Before any tap it is false while the index is already 0.
     */
    boolean mIsSlot0Selected;
    int mSelectedIndex = 0;

    public PhoneSelDialogView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneSelDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneSelDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_phone_sel_dialog, this);
        //layout
        ConstraintLayout constraintLayoutContaint0 = (ConstraintLayout) Views.findViewById(this, R.id.v_constraint_containt0);
        ConstraintLayout constraintLayoutContaint1 = (ConstraintLayout) Views.findViewById(this, R.id.v_constraint_containt1);
        //tv
        mTitle0 = (TextView) Views.findViewById(this, R.id.tv_phone_title0);
        mTitle1 = (TextView) Views.findViewById(this, R.id.tv_phone_title1);
        mPhone0 = (TextView) Views.findViewById(this, R.id.tv_phone0);
        mPhone1 = (TextView) Views.findViewById(this, R.id.tv_phone1);
        //iv
        mIvPhone0 = (ImageView) Views.findViewById(this, R.id.iv_phone0);
        mIvPhone1 = (ImageView) Views.findViewById(this, R.id.iv_phone1);

        //click
        Views.setViewClickListener(new SimSelectClickListener(this), constraintLayoutContaint0, constraintLayoutContaint1);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setOperatorsAndPhones(List<SubscriptionInfo> subs) {
        // With no subscription list, only the generic "card 1" and "card 2" titles are set, and
        // the number fields keep their inflated text.
        if (subs == null) {
            mTitle0.setText(getContext().getString(R.string.card) + "1");
            mTitle1.setText(getContext().getString(R.string.card) + "2");
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (SubscriptionInfo si : subs) {
                final int slotId = si.getSimSlotIndex();
                // Only slots 0 and 1 are shown, and entries for any other slot are skipped. A
                // later entry for the same slot overwrites an earlier one. For example, a single
                // subscription in slot 1 fills only the second row and leaves the first row as
                // inflated.
                if (slotId == 0) {
                    mTitle0.setText(si.getCarrierName());
                    mPhone0.setText(si.getNumber());
                } else if (slotId == 1) {
                    mTitle1.setText(si.getCarrierName());
                    mPhone1.setText(si.getNumber());
                }
            }
        }
    }
}
