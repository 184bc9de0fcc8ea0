/*
 * Preference row with a jump mark drawable and optional status text, styled by theme attributes
 * read once in the constructor. onBindView hands the mark, the status, whether a summary exists
 * and the two paddings to a JumpPreferenceHelper. It then sets the row's clickability by click
 * style. The mark and status setters call notifyChanged only when the value changes, so the row
 * rebinds. setClickStyle does not, so a new style applies at the next bind.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.brivozo.R;

public class NearJumpPreference extends NearPreference {

    /**
     * Click styles read from the clickStyle attribute; any other value leaves the row as inflated.
     */
    private static final int NORMAL = 0;
    private static final int FORCE_CLICK = 1;
    private static final int FORCE_UNCLICK = 2;

    private float iconPadding;
    private float paddingStart;

    private Context mContext;
    private Drawable mJumpRes;
    private CharSequence mStatusText;
    private int mClickStyle = NORMAL;
    private JumpPreferenceHelper mPresenter = new JumpPreferenceHelper();

    public NearJumpPreference(Context context) {
        this(context, null);
    }

    public NearJumpPreference(Context context, AttributeSet attrs) {
        this(context, attrs, JumpPreferenceHelper.resolveThemeAttr(0));
    }

    public NearJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearJumpPreference, defStyleAttr, 0);
        this.mJumpRes = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.NearJumpPreference_jumpMark);
        this.mStatusText = a.getText(R.styleable.NearJumpPreference_jumpStatus);
        mClickStyle = a.getInt(R.styleable.NearJumpPreference_clickStyle, 0);
        // Unset paddings default to 24dp and 16dp converted to pixels; at density 2.0 that gives
        // 48 and 32.
        paddingStart = a.getDimension(R.styleable.NearJumpPreference_paddingStart, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics()));
        iconPadding = a.getDimension(R.styleable.NearJumpPreference_iconPadding, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.getResources().getDisplayMetrics()));
        a.recycle();
    }

    public int getClickStyle() {
        return mClickStyle;
    }

    public Drawable getJump() {
        return mJumpRes;
    }

    public CharSequence getStatusText() {
        return mStatusText;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // The summary flag is true only when getSummary is neither null nor empty.
        mPresenter.bindJumpWidget(
                view, this.mJumpRes, this.mStatusText, !TextUtils.isEmpty(this.getSummary()),
                paddingStart,
                iconPadding
        );
        View layout = view.findViewById(R.id.theme1_preference);
        if (layout != null) {
            // Style 1 makes the theme1_preference layout non-clickable and style 2 makes it
            // clickable; style 0 does nothing, and a missing layout skips the switch.
            switch (mClickStyle) {
                case NORMAL:
                    break;
                case FORCE_CLICK:
                    layout.setClickable(false);
                    break;
                case FORCE_UNCLICK:
                    layout.setClickable(true);
                    break;
                default:
                    break;
            }
        }
    }

    public void setClickStyle(int clickStyle) {
        this.mClickStyle = clickStyle;
    }

    public void setJump(int resourceId) {
        this.setJump(DrawableLoader.getDrawableSafely(mContext, resourceId));
    }

    public void setJump(Drawable jumpRes) {
        // Drawables are compared by reference, so an equal but distinct drawable still triggers a
        // rebind.
        if (this.mJumpRes != jumpRes) {
            this.mJumpRes = jumpRes;
            this.notifyChanged();
        }
    }

    public void setStatusText(CharSequence text) {
        // Returns when both values are null or when text equals the current value. For example,
        // null over "x" or "y" over "x" stores the new value and rebinds, while "x" over "x" does
        // neither.
        if ((text != null || this.mStatusText == null) && (text == null || text.equals(this.mStatusText))) {
            return;
        }

        this.mStatusText = text;
        this.notifyChanged();
    }
}
