/*
 * Picks a head, tail or middle background for a list row by its position, and hides the divider on
 * the last row.
 */
package com.platform.usercenter.newcommon.widget;

import android.view.View;

import com.platform.usercenter.newcommon.R;

public class ListItemBackgroundHelper {
    public static void setItemBackground(View itemView, View divider, int position, int size){
        // Position 0 is checked first, so with size 1 the only row gets the head background, and
        // its divider is still hidden.
        if (position == 0) { // The head of ListView
            itemView.setBackgroundResource(R.drawable.color_listitem_backgroud_head);

        } else if (position == size - 1) { // The end of ListView
            itemView.setBackgroundResource(R.drawable.color_listitem_backgroud_tail);

        } else { // The middle of ListView
            itemView.setBackgroundResource(R.drawable.color_listitem_backgroud_middle);
        }
        if(divider!=null){
            divider.setVisibility(position != size-1?View.VISIBLE:View.GONE);
        }
    }
}
