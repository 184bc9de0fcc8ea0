/*
 * Reads a jump-mark drawable, up to three status texts and a click style from the preference's XML
 * attributes once, in the four-argument constructor that the shorter constructors chain into, and
 * keeps them in fields. onBindView then applies those fields to whichever row view is bound, so
 * the same values are applied again on each bind. Each target view is looked up by id and skipped
 * when the layout lacks it. A null drawable or an empty text hides its view with GONE instead of
 * leaving old content.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

public class Theme1JumpPreference extends Theme1Preference {

    Drawable jumpMark;
    Context context;
    CharSequence statusText1;
    CharSequence statusText2;
    CharSequence statusText3;
    private int clickStyle = 0;

    /**
     * The constructor for the jump preference with an explicit default Style.
     *
     * @param context  The current context.
     * @param attrs    The attributes of the XML tag that is inflating the preference.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource
     *                 that supplies default values for the view.
     */
    public Theme1JumpPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // defStyle is also the default style for the custom attributes read below, so a theme can
        // supply the mark and texts without setting them on the XML tag.
        super(context, attrs, defStyle);
        this.context = context;
        // Get custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ColorJumpPreference, defStyle, 0);
        jumpMark = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorJumpPreference_color_jump_mark);
        statusText1 = a.getText(R.styleable.ColorJumpPreference_color_jump_status1);
        statusText2 = a.getText(R.styleable.ColorJumpPreference_color_jump_status2);
        statusText3 = a.getText(R.styleable.ColorJumpPreference_color_jump_status3);
        // Absent or unknown values fall back to 0, which onBindView leaves alone; only 1 and 2
        // change clickability.
        clickStyle = a.getInt(R.styleable.ColorJumpPreference_colorClickStyle, 0);
        a.recycle();
    }

    public Theme1JumpPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }


    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Resolved on every bind; a null jumpMark hides the mark rather than keeping a drawable
        // from an earlier bind.
        View mark = view.findViewById(R.id.color_preference_widget_jump);
        if (mark != null) {
            ViewUtils2.setForceDark(mark, false);
            if (jumpMark != null) {
                mark.setBackgroundDrawable(jumpMark);
                mark.setVisibility(View.VISIBLE);
            } else {
                mark.setVisibility(View.GONE);
            }
        }
        // Example: clickStyle 1 makes the row non-clickable, 2 forces it clickable, and 0 or any
        // other value keeps whatever the layout set.
        View clickparent = view.findViewById(R.id.theme1_preference);
        if (clickparent != null) {
            // 0 跟随系统
            switch (clickStyle) {
                case 1:
                    clickparent.setClickable(false);
                    break;

                case 2:
                    clickparent.setClickable(true);
                    break;
                default:
                    break;
            }
        }
        // The three status blocks share one rule: text that TextUtils.isEmpty rejects (null or
        // zero length) hides its view, otherwise the text is set and the view shown. Visibility is
        // set in both branches so a view reused from an earlier bind is not left in the wrong
        // state.
        TextView statusTextView1 = view.findViewById(R.id.color_statusText1);
        if (statusTextView1 != null) {
            CharSequence statusTextView1Content = statusText1;
            if (!TextUtils.isEmpty(statusTextView1Content)) {
                statusTextView1.setText(statusTextView1Content);
                statusTextView1.setVisibility(View.VISIBLE);
            } else {
                statusTextView1.setVisibility(View.GONE);
            }
        }

        TextView statusTextView2 = view.findViewById(R.id.color_statusText2);
        if (statusTextView2 != null) {
            CharSequence statusTextView2Content = statusText2;
            if (!TextUtils.isEmpty(statusTextView2Content)) {
                statusTextView2.setText(statusTextView2Content);
                statusTextView2.setVisibility(View.VISIBLE);
            } else {
                statusTextView2.setVisibility(View.GONE);
            }
        }

        TextView statusTextView3 = view.findViewById(R.id.color_statusText3);
        if (statusTextView3 != null) {
            CharSequence statusTextView3Content = statusText3;
            if (!TextUtils.isEmpty(statusTextView3Content)) {
                statusTextView3.setText(statusTextView3Content);
                statusTextView3.setVisibility(View.VISIBLE);
            } else {
                statusTextView3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for XML inflation: takes colorJumpPreferenceStyle from the theme as the default style,
     * then chains on with 0 as the style resource.
     */
    public Theme1JumpPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorJumpPreferenceStyle);
    }
}
