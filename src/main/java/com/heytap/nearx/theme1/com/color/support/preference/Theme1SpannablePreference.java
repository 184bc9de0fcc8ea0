/*
 * A plain preference whose summary can carry tappable link spans.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class Theme1SpannablePreference extends Preference {
    public Theme1SpannablePreference( Context context)
    {
        super(context);
    }
    public Theme1SpannablePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public Theme1SpannablePreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view)
    {
        // After the standard bind, the summary gets a transparent highlight so tapped spans show
        // no colored box, LinkMovementMethod so span clicks are dispatched, and a
        // SpannableTouchListener for pressed feedback; layouts without a summary view are left
        // unchanged.
        super.onBindView(view);
        TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
        if (summaryView != null)
        {
            summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            summaryView.setMovementMethod(LinkMovementMethod.getInstance());
            summaryView.setOnTouchListener(new SpannableTouchListener(this,summaryView));
        }
    }
}
