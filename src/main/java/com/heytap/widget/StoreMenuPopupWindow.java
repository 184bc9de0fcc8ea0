/*
 * A focusable popup that lists menu entries as inflated text rows in a vertical list. setContent
 * rebuilds the rows from the given beans, and the click listener receives the tapped bean with its
 * title. show drops the list below the anchor, aligned to its end edge.
 */
package com.heytap.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.home.R;

import java.util.ArrayList;
import java.util.List;

/** The store home's "more" menu: one row per configured entry, dropped below the menu button. */
public class StoreMenuPopupWindow extends PopupWindow {
    private final LinearLayout list;
    /**
     * A copy of the last content given; the rows are built from it.
     */
    private final List<IconsDetailsBean> items = new ArrayList<>();
    private OnPopupWindowClickListener listener;

    public interface OnPopupWindowClickListener {
        void onClick(IconsDetailsBean bean, String title);
    }

    public StoreMenuPopupWindow(Window window) {
        super(window.getContext());
        list = new LinearLayout(window.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(window.getContext().getResources().getColor(R.color.heytap_base_white));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable. Together with focusable and outside-touchable, it
        // lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Replaces all rows. The list must not be null; an empty list leaves an empty popup.
     */
    public void setContent(List<IconsDetailsBean> content) {
        items.clear();
        items.addAll(content);
        list.removeAllViews();
        for (IconsDetailsBean item : items) {
            // Each row layout must have a TextView as its root, or this cast fails.
            TextView row = (TextView) View.inflate(list.getContext(), R.layout.home_menu_item, null);
            row.setText(item.getTitle());
            row.setOnClickListener(v -> {
                // The popup closes before the listener runs, so the menu is already gone while the
                // listener acts.
                dismiss();
                // The listener is read at tap time, so it can be set before or after setContent.
                if (listener != null) {
                    listener.onClick(item, item.getTitle());
                }
            });
            list.addView(row);
        }
    }

    public void setOnPopupWindowClickListener(OnPopupWindowClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
