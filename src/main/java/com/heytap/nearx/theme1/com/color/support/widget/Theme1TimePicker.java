/*
 * Time picker view made of hour and minute NearNumberPicker widgets plus an am/pm control, which
 * the inflated layout supplies either as a Button or as a third NearNumberPicker. The hour picker
 * holds the displayed hour (1-12 or 0-23), isAm holds the half of the day, and getCurrentHour and
 * setCurrentHour translate between that pair and a 0-23 hour. Value-change listeners in this
 * package read and write the picker's package-visible fields and call hideInputMethod and
 * notifyTimeChanged. Changes reach a single OnTimeChangedListener through notifyTimeChanged, and
 * the hour and minute survive recreation through SavedState.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class Theme1TimePicker extends FrameLayout {
    /**
     * One stateless instance shared by every picker and installed by the constructor.
     */
    private static final OnTimeChangedListener defaultListener = new NoOpTimeChangedListener();
    private final EditText hourInput;
    private final EditText minuteInput;
    private final NearNumberPicker hourPicker;
    private final NearNumberPicker amPmPicker;
    /**
     * Exactly one of amPmButton and amPmPicker is non-null, chosen by the type of the amPm view.
     * amPmInput is null whenever the button is used.
     */
    private final Button amPmButton;
    private final EditText amPmInput;
    /**
     * Index 0 holds the am string and 1 the pm string, matching the isAm ? 0 : 1 index used
     * throughout.
     */
    final String[] amPmStrings;
    private final NearNumberPicker minutePicker;
    private boolean enabled = true;
    private Locale locale;
    private OnTimeChangedListener onTimeChangedListener;
    /**
     * True for hours 0-11; only 12-hour mode reads it.
     */
    boolean isAm;
    /**
     * Starts false, so a new picker is in 12-hour mode until setIs24HourView(true) is called.
     */
    private boolean is24HourView;
    private Calendar calendar;
    private Context context;
    AccessibilityManager accessibilityManager;
    TextView minuteText;
    TextView hourText;
    private ViewGroup minuteLayout;
    private int numberPickerPadding;
    /**
     * These three fields feed the spoken announcements. They are set in the constructor and by the
     * hour and minute listeners, and only while touch exploration is enabled.
     */
    int accessibilityHour;
    int accessibilityMinute;
    String accessibilityAmPm;

    public Theme1TimePicker(Context context) {
        this(context, (AttributeSet) null);
    }

    public Theme1TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.theme1TimePickerStyle);
    }

    public Theme1TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewUtils2.configureView(this, false);
        this.context = context;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // This must run before the calendar is read for the initial hour and minute, because
        // setCurrentLocale creates the calendar.
        this.setCurrentLocale(Locale.getDefault());
        this.numberPickerPadding = context.getResources().getDimensionPixelSize(R.dimen.theme1_numberpicker_padding);
        TypedArray a2 = context.obtainStyledAttributes(attrs, R.styleable.TimePicker, defStyle, 0);
        int layoutResourceId = R.layout.theme1_time_picker;
        a2.recycle();
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResourceId, this, true);
        this.minuteText = (TextView) findViewById(R.id.theme1_timepicker_minute_text);
        this.hourText = (TextView) findViewById(R.id.theme1_timepicker_hour_text);
        this.minuteLayout = (ViewGroup) findViewById(R.id.minute_layout);
        this.hourPicker = (NearNumberPicker) this.findViewById(R.id.hour);
        this.hourPicker.setOnValueChangedListener(new HourChangeListener(this));
        // setTextAlignment exists only from API 17, hence the check for versions above 16.
        if (Build.VERSION.SDK_INT > 16) {
            this.minuteText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            this.hourText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }

        this.hourInput = (EditText) this.hourPicker.findViewById(R.id.numberpicker_input);
        // IME action 5 is EditorInfo.IME_ACTION_NEXT, which moves to the next field; the am/pm
        // input uses 6, IME_ACTION_DONE.
        this.hourInput.setImeOptions(5);
        this.minutePicker = (NearNumberPicker) this.findViewById(R.id.minute);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(59);
        // Holding a minute arrow repeats the step every 100 ms.
        this.minutePicker.setOnLongPressUpdateInterval(100L);
        this.minutePicker.setFormatter(NearNumberPicker.TIME_FORMATTER);
        this.minutePicker.setOnValueChangedListener(new MinuteChangeListener(this));
        this.minuteInput = (EditText) this.minutePicker.findViewById(R.id.numberpicker_input);
        this.minuteInput.setImeOptions(5);
        // The strings come from the default locale at construction and are not refreshed when the
        // locale later changes.
        this.amPmStrings = (new DateFormatSymbols()).getAmPmStrings();
        View amPm = this.findViewById(R.id.amPm);
        if (amPm instanceof Button) {
            this.amPmPicker = null;
            this.amPmInput = null;
            this.amPmButton = (Button) amPm;
            this.amPmButton.setOnClickListener(new AmPmClickListener(this));
        } else {
            this.amPmButton = null;
            this.amPmPicker = (NearNumberPicker) amPm;
            this.amPmPicker.setMinValue(0);
            this.amPmPicker.setMaxValue(1);
            this.amPmPicker.setDisplayedValues(this.amPmStrings);
            this.amPmPicker.setOnValueChangedListener(new AmPmChangeListener(this));
            this.amPmInput = (EditText) this.amPmPicker.findViewById(R.id.numberpicker_input);
            this.amPmInput.setImeOptions(6);
        }

        // The order matters. The hour range must be set before setCurrentHour runs, and the no-op
        // listener goes in before the initial setCurrentHour and setCurrentMinute, so their
        // notifications reach a listener.
        this.updateHourRange();
        this.updateAmPmVisibility();
        this.setOnTimeChangedListener(defaultListener);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. At 15:07 in 12-hour mode,
        // setCurrentHour sets isAm to false and shows 3.
        this.setCurrentHour(this.calendar.get(11));
        this.setCurrentMinute(this.calendar.get(12));
        if (!this.isEnabled()) {
            this.setEnabled(false);
        }

        // For English, the am/pm picker is removed and re-added, which makes it the last child of
        // its parent, and its align position is set to 1.
        this.reorderAmPmView();
        this.onInitDone();
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager != null && accessibilityManager.isEnabled() && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.accessibilityHour = this.hourPicker.getValue();
            this.accessibilityMinute = this.minutePicker.getValue();
            if (!this.is24HourFormat()) {
                // Taken from isAm, so it works whether the layout supplies a picker or a button.
                this.accessibilityAmPm = this.amPmStrings[this.isAm ? 0 : 1];
            }
        }

    }

    /**
     * The calendar is recreated only when the locale actually changes; the first call always
     * creates it, because this.locale starts null.
     */
    private void setCurrentLocale(Locale locale) {
        if (!locale.equals(this.locale)) {
            this.locale = locale;
            this.calendar = Calendar.getInstance(locale);
        }

    }

    /**
     * Child pickers are not asked to add text; only this view's onPopulateAccessibilityEvent fills
     * the event, and returning true marks it as populated.
     */
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        this.onPopulateAccessibilityEvent(event);
        return true;
    }

    public int getBaseline() {
        return this.hourPicker.getBaseline();
    }

    public Integer getCurrentHour() {
        int currentHour = this.hourPicker.getValue();
        if (this.is24HourFormat()) {
            return currentHour;
        } else {
            // 12-hour mapping: a displayed 12 with isAm gives 0, a displayed 12 pm gives 12, and a
            // displayed 3 pm gives 15.
            return this.isAm ? currentHour % 12 : currentHour % 12 + 12;
        }
    }

    public Integer getCurrentMinute() {
        return this.minutePicker.getValue();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.setCurrentLocale(newConfig.locale);
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // DateUtils flags: 1 is FORMAT_SHOW_TIME, 128 is FORMAT_24HOUR and 64 is FORMAT_12HOUR.
        int flags = 1;
        if (this.is24HourView) {
            flags |= 128;
        } else {
            flags |= 64;
        }

        // The shared calendar is overwritten with the current hour and minute; its date part is
        // left as is, since only the time is formatted.
        this.calendar.set(11, this.getCurrentHour());
        this.calendar.set(12, this.getCurrentMinute());
        String selectedDateUtterance = DateUtils.formatDateTime(this.context, this.calendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState produced by onSaveInstanceState. Restoring the hour and
        // then the minute may notify the listener twice.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.setCurrentHour(ss.getHour());
        this.setCurrentMinute(ss.getMinute());
    }

    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The saved hour is 0-23, so setCurrentHour can convert it back for whichever mode is
        // active at restore.
        return new SavedState(superState, this.getCurrentHour().intValue(), this.getCurrentMinute().intValue());
    }

    final void notifyTimeChanged() {
        // Event type 4 is AccessibilityEvent.TYPE_VIEW_SELECTED.
        this.sendAccessibilityEvent(4);
        // The listener is null only if a caller passed null to setOnTimeChangedListener.
        if (this.onTimeChangedListener != null) {
            this.onTimeChangedListener.onTimeChanged(this, this.getCurrentHour().intValue(), this.getCurrentMinute().intValue());
        }
    }

    public void setCurrentHour(Integer currentHour) {
        if (currentHour != null) {
            // Setting the hour that is already shown does nothing, so no notification fires.
            if (currentHour != this.getCurrentHour()) {
                if (!this.is24HourFormat()) {
                    // Conversion to 12-hour display: 0 becomes 12 am, 12 stays 12 pm, and 13-23
                    // drop by 12 (18 becomes 6 pm). In 24-hour mode the value is used unchanged.
                    if (currentHour.intValue() >= 12) {
                        this.isAm = false;
                        if (currentHour.intValue() > 12) {
                            currentHour = Integer.valueOf(currentHour.intValue() - 12);
                        }
                    } else {
                        this.isAm = true;
                        if (currentHour.intValue() == 0) {
                            currentHour = Integer.valueOf(12);
                        }
                    }

                    this.updateAmPmVisibility();
                }

                this.hourPicker.setValue(currentHour);
                this.notifyTimeChanged();
            }
        }
    }

    private void reorderAmPmView() {
        String local = Locale.getDefault().getLanguage();
        if (local.equals("en")) {
            if (this.amPmPicker != null) {
                ViewGroup parent = (ViewGroup) this.amPmPicker.getParent();
                parent.removeView(this.amPmPicker);
                this.amPmPicker.setAlignPosition(1);
                parent.addView(this.amPmPicker);
            }
        }

    }

    /**
     * In 24-hour LTR mode, the hour picker and the minute layout both get weight 1 and share spare
     * width equally. In 12-hour mode, the hour picker's weight is set to 0 so it takes no spare
     * width, while the minute weight keeps its previous value.
     */
    private void updateLayoutWeights() {
        LinearLayout.LayoutParams paramsHour = (LinearLayout.LayoutParams) this.hourPicker.getLayoutParams();
        LinearLayout.LayoutParams paramsMinute = (LinearLayout.LayoutParams) this.minuteLayout.getLayoutParams();
        if (this.is24HourFormat()) {
            if (!this.isRtlLayout()) {
                paramsHour.weight = 1.0F;
                paramsMinute.weight = 1.0F;
            }

            this.hourPicker.setLayoutParams(paramsHour);
            this.minuteLayout.setLayoutParams(paramsMinute);
        } else {
            paramsHour.weight = 0.0F;
            if (this.is24HourFormat() && !this.isRtlLayout()) {
                paramsMinute.weight = 1.0F;
            }

            this.hourPicker.setLayoutParams(paramsHour);
            this.minuteLayout.setLayoutParams(paramsMinute);
        }

    }

    /**
     * Called whenever isAm or the 12/24-hour mode changes. In 24-hour mode it hides the am/pm
     * control; otherwise it shows the control with the value or label for the current half. It
     * then refreshes the weights and sends a selection accessibility event.
     */
    final void updateAmPmVisibility() {
        if (this.is24HourFormat()) {
            if (this.amPmPicker != null) {
                this.amPmPicker.setVisibility(8);
                this.updateLayoutWeights();
            } else {
                // With no picker, the constructor has set the button, so it is non-null here.
                this.amPmButton.setVisibility(8);
            }
        } else {
            int index = this.isAm ? 0 : 1;
            if (this.amPmPicker != null) {
                this.amPmPicker.setValue(index);
                this.amPmPicker.setVisibility(0);
                this.updateLayoutWeights();
            } else {
                this.amPmButton.setText(this.amPmStrings[index]);
                this.amPmButton.setVisibility(0);
            }
        }

        this.updateLayoutWeights();
        this.sendAccessibilityEvent(4);
    }

    public boolean isRtlLayout() {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The check uses the default locale
        // rather than the view's resolved direction, and it is always false below API 17.
        return Build.VERSION.SDK_INT > 16 && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public void setCurrentMinute(Integer currentMinute) {
        // The minute picker's range is 0-59, set in the constructor.
        if (currentMinute != this.getCurrentMinute()) {
            this.minutePicker.setValue(currentMinute);
            this.notifyTimeChanged();
        }
    }

    public boolean is24HourFormat() {
        return this.is24HourView;
    }

    /**
     * The picker tracks its own enabled flag, so repeated calls with the same value are skipped
     * and the children change only on a real transition.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            super.setEnabled(enabled);
            this.minutePicker.setEnabled(enabled);
            this.hourPicker.setEnabled(enabled);
            if (this.amPmPicker != null) {
                this.amPmPicker.setEnabled(enabled);
            } else {
                this.amPmButton.setEnabled(enabled);
            }

            this.enabled = enabled;
        }

    }

    /**
     * The 0-23 hour is captured before the mode flips and then re-applied, so the same time stays
     * on screen: 3 pm in 12-hour mode shows as 15 in 24-hour mode.
     */
    public void setIs24HourView(Boolean is24HourView) {
        if (this.is24HourView != is24HourView) {
            int currentHour = this.getCurrentHour().intValue();
            this.is24HourView = is24HourView;
            this.updateHourRange();
            this.setCurrentHour(Integer.valueOf(currentHour));
            this.updateAmPmVisibility();
            this.hourPicker.requestLayout();
        }
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    /**
     * Both modes use TIME_FORMATTER; only the range differs (0-23 versus 1-12).
     */
    private void updateHourRange() {
        if (this.is24HourFormat()) {
            this.hourPicker.setMinValue(0);
            this.hourPicker.setMaxValue(23);
            this.hourPicker.setFormatter(NearNumberPicker.TIME_FORMATTER);
        } else {
            this.hourPicker.setMinValue(1);
            this.hourPicker.setMaxValue(12);
            this.hourPicker.setFormatter(NearNumberPicker.TIME_FORMATTER);
        }

    }

    private void onInitDone() {
    }

    /**
     * Hiding the labels also changes the spoken text built by the hour and minute listeners, which
     * then join the numbers with a space.
     */
    public void setTextVisibility(boolean visible) {
        if (visible) {
            this.minuteText.setVisibility(View.VISIBLE);
            this.hourText.setVisibility(View.VISIBLE);
        } else {
            this.minuteText.setVisibility(View.GONE);
            this.hourText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears focus from the first input, in the order hour, minute, am/pm, that the input method
     * is active on, and hides the keyboard for this window; the other inputs are left alone.
     */
    final void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive(this.hourInput)) {
                this.hourInput.clearFocus();
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (imm.isActive(this.minuteInput)) {
                this.minuteInput.clearFocus();
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (imm.isActive(this.amPmInput)) {
                this.amPmInput.clearFocus();
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
    }

    /**
     * hourOfDay is always 0-23, as returned by getCurrentHour, whatever the display mode.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(Theme1TimePicker picker, int hourOfDay, int minute);
    }

    static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        private final int hour;
        private final int minute;

        public int getHour() {
            return this.hour;
        }

        public int getMinute() {
            return this.minute;
        }

        /**
         * The write order, hour then minute, must match the read order in the Parcel constructor.
         */
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.hour);
            dest.writeInt(this.minute);
        }

        private SavedState(Parcelable superState, int hour, int minute) {
            super(superState);
            this.hour = hour;
            this.minute = minute;
        }

        SavedState(Parcel in) {
            super(in);
            this.hour = in.readInt();
            this.minute = in.readInt();
        }
    }
}
