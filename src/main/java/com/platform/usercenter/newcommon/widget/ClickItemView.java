/*
 * A clickable list row with a title, a second title, content text, an arrow and a bottom divider,
 * all inflated from one layout. The row is configured first from XML attributes and then through
 * setters. Content is drawn in a light color while it shows the XML hint and in a dark color once
 * setContent is called. setContent also sets hasContent, which controls whether getContent returns
 * the text or an empty string.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;

public class ClickItemView extends RelativeLayout {
    private ImageView bottomLineView;
    private ImageView arrowView;
    private TextView contentView;
    private TextView secondTitleView;
    private TextView titleView;
    /**
     * Set to true by either setContent overload and never reset. Until then contentView can show
     * only the hint, so getContent reports "".
     */
    private boolean hasContent = false;

    public ClickItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public ClickItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation must come first, because the lookups below search the children it adds to this
        // layout.
        inflate(context, R.layout.widget_click_item, this);
        setBackgroundResource(R.drawable.list_middle_selector);
        setClickable(true);
        titleView = Views.findViewById(this, R.id.setting_title);
        contentView = Views.findViewById(this, R.id.setting_content);
        secondTitleView = Views.findViewById(this, R.id.second_setting_title);
        arrowView = Views.findViewById(this, R.id.item_arrow);
        bottomLineView = Views.findViewById(this, R.id.bottom_line);
        // attrs is null when the view is built from code. The lookups below then return only what
        // the theme supplies, and the null and empty checks leave the layout defaults in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.clickItemView);
        if (typedArray != null) {
            String titleText = typedArray.getString(R.styleable.clickItemView_title_text);
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
            }
            String secondTitleText = typedArray.getString(R.styleable.clickItemView_second_title_text);
            if (!TextUtils.isEmpty(secondTitleText)) {
                secondTitleView.setText(secondTitleText);
            }
            // The hint is drawn in the light color, and hasContent stays false so the hint is
            // never reported as content.
            String contentHint = typedArray.getString(R.styleable.clickItemView_content_hint);
            if (!TextUtils.isEmpty(contentHint)) {
                contentView.setTextColor(getResources().getColor(R.color.usercenter_light_text_color));
                contentView.setText(contentHint);
            }
            Drawable backgroundView = typedArray.getDrawable(R.styleable.clickItemView_background);
            if (backgroundView != null) {
                setBackgroundDrawable(backgroundView);
            }
            // Maps 0 (also the default when the attribute is unset) to VISIBLE, 1 to INVISIBLE,
            // and any other value to GONE. For example, 2 hides the arrow and frees its space.
            int nextTagVisibility = typedArray.getInteger(R.styleable.clickItemView_arrow_visibility, 0);
            if (nextTagVisibility == 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else if (nextTagVisibility == 1) {
                arrowView.setVisibility(View.INVISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
            // Returns the TypedArray for reuse, so it must not be read after this line.
            typedArray.recycle();
        }
    }

    /**
     * Returns "" until a setContent overload has run, even if the hint text is showing.
     */
    public String getContent() {
        return hasContent ? contentView.getText().toString() : "";
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLineView.setVisibility(visibility);
    }

    /**
     * content is a string resource id, not a number to display. The dark color marks real content
     * as opposed to the hint.
     */
    public void setContent(int content) {
        hasContent = true;
        contentView.setTextColor(getResources().getColor(R.color.usercenter_dark_text_color));
        contentView.setText(content);
    }

    public void setContent(String content) {
        hasContent = true;
        contentView.setTextColor(getResources().getColor(R.color.usercenter_dark_text_color));
        contentView.setText(content);
    }

    /**
     * Takes a View visibility constant, unlike the 0/1/other codes that the XML attribute uses.
     */
    public void setNextTagVisibility(int next_tag_visibility) {
        arrowView.setVisibility(next_tag_visibility);
    }

    public void setSecondTitle(int secondTitle) {
        secondTitleView.setText(secondTitle);
    }

    public void setSecondTitle(String secondTitle) {
        secondTitleView.setText(secondTitle);
    }

    public void setSecondTitleVisibility(int visibility) {
        secondTitleView.setVisibility(visibility);
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * id is a dimension resource. It is resolved to whole pixels and applied in px units, so
     * density scaling is not applied a second time.
     */
    public void setTitleTextSize(int id) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(id));
    }
}
