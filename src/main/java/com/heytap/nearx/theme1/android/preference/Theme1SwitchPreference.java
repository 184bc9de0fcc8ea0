/*
 * A switch preference drawn as one row of a card-style list, with its look set by styled
 * attributes read once in the constructor. onCreateView inflates the row and the widget layout;
 * onBindView, on every display, matches the switch to the stored state, attaches the shared
 * checked handler and chooses background and divider from position and group mode. Toggles reach
 * the change listener through CheckedChangeHandler, which reverts the switch when the listener
 * declines.
 */
package com.heytap.nearx.theme1.android.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.SwitchPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1Switch;
import com.brivozo.R;

public class Theme1SwitchPreference extends SwitchPreference {
    /**
     * Backgrounds for positions 0 to 3 (head, middle, tail, full), consulted only outside group
     * mode.
     */
    private static final int[] backgroundResIds = new int[]{R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle, R.drawable.color_listitem_backgroud_tail, R.drawable.color_listitem_backgroud_full};
    private final CheckedChangeHandler checkedListener = new CheckedChangeHandler();
    /**
     * Expected range 0..3; the constructor's attribute default is 3, the full row.
     */
    private int position = -1;
    private boolean showDivider = true;
    private boolean groupMode = false;
    private Drawable dividerDrawable;
    private boolean clickSpanEnabled;

    public Theme1SwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchPreferenceStyle);
    }

    public Theme1SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Theme1SwitchPreference(Context context, AttributeSet attrs, int defStyle,
            int defStyleSub) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference,
                defStyle, 0);
        this.position = typedArray.getInt(R.styleable.ColorPreference_colorPreferencePosition, 3);

        this.showDivider = typedArray.getBoolean(R.styleable.ColorPreference_colorShowDivider, this.showDivider);
        this.groupMode = typedArray.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, true);
        this.dividerDrawable = DrawableLoader.getDrawableFromAttr(context, typedArray, R.styleable.ColorPreference_colorDividerDrawable);
        this.clickSpanEnabled = typedArray.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
        typedArray.recycle();
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * An absent change listener counts as approval; otherwise its boolean result is returned as
     * is.
     */
    private boolean notifyPreferenceChange(Object newValue) {
        if (getOnPreferenceChangeListener() == null) {
            return true;
        }
        return getOnPreferenceChangeListener().onPreferenceChange(this, newValue);
    }

    @Override
    protected void onClick() {
        super.onClick();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The row is inflated from getLayoutResource here rather than taken from super, and not
        // attached to parent.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        View layout = inflater.inflate(getLayoutResource(), parent, false);
        ViewGroup widgetFrame = layout.findViewById(android.R.id.widget_frame);
        int widgetLayoutResId = getWidgetLayoutResource();
        if (widgetFrame != null) {
            // No widget layout means the empty widget_frame is set to GONE (8).
            if (widgetLayoutResId != 0) {
                inflater.inflate(widgetLayoutResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(8);
            }
        }
        return layout;
    }

    @Override
    protected void onBindView(View view) {
        View switchView = view.findViewById(R.id.switchWidget);
        if (!(switchView == null || !(switchView instanceof Checkable))) {
            // Detaching first keeps the programmatic setChecked below from running
            // CheckedChangeHandler and notifying the change listener with the stored value.
            if (switchView instanceof SwitchCompat) {
                ((SwitchCompat) switchView).setOnCheckedChangeListener(null);
            }
            if (switchView instanceof Theme1Switch) {
                ((Theme1Switch) switchView).setOnCheckedChangeListener(null);
            }
            ((Checkable) switchView).setChecked(isChecked());
            if (switchView instanceof SwitchCompat) {
                SwitchCompat switchCompat = (SwitchCompat) switchView;
                switchCompat.setTextOn(getSwitchTextOn());
                switchCompat.setTextOff(getSwitchTextOff());
                switchCompat.setOnCheckedChangeListener(this.checkedListener);
            }
            if (switchView instanceof Theme1Switch) {
                Theme1Switch theme1Switch = (Theme1Switch) switchView;
                theme1Switch.refreshState();
                theme1Switch.setOnCheckedChangeListener(this.checkedListener);
            }
        }
        int itemPosition = getPosition();
        Resources resources = getContext().getResources();
        resources.getDimensionPixelSize(R.dimen.theme1_preference_group_padding);
        // Group mode, or a position below 0 or above 3, uses the group selector; with group mode
        // off, position 0 gives the head background.
        if (this.groupMode || itemPosition < 0 || itemPosition > 3) {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        } else {
            view.setBackgroundResource(backgroundResIds[itemPosition]);
        }
        View divider = view.findViewById(R.id.color_preference_divider);
        if (divider != null) {
            // An attribute-supplied divider wins; otherwise group mode chooses between the group
            // and default drawables.
            if (this.dividerDrawable != null) {
                divider.setBackgroundDrawable(this.dividerDrawable);
            } else if (this.groupMode) {
                divider.setBackgroundResource(R.drawable.color_divider_preference_group);
            } else {
                divider.setBackgroundResource(R.drawable.color_divider_preference_default);
            }
            // Visible only when showDivider is set and the row is head or middle; e.g. position 2
            // (tail) hides it even with showDivider true.
            boolean headOrMiddle = itemPosition == 1 || itemPosition == 0;
            boolean visible = true;
            if (!this.showDivider || !headOrMiddle) {
                visible = false;
            }
            divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        // Enables tappable spans in the summary with a transparent highlight and a touch listener
        // that shows the pressed state.
        if (this.clickSpanEnabled) {
            TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
                summaryView.setMovementMethod(LinkMovementMethod.getInstance());
                summaryView.setOnTouchListener(new SummaryTouchListener(this, summaryView));
            }
        }
        super.onBindView(view);
    }

    /**
     * Attached on each bind; a rejected value flips the button back, an accepted one is stored
     * through setChecked on the preference.
     */
    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private CheckedChangeHandler() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!Theme1SwitchPreference.this.notifyPreferenceChange(Boolean.valueOf(isChecked))) {
                buttonView.setChecked(!isChecked);
            } else {
                Theme1SwitchPreference.this.setChecked(isChecked);
            }
        }
    }
}
