/*
 * Shows up to five identity badges as images loaded from URLs. Each badge is sized from the item's
 * width and height, converted from dip. setIdentities copies the input, trims it to five entries
 * and rebinds everything. onBindViewHolder sets the image's layout size, starts a Glide load and
 * attaches a click handler that uploads a trace event and opens the item's link.
 * SpacesItemDecoration adds fixed padding around each badge.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.ac.support.glide.GlideManager;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class IdentifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<UserExtraInfoResultBean.IdentityInfo> identities;

    private Context context;

    public IdentifyAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this branch always runs and the list always starts
        // empty.
        if (identities == null){
            identities = new ArrayList<UserExtraInfoResultBean.IdentityInfo>();
        }
    }

    public void setIdentities(List<UserExtraInfoResultBean.IdentityInfo> identities){
        this.identities.clear();
        this.identities.addAll(identities);
        // Caps the badge count at five; for example, eight incoming entries keep indices 0 to 4
        // and drop the rest.
        if (this.identities.size() > 5) {
            // From here on, the field holds a subList view over the earlier list, and later calls
            // to setIdentities clear and refill through that view.
            this.identities = this.identities.subList(0, 5);
        }
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return identities == null ? 0 : identities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IdentifyViewHolder viewHolder = (IdentifyViewHolder)holder;
        UserExtraInfoResultBean.IdentityInfo identityInfo = identities.get(position);
        String identifyUrl = identityInfo.getIdentityIcon();
        int width = DensityUtils.dip2px(context, identityInfo.getIconWidth());
        int height = DensityUtils.dip2px(context, identityInfo.getIconHeight());
        // A non-positive converted width falls back to WRAP_CONTENT so the image takes its own
        // width, while a non-positive height falls back to a fixed 19 dip; for example, a width of
        // 0 leaves the width free but keeps the badge 19 dip tall.
        if (width <= 0){ width = LinearLayout.LayoutParams.WRAP_CONTENT; }
        if (height <= 0){ height = DensityUtils.dip2px(context, 19); }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        viewHolder.iconView.setLayoutParams(params);

        GlideManager.getInstance().loadView(context,identifyUrl,0,viewHolder.iconView);
        // Each bind sets a new listener that captures this bind's identityInfo, so a recycled view
        // always acts for the item it currently shows.
        viewHolder.iconView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The trace key is a fixed prefix followed by the identity type, so each identity
                // type is reported under its own key.
                TraceReporter.Companion.get().upload(SelfPageTrace.selfCard("heytap_symbol_" + identityInfo.getIdentityType()));
                LinkDataAccount account = identityInfo.getIdentityLinkInfo();
                LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(context, account);
                // If no LinkInfo can be built from the account data, the tap is only traced and
                // nothing opens.
                if (linkInfo != null){
                    linkInfo.open(context);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_setting_identify, parent, false);
        return new IdentifyViewHolder(view);
    }

    static class IdentifyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        IdentifyViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_identify_icon);
        }
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private Rect spacing;

        public SpacesItemDecoration(Rect spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The same fixed offsets go on all four sides of every badge.
            outRect.bottom = spacing.bottom;
            outRect.left = spacing.left;
            outRect.right = spacing.right;
            outRect.top = spacing.top;
        }
    }


}
