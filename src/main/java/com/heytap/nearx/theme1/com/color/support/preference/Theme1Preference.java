/*
 * A preference that styles its bound row from XML attributes: a position-based or group
 * background, a rounded icon whose corner radius is clamped to a density-scaled range, and
 * optionally a summary with tappable link spans. The constructor reads the attributes once and
 * derives the radius bounds. onBindView applies them on every bind and may overwrite iconRadius
 * from the icon drawable.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

public class Theme1Preference extends Preference {

    /**
     * Index into backgrounds for the row's place in a list; values outside 0..3 fall back to the
     * group selector drawable.
     */
    private int position = -1;
    private int iconRadius;
    private boolean hasBorder;
    private boolean showDivider = true;
    private boolean isGroupMode = false;
    private boolean enableClickSpan;
    private float density;
    private int minIconRadius;
    private int maxIconRadius;

    /**
     * Indexed by position: entries are the head, middle, tail and full list item drawables, in
     * that order.
     */
    private static final int[] backgrounds =
            new int[] {
                    R.drawable.color_listitem_backgroud_head,
                    R.drawable.color_listitem_backgroud_middle,
                    R.drawable.color_listitem_backgroud_tail,
                    R.drawable.color_listitem_backgroud_full
            };

    public Theme1Preference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public Theme1Preference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Theme1Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ColorPreference, defStyleAttr, defStyleRes);
        // Defaults when attributes are absent: position 3, group mode on, no border, a 14 pixel
        // icon radius and click spans off; showDivider keeps its field default of true.
        position = typedArray.getInt(R.styleable.ColorPreference_colorPreferencePosition, 3);
        showDivider = typedArray.getBoolean(R.styleable.ColorPreference_colorShowDivider, showDivider);
        isGroupMode = typedArray.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, true);
        hasBorder = typedArray.getBoolean(R.styleable.ColorPreference_hasBorder, false);
        iconRadius = typedArray.getDimensionPixelSize(R.styleable.ColorPreference_preference_icon_radius, 14);
        enableClickSpan = typedArray.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
        typedArray.recycle();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        // The radius bounds scale with density; e.g. density 3.0 gives min 14 and max 36 pixels,
        // and density 2.0 gives 9 and 24 after truncation.
        minIconRadius = (int) ((14 * density) / 3);
        maxIconRadius = (int) ((36 * density) / 3);
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        int position = getPosition();
        int backgroundResId;
        // Group mode overrides position, so backgrounds is consulted only when group mode is off
        // and position lies in 0 to 3.
        if (isGroupMode || position < 0 || position > 3) {
            backgroundResId = R.drawable.color_group_list_selector_item;
        } else {
            backgroundResId = backgrounds[position];
        }

        view.setBackgroundResource(backgroundResId);

        View arrowView = view.findViewById(android.R.id.icon);

        if (arrowView != null && arrowView instanceof NearRoundImageView) {
            // Once the icon view has a height, the radius becomes a sixth of the drawable's
            // intrinsic height, clamped to the bounds; e.g. a 120 px drawable gives 20, inside
            // 14..36 at density 3.0. The result stays in the field for later binds.
            if (arrowView.getHeight() != 0) {
                Drawable drawable = ((NearRoundImageView) arrowView).getDrawable();
                if (drawable != null) {
                    iconRadius = drawable.getIntrinsicHeight() / 6;
                    if (iconRadius < minIconRadius) {
                        iconRadius = minIconRadius;
                    } else if (iconRadius > maxIconRadius) {
                        iconRadius = maxIconRadius;
                    }
                }
            }
            NearRoundImageView imageView = (NearRoundImageView) arrowView;
            imageView.setHasBorder(hasBorder);
            imageView.setBorderRectRadius(iconRadius);
        }

        // With click spans enabled, the summary gets a transparent highlight, link movement so its
        // spans react to taps, and a touch listener for press feedback inside a selection.
        if (enableClickSpan) {
            TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                summaryView.setHighlightColor(
                        getContext().getResources().getColor(android.R.color.transparent));
                summaryView.setMovementMethod(LinkMovementMethod.getInstance());
                summaryView.setOnTouchListener(new PreferenceTouchListener(this, summaryView));
            }
        }
    }
}
