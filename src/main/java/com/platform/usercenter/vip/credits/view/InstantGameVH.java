/*
 * Shows the recommended-games section: a fixed title, a "check more" link and a horizontal list of
 * game cards fed from a SignGameInfoModule. initViews builds the list and defers a decoration task
 * through post, and bindData swaps the module into the adapter. Each card reports an exposure
 * event the first time its position is bound. The "more" link reports an event and opens an
 * instant page through the instant router.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.InstantRouter;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InstantGameVH extends BaseVH<SignPageInfoProtocol.SignGameInfoModule> implements View.OnClickListener {
    private TextView titleView;
    private TextView moreView;
    /**
     * Package-visible, along with layoutManager, because GameItemDecoration reads both through the
     * decoration task's holder.
     */
    NearRecyclerView gamesView;
    private GameAdapter adapter;
    NearLinearLayoutManager layoutManager;

    public InstantGameVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initViews() {
        titleView = Views.findViewById(itemView, R.id.title);
        moreView = Views.findViewById(itemView, R.id.more);
        gamesView = Views.findViewById(itemView, R.id.games);
        moreView.setOnClickListener(this);

        titleView.setText(R.string.recommend_games);
        moreView.setText(R.string.check_more);
        // The adapter starts with no module and reports zero items until bindData supplies one.
        adapter = new GameAdapter();
        gamesView.setAdapter(adapter);

        layoutManager = new NearLinearLayoutManager(gamesView.getContext(), RecyclerView.HORIZONTAL, false);

        gamesView.setLayoutManager(layoutManager);
        // Posted so the task runs after initViews returns, once the list already has its adapter
        // and layout manager.
        gamesView.post(new InstantGameDecorationTask(this));

    }

    @Override
    public void bindData(HashMap map, final SignPageInfoProtocol.SignGameInfoModule moudle) {
        // A null or empty module keeps whatever the list already shows; the map argument is not
        // used.
        if (moudle != null && !Utilities.isNullOrEmpty(moudle.list)) {
            adapter.setModule(moudle);
            adapter.notifyDataSetChanged();
        }
    }


    static class GameAdapter extends RecyclerView.Adapter<GameViewHolder> {

        /**
         * Positions already reported, kept for the adapter's lifetime. Scrolling back, rebinding
         * the same position or setting a new module sends no second exposure event for that
         * position.
         */
        private List<Integer> shownPositions = new ArrayList<Integer>();

        SignPageInfoProtocol.SignGameInfoModule module;

        private GameAdapter() {

        }

        @Override
        public int getItemCount() {
            return module == null || module.list == null ? 0 : module.list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
            SignPageInfoProtocol.SignGameInfo record = module.list.get(position);

            View itemView = holder.itemView;
            // The tag is rewritten on every bind because a holder's view can be bound to different
            // positions over time.
            itemView.setTag(position);
            holder.bind(record);

            if (!shownPositions.contains(position)) {
                shownPositions.add(position);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CreditStatHelper.gameIdKey, record.gameId);
                CreditStatHelper.reportCreditEvent(itemView.getContext(), CreditStatHelper.exchangePageId,
                        CreditStatHelper.giftDetailEvent, map);
            }
        }

        @NonNull
        @Override
        public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the card root's layout_ attributes from XML are not
            // applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instant_game, null);

            // Each created card view gets its own listener built from this adapter.
            view.setOnClickListener(new GameItemClickListener(this));

            return new GameViewHolder(view);
        }

        public void setModule(SignPageInfoProtocol.SignGameInfoModule moudle) {
            this.module = moudle;
        }
    }


    static class GameViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameView;
        private View dividerView;
        private TextView tipView;

        private SignPageInfoProtocol.SignGameInfo gameInfo;

        public GameViewHolder(View view) {
            super(view);
            imageView = Views.findViewById(view, R.id.game_image);
            nameView = Views.findViewById(view, R.id.game_name);
            dividerView = Views.findViewById(view, R.id.game_divider);
            tipView = Views.findViewById(view, R.id.game_tip);
        }

        public void bind(SignPageInfoProtocol.SignGameInfo gameInfo) {
            // gameInfo.clickInfo must be non-null, as it is read below without a check.
            this.gameInfo = gameInfo;
            ImageLoadHelper.loadImage(imageView.getContext(), imageView, gameInfo.imgUrl);

            String appName = gameInfo.clickInfo.appName;
            // The name is aligned to the end when a tip follows, and the tip to the start when a
            // name precedes, so the two meet at the divider. A text shown alone is centered.
            if (!TextUtils.isEmpty(appName)) {
                nameView.setText(appName);
                nameView.setVisibility(View.VISIBLE);
                tipView.setGravity(Gravity.START);
            } else {
                nameView.setVisibility(View.GONE);
                tipView.setGravity(Gravity.CENTER);
            }
            String appDesc = gameInfo.appDesc;
            if (!TextUtils.isEmpty(appDesc)) {
                tipView.setText(appDesc);
                tipView.setVisibility(View.VISIBLE);
                nameView.setGravity(Gravity.END);
            } else {
                tipView.setVisibility(View.GONE);
                nameView.setGravity(Gravity.CENTER);
            }
            // Example: name "A" with an empty description gives a centered name, a hidden tip and
            // no divider.
            if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appDesc)) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        //游戏大厅
        if (view.getId() == R.id.more) {
            // context is the holder's context, while the instant page below is opened with the
            // application context.
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId,
                    CreditStatHelper.signCalendarShowEvent, null);

            String hapPage = "hap://app/com.nearme.quickgame";
            InstantRouter.requestInstant(context.getApplicationContext(), hapPage, null);
        }
    }
}
