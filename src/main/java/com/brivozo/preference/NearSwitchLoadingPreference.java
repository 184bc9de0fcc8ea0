/*
 * Switch preference whose NearSwitch can show a loading state. Each bind syncs the widget's
 * checked state and replays the remembered loading flag, with listeners detached meanwhile. The
 * switch reports the start and stop of loading through LoadingStateListener, which updates that
 * flag and forwards to an optional outer listener. User toggles go through callChangeListener and
 * are reverted if refused.
 */
package com.brivozo.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.brivozo.R;
import com.brivozo.widget.NearSwitch;

public class NearSwitchLoadingPreference extends SwitchPreference {

    private final CheckedChangeListener checkedListener = new CheckedChangeListener();

    private View switchView;

    /**
     * Kept on the preference rather than the view, so a rebound switch resumes its loading state.
     */
    private boolean loading = false;

    private PreferenceStyler helper;

    private LoadingStateListener loadingListener = new LoadingStateListener();

    public NearSwitchLoadingPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwitchLoadingPreferenceShare);
    }

    public NearSwitchLoadingPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new PreferenceStyler(context);
        helper.loadAttributes(context, attrs, defStyle,0);
    }


    @Override
    public void onBindView(View view) {
        switchView = view.findViewById(R.id.switchWidget);
        if (switchView != null && switchView instanceof NearSwitch) {
            NearSwitch ns = (NearSwitch) switchView;
            // Detached first so the syncing calls below cannot reach this preference's listeners;
            // they are reattached once the widget matches the stored state.
            ns.setOnCheckedChangeListener(null);
            ns.setOnLoadingStateChangedListener(null);
            ns.setChecked(isChecked());
            ns.setLoadingStyle(true);
            ns.prepareLoading();
            updateLoadingState(ns);
            ns.setOnLoadingStateChangedListener(loadingListener);
            ns.setOnCheckedChangeListener(checkedListener);
        }

        helper.applyToView(view);
        // The styler is applied before the superclass bind here.
        super.onBindView(view);
    }

    private void updateLoadingState(NearSwitch ns) {
        if (ns == null) return;
        if (loading) {
            ns.startLoading();
        } else {
            ns.stopLoading(false);
        }
    }

    public void setOnLoadingStateChangedListener(NearSwitch.OnLoadingStateChangedListener listener) {
        // Null clears the outer listener; the inner one stays attached to the switch.
        this.loadingListener.setOuterListener(listener);
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A refused change flips the switch back and leaves the preference value untouched.
            if (!callChangeListener(isChecked)) {
                buttonView.setChecked(!isChecked);
                return;
            }
            setChecked(isChecked);
        }
    }

    private class LoadingStateListener implements NearSwitch.OnLoadingStateChangedListener {

        private NearSwitch.OnLoadingStateChangedListener outerListener;

        @Override
        public void onStartLoading() {
            // Records loading so the next bind restarts it on the fresh widget.
            loading = true;
            if (outerListener != null) {
                outerListener.onStartLoading();
            }
        }

        @Override
        public void onStopLoading() {
            loading = false;
            if (outerListener != null) {
                outerListener.onStopLoading();
            }
        }

        void setOuterListener(NearSwitch.OnLoadingStateChangedListener outerListener) {
            this.outerListener = outerListener;
        }
    }
}
