/*
 * Adds a clear-text icon to a Theme1EditText and handles touches and accessibility actions on it.
 * The icon is an end compound drawable, shown only while the feature is enabled and the field has
 * both focus and text. The edit text forwards key, touch and hover events to the handle methods,
 * which fall back to its super implementations when the icon is not involved. A TextWatcher, added
 * the first time the feature is enabled, calls updateDeleteIcon after each edit.
 * applyCompoundDrawables records the end drawable's width in endDrawableWidth, which the touch hit
 * test reads, while iconShown and deletePressed track whether the icon is visible and whether a
 * press started on it.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.brivozo.R;

import app.util.LayoutDirectionUtil;
import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;

import java.util.List;

public class NearEditTextDeleteUtil {
    private AccessibilityTouchHelper accessibilityHelper;
    private Context context;
    private Drawable deleteIcon;
    private Drawable deleteIconPressed;
    private Theme1EditText editText;
    private boolean enableDelete;
    /**
     * Width of the current end drawable's bounds, or 0 when there is none; the touch handler uses
     * it to size the icon's hit area.
     */
    private int endDrawableWidth;
    private int iconWidth;
    private int drawablePadding = 0;
    /**
     * Set on ACTION_DOWN inside the icon, so that ACTION_UP clears the text only when the gesture
     * began on the icon.
     */
    private boolean deletePressed = false;
    private String clearDescription = null;
    private boolean iconShown = false;
    public boolean enabled = false;
    private DeleteTextWatcher deleteWatcher = null;
    /**
     * Called on ACTION_UP over the icon; returning true means it handled the deletion itself, so
     * the text is left as it is.
     */
    private Theme1EditText.OnTextDeletedListener textDeleteInterceptor = null;
    private Theme1EditText.TextDeletedListener textDeletedListener = null;

    /**
     * enabled starts false, so passing true here registers the text watcher and sets the padding,
     * while passing false changes nothing.
     */
    public NearEditTextDeleteUtil(Theme1EditText editText, boolean enableDelete) {
        this.context = editText.getContext();
        this.editText = editText;
        this.enableDelete = enableDelete;
        this.accessibilityHelper = new AccessibilityTouchHelper(editText);
        this.deleteIcon = DrawableLoader.getDrawableSafely(this.context, R.drawable.color_edit_text_delete_icon_normal);
        this.deleteIconPressed = DrawableLoader.getDrawableSafely(this.context, R.drawable.color_edit_text_delete_icon_pressed);
        this.clearDescription = this.context.getString(R.string.color_slide_delete);
        setDeleteEnabled(enableDelete);
        ViewCompat.setAccessibilityDelegate(editText, this.accessibilityHelper);
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so services query the field and find the helper's
        // virtual delete button.
        ViewCompat.setImportantForAccessibility(editText, 1);
        this.accessibilityHelper.invalidateRoot();
        Drawable drawable = this.deleteIcon;
        if (drawable != null) {
            this.iconWidth = drawable.getIntrinsicWidth();
            int i = this.iconWidth;
            // The icon is given a square of its intrinsic width, e.g. 48 gives bounds (0, 0, 48,
            // 48), which applyCompoundDrawables later reads back as endDrawableWidth.
            this.deleteIcon.setBounds(0, 0, i, i);
        }
        Drawable drawable2 = this.deleteIconPressed;
        if (drawable2 != null) {
            // The pressed icon takes the normal icon's width, so both states cover the same hit
            // area; that width is 0 if the normal icon failed to load.
            int i2 = this.iconWidth;
            drawable2.setBounds(0, 0, i2, i2);
        }
    }

    /**
     * The deletion fires the text watcher, which finds the text empty and removes the icon.
     */
    private void clearText() {
        Editable text = this.editText.getText();
        text.delete(0, text.length());
        this.editText.setText("");
    }

    public void setOnTextDeletedListener(Theme1EditText.OnTextDeletedListener textDeletedListener) {
        this.textDeleteInterceptor = textDeletedListener;
    }

    public void setTextDeletedListener(Theme1EditText.TextDeletedListener deletedListener) {
        this.textDeletedListener = deletedListener;
    }

    /**
     * Acts only on a change of state. Disabling just flips the flag: the watcher stays attached,
     * but updateDeleteIcon and the handlers ignore the icon while enabled is false.
     */
    public void setDeleteEnabled(boolean isEnable) {
        if (this.enabled != isEnable) {
            this.enabled = isEnable;
            if (this.enabled) {
                if (this.deleteWatcher == null) {
                    this.deleteWatcher = new DeleteTextWatcher();
                    this.editText.addTextChangedListener(this.deleteWatcher);
                }
                this.drawablePadding = this.context.getResources().getDimensionPixelSize(R.dimen.theme1_edit_text_drawable_padding);
                this.editText.setCompoundDrawablePadding(this.drawablePadding);
            }
        }
    }

    /**
     * The icon shows only while the field has text and focus. iconShown avoids setting the
     * compound drawables again when nothing changed. Clearing the drawables also removes any
     * other compound drawables on the field.
     */
    public void updateDeleteIcon(boolean focused) {
        if (this.enabled) {
            if (TextUtils.isEmpty(this.editText.getText().toString())) {
                applyCompoundDrawables(null, null, null, null);
                this.iconShown = false;
            } else if (focused) {
                Drawable drawable = this.deleteIcon;
                if (drawable != null && !this.iconShown) {
                    applyCompoundDrawables(null, null, drawable, null);
                    this.iconShown = true;
                }
            } else if (this.iconShown) {
                applyCompoundDrawables(null, null, null, null);
                this.iconShown = false;
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Every icon change goes through here so that endDrawableWidth always matches the drawable the
     * touch handler tests against.
     */
    public void applyCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        this.editText.setCompoundDrawablesRelative(start, top, end, bottom);
        if (end != null) {
            this.endDrawableWidth = end.getBounds().width();
        } else {
            this.endDrawableWidth = 0;
        }
    }

    /**
     * For DEL the key is still passed to super first so the character is deleted; the listener is
     * then told, and the event counts as consumed whatever super returned.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (!this.enabled || keyCode != KeyEvent.KEYCODE_DEL) {
            return this.editText.superOnKeyDown(keyCode, event);
        }
        this.editText.superOnKeyDown(keyCode, event);
        Theme1EditText.TextDeletedListener textDeletedListener = this.textDeletedListener;
        if (textDeletedListener != null) {
            textDeletedListener.onTextDeleted();
        }
        return true;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (!this.enabled || TextUtils.isEmpty(this.editText.getText()) || !this.editText.hasFocus()) {
            return this.editText.superOnTouchEvent(event);
        }
        // If the view is narrower than the icon plus its horizontal padding, the event is consumed
        // without any handling.
        if (this.editText.getWidth() < this.endDrawableWidth + this.editText.getPaddingRight() + this.editText.getPaddingLeft()) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Example: width 400, right padding 16 and a 48 px icon give touchWidth 384 and clickRange
        // 336, so in LTR any x above 336, right padding included, counts as a hit on the icon.
        int touchWidth = (this.editText.getRight() - this.editText.getLeft()) - this.editText.getPaddingRight();
        // endDrawableWidth is only set by applyCompoundDrawables, which updateDeleteIcon also uses,
        // so it matches the icon's width as soon as the icon is shown.
        int deleteIconWidth = this.endDrawableWidth;
        int clickRange = touchWidth - deleteIconWidth;
        boolean inTouchBound;
        // In RTL layouts the delete icon sits at the start (left) edge
        if (LayoutDirectionUtil.isRtl(this.editText)) {
            inTouchBound = x < this.editText.getPaddingLeft() + deleteIconWidth;
        } else {
            inTouchBound = x > clickRange;
        }
        // A press swaps in the pressed icon, and a release on the icon restores the normal one and
        // clears the text. Move, cancel and outside events restore the normal icon but are still
        // passed to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.deletePressed = false;
                // iconShown is checked as well, since the text can be non-empty and focused before
                // the watcher has shown the icon.
                if (!inTouchBound || !this.iconShown) {
                    return this.editText.superOnTouchEvent(event);
                }
                this.deletePressed = true;
                if (this.deleteIconPressed != null) {
                    applyCompoundDrawables(null, null, this.deleteIconPressed, null);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!inTouchBound || !this.iconShown || !this.deletePressed) {
                    return this.editText.superOnTouchEvent(event);
                }
                if (this.deleteIcon != null) {
                    applyCompoundDrawables(null, null, this.deleteIcon, null);
                }
                Theme1EditText.OnTextDeletedListener onTextDeletedListener = this.textDeleteInterceptor;
                // When there is no interceptor, or it returns false, the text is cleared here and
                // the release is consumed.
                if (onTextDeletedListener == null || !onTextDeletedListener.onTextDeleted()) {
                    clearText();
                    this.deletePressed = false;
                    return true;
                }
                // deletePressed is left set on this path, but the next ACTION_DOWN resets it
                // before it is read again.
                return this.editText.superOnTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Sliding off the icon, sideways or vertically, drops the pressed look;
                // deletePressed stays set, but a release outside the icon fails the bound check.
                if (!inTouchBound || y < 0 || y > this.editText.getHeight()) {
                    if (this.deleteIcon != null) {
                        applyCompoundDrawables(null, null, this.deleteIcon, null);
                    }
                    return this.editText.superOnTouchEvent(event);
                }
                return this.editText.superOnTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (this.deleteIcon != null) {
                    applyCompoundDrawables(null, null, this.deleteIcon, null);
                }
                return this.editText.superOnTouchEvent(event);
            default:
                return this.editText.superOnTouchEvent(event);
        }
    }

    /**
     * A null string counts as not empty; callers pass toString() results, so null does not reach
     * here from them.
     */
    private boolean isEmptyText(String text) {
        if (text == null) {
            return false;
        }
        return TextUtils.isEmpty(text);
    }

    /**
     * Only afterTextChanged is used, so the icon is updated once each edit is finished.
     */
    private class DeleteTextWatcher implements TextWatcher {
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            NearEditTextDeleteUtil.this.updateDeleteIcon(NearEditTextDeleteUtil.this.editText.hasFocus());
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Hovers reach the accessibility helper only while the icon is visible, so explore-by-touch
     * cannot find a hidden button.
     */
    public boolean handleHoverEvent(MotionEvent event) {
        if (shouldShowDeleteIcon() && this.accessibilityHelper != null && this.accessibilityHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return this.editText.superDispatchHoverEvent(event);
    }

    /**
     * Left edge of the icon in the view's own coordinates, e.g. 400 - 16 - 48 = 336, the same as
     * clickRange when the icon is at its intrinsic width.
     */
    public int getDeleteIconStart() {
        int clearIconWidth = this.deleteIcon != null ? this.deleteIcon.getIntrinsicWidth() : 0;
        return (this.editText.getRight() - this.editText.getLeft()) - this.editText.getPaddingRight() - clearIconWidth;
    }

    public boolean shouldShowDeleteIcon() {
        return this.enabled && !isEmptyText(this.editText.getText().toString()) && this.editText.hasFocus();
    }

    /**
     * Exposes the icon as a single virtual view with id 0, announced as a button with the clear
     * description, which clears the text when clicked.
     */
    public class AccessibilityTouchHelper extends ExploreByTouchHelper implements View.OnClickListener {
        private View host = null;
        private Context hostContext = null;
        private Rect bounds = null;
        private Rect touchBounds = null;

        @Override // androidx.customview.widget.ExploreByTouchHelper
        protected void getVisibleVirtualViews(List<Integer> ids) {
            if (NearEditTextDeleteUtil.this.shouldShowDeleteIcon()) {
                ids.add(Integer.valueOf(0));
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
        }

        public AccessibilityTouchHelper(View host) {
            super(host);
            this.host = host;
            this.hostContext = host.getContext();
        }

        /**
         * Spans from the icon's start to the view's full width and height. Callers build it only
         * while bounds is null and reuse it afterwards.
         */
        private void updateBounds() {
            this.bounds = new Rect();
            this.bounds.left = NearEditTextDeleteUtil.this.getDeleteIconStart();
            this.bounds.right = NearEditTextDeleteUtil.this.editText.getWidth();
            this.bounds.top = 0;
            this.bounds.bottom = NearEditTextDeleteUtil.this.editText.getHeight();
        }

        @Override // androidx.customview.widget.ExploreByTouchHelper
        protected int getVirtualViewAt(float x, float y) {
            if (this.bounds == null) {
                updateBounds();
            }
            // Integer.MIN_VALUE is ExploreByTouchHelper's invalid id, returned for points outside
            // the icon or while the icon is hidden.
            return (x < ((float) this.bounds.left) || x > ((float) this.bounds.right) || y < ((float) this.bounds.top) || y > ((float) this.bounds.bottom) || !NearEditTextDeleteUtil.this.shouldShowDeleteIcon()) ? Integer.MIN_VALUE : 0;
        }

        @Override // androidx.customview.widget.ExploreByTouchHelper
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle args) {
            // Any click is reported as handled, but the text is cleared only for id 0 while the
            // icon is visible.
            if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                if (virtualViewId == 0 && NearEditTextDeleteUtil.this.shouldShowDeleteIcon()) {
                    NearEditTextDeleteUtil.this.clearText();
                }
                return true;
            }
            return false;
        }

        private Rect getVirtualViewBounds(int virtualViewId) {
            if (virtualViewId == 0) {
                if (this.bounds == null) {
                    updateBounds();
                }
                return this.bounds;
            }
            return new Rect();
        }

        @Override // androidx.customview.widget.ExploreByTouchHelper
        protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            event.setContentDescription(NearEditTextDeleteUtil.this.clearDescription);
        }

        @Override // androidx.customview.widget.ExploreByTouchHelper
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            if (virtualViewId == 0) {
                node.setContentDescription(NearEditTextDeleteUtil.this.clearDescription);
                node.setClassName(Button.class.getName());
                // 16 is the click action, the one onPerformActionForVirtualView responds to.
                node.addAction(16);
            }
            // Bounds are set for every id, since ExploreByTouchHelper expects them to be set; ids
            // other than 0 get an empty rect.
            node.setBoundsInParent(getVirtualViewBounds(virtualViewId));
        }
    }
}
