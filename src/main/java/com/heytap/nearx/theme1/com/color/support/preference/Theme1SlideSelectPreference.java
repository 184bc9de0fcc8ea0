/*
 * Extends the themed preference with a status line read from XML and a select state that sets
 * whether the inner preference view is clickable. The constructor reads the status text once.
 * onBindView runs the parent styling, then applies the state and shows or hides the status text on
 * each bind.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brivozo.R;

public class Theme1SlideSelectPreference extends Theme1Preference {
    Context context;
    private TextView statusText;
    private int selectState = 0;

    CharSequence statusMessage;

    public Theme1SlideSelectPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorSlideSelectPreferenceStyle);
    }

    public Theme1SlideSelectPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Theme1SlideSelectPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorSlideSelectPreference, defStyleAttr, 0);

        statusMessage = typedArray.getText(R.styleable.ColorSlideSelectPreference_color_select_status1);

        typedArray.recycle();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Each bind tags the row with a fresh Object, replacing any earlier tag.
        Object tag = new Object();
        view.setTag(tag);
        View pressedView = view.findViewById(R.id.theme1_preference);
        if (pressedView != null) {
            // State 1 makes the view unclickable and 2 makes it clickable; any other value, the
            // initial 0 included, leaves clickability as it was.
            switch (selectState) {
                case 1:
                    pressedView.setClickable(false);
                    break;
                case 2:
                    pressedView.setClickable(true);
                    break;
            }
        }
        statusText = (TextView) view.findViewById(R.id.color_statusText_select);
        if (statusText != null) {
            CharSequence message = statusMessage;
            // Null or empty status text hides the view with GONE, so it takes no space in the row.
            if (!TextUtils.isEmpty(message)) {
                statusText.setText(message);
                statusText.setVisibility(View.VISIBLE);
            } else {
                statusText.setVisibility(View.GONE);
            }
        }
    }
}
