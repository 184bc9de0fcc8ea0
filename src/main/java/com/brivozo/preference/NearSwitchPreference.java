/*
 * SwitchPreference that keeps its switch widget in step with the stored checked state and styles
 * the row through PreferenceStyler. Binding first sets the switch with its listener detached, then
 * applies the styling, then lets the superclass bind. Toggles from the widget pass through
 * callChangeListener before the preference state changes.
 */
package com.brivozo.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;

import com.brivozo.R;

public class NearSwitchPreference extends SwitchPreference {
    private final CheckedChangeListener changeListener = new CheckedChangeListener();
    private PreferenceStyler styler;

    public NearSwitchPreference(Context context) {
        this(context, null);
    }

    public NearSwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwitchPreferenceShare);
    }

    public NearSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        styler = new PreferenceStyler(context);
        // Reads NearPreference attributes such as position, group mode and border, with 0 as the
        // default style resource.
        styler.loadAttributes(context, attrs, defStyle, 0);
    }

    public void setPosition(int position) {
        styler.setPosition(position);
    }

    @Override
    public void onBindView(View view) {
        View checkableView = view.findViewById(R.id.switchWidget);
        if (checkableView instanceof Checkable) {
            // Detaching the listener first stops setChecked below from firing onCheckedChanged and
            // running the veto logic during binding.
            if (checkableView instanceof CompoundButton) {
                ((CompoundButton) checkableView).setOnCheckedChangeListener(null);
            }
            ((Checkable) checkableView).setChecked(isChecked());
            if (checkableView instanceof CompoundButton) {
                ((CompoundButton) checkableView).setOnCheckedChangeListener(changeListener);
            }
        }
        styler.applyToView(view);

        super.onBindView(view);
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // If the change listener rejects the value, the widget is flipped back so it matches
            // the unchanged preference state.
            if (callChangeListener(isChecked)) {
                setChecked(isChecked);
            } else {
                buttonView.setChecked(!isChecked);
            }
        }
    }
}
