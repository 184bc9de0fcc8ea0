/*
 * Auto-complete text field with an optional quick-delete icon at its end edge that clears all the
 * text when tapped. Quick delete comes from the Theme1EditText_quickDelete attribute or from
 * setFastDeletable. Once it is on, a text watcher and focus changes call updateClearIcon, which
 * shows the icon only while the view is focused and holds text. Icons are placed through the
 * overridden setCompoundDrawables, which records clearIconWidth for the hit test in onTouchEvent.
 * A press must start and end on the shown icon, and an OnTextDeletedListener returning true keeps
 * the text. The backspace key also notifies an OnBackspaceListener, and every setText leaves the
 * cursor at the end.
 */
package com.platform.usercenter.support.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtils;

import com.heytap.nearx.theme1.com.color.support.widget.NearAutoCompleteTextView;
import com.platform.usercenter.data.R;

public class ColorAutoCompleteTextView extends NearAutoCompleteTextView {

    /**
     * Gates the focus, key and touch handling below; it changes only through setFastDeletable.
     */
    private boolean fastDeletable = false;

    /**
     * True only after updateClearIcon has placed the normal icon, and taps count as clear presses
     * only while it is true; swapping in the pressed icon does not change it.
     */
    private boolean clearIconShown = false;
    /**
     * Set by ACTION_DOWN on the icon and read by the next ACTION_UP, so a clear needs both the
     * press and the release on the icon.
     */
    boolean clearPressed = false;

    private OnTextDeletedListener onTextDeletedListener = null;
    private OnBackspaceListener backspaceListener = null;

    private Context context;

    private Drawable clearIconNormal;
    private Drawable clearIconPressed;
    /**
     * Intrinsic width of the normal icon, used as both the width and the height of both icons; it
     * stays 0 if that drawable is null.
     */
    private int iconSize;
    /**
     * Width of the end drawable's bounds, refreshed on every setCompoundDrawables call and 0 when
     * no end drawable is set.
     */
    private int clearIconWidth;

    private int drawablePadding;

    private boolean temporaryDetachPending = false;

    /**
     * Created and registered at most once, on the first enable.
     */
    private ClearIconTextWatcher clearIconWatcher = null;

    public ColorAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public ColorAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ColorAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // The attribute is read before the icons load; setFastDeletable touches no drawables, so
        // this order is enough.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, 0, 0);
        boolean flag = typedArray.getBoolean(R.styleable.Theme1EditText_quickDelete, false);
        typedArray.recycle();

        setFastDeletable(flag);

        clearIconNormal = getResources().getDrawable(R.drawable.color_edit_text_delete_icon_normal);
        clearIconPressed = getResources().getDrawable(R.drawable.color_edit_text_delete_icon_pressed);
        // Bounds must be set because setCompoundDrawables draws with a drawable's own bounds, and
        // clearIconWidth is read from them. For example, a 48 px wide icon gets bounds 0,0,48,48,
        // and clearIconWidth later becomes 48.
        if (clearIconNormal != null) {
            iconSize = clearIconNormal.getIntrinsicWidth();
            clearIconNormal.setBounds(0, 0, iconSize, iconSize);
        }
        if (clearIconPressed != null) {
            clearIconPressed.setBounds(0, 0, iconSize, iconSize);
        }
    }

    /**
     * screen says whether the icon should be visible, and callers pass the focus state. Empty text
     * always removes the drawables, whatever screen is. For example, focused with text "a" shows
     * the normal icon, and deleting that "a" removes it. The clearIconShown checks skip redundant
     * resets.
     */
    private void updateClearIcon(boolean screen) {
        if (TextUtils.isEmpty(getText().toString())) {
            setCompoundDrawables(null, null, null, null);
            clearIconShown = false;
            return;
        }
        if (screen) {
            if (clearIconNormal != null && !clearIconShown) {
                setCompoundDrawables(null, null, clearIconNormal, null);
                clearIconShown = true;
            }
        } else {
            if (clearIconShown) {
                setCompoundDrawables(null, null, null, null);
                clearIconShown = false;
            }
        }
    }

    /**
     * The final setText goes through the override below and puts the cursor at 0; the text change
     * then makes the watcher remove the icon.
     */
    private void clearText() {
        Editable editable = getText();
        editable.delete(0, editable.length());
        setText("");

    }

    /**
     * Null yields false, and only the empty string yields true.
     */
    private boolean isEmptyText(String text) {
        if (text == null) {
            return false;
        }
        return TextUtils.isEmpty(text);
    }

    @Override
    public void dispatchStartTemporaryDetach() {
        super.dispatchStartTemporaryDetach();
        if (temporaryDetachPending) {
            onStartTemporaryDetach();
        }
    }

    /**
     * Gaining focus shows the icon when text is present; losing focus hides it.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (fastDeletable) {
            updateClearIcon(focused);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With quick delete on, the delete key still reaches super for the actual deletion. Then
        // the backspace listener runs, and the event is reported as handled whatever super
        // returned; the listener's boolean result is not read.
        if (fastDeletable && keyCode == KeyEvent.KEYCODE_DEL) {
            super.onKeyDown(keyCode, event);
            if (backspaceListener != null) {
                backspaceListener.onBackspace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onTouchEvent(MotionEvent event) {
        // Intercepts only while quick delete is on and text is present; otherwise the event goes
        // straight to super.
        if (fastDeletable && !isEmptyText(getText().toString())) {
            boolean flag;
            // Start of the icon region in view-local coordinates for left-to-right layouts. For
            // example, width 600, right padding 20 and an icon of 48 give 532, so a touch at x 540
            // is a hit.
            int left = getRight() - getLeft() - getPaddingRight() - clearIconWidth;

            // When the view is narrower than the icon plus both paddings, the whole event is
            // dropped without reaching super.
            if (getWidth() < (clearIconWidth + getPaddingRight() + getPaddingLeft())) {
                return false;
            }

            int ex = (int) event.getX();
            int ey = (int) event.getY();
            // In right-to-left layouts the end drawable sits on the left, so the hit region is the
            // first paddingLeft plus clearIconWidth pixels.
            if (ViewUtils.isLayoutRtl(this)) {
                flag = ex < getPaddingLeft() + clearIconWidth;
            } else {
                flag = ex > left;
            }

            switch (event.getAction()) {
                // clearPressed is reset on every down; returning true on an icon hit keeps the
                // rest of the gesture coming here.
                case MotionEvent.ACTION_DOWN:
                    clearPressed = false;
                    if (flag && clearIconShown) {
                        clearPressed = true;
                        if (clearIconPressed != null) {
                            setCompoundDrawables(null, null, clearIconPressed, null);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the icon, or the view's height, only restores the normal drawable.
                    // clearPressed stays set, so moving back onto the icon and lifting there still
                    // clears.
                    if (!flag || ey < 0 || ey > getHeight()) {
                        if (clearIconNormal != null) {
                            setCompoundDrawables(null, null, clearIconNormal, null);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    clearPressed = false;
                    if (clearIconNormal != null) {
                        setCompoundDrawables(null, null, clearIconNormal, null);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    boolean wasPressed = clearPressed;
                    clearPressed = false;
                    // A clear needs the lift to land on the icon, the icon to be shown and a
                    // matching down press.
                    if (!flag || !clearIconShown || !wasPressed) {
                        break;
                    }
                    if (clearIconNormal != null) {
                        setCompoundDrawables(null, null, clearIconNormal, null);
                    }
                    // A listener returning true means it handled the deletion, so the text stays
                    // and the event falls through to super.
                    if (onTextDeletedListener == null || !onTextDeletedListener.onTextDeleted()) {
                        clearText();
                        clearPressed = false;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Routed to the relative variant so the right argument sits at the end edge, which becomes
        // the left side in right-to-left layouts.
        setCompoundDrawablesRelative(left, top, right, bottom);
        if (right != null) {
            clearIconWidth = right.getBounds().width();
        } else {
            clearIconWidth = 0;
        }
    }

    /**
     * Work happens only when the value changes to true: the watcher is added once, and the
     * drawable padding is read and applied.
     */
    public void setFastDeletable(boolean canFastDeletable) {
        if (fastDeletable != canFastDeletable) {
            fastDeletable = canFastDeletable;
            if (fastDeletable) {
                if (clearIconWatcher == null) {
                    clearIconWatcher = new ClearIconTextWatcher();
                    addTextChangedListener(clearIconWatcher);
                }

                drawablePadding = context.getResources().getDimensionPixelSize(R.dimen.theme1_edit_text_drawable_padding);
                setCompoundDrawablePadding(drawablePadding);

            }
        }
    }

    public void setOnTextDeletedListener(OnTextDeletedListener listener) {
        onTextDeletedListener = listener;
    }

    private class ClearIconTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passing the focus state means text changes in an unfocused field hide the icon
            // rather than show it.
            updateClearIcon(hasFocus());
        }
    }

    /**
     * Return true to keep the text and skip the built-in clear.
     */
    public interface OnTextDeletedListener {
        boolean onTextDeleted();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every setText, including the one in clearText, leaves the cursor after the last
        // character.
        super.setText(text, type);
        Selection.setSelection(getText(), length());
    }

    public interface OnBackspaceListener {
        boolean onBackspace();
    }

    /**
     * Sets the OnBackspaceListener that onKeyDown notifies; the boolean it returns is not read.
     */
    public void setTextDeletedListener(OnBackspaceListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }
}
