/*
 * Shows a list of areas by name in a RecyclerView and reports taps by adapter position. Callers
 * replace the whole list through setAreas, which copies the entries into a list the adapter owns
 * and redraws every row. onBindViewHolder reads from that list and attaches a click handler that
 * forwards to the listener set through setOnItemClickListener.
 */
package com.platform.usercenter.member.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MemberCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list and never replaces it, so the caller's list is copied in, not
     * kept. Later changes to the caller's list do not show until setAreas runs again.
     */
    private List<MemberAreaEntity> areas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * 设置城市列表
     *
     * @param areas areas
     */
    public void setAreas(List<MemberAreaEntity> areas) {
        // Clearing first means a null or empty argument leaves the adapter empty rather than
        // keeping the old rows.
        this.areas.clear();
        if (!CollectionUtils.isEmpty(areas)) {
            this.areas.addAll(areas);
        }
        notifyDataSetChanged();
    }

    public MemberCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) viewHolder;
        MemberAreaEntity area = areas.get(position);
        cityViewHolder.nameText.setText(area.getName());
        // The listener field is read at click time, so a listener set after binding still gets
        // taps. The position passed is the one captured when the row was bound.
        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the RecyclerView's layout
        // params without adding the view. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.member_item_list_city_layout, parent, false);
        return new CityViewHolder(view);
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public CityViewHolder(@NonNull View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
