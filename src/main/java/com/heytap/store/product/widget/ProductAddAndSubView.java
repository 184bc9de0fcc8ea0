/*
 * A horizontal amount picker built in code from three text views. The buttons go through change,
 * which keeps the amount in range and notifies only on a real change, while the setters redraw
 * without notifying.
 */
package com.heytap.store.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The amount of a product to buy: "-", the amount and "+". The amount stays between 1 (0 when the
 * limit is 0) and the order limit; "+" shows selected once the limit is reached.
 */
public class ProductAddAndSubView extends LinearLayout {

    /** Told each time the user changes the amount. */
    public interface OnNumChangeListener {
        void onNumChange();
    }

    /**
     * Limit and amount both start at 1, so the picker first shows 1 with minus disabled and plus
     * selected.
     */
    private int mMaxNum = 1;
    private int mCurrentNum = 1;
    private OnNumChangeListener mListener;
    private final TextView mNumSubView;
    private final TextView mNumView;
    private final TextView mNumAddView;

    public ProductAddAndSubView(Context context) {
        this(context, null);
    }

    public ProductAddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mNumSubView = button(context, "-");
        mNumView = button(context, "");
        mNumAddView = button(context, "+");
        mNumSubView.setOnClickListener(v -> change(mCurrentNum - 1));
        mNumAddView.setOnClickListener(v -> change(mCurrentNum + 1));
        show();
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        // 32 dp in pixels: at density 3.0, each view is at least 96 px wide.
        view.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    private void change(int num) {
        // The floor is 1, or 0 when the limit is 0: with limit 5 the range is 1 to 5, and with
        // limit 0 only 0 is allowed.
        int min = Math.min(1, mMaxNum);
        // Out-of-range or unchanged values return early, so the listener never hears of a no-op
        // click.
        if (num < min || num > mMaxNum || num == mCurrentNum) {
            return;
        }
        mCurrentNum = num;
        show();
        if (mListener != null) {
            mListener.onNumChange();
        }
    }

    private void show() {
        mNumView.setText(String.valueOf(mCurrentNum));
        mNumSubView.setEnabled(mCurrentNum > Math.min(1, mMaxNum));
        // Plus is only marked selected at the limit, not disabled; its clicks there reach change
        // and are dropped.
        mNumAddView.setSelected(mCurrentNum >= mMaxNum);
    }

    public int getMMaxNum() {
        return mMaxNum;
    }

    /** The order limit; a larger amount is brought down to it. */
    public void setMMaxNum(int maxNum) {
        // Negative limits become 0. Amount 7 with limit 5 becomes 5; then limit 0 makes it 0, and
        // limit 3 raises it back to 1. No listener is told.
        mMaxNum = Math.max(0, maxNum);
        if (mCurrentNum > mMaxNum) {
            mCurrentNum = mMaxNum;
        }
        if (mCurrentNum < Math.min(1, mMaxNum)) {
            mCurrentNum = Math.min(1, mMaxNum);
        }
        show();
    }

    public int getMCurrentNum() {
        return mCurrentNum;
    }

    public void setMCurrentNum(int currentNum) {
        // Stored as given and redrawn; the listener is not told.
        mCurrentNum = currentNum;
        show();
    }

    public OnNumChangeListener getMListener() {
        return mListener;
    }

    public void setMListener(OnNumChangeListener listener) {
        mListener = listener;
    }

    public TextView getMNumAddView() {
        return mNumAddView;
    }
}
