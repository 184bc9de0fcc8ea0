/*
 * Adapts a list of PopupItem objects to the rows of the popup list. getView inflates a row or
 * reuses one through a ViewHolder, sets its padding and minimum height, and then bindIcon and
 * bindTitle fill in the icon, the title margins, the text, the color and the size. When the brand
 * config is unset, fixed dp and sp values and the toolbar color are used. Otherwise dimension
 * resources are used, with extra vertical padding on the first and last rows so the list has inner
 * space at its top and bottom.
 */
package com.heytap.nearx.theme1.com.color.support.widget.popupwindow;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ConfigAccess;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.util.FontScaleHelper;
import com.brivozo.R;

import java.util.List;

public class PopupItemAdapter extends BaseAdapter {
    private Context context;
    private List<PopupItem> items;
    private int paddingVertical;
    private int itemPaddingVertical;
    private int itemMinHeight;

    /**
     * These three dimensions are read once here and reused for every row.
     */
    public PopupItemAdapter(Context context, List<PopupItem> items) {
        this.context = context;
        this.items = items;
        Resources res = context.getResources();
        paddingVertical = res.getDimensionPixelSize(R.dimen.color_popup_list_padding_vertical);
        itemPaddingVertical = res.getDimensionPixelSize(R.dimen.color_popup_list_window_item_padding_top_and_bottom);
        itemMinHeight = res.getDimensionPixelSize(R.dimen.color_popup_list_window_item_min_height);
    }

    /**
     * An item with no icon hides the ImageView and gets symmetric title margins: 18dp when the
     * brand config is unset, otherwise the no-icon margin resource. An item with an icon shows it
     * with the left and right margin resources.
     */
    private void bindIcon(ImageView icon, TextView title, PopupItem item, boolean enabled) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();

        if (item.getIconResId() == 0 && item.getIconDrawable() == null) {

            icon.setVisibility(View.GONE);
          if (ConfigAccess.isBrandConfigUnset()) {

                // applyDimension converts dp to pixels and the cast truncates the result. For
                // example, 18dp at density 2.625 is 47.25, stored as 47.
                lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, title.getResources().getDisplayMetrics());
                lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, title.getResources().getDisplayMetrics());

                }else {
            lp.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.color_popup_list_window_item_title_margin_with_no_icon);
            lp.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.color_popup_list_window_item_title_margin_with_no_icon);
          }

        } else {

            icon.setVisibility(View.VISIBLE);
            lp.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.color_popup_list_window_item_title_margin_left);
            lp.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.color_popup_list_window_item_title_margin_right);
            icon.setEnabled(enabled);

            // The drawable takes priority; the resource id is loaded only when there is no
            // drawable.
            if (item.getIconDrawable() == null) {
                icon.setImageDrawable(DrawableLoader.getDrawableSafely(context, item.getIconResId()));
            } else {
                icon.setImageDrawable(item.getIconDrawable());
            }
          }
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    /**
     * Kept in the row's tag so a reused row skips findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (null == convertView) {
            holder = new ViewHolder();

            // Inflating with the parent but not attaching gives the row AbsListView layout params,
            // which the popup's measureContent casts to.
            convertView = LayoutInflater.from(context).inflate(R.layout.color_popup_list_window_item, parent, false);

            holder.icon = (ImageView) convertView.findViewById(R.id.popup_list_window_item_icon);
            holder.title = (TextView) convertView.findViewById(R.id.popup_list_window_item_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Padding and minimum height are set on every bind because a reused row can land at a
        // different position.
        if (ConfigAccess.isBrandConfigUnset()) {

            // With the brand config unset, padding is 5dp start, 14dp top, 10dp end and 14dp
            // bottom, with no minimum height.
            convertView.setMinimumHeight(0);
            convertView.setPaddingRelative((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, convertView.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, convertView.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, convertView.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, convertView.getResources().getDisplayMetrics()));

       } else {

              // paddingVertical is added only at the list's outer edges. For example, with
              // itemPaddingVertical 8 and paddingVertical 4: a single row gets 12 top and bottom;
              // a first row gets 12 top and 8 bottom; a last row gets 8 top and 12 bottom; a
              // middle row gets 8 and 8.
              if (getCount() == 1) {
                    convertView.setMinimumHeight(itemMinHeight + paddingVertical * 2);
                    convertView.setPadding(0, itemPaddingVertical + paddingVertical, 0, itemPaddingVertical + paddingVertical);
              } else {
                     if (position == 0) {
                         convertView.setMinimumHeight(itemMinHeight + paddingVertical);
                         convertView.setPadding(0, itemPaddingVertical + paddingVertical, 0, itemPaddingVertical);
                     } else if (position == getCount() - 1) {
                         convertView.setMinimumHeight(itemMinHeight + paddingVertical);
                         convertView.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical + paddingVertical);
                     } else {
                         convertView.setMinimumHeight(itemMinHeight);
                         convertView.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical);
                     }

                }
           }
                boolean enabled = items.get(position).isEnabled();

                // The same enabled state goes to the row, the icon and the title, so their
                // selector states match.
                convertView.setEnabled(enabled);

               bindIcon(holder.icon, holder.title, items.get(position), enabled);

                bindTitle(holder.title, items.get(position), enabled);

                return convertView;
    }


    /**
     * Chooses the text color and base size from the brand config, then scales the size with
     * FontScaleHelper using the configuration's fontScale and sets it in pixels.
     */
    private void bindTitle(TextView title, PopupItem item, boolean enabled) {
        title.setEnabled(enabled);
        title.setText(item.getTitle());
        int textSize;
       if (ConfigAccess.isBrandConfigUnset()) {

             title.setTextColor(title.getResources().getColor(R.color.toolbar_popupwindowcolor));

            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, title.getResources().getDisplayMetrics());
                } else {

                // In the configured branch a color state list is used, so the text color follows
                // the enabled state set just above.
                title.setTextColor(context.getResources().getColorStateList(R.color.color_popup_list_window_text_color_selector));

                    textSize = context.getResources().getDimensionPixelSize(R.dimen.color_popup_list_window_item_title_text_size);
               }
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontScaleHelper.scaleByFontLevel(textSize, context.getResources().getConfiguration().fontScale, 5));
    }



}
