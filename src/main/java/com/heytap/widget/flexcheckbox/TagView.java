/*
 * Keeps a checked flag and mirrors it onto the view's selected state, so a selector background
 * follows each check or toggle.
 */
package com.heytap.widget.flexcheckbox;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/** One tag of a {@link TagFlexboxLayout}: holds the adapter's view and its checked state (shown as the selected state). */
public class TagView extends FrameLayout implements Checkable {
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The selected state is what drawable selectors react to; without this call the flag would
        // change but the tag would look the same.
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
