/*
 * Custom view for the cost-credits tab. It inflates a layout holding a list, a scroll-to-top
 * button, a divider and single-tab decorations, then binds a CostCreditsAdapter with a visible
 * footer. A scroll listener keeps a running total of vertical scroll that fades the divider in and
 * toggles the button. setData feeds CostModule items to the adapter, and setSingleTabType switches
 * to the single-tab look.
 */
package com.platform.usercenter.credits.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.adapter.CostCreditsAdapter;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.List;

public class CostCreditsTabLayout extends RelativeLayout implements View.OnClickListener {
    protected NearRecyclerView recyclerView;
    private CostCreditsAdapter adapter;
    private Context context;
    private List<CostCreditsTabData.CostModule> data;
    private ImageView scrollToTopButton;
    public View dividerLine;
    private View singleTabSpace;
    private View singleTabGradual;
    /**
     * The sum of every dy reported by onScrolled since the view was built, used as the current
     * vertical scroll position.
     */
    private int scrollOffset = 0;//上滑参数
    private boolean singleTabType = false;

    public CostCreditsTabLayout(Context context) {
        super(context);
        initView(context);
    }


    public CostCreditsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CostCreditsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so the view tree and listeners are always ready before
     * setData or setSingleTabType.
     */
    private void initView(Context context) {
        this.context = context;
        View view = RelativeLayout.inflate(getContext(), R.layout.credit_sign_cost_layout, this);
        recyclerView = ViewFinder.findView(view, R.id.rv_list);
        scrollToTopButton = ViewFinder.findView(view, R.id.scoll_to_top);
        dividerLine = ViewFinder.findView(this, R.id.divider_line);
        singleTabSpace = ViewFinder.findView(this, R.id.single_tab_space);
        singleTabGradual = ViewFinder.findView(this, R.id.single_tab_gradual);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter = new CostCreditsAdapter(this.context, null);
        adapter.setFooterVisible(true);
        recyclerView.setAdapter(adapter);
        if (!CollectionUtils.isEmpty(data)) {
            adapter.setItems(data);
        }
        scrollToTopButton.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // The button shows once the total scroll passes 1500 pixels and hides again at or
                // below that. The visibility checks avoid redundant setVisibility calls on each
                // scroll event.
                if (scrollOffset > 1500) {
                    if (scrollToTopButton.getVisibility() == GONE) {
                        scrollToTopButton.setVisibility(VISIBLE);
                    }
                } else {
                    if (scrollToTopButton.getVisibility() == VISIBLE) {
                        scrollToTopButton.setVisibility(GONE);
                    }
                }
                // The divider fades in over the first 150 pixels. For example, an offset of 75
                // gives 75/150 = 0.5 alpha, and anything at or past 150 gives 1.
                float alpha = Math.min(scrollOffset, 150) / 150.0f;
                dividerLine.setAlpha(alpha);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.scoll_to_top) {
            // Scrolls back by the list's own measured offset, which lands at the top at once
            // without animation. The resulting negative dy brings scrollOffset back down, so the
            // button hides and the divider fades.
            recyclerView.scrollBy(0, -recyclerView.computeVerticalScrollOffset());
        }
    }

    /**
     * Keeps the list and pushes it to the adapter at once; the raw List is passed through
     * unchecked.
     */
    public void setData(List data) {
        this.data = data;
        if (adapter != null) {
            adapter.setItems(data);
        }
    }

    public void setSingleTabType(boolean singleTabType) {
        this.singleTabType = singleTabType;
        // Only true changes anything: it hides the divider and shows the spacer and gradient.
        // Passing false leaves the views as they are.
        if (singleTabType) {
            // Each view is null-checked because findView may not find it in the inflated layout.
            if (dividerLine != null) {
                dividerLine.setVisibility(GONE);
            }
            if (singleTabSpace != null) {
                singleTabSpace.setVisibility(VISIBLE);
            }
            if (singleTabGradual != null) {
                singleTabGradual.setVisibility(VISIBLE);
            }

        }
    }
}
