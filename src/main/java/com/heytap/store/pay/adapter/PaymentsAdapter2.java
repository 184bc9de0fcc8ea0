/*
 * Shows a payment screen as one list: a header row with the order price and a countdown, then one
 * row per payment method. setPayListDetails supplies the data, and position 0 is always the
 * header, so payment row N reads payment form N-1. The header bind starts a single CountTime,
 * which keeps updating the shared timeView and reports through OnCountDownListener when time runs
 * out. The selected payment row can show an inner grid of installment options from
 * PaymentsInnerAdapter. Taps on the whole row and taps on an installment option both reach
 * OnItemClickLitener, each with its own arguments.
 */
package com.heytap.store.pay.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.pay.R;
import com.heytap.store.pay.bean.PayListDetails;
import com.heytap.store.protobuf.FenQiParamsForm;
import com.heytap.store.protobuf.OrderDetailForm;
import com.heytap.store.protobuf.PaymentListForm;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.PriceUtil;
import com.heytap.store.util.TimeUtil;
import com.heytap.widget.GridItemDecoration;

import java.util.List;

public class PaymentsAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private PayListDetails payListDetails;

    /**
     * Set by the header holder constructor rather than by a bind, and read by updateCountDownText
     * and cancelCountDown, so it stays null until a header row has been created.
     */
    private TextView timeView;
    /**
     * Only position 0 gets this type; every other position reports the default type from super, so
     * onCreateViewHolder treats any other type as a payment row.
     */
    private int headerViewType = 10010;
    private boolean unusedFlag = false;
    /**
     * Holds an adapter position of the checked payment row, not a list index; the default 1 is the
     * first payment row because the header takes position 0.
     */
    private int selectedPosition = 1;
    private OnItemClickLitener itemClickListener;
    private OnIsShowOrder isShowOrderListener;
    /**
     * Created at most once, on a header bind with a positive duration, and reused after that.
     */
    private CountTime countDownTimer;
    private OnCountDownListener countDownListener;
    /**
     * Lets bindHeader read the times and set the countdown text once per data set;
     * setPayListDetails sets it to true and bindHeader clears it, so scrolling the header back
     * into view does not reset the shown time.
     */
    private boolean needsTimeUpdate = true;

    /**
     * 这个方法以内部类形式创建了一个倒计时类，可以在合适的时候start。
     */
    private class CountTime extends CountDownTimer {
        public CountTime(long millisInFuture, long countDownInterval) {
            /**
             * CountDownTimer有两个参数。
             * 第一个参数是定时的总时长。
             * 第二个参数是定时隔多久走一下onTick()方法
             */
            super(millisInFuture, countDownInterval);
        }

        // 计时完毕时触发
        @Override
        public void onFinish() {
            // Reaching zero is reported through the same callback that bindHeader uses when the
            // duration is already below 1.
            if (countDownListener != null) {
                countDownListener.onCountDownFinished();
            }
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick comes at the 1000 ms interval chosen in bindHeader and rewrites the shared
            // header time view with the remaining milliseconds.
            updateCountDownText(millisUntilFinished);
        }
    }

    @Override
    public int getItemCount() {
        // The count adds one header row to the payment forms. Each row reads payment form
        // position-1, so a row past the payment list size would throw on get().
        int count = 0;
        if (payListDetails != null) {
            if (payListDetails.getPaymentListForms() != null && payListDetails.getPaymentListForms().size() > 0) {
                count = count + payListDetails.getPaymentListForms().size();
            }

            // The header row is counted whenever payListDetails is set, so an empty or null
            // payment list still shows the header, and with no data the count is 0; for example
            // three payment forms give four rows.
            count = count + 1;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder class matches the type chosen in onCreateViewHolder, so the header bind never
        // reads from the payment list.
        if (holder instanceof PaymentsHanderHolder) {//头布局
            // 渲染数据
            bindHeader((PaymentsHanderHolder) holder, payListDetails);
        } else {//item布局
            // 渲染数据
            bindPaymentItem((PaymentsHolder) holder, position, payListDetails);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Kept so bindPaymentItem can build the inner grid layout managers; it is set only once a
        // holder has been created.
        context = parent.getContext();
        if (viewType == headerViewType) {//头布局--
            // 生成View布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hander_layout, parent, false);

            // 创建ViewHolder
            holder = new PaymentsHanderHolder(view);
        } else {//item布局
            // 生成View布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_payments, parent, false);

            // 创建ViewHolder
            holder = new PaymentsHolder(view);
        }
        return holder;
    }

    public interface OnCountDownListener {
        void onCountDownFinished();
    }

    public void setCountDownListener(OnCountDownListener listener) {
        this.countDownListener = listener;
    }
    // 设置支付数据
    public void setPayListDetails(PayListDetails payListDetails) {
        this.payListDetails = payListDetails;
        // Reset so the next header bind reads the new start and end times, and
        // notifyDataSetChanged triggers that bind.
        needsTimeUpdate = true;
        this.notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // The position counts the header, so passing 1 selects the first payment form; every row
        // is rebound to move the check mark.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    // 渲染数据到支付列表
    private void bindPaymentItem(PaymentsHolder paymentsHolder, int position, PayListDetails payListDetails) {
        if (payListDetails != null) {
            if (payListDetails.getPaymentListForms() != null && payListDetails.getPaymentListForms().size() > 0) {
                PaymentListForm paymentListForm = payListDetails.getPaymentListForms().get(position - 1);//获取要显示的支付信息，
                // 头布局占第 0 位，所以此处取position-1

                if (paymentListForm == null) {
                    return;
                }

                // Holders are recycled between payment forms, so the step lines are hidden first
                // and shown again only for a selected row that has installments.
                paymentsHolder.firstStepView.setVisibility(View.GONE);
                paymentsHolder.lastStepView.setVisibility(View.GONE);

                String paymentCode = paymentListForm.paymentCode;
                final Double amount = paymentListForm.amount;
                final Double firstFee = paymentListForm.firstFee;
                String label = paymentListForm.label;
                Double groupPayPercent = paymentListForm.groupPayPercent;//百分比
                List<FenQiParamsForm> fenQiParamsForm = paymentListForm.fenQiParamsForm;
                // Clickability, enabled state, checkbox background and name colour are restored to
                // the values captured in the holder constructor, which undoes the unavailable look
                // from an earlier bind.
                paymentsHolder.itemView.setClickable(true);
                paymentsHolder.selectCheckBox.setEnabled(true);
                paymentsHolder.selectCheckBox.setBackground(paymentsHolder.defaultCheckBoxBackground);
                paymentsHolder.nameView.setTextColor(paymentsHolder.defaultNameColors);
                if (!TextUtils.isEmpty(label)) {
                    // Label "0" hides the tag, "1" marks the method as unavailable, and any other
                    // non-empty text is shown as the tag.
                    if (label.equals("0")) {
                        paymentsHolder.markView.setVisibility(View.GONE);
                    } else if (label.equals("1")) {
                        // The click and enabled state set here is restored above on every bind,
                        // so a recycled row does not keep it.
                        paymentsHolder.itemView.setClickable(false);
                        paymentsHolder.selectCheckBox.setEnabled(false);
                    } else {
                        paymentsHolder.markView.setVisibility(View.VISIBLE);
                        paymentsHolder.markView.setText(label);
                    }
                } else {
                    paymentsHolder.markView.setVisibility(View.GONE);
                }

                //支付图标字段
                if ("alipay".equals(paymentCode)) {
                    paymentsHolder.iconView.setImageResource(R.drawable.pay_alipay);
                    paymentsHolder.nameView.setText("支付宝");
                    paymentsHolder.limitView.setVisibility(View.GONE);
                } else if ("weixin_js".equals(paymentCode)) {
                    paymentsHolder.iconView.setImageResource(R.drawable.pay_wechat);
                    paymentsHolder.nameView.setText("微信支付");
                    paymentsHolder.limitView.setVisibility(View.GONE);
                } else if ("huabei".equals(paymentCode)) {
                    paymentsHolder.iconView.setImageResource(R.drawable.pay_alipay_hp);
                    paymentsHolder.nameView.setText("花呗分期");
                    paymentsHolder.limitView.setVisibility(View.GONE);
                } else if ("oppo_pay".equals(paymentCode)) {
                    paymentsHolder.iconView.setImageResource(R.drawable.pay_oppoer);
                    paymentsHolder.nameView.setText("秋贝好分期");
                    // The credit line appears only when availableCredit is present; it is divided
                    // by 100.0 for display, so 12345 shows as ¥ 123.45, and the low-credit text is
                    // used only when amount is present and larger than the credit, compared before
                    // that division.
                    if (paymentListForm.availableCredit != null) {
                        paymentsHolder.limitView.setVisibility(View.VISIBLE);
                        if (paymentListForm.amount == null || paymentListForm.availableCredit >= paymentListForm.amount) {
                            paymentsHolder.limitView.setText("OPPO旗下产品，可用" + String.format(" ¥ %.2f", paymentListForm.availableCredit / 100.0));
                        } else {
                            paymentsHolder.limitView.setText("额度不足，可用" + String.format(" ¥ %.2f", paymentListForm.availableCredit / 100.0));
                        }
                    }

                } else if ("group_pay".equals(paymentCode)) {
                    paymentsHolder.iconView.setImageResource(R.drawable.pay_oppoer_hp);
                    paymentsHolder.nameView.setText("花呗分期+现金支付");
                    paymentsHolder.limitView.setVisibility(View.VISIBLE);
                    paymentsHolder.limitView.setText("若花呗额度不足，推荐使用");
                } else if ("baidu_pay".equals(paymentCode)) {

                }

                // Unavailable rows are greyed and the method returns here, so they never get the
                // checked state, inner list or click listener that is set below.
                if (label != null && "1".equals(label)) {
                    paymentsHolder.selectCheckBox.setBackgroundResource(R.drawable.pay_item_gone);
                    paymentsHolder.nameView.setTextColor(Color.parseColor("#99000000"));
                    return;
                }

                //适配pos = 1 的 disabled
                if (position == 1 && selectedPosition == 1 && "1".equals(label)) {
                    selectedPosition++;
                }

                // The selected row shows the installment grid when it has options, and the two
                // step lines also need groupPayPercent, amount and firstFee; for example amount
                // 3000 and firstFee 1000 give steps formatted from 1000 and 2000.
                if (selectedPosition == position) {
                    paymentsHolder.selectCheckBox.setChecked(true);
                    if (fenQiParamsForm != null && fenQiParamsForm.size() > 0) {//set分期内部list
                        paymentsHolder.innerList.setVisibility(View.VISIBLE);
                        if (groupPayPercent != null && amount != null && firstFee != null) {
                            paymentsHolder.firstStepView.setVisibility(View.VISIBLE);
                            paymentsHolder.firstStepView.setText("第 1 步：花呗分期支付 ¥ " + PriceUtil.priceUtil(firstFee.doubleValue()));
                            paymentsHolder.lastStepView.setVisibility(View.VISIBLE);
                            paymentsHolder.lastStepView.setText("第 2 步：支付宝现金支付 ¥ " + PriceUtil.priceUtil(amount - firstFee));
                        }
                    } else {
                        paymentsHolder.innerList.setVisibility(View.GONE);
                    }
                } else {
                    paymentsHolder.selectCheckBox.setChecked(false);
                    paymentsHolder.innerList.setVisibility(View.GONE);
                }
                String qiShuText;
                if (fenQiParamsForm != null && fenQiParamsForm.size() > 0) {//set分期内部list
                    {
                        // A new two-column grid manager is set on each bind, with vertical
                        // scrolling of the inner grid turned off.
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        paymentsHolder.innerList.setLayoutManager(layoutManager);
                    }
                    // A new inner adapter on every bind starts at selectedIndex 0, so rebinding a
                    // row sets its installment choice back to the first option.
                    final PaymentsInnerAdapter innerAdapter = new PaymentsInnerAdapter();
                    int count = paymentsHolder.innerList.getItemDecorationCount();
                    // The decoration is added only when the list has none, so reusing the same
                    // holder does not stack spacing decorations.
                    if (count == 0) {
                        paymentsHolder.innerList.addItemDecoration(new GridItemDecoration(2, 7, false));
                    }
                    paymentsHolder.innerList.setAdapter(innerAdapter);
                    innerAdapter.setFenQiList(fenQiParamsForm);

                    // The first option's qiShu is what a whole-row click reports, whichever option
                    // is highlighted.
                    final String qiShu1 = fenQiParamsForm.get(0).qiShu;
                    innerAdapter.setOnInnerItemClickListener(new PaymentsInnerAdapter.OnInnerItemClickLitener() {
                        @Override
                        public void onInnerItemClick(View view, int innerPosition, double totalFee, String qiShu, String summary, boolean isAll) {
                            // The inner adapter always passes false here, so the tapped option
                            // becomes the highlighted one before the outer listener is told.
                            if (!isAll) {
                                innerAdapter.setSelectedIndex(innerPosition);
                            }
                            if (itemClickListener != null) {
                                // The reported position is the holder's adapter position at click
                                // time, which counts the header.
                                itemClickListener.onItemClick(paymentsHolder.itemView, paymentsHolder.getAdapterPosition(), innerPosition, paymentCode, totalFee, qiShu, summary, false);
                            }

                        }
                    });
                    qiShuText = qiShu1;
                } else {
                    qiShuText = "";
                }

                paymentsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String innerTextSummary = "";
                        // The summary is read at click time from the inner adapter the row holds
                        // at that moment, so it matches the highlighted option; a row whose inner
                        // list has no such adapter sends an empty summary.
                        if (paymentsHolder.innerList.getAdapter() instanceof PaymentsInnerAdapter) {
                            PaymentsInnerAdapter innerAdapter = (PaymentsInnerAdapter) paymentsHolder.innerList.getAdapter();
                            innerTextSummary = innerAdapter.getSummary();

                        }
                        // A whole-row click reports innerPosition 100 and isAll true, and it is
                        // dropped when amount is null.
                        if (itemClickListener != null && amount != null)
                            itemClickListener.onItemClick(paymentsHolder.itemView, paymentsHolder.getAdapterPosition(), 100, paymentCode, amount, qiShuText, innerTextSummary, true);
                    }
                });
            }
        }
    }

    /**
     * 更新金钱显示布局数值
     */
    private void bindHeader(PaymentsHanderHolder paymentsHanderHolder, PayListDetails payListDetails) {
        if (payListDetails != null) {
            if (payListDetails.getOrderDetailForms() != null && payListDetails.getOrderDetailForms().size() > 0) {
                // The first order detail serves only as a null guard; none of its fields are read
                // below.
                OrderDetailForm orderDetailForm = payListDetails.getOrderDetailForms().get(0);

                if (orderDetailForm == null) {
                    return;
                }

                String orderPrice = payListDetails.getOrderPrice() == null ? "" : payListDetails.getOrderPrice();
                paymentsHanderHolder.priceView.setText(orderPrice);

                paymentsHanderHolder.priceView.getPaint().setFakeBoldText(true);
                paymentsHanderHolder.marketPriceView.getPaint().setFakeBoldText(true);
                if (payListDetails.getEndTime() != null) {
                    long endTime = TimeUtil.getStringToMills(payListDetails.getEndTime());//截止时间的时间戳
                    long startTime = TimeUtil.getStringToMills(payListDetails.getStartTime());//开始时间的时间戳
                    // The difference of the two parsed times is the countdown length, and
                    // CountDownTimer treats it as milliseconds, so 900000 counts down 15 minutes
                    // in 1000 ms ticks.
                    long time = endTime - startTime;
                    if (needsTimeUpdate) {
                        needsTimeUpdate = false;
                        LogUtil.d("pay_debug", "endTime:" + endTime);
                        LogUtil.d("pay_debug", "startTime:" + startTime);
                        if (time >= 1) {
                            timeView.setText(TimeUtil.getTime2(time));
                            timeView.getPaint().setFakeBoldText(true);
                            // 启动一个倒计时，从设置的时间开始倒计时
                            if (NullObjectUtil.isNull(countDownTimer)) {
                                countDownTimer = new CountTime(time, 1000);
                                countDownTimer.start();
                            }
                        } else {
                            // 倒计时结束
                            if (countDownListener != null) {
                                countDownListener.onCountDownFinished();
                            }
                        }
                    }
                }
            }
        }
    }

    public void cancelCountDown() {
        // Cancelling happens only once a header has set timeView; the cancelled timer stays in
        // countDownTimer, so bindHeader does not create another one afterwards.
        if (!NullObjectUtil.isNull(timeView)) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    private void updateCountDownText(long time) {
        // Ticks that arrive before a header exists are ignored.
        if (!NullObjectUtil.isNull(timeView)) {
            timeView.setText(TimeUtil.getTime2(time));
        }
    }

    /**
     * item点击事件
     */
    public interface OnItemClickLitener {
        /**
         * isAll is true for a whole-row click, which sends innerPosition 100, the form amount and
         * the first option's qiShu, and false for an installment tap, which sends the inner index
         * and that option's totalFee.
         */
        void onItemClick(View view, int position, int innerPosition, String channelCode, double amount, String qiShu, String summary, boolean isAll);
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.itemClickListener = listener;
    }


    /**
     * 是否显示团购标签点击事件
     */
    public interface OnIsShowOrder {
        void onShowOrder(boolean isShow);
    }

    public void setOnIsShowOrderListener(OnIsShowOrder isShowOrderListener) {
        this.isShowOrderListener = isShowOrderListener;

    }

    // 头部时间文字数据
    class PaymentsHanderHolder extends RecyclerView.ViewHolder {
        TextView marketPriceView;//头部副标题的价格标识
        TextView priceView;//头部副标题金额数组成的字符串TextView

        public PaymentsHanderHolder(View view) {
            super(view);

            // Each header holder writes the adapter-wide timeView, so the countdown updates the
            // most recently created header view.
            timeView = view.findViewById(R.id.pay_time);
            marketPriceView = view.findViewById(R.id.pay_price_mart);
            priceView = view.findViewById(R.id.pay_price);
        }
    }

    // 支付列表数据
    class PaymentsHolder extends RecyclerView.ViewHolder {
        CheckBox selectCheckBox;//是否选中"选择项"圆圈
        RecyclerView innerList;//支付方式内的分期 inner 列表
        ImageView iconView;//支付方式图标
        TextView nameView;//支付方式的文字描述
        TextView limitView;//额度显示
        TextView markView;//支付方式标签
        TextView firstStepView;//第一步
        TextView lastStepView;//第二步
        /**
         * Captured from the inflated layout before any bind, so bindPaymentItem can restore the
         * normal look after the row was shown as unavailable.
         */
        Drawable defaultCheckBoxBackground;
        ColorStateList defaultNameColors;

        public PaymentsHolder(View view) {

            super(view);
            selectCheckBox = view.findViewById(R.id.pay_select);
            innerList = view.findViewById(R.id.pay_inner_list);

            iconView = view.findViewById(R.id.pay_icon);
            nameView = view.findViewById(R.id.pay_name);
            limitView = view.findViewById(R.id.pay_limit);
            markView = view.findViewById(R.id.pay_mark);
            firstStepView = view.findViewById(R.id.pay_inner_first);
            lastStepView = view.findViewById(R.id.pay_inner_last);
            defaultCheckBoxBackground = selectCheckBox.getBackground();
            defaultNameColors = nameView.getTextColors();
        }
    }
}
