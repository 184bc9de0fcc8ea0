/*
 * Lists property entries as rows of name and amount, with a divider under each row except the
 * last. setProperties copies the given list and rebinds all rows. Row taps are wired once per
 * holder: each tap looks up the entry at the holder's layout position and passes it, with that
 * position, to the registered listener.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserExtraInfoResultBean.PropertyInfo> properties;

    private Context context;

    private PropertyClickListener clickListener;

    public PropertyAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this is always true and the list starts empty.
        if (properties == null){
            initProperties();
        }
    }

    private void initProperties(){
        properties = new ArrayList<UserExtraInfoResultBean.PropertyInfo>();
    }


    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PropertyViewHolder viewHolder = (PropertyViewHolder)holder;
        UserExtraInfoResultBean.PropertyInfo propertyInfo = properties.get(position);
        viewHolder.nameView.setText(propertyInfo.getPropertyName());
        // Converting to a String matters if the amount is an int, because setText(int) would treat
        // it as a string resource id.
        viewHolder.amountView.setText(String.valueOf(propertyInfo.getAmount()));
        // With three properties, for example, the divider is hidden only at position 2; the else
        // branch restores it on recycled views that last showed the final row.
        if (position == properties.size() - 1){
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_uc_setting_property, parent, false);
        return new PropertyViewHolder(view);
    }

    public void setProperties(List<UserExtraInfoResultBean.PropertyInfo> properties){
        this.properties.clear();
        this.properties.addAll(properties);
        // A full rebind is needed because a change in list size moves the last row, and the last
        // row's divider must be recomputed.
        notifyDataSetChanged();
    }

    class PropertyViewHolder extends RecyclerView.ViewHolder{
        private TextView amountView;
        private TextView dividerView;
        private TextView nameView;
        private TextView tipsView;

        public PropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_item_vip_fragment_property_number);
            dividerView = itemView.findViewById(R.id.tv_divide);
            nameView = itemView.findViewById(R.id.tv_item_vip_fragment_property_name);
            tipsView = itemView.findViewById(R.id.tv_item_vip_fragment_property_tips);
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (clickListener != null){
                        // The position is read at tap time through getLayoutPosition, and the same
                        // value both indexes the list and is passed to the listener.
                        clickListener.onPropertyClick(properties.get(getLayoutPosition()),getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface PropertyClickListener{
        void onPropertyClick(UserExtraInfoResultBean.PropertyInfo propertyInfo, int position);
    }

    public void setOnItemClickListener(PropertyClickListener listener){
        this.clickListener = listener;
    }

}
