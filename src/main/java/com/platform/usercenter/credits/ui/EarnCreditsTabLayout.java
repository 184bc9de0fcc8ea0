/*
 * Shows a vertical list of earn-credit modules with a scroll-to-top button and a divider line. A
 * scroll listener adds up the scrolled distance to show the button past 1500 px and to fade the
 * divider in over the first 150 px. setData passes modules to the adapter. setSingleTabType
 * switches to the single-tab decorations.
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
import com.platform.usercenter.credits.adapter.EarnCreditsAdapter;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.List;

public class EarnCreditsTabLayout extends RelativeLayout implements View.OnClickListener {
    protected NearRecyclerView recyclerView;
    public View dividerLine;
    private ImageView scrollToTopButton;
    private EarnCreditsAdapter adapter;
    private Context context;
    private List<EarnCreditsTabData.EarnModule> tabData;
    /**
     * Running sum of vertical scroll deltas, in pixels, since the view was created.
     */
    private int scrollOffset = 0;

    private View singleTabSpace;
    private View singleTabGradual;
    private boolean singleTabType = false;

    public EarnCreditsTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public EarnCreditsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EarnCreditsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; the layout is inflated directly into this RelativeLayout.
     */
    private void initView(Context context) {
        this.context = context;
        View inflate = RelativeLayout.inflate(getContext(), R.layout.credit_sign_earn_layout, this);

        recyclerView = (NearRecyclerView) ViewFinder.findView(inflate, R.id.rv_list);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        scrollToTopButton = (ImageView) ViewFinder.findView(inflate, R.id.scoll_to_top);
        dividerLine = ViewFinder.findView(this, R.id.divider_line);
        singleTabSpace = ViewFinder.findView(this, R.id.single_tab_space);
        singleTabGradual = ViewFinder.findView(this, R.id.single_tab_gradual);

        recyclerView.setAdapter(adapter);
        // The adapter starts with no items; setData supplies them later.
        adapter = new EarnCreditsAdapter(context, null);
        recyclerView.setAdapter(adapter);
        if (!CollectionUtils.isEmpty(tabData)) {
            adapter.setItems(tabData);
        }

        scrollToTopButton.setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: after 1600 px of downward scrolling the button appears; scrolling back
                // up 200 px brings the total to 1400 and hides it again.
                scrollOffset += dy;
                if (scrollOffset > 1500) {
                    if (scrollToTopButton.getVisibility() == View.GONE) {
                        scrollToTopButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (scrollToTopButton.getVisibility() == View.VISIBLE) {
                        scrollToTopButton.setVisibility(View.GONE);
                    }
                }
                // The offset is clamped to 150 and scaled to an alpha: 75 px gives 0.5, and 150 px
                // or more gives full opacity.
                float realOffset = Math.min(scrollOffset, 150);
                float dividerLineAlpha = realOffset / 150f;
                dividerLine.setAlpha(dividerLineAlpha);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scoll_to_top) {
            // Scrolls up by the current offset to jump to the top without animation; the resulting
            // onScrolled call brings scrollOffset back down.
            recyclerView.scrollBy(0, -recyclerView.computeVerticalScrollOffset());
        }
    }

    /**
     * Takes a raw List, which is expected to hold EarnModule items. The adapter exists once
     * construction has finished, so the items reach it at once.
     */
    public void setData(List data) {
        tabData = data;
        if (adapter != null) {
            adapter.setItems(tabData);
        }
    }

    public void setSingleTabType(boolean singleTabType) {
        this.singleTabType = singleTabType;
        // Only true changes the views. Passing false stores the flag but does not restore the
        // divider or hide the single-tab views.
        if (singleTabType) {
            if (dividerLine != null) {
                dividerLine.setVisibility(View.GONE);
            }
            if (singleTabSpace != null) {
                singleTabSpace.setVisibility(View.VISIBLE);
            }
            if (singleTabGradual != null) {
                singleTabGradual.setVisibility(View.VISIBLE);
            }
        }
    }
}
