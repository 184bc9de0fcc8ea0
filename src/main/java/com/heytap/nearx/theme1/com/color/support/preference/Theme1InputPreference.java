package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v4.view.ViewCompatUtils;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1EditText;
import com.brivozo.R;

/**
 * A custom {@link Preference} for edit text
 *
 */
public class Theme1InputPreference extends Theme1Preference {

    /**
     * Text the preference holds and persists; while ellipsize is on, this rather than the EditText
     * is the source of truth.
     */
    CharSequence content;
    /**
     * If ellipsize the text of EditText
     */
    boolean ellipsize;

    /**
     * Whether the EditText requests focus when bound
     */
    boolean autoFocus;
    /**
     * EditText Instance
     */
    Theme1EditText editText;
    /**
     * Clear Button Instance
     */
    ImageView clearButton;

    /**
     * Not read or written in this class.
     */
    boolean pendingUpdate;
    /**
     * Content Watcher
     */
    ContentWatcher contentWatcher;
    private boolean hasTitle;
    private CharSequence hint;
    private Context context;
    private View rootView;

    /**
     * Creates a new instance of {@link Preference} from the given {@link  AttributeSet}  and
     * a default style.
     *
     * @param context The context to use for this {@link Preference}
     * @param attrs   A collection of attributes, which may also include Color styles, as
     *                parsed from an XML file.
     */
    public Theme1InputPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorInputPreferenceStyle);
    }

    /**
     * Creates a new instance of {@link Preference} from the given {@link  AttributeSet}  and
     * a default style.
     *
     * @param context  The context to use for this {@link Preference}
     * @param attrs    A collection of attributes, which may also include custom styles, as
     *                 parsed from an XML file.
     * @param defStyle The default style to apply to this Preference. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may either be an
     *                 attribute resource, whose value will be retrieved from the current theme, or an
     *                 explicit style resource.
     */
    public Theme1InputPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Theme1InputPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        this.context = context;
        // The EditText is built once from the same attributes and moved into each bound row, so
        // its text and listeners survive rebinding.
        editText = new Theme1EditText(context, attrs);
        // onBindView looks for this id inside the container to tell whether this EditText is
        // already attached there.
        editText.setId(android.R.id.input);
        editText.setBackgroundResource(0);
        editText.markTemporaryDetachPending();
        editText.setSingleLine(true);

        // Get custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ColorInputPreference, defStyle, 0);
        // Null when the attribute is absent; onSetInitialValue then has no fallback text.
        content = a.getText(R.styleable.ColorInputPreference_colorContent);
        hint = a.getText(R.styleable.ColorInputPreference_colorHint);
        ellipsize = a.getBoolean(R.styleable.ColorInputPreference_colorEllipsize, true);
        a.recycle();

        // Android TextView attributes are read so android:selectAllOnFocus in the preference XML
        // also applies to the EditText.
        TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyle, 0);
        boolean selectAllOnFocus = b.getBoolean(R.styleable.TextView_android_selectAllOnFocus, false);
        if (selectAllOnFocus) {
            // Delayed so the select-all request runs after the view is attached and laid out, not
            // during construction.
            editText.postDelayed(new SelectAllRunnable(this), 100L);
        }
        b.recycle();

        TypedArray p = context.obtainStyledAttributes(attrs, R.styleable.Preference, defStyle, 0);
        CharSequence charSequence = p.getText(R.styleable.Preference_android_title);
        // A title only needs to be present, even an empty one, to switch to the end-aligned,
        // no-clear-button layout.
        hasTitle = charSequence != null;
        p.recycle();

        // With a title the input sits after it, so the text is aligned to the end; without one the
        // input fills the row from the start.
        if (hasTitle) {
            editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            ViewCompatUtils.setTextAlignment(editText, View.TEXT_ALIGNMENT_VIEW_END);
        } else {
            editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            ViewCompatUtils.setTextAlignment(editText, View.TEXT_ALIGNMENT_VIEW_START);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        rootView = view;
        // Layouts without this container leave the EditText unattached, but the clear button and
        // text setup below still run.
        ViewGroup container = view.findViewById(R.id.edittext_container);
        if (container != null) {
            EditText existsEditText = container.findViewById(android.R.id.input);
            // The EditText is re-parented only when the container does not already hold this exact
            // instance.
            if (!editText.equals(existsEditText)) {
                // disconnect the exists parent
                if (editText.getParent() != null) {
                    ((ViewGroup) editText.getParent()).removeView(editText);
                }
                // Clears out any placeholder or stale input the layout inflated, so the container
                // holds only this EditText.
                container.removeAllViews();
                container.addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // A titled row never shows a clear button. Otherwise the button starts INVISIBLE, not
        // GONE, so the row keeps its width until there is text.
        clearButton = view.findViewById(android.R.id.button1);
        if (editText != null && clearButton != null) {
            ViewUtils2.setForceDark(clearButton, false);
            if (hasTitle) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.INVISIBLE);
                TextView titleView = view.findViewById(android.R.id.title);
                // Without a title the input takes the title's place, so it copies the title's
                // pixel size to match.
                float textSize = titleView.getTextSize();
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                clearButton.setOnClickListener(new ClearTextClickListener(this));
            }

            // Ellipsizing would put "..." into the text of a password field, so the raw EditText
            // text is used instead from here on.
            if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                ellipsize = false;
            }

            // Whether this returns content or the live EditText text depends on the ellipsize
            // value just set.
            CharSequence content = getContent();

            if (!TextUtils.isEmpty(content)) {
                // The layout not finish, maybe 0. wait for layout finish.
                editText.post(new EllipsizeTextRunnable(this, content));
            }
            CharSequence hint = getHint();
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }
            if (autoFocus) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
            // The EditText follows the preference's enabled state on every bind.
            editText.setEnabled(isEnabled());

            editText.setOnFocusChangeListener(new InputFocusChangeListener(this));
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The class is compared exactly, so another state type or a subclass of SavedState goes to
        // the superclass unchanged.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        // This restores the text through setContent, so it is persisted again and dependents are
        // notified.
        setContent(myState.savedText);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference reloads its value from storage, so only the superclass state is
        // kept.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        // A null content leaves savedText null, and restoring it calls setContent(null).
        if (null != content) {
            myState.savedText = content.toString();
        }
        return myState;
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // The current content serves as the fallback when nothing has been persisted under the
        // key.
        setContent(restoreValue ? getPersistedString(content == null ? null : content.toString()) : (String) defaultValue);
    }

    @Override
    public boolean shouldDisableDependents() {
        // An empty or null content blocks dependents, the same rule the superclass applies.
        boolean shouldDisable = TextUtils.isEmpty(content);
        return shouldDisable || super.shouldDisableDependents();
    }

    /**
     * Returns the text content of this {@link Theme1InputPreference}.
     *
     * @return The current content.
     */
    public CharSequence getContent() {
        // With ellipsize on, the EditText may show a shortened "..." form, so the stored content
        // is returned instead.
        if (ellipsize || editText == null) {
            return content;
        } else {
            return editText.getText();
        }
    }

    /**
     * Sets the text content of this {@link Theme1InputPreference}.
     *
     * @param text The content to set
     */
    public void setContent(CharSequence text) {
        // With ellipsize off, setting the text only updates the EditText and the field. Nothing is
        // persisted and no listeners or dependents are notified.
        if (ellipsize || editText == null) {
            if (!TextUtils.equals(content, text)) {
                notifyChanged();
            }
            // The blocking state is taken before the field changes so a switch between empty and
            // non-empty can be detected.
            final boolean wasBlocking = shouldDisableDependents();

            content = text;

            // A null text is not persisted, so the stored value keeps its earlier content.
            if (text != null) {
                persistString(content.toString());
            }

            final boolean isBlocking = shouldDisableDependents();
            if (isBlocking != wasBlocking) {
                notifyDependencyChange(isBlocking);
            }
        } else {
            editText.setText(text);
            content = text;
        }
    }

    /**
     * has: whether the field is active; empty: whether the content is empty. Shows the clear
     * button only when both allow it.
     */
    final void updateClearVisibility(boolean has, boolean empty) {
        if (clearButton == null) {
            return;
        }
        if (hasTitle) {
            clearButton.setVisibility(View.GONE);
        } else if (has && !empty) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true for characters outside the ranges allowed in XML text.
     */
    private boolean isValidChar(char c) {
        // Returns true only for characters outside the XML-allowed ranges, so the name says the
        // opposite of the result. It is not called in this class.
        return c != 0x0000 && c != 0x0009 && c != 0x0A && c != 0x0D && (c < 0x0020 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD) && (c < 0x010000 || c > 0x10FFFF);
    }


    private class ContentWatcher implements TextWatcher {
        ContentWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Editable's text gets "..." in ellipsize format,
         * so the content is only assigned when the editable text is plain text.
         *
         * @param editable {@link TextWatcher#afterTextChanged(Editable)} 's param
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // Text containing "..." is treated as the ellipsized form and not copied into content,
            // so real input containing "..." is ignored here too.
            if (!editable.toString().contains("...") && ellipsize)
                content = editable.toString();
            // The emptiness check uses content, not the editable text.
            updateClearVisibility(true, TextUtils.isEmpty(content));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    private static class SavedState extends BaseSavedState {
        /**
         * SavedStateCreator builds this state from a Parcel when it is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        String savedText;

        public SavedState(Parcel source) {
            super(source);
            // Must be read in the same order writeToParcel writes it: superclass fields first,
            // then the text.
            savedText = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(savedText);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }
    }

}
