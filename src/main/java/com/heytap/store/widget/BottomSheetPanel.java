/*
 * Builds and shows a bottom sheet dialog with an optional title, a scrollable detail text with
 * clickable links, an optional caller-supplied view and one confirm button. The Builder collects
 * settings, copies them into a new panel through its setters, then calls initDialog, which creates
 * the dialog and runs init to inflate the layout and apply those values once. Because init reads
 * the fields only at that moment, title, detail, content view, height and click listener must be
 * set before initDialog. setButtonText needs the button that init creates, so it must come after.
 * show, isShowing and closeDialog act on the dialog made in initDialog.
 */
package com.heytap.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.heytap.store.business.base.R;
import com.heytap.store.util.DisplayUtil;

public class BottomSheetPanel {
    private Context context;
    /**
     * Package-private so Builder.create can set cancelability, dragging and listeners on it
     * directly; it is null until initDialog runs, so show and isShowing throw before then.
     */
    NearBottomSheetDialog dialog;
    private CharSequence detail;
    public TextView detailTextView;
    private View contentView;
    private View.OnClickListener clickListener;
    /**
     * Zero or negative keeps the layout's own height for the content area; a positive value
     * replaces it before the navigation bar adjustment.
     */
    private int resizeContentHeight;
    private String title;
    private NearButton mNearButton;
    private void init() {
        //开始创建布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_panel, null);
        // The local contentView shadows the field: the local holds the inflated panel layout,
        // while this.contentView is the caller's extra view added further down.
        mNearButton = (NearButton) contentView.findViewById(R.id.btn_ok);
        mNearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first and then notifies the caller; with no listener set, the button
                // only closes the panel.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });

        ViewGroup contentLayout = contentView.findViewById(R.id.content_layout);
        ViewGroup scl_content_layout = contentView.findViewById(R.id.scl_content_layout);
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight();
        // Example: resizeContentHeight 1000 and a 120 px navigation bar give both content_layout
        // and scl_content_layout a height of 880.
        if (resizeContentHeight > 0) {
            contentLayout.getLayoutParams().height = resizeContentHeight;
        }
        // The bar height is subtracted from whatever height content_layout has now, either the
        // resized value or the one from the layout, and the same result goes to scl_content_layout
        // so the two stay equal.
        if (navigationBarHeight > 0) {
            int height = contentLayout.getLayoutParams().height - navigationBarHeight;
            contentLayout.getLayoutParams().height = height;
            scl_content_layout.getLayoutParams().height = height;
        }
        TextView titleTv = contentView.findViewById(R.id.title);
        // An empty or null title removes the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }
        detailTextView = contentView.findViewById(R.id.detail);
        // An empty or null detail hides scl_content_layout; otherwise LinkMovementMethod lets link
        // spans inside the text respond to taps.
        if (TextUtils.isEmpty(detail)) {
            contentView.findViewById(R.id.scl_content_layout).setVisibility(View.GONE);
        } else {
            detailTextView.setText(detail);
            detailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The caller's view is added only when it has no parent, since a view can have only one
        // parent and addView throws otherwise; a view already attached elsewhere is left out and
        // content_layout keeps its layout visibility.
        if (this.contentView != null && this.contentView.getParent() == null) {
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.addView(this.contentView);

        }
        dialog.setContentView(contentView);
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void initDialog(@NonNull Context context, int theme) {
        // A theme of 0 means none was chosen, so the default bottom sheet style is used.
        if (theme == 0) theme = R.style.BottomSheetDialog;
        dialog = new NearBottomSheetDialog(context, theme);
        // The context is stored before init because init inflates the layout through it.
        this.context = context;
        init();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setButtonText(CharSequence text) {
        mNearButton.setText(text);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }



    public void setDetail(CharSequence detail) {
        this.detail = detail;
    }

    public void setResizeContentHeight(int resizeContentHeight) {
        this.resizeContentHeight = resizeContentHeight;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Collects settings with defaults of cancelable true, not draggable, theme 0 and height 0, and
     * turns them into a configured panel in create; each setter returns the builder for chaining.
     */
    public static class Builder {
        private CharSequence buttonText;
        private boolean canceable = true;
        private Context context;
        private View.OnClickListener clickListener;
        private View contentView;
        private int contentViewHeight;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private boolean draggable = false;
        private CharSequence detail;
        private String title;
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }


        public BottomSheetPanel create() {
            BottomSheetPanel panel = new BottomSheetPanel();
            panel.setResizeContentHeight(contentViewHeight);
            panel.setClickListener(clickListener);
            panel.setContentView(contentView);
            panel.setTitle(title);
            panel.setDetail(detail);
            panel.initDialog(context, theme);
            // An empty or null button text keeps the text from the inflated layout.
            if (!TextUtils.isEmpty(buttonText)) {
                panel.setButtonText(buttonText);
            }
            panel.dialog.setCancelable(canceable);
            panel.dialog.getBehavior().setDraggable(draggable);
            // With dragging off, the first child of the container that holds the dialog's content
            // view is hidden; this reads the dialog's own view tree, so it has to run after
            // initDialog has set the content.
            if (!draggable) {
                ViewGroup v = (ViewGroup) panel.dialog.getContentView().getParent();
                v.getChildAt(0).setVisibility(View.GONE);
            }

            // Null listeners are passed straight through to the dialog.
            panel.dialog.setOnCancelListener(cancelListener);
            panel.dialog.setOnDismissListener(dismissListener);
            return panel;
        }


        public Builder setButtonText(CharSequence buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCanceable(boolean canceable) {
            this.canceable = canceable;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }



        public Builder setContentViewHeight(int contentViewHeight) {
            this.contentViewHeight = contentViewHeight;
            return this;
        }

        public Builder setDetail(CharSequence detail) {
            this.detail = detail;
            return this;
        }


        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }
}
