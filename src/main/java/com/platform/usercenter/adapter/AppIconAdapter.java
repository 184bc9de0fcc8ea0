/*
 * Shows a list of app icons, each drawn as a single TextView with its icon above the label.
 * setIcons copies the new icons into the adapter's own list and forces a full rebind.
 * onCreateViewHolder inflates item_app_icon, and onBindViewHolder fills it from the item at that
 * position. The nested SpacesItemDecoration applies one fixed Rect of padding around every item.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.AppIconData;

import java.util.ArrayList;
import java.util.List;

public class AppIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppIconData> items;

    private Context context;

    public AppIconAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this check is always true and the list is always
        // created here.
        if (items == null) {
            items = new ArrayList<AppIconData>();
        }
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to icons do not
     * reach the adapter; a null argument makes addAll throw.
     */
    public void setIcons(List<AppIconData> icons){
        items.clear();
        items.addAll(icons);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so these ids cannot tell items apart if stable ids are
        // switched on.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppIconViewHolder viewHolder = (AppIconViewHolder)holder;
        AppIconData iconData = items.get(position);
        // setCompoundDrawables draws with the drawable's existing bounds, so mIcon needs bounds
        // set beforehand or it renders at zero size.
        viewHolder.label.setCompoundDrawables(null,iconData.mIcon,null,null);
        viewHolder.label.setText(iconData.mAppName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_icon, parent, false);
        return new AppIconViewHolder(view);
    }

    static class AppIconViewHolder extends RecyclerView.ViewHolder{
        private TextView label;

        AppIconViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.app_icon);
        }
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Rect spacing;

        public SpacesItemDecoration(Rect spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The same four offsets go on every item, so the gap between two neighbours is the sum
            // of their facing sides; for example, left 8 and right 8 give 16 between columns.
            outRect.bottom = spacing.bottom;
            outRect.left = spacing.left;
            outRect.right = spacing.right;
            outRect.top = spacing.top;
        }
    }
}
