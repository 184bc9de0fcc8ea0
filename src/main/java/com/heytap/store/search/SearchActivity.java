/*
 * Runs the store's product search screen: a search box in the toolbar, suggested keyword tabs, a
 * recent-browse strip and a two-column paged result grid. The search button, the keyboard's search
 * key, a tab tap, pull-to-refresh and scrolling to the end all call SearchPresenter.search with
 * the shared pageNum and pageSize. The presenter answers through the ISearchContact.View callbacks
 * showSearchResult, showIcons and showRecentSearches. pageNum, loadingMore and noMoreData together
 * hold the paging state, which those callbacks read and correct. The three show methods change
 * visibility to put the default, result or no-content panel on view.
 */
package com.heytap.store.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.store.app.BaseActivity;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.search.SearchRecentDetailsBean;
import com.heytap.store.db.entity.search.bean.SearchResultBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.deeplink.interceptor.LoginInterceptor;
import com.heytap.store.search.adapter.SearchRecentBrowseAdapter;
import com.heytap.store.search.adapter.SearchResultAdapter;
import com.heytap.store.search.adapter.SearchTabAdapter;
import com.heytap.store.search.presenter.SearchPresenter;
import com.heytap.store.search.util.TabItemDecoration;
import com.heytap.store.search.view.ISearchContact;
import com.heytap.store.util.ActionBarToolBarMaintainer;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.EndLessRecyclerOnScrollListener;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.ToastUtil;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.List;

/**
 * Registered with the router under this path; the launching intent may carry "search_word",
 * "search_hint" and "index" extras, which onCreate reads.
 */
@RouteNode(path = "/search_page")
public class SearchActivity extends BaseActivity implements ISearchContact.View {

    private static final String TAG = "SearchActivity";

    private NearToolbar toolbar;

    private NearAppBarLayout appBarLayout;

    private LinearLayout searchLayout;

    private EditText searchInput;

    private TextView searchButton;

    private ImageView cancelButton;

    private ViewStub historyStub;

    private ConstraintLayout historyLayout;

    private RecyclerView resultRecycler;

    RelativeLayout headerLayout;

    private TextView tabTipsView;
    RecyclerView tabRecycler;

    private ViewStub noContentStub;

    private View noContentView;

    private SearchPresenter presenter;

    private SearchTabAdapter tabAdapter;

    private SearchRecentBrowseAdapter browseAdapter;

    private SearchResultAdapter resultAdapter;

    private RecyclerView browseRecycler;

    private TextView noBrowseView;

    private View tabContainer;

    private View resultContainer;

    /**
     * Built on first use by showDeleteBrowseDialog and reused after that; dismissed and dropped in
     * onDestroy.
     */
    private AlertDialog clearDialog;

    /**
     * Keyword currently searched; set from the "search_word" extra and on every typed submit, and
     * used by getInputText as a fallback when the box is empty.
     */
    private String searchWord = "";

    /**
     * Hint passed by the caller; it is shown in the box only when no search_word was given.
     */
    private String searchHint = "";

    /**
     * Entry source from the "index" extra, 0 when the extra is absent; it is reported with every
     * search result to StatisticsUtil.searchResult.
     */
    private int sourceIndex;

    /**
     * Copy of the search_word the screen was opened with; updateSearchType compares against it to
     * tell whether the user searched the same word again.
     */
    private String initialWord;

    private boolean searching;

    /**
     * True while a next-page request started by onLoadMore is pending. It blocks further load-more
     * calls and tells showSearchResult that an empty answer means the end of the list, not "no
     * results".
     */
    private boolean loadingMore;

    /**
     * Set once a page comes back empty, which stops onLoadMore until a non-empty result clears it.
     */
    private boolean noMoreData;

    private SwipeRefreshLayout refreshLayout;

    /**
     * 1-based page of the last request; it is incremented before a load-more request and stepped
     * back if that page turns out empty.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    private String keyword = "";
    /**
     * 与传入的初始关键字相同：1
     * 与传入的初始关键字不同：2
     * 点击标签搜索：0
     */
    private int searchType;

    private View emptyView;

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard before the default back handling runs.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        presenter = new SearchPresenter();
        // attachView must run before the first search below, because results come back through
        // this activity's view methods.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra returns null when the extra is absent, so searchWord may be null
            // here; the checks that follow use TextUtils.isEmpty, which treats null as empty.
            searchWord = intent.getStringExtra("search_word");
            searchHint = intent.getStringExtra("search_hint");
            // initialWord keeps the opening word after later submits overwrite searchWord.
            initialWord = searchWord;
            sourceIndex = intent.getIntExtra("index",0);
            LogUtil.d(TAG, "onCreate: 接收的数据"+searchWord);
        }
        initTabs();
        initRecentBrowse();
        initResultList();
        initNoContent();
        if (presenter != null) {
            // A word passed by the caller starts page 1 of results at once; suggested tabs are
            // loaded in every case.
            if(!TextUtils.isEmpty(searchWord)){
                pageNum = 1;
                presenter.search(searchWord, pageNum,pageSize);
            }
            presenter.loadIcons();
        }
        // Reports the "storeapp_page" event with fixed module and source values.
        SensorsBean sensorsBean = new SensorsBean();
        sensorsBean.setValue("module","搜索页");
        sensorsBean.setValue("moduleSource","首页频道");
        StatisticsUtil.sensorsStatistics("storeapp_page",sensorsBean);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so its window does not outlive the activity;
        // clearing the reference means any later call builds a new dialog.
        if (null != clearDialog) {
            clearDialog.dismiss();
            clearDialog = null;
        }
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onInitToolBar(NearAppBarLayout appBarLayout, NearToolbar toolbar) {
        super.onInitToolBar(appBarLayout, toolbar);

        // Hides the base class's own title area, so the search view inflated below is the only
        // content of the toolbar.
        if (getConstraintLayout() != null) {
            getConstraintLayout().setVisibility(View.GONE);
        }
        if (getToolbarTitle() != null) {
            getToolbarTitle().setVisibility(View.GONE);
        }
        searchLayout = findViewById(R.id.search_layout);
        this.toolbar = toolbar;
        toolbar.setDividerColor(Color.TRANSPARENT);
        // Inflates the search box layout into the toolbar; initSearchView must run on it before
        // anything reads searchInput, searchButton or cancelButton.
        View view = View.inflate(this, R.layout.search_view_2_layout, null);
        this.toolbar.addView(view);
        initSearchView(view);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        setStatusBarDarkMode();
         // The first padding uses the toolbar's measured height; it is computed again on each
         // scroll below, because the bar's height changes as it scales.
         updateToolbarPadding(appBarLayout, toolbar);
        // Scroll-linked toolbar scaling is wired only on API 23 and later. resultRecycler must
        // already have been assigned by initResultList, or addOnScrollListener throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Converts the list's total scroll offset into a scale of the app bar, then
                    // pads searchLayout again to the toolbar's new height.
                    int offY = ActionBarToolBarMaintainer.getRecyclerViewScrollYDistance(recyclerView);
                    ActionBarToolBarMaintainer.startScaleRange(appBarLayout, toolbar, offY);
                    updateToolbarPadding(appBarLayout, toolbar);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the search button, with pageNum reset to 1 first. If the text and hint are both
     * empty, or the text is empty and the hint is the placeholder, a "please enter a keyword"
     * toast is shown. If the text is empty and the hint is real, the hint is copied into the box
     * and searched. Otherwise the typed text is searched. Example: opened with search_hint "phone"
     * and nothing typed, the box becomes "phone" and page 1 of "phone" is requested.
     */
    private void submitSearch() {
        CharSequence inputChars = searchInput.getText();
        CharSequence hintChars = searchInput.getHint();
        String inputWord = inputChars == null ? "" : inputChars.toString();
        String hintWord = hintChars == null ? "" : hintChars.toString();
        pageNum = 1;
        if (TextUtils.isEmpty(inputWord) && TextUtils.isEmpty(hintWord)) {
            ToastUtil.show(ContextGetter.getContext(), R.string.search_plz_input_the_key);
        } else if (TextUtils.isEmpty(inputWord) && !TextUtils.isEmpty(hintWord)) {
            // The placeholder text counts as no keyword, so it is never searched.
            if(getString(R.string.search_one_search).equals(hintWord)){
                ToastUtil.show(ContextGetter.getContext(), R.string.search_plz_input_the_key);
                return;
            }
            // setText fires the TextWatcher, whose afterTextChanged swaps the hint for the
            // placeholder, so the hint has to be read before this line, as it is above.
            searchInput.setText(hintWord);
            hideKeyboard();
            searchWord = getInputText();
            searchInput.setSelection(searchWord.length());
            if (presenter != null) {
                // updateSearchType runs before the request, so the type reported later in
                // showSearchResult matches this search.
                updateSearchType();
                presenter.search(getInputText(),pageNum,pageSize);
            }
        } else {
            hideKeyboard();
            searchWord = getInputText();
            searchInput.setSelection(searchWord.length());
            if (presenter != null) {
                updateSearchType();
                presenter.search(getInputText(),pageNum,pageSize);
            }
        }
    }

    private void initTabs() {
        tabContainer = findViewById(R.id.search_linearlayout);
        //tab_flex_rv
        tabRecycler = tabContainer.findViewById(R.id.tab_flex_rv);
        tabTipsView = tabContainer.findViewById(R.id.tv_tab_tips);
        tabTipsView.setVisibility(View.GONE);
        FlexboxLayoutManager tabLayoutManager = new FlexboxLayoutManager(SearchActivity.this);
        // Flex direction 0 and justify content 0 are the library's row direction and start
        // alignment, so tabs flow in rows packed from the start edge.
        tabLayoutManager.setFlexDirection(0);
        tabLayoutManager.setJustifyContent(0);
        tabRecycler.setLayoutManager(tabLayoutManager);
        tabAdapter = new SearchTabAdapter(this);
        tabAdapter.setTabClickListener(new SearchTabAdapter.TabClickListener() {
            // A tab tap searches its word from page 1 with searchType 0, without going through
            // updateSearchType as typed searches do.
            @Override
            public void onTabClick(String word) {
                searchType = 0;
                searchInput.setText(word);
                searchInput.setSelection(word.length());
                hideKeyboard();
                if (presenter != null) {
                    pageNum = 1;
                    presenter.search(word,pageNum,pageSize);
                }
            }
        });
        tabRecycler.setAdapter(tabAdapter);
        tabRecycler.addItemDecoration(new TabItemDecoration());
        tabRecycler.setVisibility(View.GONE);
        // but 删除最近浏览
        findViewById(R.id.btn_del_browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Runs on every layout pass of the tab list; when the list is taller than 136dp, its
        // layout params height is set to that limit.
        tabRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 限制标签区域的最大高度
                int height = DisplayUtil.dip2px(136.0F);
                LogUtil.d(TAG, "onGlobalLayout: ");
                if(tabRecycler.getHeight() > height) {
                    ViewGroup.LayoutParams params = tabRecycler.getLayoutParams();
                    params.height = height;
                }
            }
        });
    }

    private void initRecentBrowse() {
        historyLayout = findViewById(R.id.cl_history_father);
        browseRecycler = findViewById(R.id.rv_recent_browse);
        noBrowseView = findViewById(R.id.tv_no_browse);
        // Horizontal strip of recently browsed items; its data arrives through showRecentSearches.
        browseRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        browseAdapter = new SearchRecentBrowseAdapter(this);
        browseRecycler.setAdapter(browseAdapter);
        browseRecycler.addItemDecoration(new TabItemDecoration(3));

        // but 删除最近浏览
        findViewById(R.id.btn_del_browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDeleteBrowseDialog();
            }
        });
    }

    private void initResultList() {
        resultContainer = findViewById(R.id.search_result_father_layout);
        refreshLayout = findViewById(R.id.search_swipe_layout);
        resultRecycler = findViewById(R.id.search_result_rv);
        // The overridden layout and prefetch methods print and swallow any exception from the base
        // StaggeredGridLayoutManager. A failing pass then leaves the grid as it was instead of
        // ending the activity.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL) {
            @SuppressLint("RestrictedApi")
            @Override
            public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
                try {
                    super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void collectInitialPrefetchPositions(int adapterItemCount, LayoutPrefetchRegistry layoutPrefetchRegistry) {
                try {
                    super.collectInitialPrefetchPositions(adapterItemCount, layoutPrefetchRegistry);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        };
        // GAP_HANDLING_NONE stops the manager from moving items between columns to fill gaps after
        // data changes.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        resultRecycler.setLayoutManager(manager);
        resultRecycler.addItemDecoration(new TabItemDecoration(3));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current text; showSearchResult sees
                // isRefreshing and clears the old items before adding the new page.
                if (presenter != null) {
                    pageNum = 1;
                    presenter.search(getInputText(),pageNum,pageSize);
                }
            }
        });

        resultRecycler.addOnScrollListener(new EndLessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // These guards stop duplicate requests: loadingMore while a page is pending,
                // noMoreData after an empty page. No request is made before the first list result
                // has created resultAdapter.
                if (loadingMore) {
                    return;
                }
                if (noMoreData) {
                    return;
                }
                if (resultAdapter != null) {
                    // pageNum is raised before the request, and showSearchResult lowers it again
                    // if the page is empty. Example: at page 2, reaching the end asks for page 3;
                    // an empty answer sets noMoreData and returns pageNum to 2.
                    pageNum++;
                    loadingMore = true;
                    resultAdapter.updateLoadState(getString(R.string.search_loading), true);
                    if (presenter != null) {
                        presenter.search(getInputText(),pageNum,pageSize);
                    }
                }
            }
        });
    }

    /**
     * Returns the box text. When the box is empty and searchWord is not "", it writes searchWord
     * back into the box and returns it; otherwise it returns "". Writing the box fires the
     * TextWatcher, so this getter changes the screen on every search path that calls it.
     */
    private String getInputText() {
        String inputText = searchInput.getText() == null ? "" : searchInput.getText().toString();
        if (!TextUtils.isEmpty(inputText)) {
            return inputText;
        }else if(!"".equals(searchWord)){
            searchInput.setText(searchWord);
            return searchWord;
        }
        return "";
    }

    private void initNoContent() {
        noContentView = findViewById(R.id.search_no_content);
    }

    /**
     * Each of the three show methods posts its work to a view's message queue, so it runs on the
     * main thread after work already queued there. This one reveals the result grid and the tab
     * tips and hides the tabs and the no-content view.
     */
    private void showResultLayout() {
        LogUtil.d(TAG, "showResultLayout: ");
        resultContainer.post(new Runnable() {
            @Override
            public void run() {
                if (tabContainer.getVisibility() == View.VISIBLE) {
                    tabContainer.setVisibility(View.GONE);
                }
                if (tabTipsView.getVisibility() == View.GONE) {
                    tabTipsView.setVisibility(View.VISIBLE);
                }

                if (resultContainer.getVisibility() == View.GONE) {
                    resultContainer.setVisibility(View.VISIBLE);
                }
                if (noContentView != null && noContentView.getVisibility() == View.VISIBLE) {
                    noContentView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Leaves only the no-content view on screen. If results are still listed, it resets the
     * footer, scrolls to the top and empties the adapter, so an older result set is not shown
     * again with the next answer.
     */
    private void showNoResultLayout() {
        LogUtil.d(TAG, "showNoResultLayout: ");
        noContentView.post(new Runnable() {
            @Override
            public void run() {
                if (noContentView != null && noContentView.getVisibility() == View.GONE) {
                    noContentView.setVisibility(View.VISIBLE);
                }
                if (tabTipsView.getVisibility() == View.VISIBLE) {
                    tabTipsView.setVisibility(View.GONE);
                }
                if (tabContainer.getVisibility() == View.VISIBLE) {
                    tabContainer.setVisibility(View.GONE);
                }
                if (resultContainer != null && resultContainer.getVisibility() == View.VISIBLE) {
                    resultContainer.setVisibility(View.GONE);
                }
                if (resultAdapter != null && resultAdapter.getItemCount() > 0) {
                    resultAdapter.updateLoadState(getString(R.string.search_loading),false);
                    // 回到顶部
                    if(resultRecycler!=null) {
                        resultRecycler.smoothScrollToPosition(0);
                    }
                    resultAdapter.clearItems();
                }
            }
        });
    }

    /**
     * Returns to the suggestion state; onTextChanged calls it whenever the box is cleared.
     */
    private void showDefaultLayout() {
        LogUtil.d(TAG, "showDefaultLayout: ");
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                if (noContentView != null && noContentView.getVisibility() == View.VISIBLE) {
                    noContentView.setVisibility(View.GONE);
                }
                if (tabContainer.getVisibility() == View.GONE) {
                    tabContainer.setVisibility(View.VISIBLE);
                    // With no tabs loaded, the tips and the tab list stay hidden. Otherwise the
                    // tips appear at once and the list 300ms later, the same delay showIcons uses.
                    if (tabAdapter == null || tabAdapter.getItemCount() == 0) {
                        tabTipsView.setVisibility(View.GONE);
                        tabRecycler.setVisibility(View.GONE);
                    } else {
                        if (tabTipsView != null && tabTipsView.getVisibility() == View.GONE) {
                            tabTipsView.setVisibility(View.VISIBLE);
                        }
                        if (tabRecycler != null) {
                            tabRecycler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (tabRecycler != null && tabRecycler.getVisibility() == View.GONE) {
                                        tabRecycler.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 300);
                        }
                    }
                }
                if (resultContainer != null && resultContainer.getVisibility() == View.VISIBLE) {
                    resultContainer.setVisibility(View.GONE);
                }
                // Clears stale results the same way as showNoResultLayout, so returning to
                // suggestions leaves no old items behind.
                if (resultAdapter != null && resultAdapter.getItemCount() > 0) {
                    resultAdapter.updateLoadState(getString(R.string.search_loading),false);
                    // 回到顶部
                    if(resultRecycler!=null) {
                        resultRecycler.smoothScrollToPosition(0);
                    }
                    resultAdapter.clearItems();
                }

                // Resets paging so the next search starts at page 1.
                if(pageNum>1) {
                    pageNum = 1;
                }
            }
        });
    }

    /**
     * Sets searchType for statistics: 1 when the current text equals the word the screen was
     * opened with, 2 for any other text, including empty text. Example: opened with "watch",
     * searching "watch" gives 1 and "watch band" gives 2.
     */
    private void updateSearchType() {
        if(!TextUtils.isEmpty(getInputText()) && getInputText().equals(initialWord)){
            searchType = 1;
        }else{
            searchType = 2;
        }
    }

    private void exit() {
        finish();
    }

    /**
     * Builds the confirmation dialog on first use and reuses it after that. Confirming asks the
     * presenter to clear history, empties the local strip, hides the history section and shows the
     * "no browse" text. show is skipped once the activity is finishing.
     */
    protected void showDeleteBrowseDialog() {
        if (null == clearDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示")
                    .setMessage(R.string.search_del_browse)
                    .setNegativeButton(R.string.search_cancal, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.search_del, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (presenter != null) {
                                presenter.clearSearchHistory();
                                browseAdapter.clearItems();
                                historyLayout.setVisibility(View.GONE);
                                browseRecycler.setVisibility(View.GONE);
                                noBrowseView.setVisibility(View.VISIBLE);
                            }
                            dialog.dismiss();
                        }
                    });
            clearDialog = builder.create();
        }
        if (!isFinishing()) {
            if (null != clearDialog) {
                clearDialog.show();
            }
        }
    }

    /**
     * Pads the top of searchLayout by the toolbar's measured height so content starts below the
     * bar, adding the status bar height on Lollipop and later. Example: a 144px toolbar and a 72px
     * status bar give 216px of top padding. The measured height is 0 until the toolbar has been
     * measured.
     */
    public void updateToolbarPadding(NearAppBarLayout appBarLayout, NearToolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchLayout.setPadding(searchLayout.getPaddingLeft(),
                    toolbar.getMeasuredHeight() + DisplayUtil.getStatusBarHeight(this),
                    searchLayout.getPaddingRight(), searchLayout.getPaddingBottom());
        } else {
            searchLayout.setPadding(searchLayout.getPaddingLeft(),
                    toolbar.getMeasuredHeight(),
                    searchLayout.getPaddingRight(), searchLayout.getPaddingBottom());
        }
    }

    private void initSearchView(View view) {
        searchInput = view.findViewById(R.id.ed_search_view);
        // Focus is set up 200ms later instead of at once. The keyboard opens only when no word was
        // passed, because a passed word already starts a search in onCreate.
        searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchInput.setFocusable(true);
                searchInput.setFocusableInTouchMode(true);
                searchInput.performClick();
                 if(TextUtils.isEmpty(searchWord)) {
                     showKeyboard(searchInput);
                 }
            }
        }, 200);
        // Hint order: passed word first, then passed hint, then the placeholder. A passed word
        // appears as the hint, not as text, and getInputText later fills the box from searchWord.
        if (TextUtils.isEmpty(searchWord) && TextUtils.isEmpty(searchHint)) {
            searchInput.setHint(getString(R.string.search_one_search));
        } else if (!TextUtils.isEmpty(searchWord)) {
            searchInput.setHint(searchWord);
        } else {
            searchInput.setHint(searchHint);
        }
        searchButton = view.findViewById(R.id.tv_search_btn);
        searchButton.setTextColor(getResources().getColor(R.color.heytap_store_base_primary_color));
        cancelButton = view.findViewById(R.id.iv_cancel_btn);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSearch();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the box, by typing or with the cancel button, returns to the default
                // layout and opens the keyboard again; non-empty text only shows the cancel
                // button.
                if (!TextUtils.isEmpty(charSequence)) {
                    cancelButton.setVisibility(View.VISIBLE);
                } else {
                    showDefaultLayout();
                    cancelButton.setVisibility(View.GONE);
                    showKeyboard(searchInput);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every text change resets the hint to the placeholder, so a passed word or hint
                // can be searched from the empty box only until the first edit.
                searchInput.setHint(getString(R.string.search_one_search));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
            }
        });

        // The keyboard's search key goes through the same three cases as submitSearch. It returns
        // true only for the placeholder toast; every other path returns false, which leaves the
        // action to default handling. Here the cursor moves to inputWord.length() after the
        // request, which is 0 when the hint was copied in.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    CharSequence inputChars = searchInput.getText();
                    CharSequence hintChars = searchInput.getHint();
                    String inputWord = inputChars == null ? "" : inputChars.toString();
                    String hintWord = hintChars == null ? "" : hintChars.toString();
                    if (TextUtils.isEmpty(inputWord) && TextUtils.isEmpty(hintWord)) {
                        ToastUtil.show(ContextGetter.getContext(), R.string.search_plz_input_the_key);
                    } else if (TextUtils.isEmpty(inputWord) && !TextUtils.isEmpty(hintWord)) {
                        if(getString(R.string.search_one_search).equals(hintWord)){
                            ToastUtil.show(ContextGetter.getContext(), R.string.search_plz_input_the_key);
                            return true;
                        }
                        searchInput.setText(hintWord);
                        hideKeyboard();
                        searchWord = getInputText();
                        if (presenter != null) {
                            updateSearchType();
                            presenter.search(getInputText(),pageNum,pageSize);
                        }
                        searchInput.setSelection(inputWord.length());
                    } else {
                        hideKeyboard();
                        searchWord = getInputText();
                        if (presenter != null) {
                            updateSearchType();
                            presenter.search(getInputText(),pageNum,pageSize);
                        }
                        searchInput.setSelection(inputWord.length());
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Shows the recent-browse section only when items exist; a null or empty list hides the
     * section and leaves the adapter's items unchanged.
     */
    @Override
    public void showRecentSearches(List<SearchRecentDetailsBean.InfosBean> infosBeans) {
        if (null == infosBeans || infosBeans.size() <= 0) {
            if (historyLayout.getVisibility() == View.VISIBLE) {
                historyLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (historyLayout.getVisibility() == View.GONE) {
            historyLayout.setVisibility(View.VISIBLE);
        }
        browseRecycler.setVisibility(View.VISIBLE);
        noBrowseView.setVisibility(View.GONE);
        if (browseAdapter != null) {
            browseAdapter.setItems(infosBeans);
        }
    }

    public void showKeyboard(EditText editText) {
        // Focus is made possible and requested first, because showSoftInput acts on the focused
        // view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the focused view has no window token.
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    @Override
    public void showIcons(List<IconsDetailsBean> iconsDetailsBeansList) {
        // A null or empty tab list hides both the tips and the tabs; otherwise the adapter is
        // filled and both are revealed after 300ms.
        if (null == iconsDetailsBeansList || iconsDetailsBeansList.size() <= 0) {
            tabTipsView.setVisibility(View.GONE);
            tabRecycler.setVisibility(View.GONE);
            return;
        }
        tabAdapter.setItems(iconsDetailsBeansList);
        if (tabRecycler != null) {
            tabRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tabTipsView != null && tabTipsView.getVisibility() == View.GONE) {
                        tabTipsView.setVisibility(View.VISIBLE);
                    }
                    if (tabRecycler != null && tabRecycler.getVisibility() == View.GONE) {
                        tabRecycler.setVisibility(View.VISIBLE);
                    }
                }
            }, 300);
        }
    }

    /**
     * When the answer has items and type 2, it is a product list: the grid is shown, a refresh or
     * page 1 replaces the items, and later pages append. Any other type with items is a direct
     * jump: an ad-click event is logged and the first item's link opens through
     * DeepLinkInterpreter, with a LoginInterceptor when its isLogin is 1. A null or empty answer
     * ends paging or shows the no-content view.
     */
    @Override
    public void showSearchResult(SearchResultBean searchResultBean) {
        // Reported to statistics at the end: 0 for no results, 1 for a list, 2 for a jump.
        int result = 0;
        if (searchResultBean != null && searchResultBean.getInfos() != null && searchResultBean.getInfos().size() > 0) {
            if (searchResultBean.getType() != null && searchResultBean.getType() == 2) {
                result = 1;
                showResultLayout();
                if (resultAdapter == null) {
                    resultAdapter = new SearchResultAdapter(this);
                    resultRecycler.setAdapter(resultAdapter);
                }
                // A refresh always asks for page 1, so either check alone empties the list before
                // the new page is added.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    resultAdapter.clearItems();
                }
                if (pageNum == 1) {
                    resultAdapter.clearItems();
                }
                resultAdapter.addItems(searchResultBean.getInfos());
            } else {
                // A null first item opens nothing and leaves result at 0, but the paging flags
                // below are still reset.
                if (searchResultBean.getInfos().get(0) != null) {
                    result = 2;
                    SensorsBean sensorsBean = new SensorsBean();
                    sensorsBean.setValue("module",ContextGetter.getContext().getString(R.string.statistics_search_results_of_jump));
                    if(searchResultBean.getId()!=null) {
                        sensorsBean.setValue("adId", String.valueOf(searchResultBean.getId()));
                    }else{
                        sensorsBean.setValue("adId", "");
                    }
                    sensorsBean.setValue("adName",getInputText());
                    StatisticsUtil.sensorsStatistics("storeapp_ad_clk",sensorsBean);

                    Integer isLogin = searchResultBean.getInfos().get(0).getIsLogin();
                    String finalJump = searchResultBean.getInfos().get(0).getLink();
                    DeepLinkInterpreter deepLinkInterpreter = new DeepLinkInterpreter(finalJump, isLogin == 1 ? new LoginInterceptor() : null);
                    deepLinkInterpreter.operate(this, null);
                }
            }
            // Any non-empty answer reopens paging, so a new search after a finished list can load
            // more pages again.
            noMoreData = false;
            loadingMore = false;
            searching = false;
        } else {
            // An empty next page only marks the end and sets the "no more" footer, keeping the
            // list on screen; an empty first answer switches to the no-content view.
            if (loadingMore) {
                loadingMore = false;
                noMoreData = true;
                if(null != resultAdapter) {
                    resultAdapter.setLoadTips(getString(R.string.search_no_more));
                }
            } else {
                noMoreData = true;
                showNoResultLayout();
            }
            if(pageNum>1) {
                pageNum = pageNum - 1;
            }
        }

        // Logged for every answer, empty or not, with the entry index, searchType and the current
        // text.
        StatisticsUtil.searchResult(result,sourceIndex,searchType,getInputText());
    }

    @Override
    protected boolean isNeedColorAppBar() {
        return true;
    }
}
