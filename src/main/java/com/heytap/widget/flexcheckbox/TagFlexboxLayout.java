/*
 * Builds one TagView per adapter item in a wrapping flexbox and keeps at most one of them checked
 * through taps. setAdapter attaches the adapter and rebuilds the tags, and refresh recreates them
 * with the adapter's starting checks. Each tag's click goes to onTagClick, which updates the check
 * states and tells the listener. Several tags can be checked at once only through the adapter's
 * starting positions.
 */
package com.heytap.widget.flexcheckbox;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A wrapping row of single-choice tags: tapping a tag checks it and unchecks the others; with
 * {@link #setCanCancel} a second tap unchecks it again. The listener hears each change.
 */
public class TagFlexboxLayout extends FlexboxLayout {
    /** Told that the tag at the position was checked (true) or unchecked (false). */
    public interface OnCheckChangeListener {
        void onCheckChange(boolean isChecked, int position);
    }

    private TagFlexboxAdapter<?> adapter;
    private OnCheckChangeListener listener;
    /**
     * False by default, so tapping the checked tag does nothing.
     */
    private boolean canCancel;

    public TagFlexboxLayout(Context context) {
        this(context, null);
    }

    public TagFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public TagFlexboxAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * A null adapter is allowed and just removes all tags.
     */
    public void setAdapter(TagFlexboxAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    /** Unchecks every tag (the listener is not told). */
    public void clearAllCheckedState() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Every child is a TagView made here, and the casts elsewhere rely on that; other views must
     * not be added directly.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagFlexboxAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            final int position = i;
            TagView tag = new TagView(getContext());
            tag.addView(raw.getView(tag, raw.getItem(i), i));
            // Starting check states come from the adapter and are not reported to the listener.
            tag.setChecked(raw.isCheckedAtFirst(i));
            // The position is fixed when the tag is built; it stays correct because refresh
            // rebuilds every tag whenever the data changes.
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
    }

    private void onTagClick(int position) {
        TagView tag = (TagView) getChildAt(position);
        // Tapping the checked tag unchecks it only when canCancel is set; either way no other tag
        // changes.
        if (tag.isChecked()) {
            if (canCancel) {
                tag.setChecked(false);
                if (listener != null) {
                    listener.onCheckChange(false, position);
                }
            }
            return;
        }
        // The other tags are unchecked without notice; the listener hears only the newly checked
        // position.
        clearAllCheckedState();
        tag.setChecked(true);
        if (listener != null) {
            listener.onCheckChange(true, position);
        }
    }
}
