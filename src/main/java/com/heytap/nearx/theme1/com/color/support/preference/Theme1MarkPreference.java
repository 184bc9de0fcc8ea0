package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

/**
 * A custom {@link Preference} which displays a mark on it's left or right side.
 *
 */
public class Theme1MarkPreference extends CheckBoxPreference {

    /**
     * Divider drawable in the bottom of the preference.
     */
    private Drawable dividerDrawable;

    /**
     * Is this preference is in group mode ?
     */
    private boolean groupMode = false;

    /**
     * The position of this preference in the preference categories.
     */
    private int position = -1;

    /**
     * The background resources array for all positions
     */
    private static final int[] backgroundResIds = {
            R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle,
            R.drawable.color_listitem_backgroud_tail,
            R.drawable.color_listitem_backgroud_full};

    /**
     * The style of this preference
     */
    int markStyle = 0;
    /**
     * The showDivider flag
     */
    private boolean showDivider = true;
    /**
     * The hasBorder flag
     */
    private boolean hasBorder;
    /**
     * density
     */
    private float density;
    /**
     * The min icon radius
     */
    private int minRadius;
    /**
     * The max icon radius
     */
    private int maxRadius;
    /**
     * The icon radius
     */
    private int iconRadius;
    /**
     * create clickable spannable string or not
     */
    private boolean clickSpanEnabled;


    /**
     * The constructor for the mark preference with an explicit default Style.
     *
     * @param context  The current context.
     * @param attrs    The attributes of the XML tag that is inflating the preference.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource
     *                 that supplies default values for the view.
     */
    public Theme1MarkPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Behaves as a checkbox preference that draws a check mark instead of a box.
        super(context, attrs, defStyle);
        // Get custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ColorMarkPreference, defStyle, 0);
        markStyle = typedArray.getInt(
                R.styleable.ColorMarkPreference_colorMarkStyle, 0);
        typedArray.recycle();

        // Retrieve the Preference XML attributes
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference, defStyle, 0);
        // The default 3 selects the full background, but it only applies when groupMode is false,
        // and groupMode defaults to true.
        position = typedArray.getInt(
                R.styleable.ColorPreference_colorPreferencePosition, 3);
        showDivider = typedArray.getBoolean(
                R.styleable.ColorPreference_colorShowDivider, showDivider);
        groupMode = typedArray.getBoolean(
                R.styleable.ColorPreference_colorIsGroupMode, true);
        dividerDrawable = DrawableLoader.getDrawableFromAttr(context, typedArray,
                R.styleable.ColorPreference_colorDividerDrawable);
        hasBorder = typedArray.getBoolean(R.styleable.ColorPreference_hasBorder, false);
        // 14 is a raw pixel fallback, not density-scaled, used until a measured icon supplies a
        // radius.
        iconRadius = typedArray.getDimensionPixelSize(R.styleable.ColorPreference_preference_icon_radius, 14);
        clickSpanEnabled = typedArray.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
        typedArray.recycle();

        // set default is checked
        setChecked(true);

        // density
        density = context.getResources().getDisplayMetrics().density;
        // Radius limits scale with density. At density 3 they are 14 and 36 px; at density 2 they
        // are (int) 9.33 = 9 and 24 px.
        minRadius = (int) (density * 14 / 3);
        maxRadius = (int) (density * 36 / 3);
    }

    public Theme1MarkPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Theme1MarkPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorMarkPreferenceStyle);
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // mark
        View mark = view.findViewById(R.id.color_tail_mark);
        // markStyle 0 shows the trailing mark, 1 the leading mark; any other value hides both.
        if (mark != null && mark instanceof Checkable) {
            if (markStyle == 0) {
                mark.setVisibility(View.VISIBLE);
                ((Checkable) mark).setChecked(isChecked());
            } else {
                mark.setVisibility(View.GONE);
            }
        }

        View headMarkView = view.findViewById(R.id.color_head_mark);
        if (headMarkView != null && headMarkView instanceof Checkable) {
            if (markStyle == 1) {
                headMarkView.setVisibility(View.VISIBLE);
                ((Checkable) headMarkView).setChecked(isChecked());
            } else {
                headMarkView.setVisibility(View.GONE);
            }
        }

        int pos = getPosition();
        // Set the background resource according to the value it represents.
        if (!groupMode && pos >= 0 && pos <= 3) {
            view.setBackgroundResource(backgroundResIds[pos]);
        } else {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        }

        //支持RoundImageView
        View iconView = view.findViewById(android.R.id.icon);
        if (iconView != null && iconView instanceof NearRoundImageView) {
            // A height of 0 means the view has not been measured yet, so the earlier or attribute
            // radius is kept.
            if (iconView.getHeight() != 0) {
                Drawable drawable = ((NearRoundImageView) iconView).getDrawable();
                // iconView.getHeight()获取到的有可能view未测量，值为0，这种情况就用默认值
                if (drawable != null) {
                    // A sixth of the drawable's height, clamped. For example, a 120 px icon gives
                    // 20, within 14 to 36 at density 3.
                    iconRadius = drawable.getIntrinsicHeight() / 6;
                    if (iconRadius < minRadius) {
                        iconRadius = minRadius;
                    } else if (iconRadius > maxRadius) {
                        iconRadius = maxRadius;
                    }
                }
            }
            NearRoundImageView roundImageView = (NearRoundImageView) iconView;
            roundImageView.setHasBorder(hasBorder);
            roundImageView.setBorderRectRadius(iconRadius);
        }
        // LinkMovementMethod makes link spans in the summary clickable; the transparent highlight
        // hides the press flash.
        if (clickSpanEnabled) {
            TextView summaryText = view.findViewById(android.R.id.summary);
            if (summaryText != null) {
                summaryText.setHighlightColor(getContext().getResources().
                        getColor(android.R.color.transparent));
                summaryText.setMovementMethod(LinkMovementMethod.getInstance());
                summaryText.setOnTouchListener(new MarkTouchListener(this, summaryText));
            }
        }
    }


}
