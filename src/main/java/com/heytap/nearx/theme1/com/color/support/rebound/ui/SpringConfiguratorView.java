/*
 * Builds a tuning panel that slides vertically with the field spring, while its spinner picks an f
 * entry and the tension and friction seek bars write into that entry's fields c and b. The
 * constructor creates spring, the view tree and the listeners. refreshConfigs then fills the
 * configs list and the adapter and selects index 0, and the selection callback loads that entry
 * through updateSeekBars. A touch-down on the blue hit slop calls toggleSpring, and
 * SpringListener.d maps the value from spring.a() onto translationY.
 */
package com.heytap.nearx.theme1.com.color.support.rebound.ui;

import a.c.c.b.a.a.a.b.a.a_2;
import a.c.c.b.a.a.a.b.a.b_2;
import a.c.c.b.a.a.a.b.a.e;
import a.c.c.b.a.a.a.b.a.f;
import a.c.c.b.a.a.a.b.a.g;
import a.c.c.b.a.a.a.b.a.h;
import a.c.c.b.a.a.a.b.d;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpringConfiguratorView extends FrameLayout {
    /**
     * Kept index-aligned with the adapter's labels so a spinner position picks the matching f;
     * refreshConfigs rebuilds both lists together.
     */
    private final List<f> configs;
    /**
     * Pixel bounds from 280dp and 40dp: SpringListener.d maps a value of 1 to maxTranslationY and
     * 0 to minTranslationY.
     */
    private final float maxTranslationY;
    private final float minTranslationY;
    private final int textColor;
    private final ConfigAdapter adapter;
    private final e spring;
    private Spinner configSpinner;
    /**
     * Set only by ConfigSelectionListener; SeekBarListener writes into this object, so a selection
     * must happen before either seek bar changes.
     */
    private f selectedConfig;
    private final g springSystem;
    private SeekBar tensionSeekBar;
    private SeekBar frictionSeekBar;
    private TextView tensionText;
    private TextView frictionText;
    /**
     * One-decimal label format, e.g. 12.34 shows as 12.3 and 80.0 shows as 80.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public SpringConfiguratorView(Context context) {
        this(context, null);
    }

    public SpringConfiguratorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only exact equality of spring.b() with 1 passes 0 to spring.c; any other value, including
     * fractional ones, passes 1.
     */
    private void toggleSpring() {
        double endValue = spring.b() == 1 ? 0 : 1;
        spring.c(endValue);
    }

    public SpringConfiguratorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configs = new ArrayList<f>();
        textColor = Color.argb(255, 225, 225, 225);
        a_2 factory = d.c();
        springSystem = g.b();
        adapter = new ConfigAdapter(context);
        Resources res = getResources();
        minTranslationY = ReboundUtil.toPx(40, res);
        maxTranslationY = ReboundUtil.toPx(280, res);
        spring = factory.a();
        SpringListener springListener = new SpringListener();
        // spring gets 1 through both b and c before the listener is attached, which matches the
        // setTranslationY(maxTranslationY) at the end of the constructor, the same position
        // SpringListener.d gives for a value of 1.
        spring.b(1);
        spring.c(1);
        spring.a(springListener);

        // createContentView assigns configSpinner, both seek bars and both labels, so the seek-bar
        // and spinner setup below must come after it.
        View content = createContentView(context);
        addView(content);
        SeekBarListener seekBarListener = new SeekBarListener();
        // A 0 to 100000 range gives fine steps; updateSeekBars and SeekBarListener scale it to 0
        // to 200 for tension and 0 to 50 for friction.
        tensionSeekBar.setMax(100000);
        tensionSeekBar.setOnSeekBarChangeListener(seekBarListener);
        frictionSeekBar.setMax(100000);
        frictionSeekBar.setOnSeekBarChangeListener(seekBarListener);
        configSpinner.setAdapter(adapter);
        configSpinner.setOnItemSelectedListener(new ConfigSelectionListener());
        // Selecting index 0 here makes the spinner's selection callback load that f into the seek
        // bars.
        refreshConfigs();
        setTranslationY(maxTranslationY);
    }

    /**
     * Rebuilds configs and the adapter labels from springSystem.a(). Every entry except f.a_5 is
     * added in the map's iteration order, and a_5 is appended afterwards with its label, so it
     * takes the last spinner position. Both lists are cleared first, which keeps their indexes
     * aligned across repeated calls.
     */
    public void refreshConfigs() {
        Map<f, String> systemConfigs = springSystem.a();
        adapter.clearItems();
        configs.clear();
        f customConfig = f.a_5;
        for (Map.Entry<f, String> entry : systemConfigs.entrySet()) {
            // Identity comparison; a_5 is skipped here so it can be placed last.
            if (entry.getKey() == customConfig) {
                continue;
            }
            configs.add(entry.getKey());
            adapter.addItem(entry.getValue());
        }
        configs.add(customConfig);
        adapter.addItem(systemConfigs.get(customConfig));
        adapter.notifyDataSetChanged();
        if (configs.size() > 0) {
            configSpinner.setSelection(0);
        }
    }

    /**
     * Builds the view tree. A 300dp FrameLayout holds a translucent container with a 20dp top
     * margin. The container has the spinner at its top and two seek-bar rows 80dp above its
     * bottom. A 60x40dp hit slop is centred at the outer top and straddles the container's top
     * edge. Assigns the spinner, seek-bar and label fields as a side effect.
     */
    private View createContentView(Context context) {
        Resources res = getResources();
        int margin = ReboundUtil.toPx(5, res);
        int padding = ReboundUtil.toPx(10, res);
        int containerPadding = ReboundUtil.toPx(20, res);
        // Shared by both seek bars: zero width with weight 1 lets each bar fill the row space left
        // beside its 50dp label, and editing this object changes both rows.
        TableLayout.LayoutParams seekParams =
                new TableLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        seekParams.setMargins(0, 0, margin, 0);
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(
                ReboundUtil.layoutParams(
                        LayoutParams.MATCH_PARENT, ReboundUtil.toPx(300, res)));
        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams params = ReboundUtil.defaultParams();
        params.setMargins(0, containerPadding, 0, 0);
        container.setLayoutParams(params);
        container.setBackgroundColor(Color.argb(100, 0, 0, 0));
        layout.addView(container);
        configSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        FrameLayout.LayoutParams configSpinnerParams = ReboundUtil.frameParams();
        configSpinnerParams.gravity = Gravity.TOP;
        configSpinnerParams.setMargins(padding, padding, padding, 0);
        configSpinner.setLayoutParams(configSpinnerParams);
        container.addView(configSpinner);
        LinearLayout seeksLayout = new LinearLayout(context);
        FrameLayout.LayoutParams seeksLayoutParams = ReboundUtil.frameParams();
        seeksLayoutParams.setMargins(0, 0, 0, ReboundUtil.toPx(80, res));
        seeksLayoutParams.gravity = Gravity.BOTTOM;
        seeksLayout.setLayoutParams(seeksLayoutParams);
        seeksLayout.setOrientation(LinearLayout.VERTICAL);
        container.addView(seeksLayout);
        LinearLayout tensionLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = ReboundUtil.frameParams();
        layoutParams.setMargins(padding, padding, padding, containerPadding);
        tensionLayout.setPadding(padding, padding, padding, padding);
        tensionLayout.setLayoutParams(layoutParams);
        tensionLayout.setOrientation(LinearLayout.HORIZONTAL);
        seeksLayout.addView(tensionLayout);
        tensionSeekBar = new SeekBar(context);
        tensionSeekBar.setLayoutParams(seekParams);
        tensionLayout.addView(tensionSeekBar);
        tensionText = new TextView(getContext());
        tensionText.setTextColor(textColor);
        LayoutParams labelParams =
                ReboundUtil.layoutParams(ReboundUtil.toPx(50, res), LayoutParams.MATCH_PARENT);
        tensionText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tensionText.setLayoutParams(labelParams);
        tensionText.setMaxLines(1);
        tensionLayout.addView(tensionText);
        LinearLayout frictionLayout = new LinearLayout(context);
        layoutParams = ReboundUtil.frameParams();
        layoutParams.setMargins(padding, padding, padding, containerPadding);
        frictionLayout.setPadding(padding, padding, padding, padding);
        frictionLayout.setLayoutParams(layoutParams);
        frictionLayout.setOrientation(LinearLayout.HORIZONTAL);
        seeksLayout.addView(frictionLayout);
        frictionSeekBar = new SeekBar(context);
        frictionSeekBar.setLayoutParams(seekParams);
        frictionLayout.addView(frictionSeekBar);
        frictionText = new TextView(getContext());
        frictionText.setTextColor(textColor);
        labelParams =
                ReboundUtil.layoutParams(ReboundUtil.toPx(50, res), LayoutParams.MATCH_PARENT);
        frictionText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        frictionText.setLayoutParams(labelParams);
        frictionText.setMaxLines(1);
        frictionLayout.addView(frictionText);
        // When the view is shifted by maxTranslationY (280dp), only the top 20dp of the 300dp
        // panel stays inside its untranslated bounds, and that is where this touch target sits.
        View hitSlop = new View(context);
        FrameLayout.LayoutParams hitSlopParams =
                ReboundUtil.layoutParams(ReboundUtil.toPx(60, res), ReboundUtil.toPx(40, res));
        hitSlopParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        hitSlop.setLayoutParams(hitSlopParams);
        hitSlop.setOnTouchListener(new TouchToggleListener());
        hitSlop.setBackgroundColor(Color.argb(255, 0, 164, 209));
        layout.addView(hitSlop);
        return layout;
    }

    /**
     * Reads fields c and b through b_2.c and b_2.b and scales them onto 0 to 100000. Example:
     * tension 80 gives 80*100000/200 = 40000; friction 7 gives 7*100000/50 = 14000. setProgress
     * clamps any result outside the bar's range.
     */
    private void updateSeekBars(f config) {
        double tension = ((float) b_2.c(config.c));
        double friction = ((float) b_2.b(config.b));
        float tensionRange = 200;
        float tensionFraction = ((float) tension - 0) * 100000 / tensionRange;
        float frictionRange = 50;
        float frictionFraction = ((float) friction - 0) * 100000 / frictionRange;
        // When the progress changes, SeekBarListener runs, updates the labels and writes the
        // rounded value back into config.
        tensionSeekBar.setProgress(Math.round(tensionFraction));
        frictionSeekBar.setProgress(Math.round(frictionFraction));
    }

    /**
     * Of the four h callbacks only d acts; it repositions the panel from spring.a().
     */
    private class SpringListener implements  h {

        @Override
        public void d(e spring) {
            float value = (float) spring.a();
            float endValue = minTranslationY;
            float startValue = maxTranslationY;
            // Linear map from value to translation: 0 gives minTranslationY and 1 gives
            // maxTranslationY, e.g. 0.5 gives 40 + 0.5*240 = 160dp in pixels; values outside 0 to
            // 1 go past those bounds.
            float newTranslation = endValue + (value * (startValue - endValue));
            setTranslationY(newTranslation);
        }

        @Override
        public void a(e spring) {
        }

        @Override
        public void b(e spring) {
        }

        @Override
        public void c(e spring) {
        }
    }

    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == tensionSeekBar) {
                f config = selectedConfig;
                float tensionRange = 200;
                double newTension = progress * tensionRange / 100000 + 0;
                config.c = b_2.d(newTension);
                String tension = decimalFormat.format(newTension);
                tensionText.setText(tension + "");
            }
            if (seekBar == frictionSeekBar) {
                f config = selectedConfig;
                float frictionRange = 50;
                double newFriction = progress * frictionRange / 100000 + 0;
                config.b = b_2.a(newFriction);
                String friction = decimalFormat.format(newFriction);
                frictionText.setText(friction + "");
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    private class TouchToggleListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Toggles only on touch-down, but returning true consumes every event of the gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleSpring();
            }
            return true;
        }
    }

    /**
     * Holds the spinner labels in the same order as configs; each item id is simply its position.
     */
    private class ConfigAdapter extends BaseAdapter {

        private final Context context;
        private final List<String> items;

        public ConfigAdapter(Context context) {
            this.context = context;
            this.items = new ArrayList<String>();
        }

        public void addItem(String name) {
            items.add(name);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        /**
         * Casting convertView to TextView holds because this adapter creates only TextViews; new
         * ones get 12dp padding and textColor.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                view = new TextView(context);
                view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                int padding = ReboundUtil.toPx(12, getResources());
                view.setPadding(padding, padding, padding, padding);
                view.setTextColor(textColor);
            } else {
                view = (TextView) convertView;
            }
            view.setText(items.get(position));
            return view;
        }

        public void clearItems() {
            items.clear();
            notifyDataSetChanged();
        }
    }

    private class ConfigSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes configs directly, relying on refreshConfigs keeping it aligned with
            // the adapter.
            selectedConfig = configs.get(position);
            updateSeekBars(selectedConfig);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
