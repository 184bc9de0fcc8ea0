/*
 * A clickable row showing a title and a summary. It inflates a layout whose text views carry the
 * platform title and summary ids. Each text can be set from a string resource id or from a literal
 * string.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;

public class ColorPreferenceView extends LinearLayout {

    private TextView summaryView;
    private TextView titleView;

    public ColorPreferenceView(Context context) {
        super(context);
        initView(context, null);
    }

    public ColorPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        // Inflation must come before the lookups below, which find the inflated children by
        // android.R.id.title and android.R.id.summary.
        inflate(context, R.layout.widget_preference_item, this);
        setBackgroundResource(R.drawable.list_middle_selector);
        // Marked clickable here, so the selector background reacts to presses even before a
        // listener is set.
        setClickable(true);
        titleView = Views.findViewById(this, android.R.id.title);
        summaryView = Views.findViewById(this, android.R.id.summary);
    }

    /**
     * The int overloads take string resource ids, while the String overloads set the text
     * directly.
     */
    public void setSummary(int summary)
    {
        summaryView.setText(summary);
    }

    public void setTitle(int title)
    {
        titleView.setText(title);
    }

    public void setSummary(String summary)
    {
        summaryView.setText(summary);
    }

    public void setTitle(String string)
    {
        titleView.setText(string);
    }
}
