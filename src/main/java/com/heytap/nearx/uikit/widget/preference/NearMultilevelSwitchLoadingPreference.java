/*
 * A switch-loading preference that forwards clicks on its whole row to one caller-supplied
 * callback. Each bind first runs the parent's binding, then puts a fresh click listener on the row
 * view. That listener reads the stored callback only when a click happens, so a callback set after
 * binding still receives clicks. If no callback is set, clicks do nothing.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

import org.jetbrains.annotations.NotNull;

import h.e0.d.n;

public class NearMultilevelSwitchLoadingPreference extends NearSwitchLoadingPreference {
    /**
     * Holds at most one callback; each call to the setter replaces the previous one.
     */
    private NearMultilevelSwitchLoadingPreference.OnPreferenceItemClickListener listener;

    public interface OnPreferenceItemClickListener {

        void onPreferenceItemClick(View view);
    }

    public NearMultilevelSwitchLoadingPreference(@NonNull Context context) {
        this(context, null);
    }

    public NearMultilevelSwitchLoadingPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.NearMultilevelSwitchLoadingPreferenceStyle);
    }

    public NearMultilevelSwitchLoadingPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 添加点击监听事件
     */
    @Override
    public void onBindViewHolder(PreferenceViewHolder view) {
        n.g(view, "view");
        super.onBindViewHolder(view);
        // Set after the parent's binding so this listener replaces any click listener already on
        // the row view. It is set again on every bind because row views can be reused.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Read at click time, not at bind time.
                if (listener != null) {
                    listener.onPreferenceItemClick(v);
                }
            }
        });
    }

    public final void setOnPreferenceItemClickListener(@NotNull NearMultilevelSwitchLoadingPreference.OnPreferenceItemClickListener listener) {
        n.g(listener, "listener");
        this.listener = listener;
    }
}
