/*
 * Builds a preference whose summary text can contain clickable spans. Construction reads four
 * paddings, with start and end defaulting to 20dp in pixels. Each bind hands the paddings to a
 * delegate and configures the summary `TextView`. It gets a link movement method, a transparent
 * highlight and a touch listener that shows a pressed state only while the touch lies inside the
 * current text selection. `setHorizontalPadding` changes two paddings and calls `notifyChanged` so
 * the next bind applies them.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.preference.NearSpannablePreferenceDelegate;

import kotlin.jvm.internal.Intrinsics;

public class NearSpannablePreference extends Preference {

    /**
     * Obtained from the delegate factory in the constructor. Only `onBindViewHolder` uses it.
     */
    private final NearSpannablePreferenceDelegate proxy;

    private int paddingTop;

    private int paddingBottom;

    private int paddingStart;

    private int paddingEnd;

    public NearSpannablePreference(Context context) {
        this(context, null);
    }

    public NearSpannablePreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.preferenceStyle);
    }

    public NearSpannablePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        proxy = (NearSpannablePreferenceDelegate) Delegates.createNearSpannablePreferenceDelegateDelegate();

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.NearSpannablePreference, defStyleAttr, 0
        );
        this.paddingTop = array.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingTop, 0);
        this.paddingBottom = array.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingBottom, 0);
        // The 20dp default is converted with the display density and truncated by the cast. For
        // example, density 2.625 gives 52.5, which becomes 52 px.
        this.paddingStart = array.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingStart, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics()));
        this.paddingEnd = array.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingEnd, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics()));
        array.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.onBindViewHolder(holder);
        proxy.handlePadding(holder, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom);

        // A missing view or one that is not a `TextView` leaves `summaryView` null, and the
        // summary setup is then skipped.
        View view = holder.findViewById(android.R.id.summary);
        final TextView summaryView;
        if (view instanceof TextView) {
            summaryView = (TextView) view;
        } else {
            summaryView = null;
        }
        if (summaryView != null) {
            Context context = summaryView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Makes the background drawn behind a selected link invisible.
            summaryView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            // `LinkMovementMethod` dispatches clicks to clickable spans and selects a touched
            // span's text range. The listener below reads that selection.
            summaryView.setMovementMethod(LinkMovementMethod.getInstance());
            // Each bind installs a new listener, which replaces any earlier one on the view.
            summaryView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    boolean isOutOfSpan;
                    boolean isHandled = false;
                    Intrinsics.checkExpressionValueIsNotNull(event, "event");
                    int action = event.getActionMasked();
                    // A touch listener runs before the view's own `onTouchEvent`. These values
                    // therefore hold the selection that existed before this event was handled.
                    int selectionStart = summaryView.getSelectionStart();
                    int selectionEnd = summaryView.getSelectionEnd();
                    float x = event.getX();
                    float y = event.getY();

                    int offset = summaryView.getOffsetForPosition(x, y);

                    // The bounds are strict and the selection must be non-empty. For example, with
                    // selection 5..12, offsets 6 to 11 count as inside, while 5, 12, or any offset
                    // when start equals end count as outside.
                    if (selectionStart != selectionEnd && offset > selectionStart
                            && offset < selectionEnd) {
                        // 点在Span上
                        isOutOfSpan = false;
                    } else {
                        // 没有点在Span上
                        isOutOfSpan = true;
                    }

                    // `isHandled` is false on every path, so the event always continues to the
                    // `TextView` and its movement method.
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (!isOutOfSpan) {
                                summaryView.setPressed(true);
                                summaryView.invalidate();
                            } else {
                                isHandled = false;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            summaryView.setPressed(false);
                            // The pressed state is cleared at once, but the redraw is posted 70 ms
                            // later.
                            summaryView.postInvalidateDelayed(70);
                            break;
                    }
                    return isHandled;
                }
            });
        }
    }

    /**
     * 设置左右边距
     */
    public final void setHorizontalPadding(int paddingStart, int paddingEnd) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        // Triggers a rebind so the delegate receives the new start and end padding.
        notifyChanged();
    }
}
