/*
 * Lets the user pick a country calling code from a sectioned list with a pinned header, a search
 * header that filters by name, and a touch index bar that jumps to sections. onCreate inflates
 * both layouts, wires the views in initViews2, then initData loads entries through
 * CountryDataLoader into countryHeaders and areaCodeIndex and starts a request through
 * SupportCountriesProtocol. State changes of the search header drive onSearchExpanded and
 * onSearchCollapsed, which slide the app bar and content padding and fade a foreground overlay,
 * while query text swaps the adapter between the full list and a filtered one. The flags
 * searchActive, touchEnabled and touchBarEnabled are shared by the listeners to keep these views
 * consistent. Tapping a country returns it with RESULT_OK and closes the screen.
 */
package com.platform.usercenter.support.country;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.utils.NearDarkModeHelper;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.uikit.widget.NearSearchView;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;
import com.platform.usercenter.ac.storage.CountryNavigator;
import com.platform.usercenter.ac.support.CountryResources;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.support.widget.PinnedSectionListView;
import com.platform.usercenter.ac.utils.ViewPaddingTopSetter;
import com.platform.usercenter.ac.utils.ViewTopMarginSetter;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class SelectCountryAreaCodeActivity extends BaseModToolbarActivity implements NearTouchSearchView.TouchSearchActionListener, NearSearchView.OnStateChangeListener, Toolbar.OnMenuItemClickListener {
    private PinnedSectionListView countryListView;
    private CountryAdapter countryAdapter;
    /**
     * Maps a section key from the index bar to the list position where that section starts; onKey
     * looks positions up here.
     */
    private LinkedHashMap<String, Integer> areaCodeIndex;
    private NearTouchSearchView touchSearchBar;
    private NearSearchView searchHeader;
    private SearchView searchView;
    private ImageView foregroundView = null;
    /**
     * The full, unfiltered list including header rows; it is restored whenever the query is
     * cleared or search is backed out of.
     */
    private ArrayList<CountryHeader> countryHeaders;

    /**
     * True while a non-empty query is showing filtered results; back presses and focus loss check
     * it.
     */
    private boolean searchActive = false;
    /**
     * Cleared while the search header animates, so taps on the foreground overlay are ignored
     * until the animation ends.
     */
    private boolean touchEnabled = true;
    /**
     * Durations in milliseconds: 150 for fades of the toolbar and overlay, 250 for the slide of
     * the app bar and padding.
     */
    protected int fadeDuration = 150;
    protected int slideDuration = 250;

    /**
     * The setters and animators are built once, on the first search expand, and then reused;
     * collapse only reverses them.
     */
    private ViewTopMarginSetter marginSetter = null;
    private ViewPaddingTopSetter paddingSetter = null;
    private ObjectAnimator marginAnimator = null;
    private ObjectAnimator paddingAnimator = null;
    protected Interpolator showInterpolator;
    protected Interpolator hideInterpolator;
    /**
     * Set to false by initData when the index bar has too few sections, which also makes
     * isSearchSupported return false from then on.
     */
    private boolean touchBarEnabled = true;
    /**
     * Read from the "EXTRA_OPEN_IN_MODAL" intent extra in initData; finish uses it to choose the
     * exit transition.
     */
    private boolean openedInModal;

    @Override
    public void finish() {
        // The transition is overridden after super.finish() so it applies to this closing
        // activity.
        super.finish();
        if (openedInModal) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
        }
    }

    /**
     * Consumes every touch on the foreground overlay so it does not reach the list. On
     * ACTION_DOWN, outside an animation, it brings the index bar back and collapses the search
     * header at once to state 0.
     */
    private View.OnTouchListener foregroundTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.foreground) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!SelectCountryAreaCodeActivity.this.touchEnabled) {
                        return false;
                    }
                    if (isSearchSupported()) {
                        touchSearchBar.setVisibility(View.VISIBLE);
                    }
                    touchSearchBar.closing();
                    searchHeader.changeStateImmediately(0);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * When the search view loses focus while no query is active, the index bar is shown again
     * where the language allows it, and then closed.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus && !searchActive && view instanceof SearchView) {
                searchActive = false;
                if (isSearchSupported()) {
                    touchSearchBar.setVisibility(View.VISIBLE);
                }
                touchSearchBar.closing();
            }
        }
    };

    /**
     * Blocks overlay taps for the length of the header animation. At the end it clears the query
     * without submitting it, which fires onQueryTextChange with empty text and restores the full
     * list.
     */
    private NearSearchView.OnAnimationListener animationListener = new NearSearchView.OnAnimationListener() {
        @Override
        public void onAnimationStart(int state) {
            touchEnabled = false;
        }

        @Override
        public void onAnimationEnd(int state) {
            searchActive = false;
            searchView.setQuery(new String(), false);
            touchEnabled = true;
        }
    };

    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String text) {
            // An empty query restores the full list with pinned sections and the normal margin;
            // any other text hides the overlay and filters.
            if (text.isEmpty()) {
                searchActive = false;
                foregroundView.setVisibility(View.VISIBLE);
                countryAdapter.setItems(countryHeaders, true);
                setListMargin(true);
            } else {
                searchActive = true;
                foregroundView.setVisibility(View.GONE);
                filterCountries(text);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only writes the same query back without submitting it again; filtering
            // has already happened on each text change.
            searchView.setQuery(query, false);
            return false;
        }
    };

    /**
     * Tapping the search field hides the index bar while keeping its space (INVISIBLE), so the
     * layout does not shift.
     */
    private NearSearchView.OnSearchViewClickListener searchClickListener = new NearSearchView.OnSearchViewClickListener() {
        @Override
        public void onSearchViewClick() {
            touchSearchBar.setVisibility(View.INVISIBLE);
            touchSearchBar.closing();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PathInterpolator needs API 21; older devices fall back to linear timing for both
        // directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.showInterpolator = new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);
            this.hideInterpolator = new PathInterpolator(0.3f, 0.0f, 0.9f, 1.0f);
        } else {
            this.showInterpolator = new LinearInterpolator();
            this.hideInterpolator = new LinearInterpolator();
        }
        // Order matters: the toolbar layout and base initViews must exist before setContentLayout
        // adds the list layout, initViews2 looks up views in both, and initData needs the adapter
        // and index bar that initViews2 creates.
        setContentView(R.layout.activity_ac_select_country_toolbar);
        initViews();
        setContentLayout(R.layout.activity_ac_select_country_areacode);
        initViews2();
        initData();
    }

    /**
     * Runs the expand steps backwards. It relies on onSearchExpanded having already built
     * marginAnimator and paddingAnimator, and switches them to the hide interpolator before
     * reversing.
     */
    private void onSearchCollapsed() {
        if (isSearchSupported()) {
            touchSearchBar.setVisibility(View.VISIBLE);
            touchSearchBar.closing();
        }

        marginAnimator.setInterpolator(hideInterpolator);
        paddingAnimator.setInterpolator(hideInterpolator);
        marginAnimator.reverse();
        paddingAnimator.reverse();

        toolbar2.setVisibility(View.VISIBLE);
        toolbar2.animate().alpha(1.0f).setDuration(fadeDuration).start();

        // The overlay is set to GONE only after its fade-out ends, so it stays visible during the
        // fade. withEndAction needs API 16; older versions use an AnimatorListener instead.
        ViewPropertyAnimator animator = foregroundView.animate().alpha(0.0f).setDuration(fadeDuration);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    foregroundView.setVisibility(View.GONE);
                }
            });
        } else {
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    foregroundView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        animator.start();
    }

    private void initData() {
        openedInModal = getIntent().getBooleanExtra("EXTRA_OPEN_IN_MODAL", false);
        // The callback fills countryHeaders and areaCodeIndex, which filterCountries, onKey and
        // the back handling read later; until it delivers a non-null result, the adapter stays
        // empty and shows the empty view.
        CountryDataLoader.load(this, result -> {
            if (result != null) {
                // only "#" and at most one other section: the index bar is not useful
                if (result.sectionIndex.size() <= 2 && result.sectionIndex.containsKey("#")) {
                    touchBarEnabled = false;
                    touchSearchBar.setVisibility(View.GONE);
                }
                countryHeaders = result.countries;
                areaCodeIndex = result.sectionIndex;
                countryAdapter.setItems(countryHeaders, true);
                setListMargin(true);
            }
        });
        // Starts a separate request through SupportCountriesProtocol, passing this activity's
        // hashCode; its result is not handled in this class.
        loadCountries();
    }

    /**
     * Builds the animators on first use. The app bar margin goes from the search header's current
     * top margin to minus the app bar height, sliding it fully out of view, and the content
     * padding goes from its current value to 0. Later expands reuse the same start and end values.
     */
    private void onSearchExpanded() {
        if (isSearchSupported()) {
            touchSearchBar.setVisibility(View.INVISIBLE);
            touchSearchBar.closing();
        }

        if (marginAnimator == null) {
            marginSetter = new ViewTopMarginSetter();
            marginSetter.addView(appBarLayout2);
            int from = ViewTopMarginSetter.getViewTopMargin(searchHeader);
            int to = -appBarLayout2.getHeight();
            marginAnimator = ObjectAnimator.ofInt(marginSetter, "topMargin", from, to);
            marginAnimator.setDuration(slideDuration);

            paddingSetter = new ViewPaddingTopSetter(contentContainer);
            paddingAnimator = ObjectAnimator.ofInt(paddingSetter, "paddingTop",
                    contentContainer.getPaddingTop(), 0);
            paddingAnimator.setDuration(slideDuration);
        }

        marginAnimator.setInterpolator(showInterpolator);
        paddingAnimator.setInterpolator(showInterpolator);

        marginAnimator.start();
        paddingAnimator.start();

        toolbar2.animate().alpha(0.0f).setDuration(fadeDuration).start();
        // The overlay is made visible at alpha 0 before fading in, so it does not flash fully
        // opaque for a frame.
        foregroundView.setVisibility(View.VISIBLE);
        foregroundView.setAlpha(0);
        foregroundView.animate().alpha(1.0f).setDuration(fadeDuration).start();
    }

    private void initViews2() {
        setTitle(R.string.select_country_code_title);
        setTitleCenter(true);
        setHomeAsUpEnabled(false);
        setupToolbar(getString(R.string.select_country_code_title), true, R.menu.toolbar_ac_cancel_left, this);

        touchSearchBar = (NearTouchSearchView) ViewFinder.findView(this, R.id.ht_spell_bar);
        touchSearchBar.setTouchSearchActionListener(this);
        // The index bar is hidden from the start for languages where isSearchSupported is false.
        if (!isSearchSupported()) {
            touchSearchBar.setVisibility(View.GONE);
        }
        countryListView = ViewFinder.findView(this, R.id.list);
        countryListView.setShadowVisible(false);
        TextView emptyView = ViewFinder.findView(this, R.id.empty_layout);
        countryListView.setEmptyView(emptyView);
        // Any touch on the list closes the index bar's popup; returning false leaves scrolling and
        // clicks to the list.
        countryListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchSearchBar.closing();
                return false;
            }
        });

        searchHeader = ViewFinder.findView(this, R.id.search_header);
        foregroundView = ViewFinder.findView(this, R.id.foreground);
        TextView toolbarTitle = ViewFinder.findView(this, R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(CountryResources.getTitleResId()));

        foregroundView.setOnTouchListener(foregroundTouchListener);
        // searchView is set only when searchHeader exists, but the next lines use both without a
        // check, so the layout must provide R.id.search_header.
        if (searchHeader != null) {
            searchView = searchHeader.getSearchView();
        }
        searchView.setQueryHint(getString(R.string.select_country_code_search_tips));
        searchView.setQuery(new String(), false);

        searchView.setOnQueryTextFocusChangeListener(focusChangeListener);
        searchHeader.setOnAnimationListener(animationListener);
        searchHeader.addOnStateChangeListener(this);
        searchView.setOnQueryTextListener(queryTextListener);
        if (searchHeader != null) {
            searchHeader.setOnSearchViewClickListener(searchClickListener);
        }

        countryAdapter = new CountryAdapter();
        countryListView.setAdapter(countryAdapter);
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check guards against stale positions after the adapter swaps lists.
                if (position >= 0 && position < countryAdapter.getCount()) {
                    CountryHeader entity = (CountryHeader) countryAdapter.getItem(position);
                    // Header rows are not selectable.
                    if (entity.isHeader) {
                        return;
                    }
                    // The country is navigated to using the entry's language field, and the whole
                    // entry is returned to the caller under "EXTRA_SELECT_COUNTRYCODE".
                    selectCountry(entity.language);
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SELECT_COUNTRYCODE", entity);
                    Logger2.info("country--select", "entity=" + entity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Force dark is turned off for the list itself, while AreaCodeHolder turns it on for each
        // row view.
        NearDarkModeUtil.setForceDarkAllow(countryListView, false);
    }

    @Override
    public void onStateChange(int oldState, int newState) {
        // State 1 is expanded and state 0 is collapsed; any other state is ignored.
        if (newState == 1) {
            onSearchExpanded();
        } else if (newState == 0) {
            onSearchCollapsed();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the R.id.operate item finishes the screen, but every menu click is reported as
        // handled.
        if (item.getItemId() == R.id.operate) {
            finish();
        }
        return true;
    }

    @Override
    public void onKey(CharSequence key) {
        // Keys are ignored while the list has selection disabled.
        if (TextUtils.isEmpty(key) || !countryListView.isSelectionEnabled()) {
            return;
        }
        if (areaCodeIndex != null && areaCodeIndex.size() > 0 && areaCodeIndex.containsKey(key)) {
            int position = areaCodeIndex.get(key);
            // A position outside the current adapter range is reset to 0. Example: a stored
            // position of 40 while only 12 filtered rows are shown selects row 0.
            if (position < 0 || position > countryAdapter.getCount() - 1) {
                position = 0;
            }
            countryListView.setSelection(position);
        }
    }

    @Override
    public void onLongKey(CharSequence longKey) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts, not repeats from a held key. While a search is active,
        // back restores the full list and stays on the screen; a second back falls through and
        // leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {

            if (searchHeader != null && searchActive) {
                countryAdapter.setItems(countryHeaders, true);
                setListMargin(true);

                searchActive = false;
                touchSearchBar.closing();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Multi-window mode and isInMultiWindowMode need API 24. The list background is set again
        // to the current dark-mode black, and the adapter refreshes so header colors are
        // reapplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateSearchBarVisibility(isInMultiWindowMode());

            countryListView.setBackgroundColor(NearDarkModeHelper.getInstance()
                    .getCurrentModeBlack(getApplication()));
            countryAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        updateSearchBarVisibility(isInMultiWindowMode);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    private void loadCountries() {
        SupportCountriesProtocol countriesProtocol = new SupportCountriesProtocol();
        countriesProtocol.requestCountries(hashCode());
    }

    /**
     * Returns true only for the language tags zh-TW, zh-HK and zh-CN or any tag starting with
     * "en-", and then only while touchBarEnabled holds; any other language hides the index bar.
     */
    private boolean isSearchSupported() {
        String lang = DeviceUtils2.getLanguageTag();
        if ("zh-TW".equalsIgnoreCase(lang) || "zh-HK".equalsIgnoreCase(lang)
                || "zh-CN".equalsIgnoreCase(lang) || lang.startsWith("en-")) {
            if (!touchBarEnabled) {
                return false;
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * Holds either the full list with a pinned header or a filtered list with pinning turned off,
     * and uses two row types: headers and countries.
     */
    private class CountryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionAdapter {

        private ArrayList<CountryHeader> items;

        void setItems(ArrayList<CountryHeader> items, boolean pinnedEnable) {
            this.items = items;
            countryListView.setPinnedSectionEnable(pinnedEnable);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null or empty list counts as zero rows.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public CountryHeader getItem(int position) {
            return CollectionUtils.isEmpty(items) ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // 0: section header, 1: country row
        @Override
        public int getItemViewType(int position) {
            CountryHeader entity = getItem(position);
            if (entity.isHeader) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public boolean isItemViewTypePinned(int position) {
            // Only the row at position 0 is offered as a pinned section.
            return position == 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                HeaderHolder headerHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelfContext()).inflate(R.layout.widget_ac_item_country_header, parent, false);
                    headerHolder = new HeaderHolder(convertView);
                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }

                // Colors are applied on every bind, so recycled header views follow the current
                // dark-mode setting.
                CountryHeader entity = getItem(position);
                if (entity != null) {
                    if (!TextUtils.isEmpty(entity.headerTitle)) {
                        headerHolder.headerText.setText(entity.headerTitle);
                    }
                }
                headerHolder.headerText.setBackgroundColor(NearDarkModeHelper.getInstance()
                        .getCurrentModeBlack(getApplication()));
                headerHolder.headerText.setTextColor(ContextCompat.getColor(getSelfContext(), CountryResources.getHeaderTextColorResId()));

            } else if (getItemViewType(position) == 1) {
                AreaCodeHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelfContext()).inflate(R.layout.widget_ac_item_country_areacode, parent, false);
                    holder = new AreaCodeHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (AreaCodeHolder) convertView.getTag();
                }
                // The divider is hidden for every country row regardless of position.
                holder.bind(position, getItem(position));
            } else {
                convertView = null;
            }
            return convertView;
        }

        private class HeaderHolder {
            TextView headerText;

            HeaderHolder(View convertView) {
                headerText = ViewFinder.findView(convertView, R.id.country_header);
            }

        }

        private class AreaCodeHolder {
            TextView countryName;
            TextView mobilePrefix;
            View divider;

            AreaCodeHolder(View convertView) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    convertView.setForceDarkAllowed(true);
                }
                countryName = ViewFinder.findView(convertView, R.id.country);
                mobilePrefix = ViewFinder.findView(convertView, R.id.mobile_prefix);
                divider = ViewFinder.findView(convertView, R.id.bottom_line);
            }

            void bind(int position, CountryHeader entity) {
                if (entity != null) {
                    countryName.setText(entity.name);
                    mobilePrefix.setText(entity.mobilePrefix);
                    divider.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    /**
     * In multi-window mode the index bar is removed even when the language supports it.
     */
    private void updateSearchBarVisibility(boolean isInMultiWindowMode) {
        if (isInMultiWindowMode || !isSearchSupported()) {
            touchSearchBar.setVisibility(View.GONE);
        } else {
            touchSearchBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索
     */
    public void filterCountries(String filterStr) {
        // A case-sensitive substring match, or else a match after lowercasing both sides; for
        // example "chi" matches "China". Rows with an empty name are skipped, and header rows are
        // kept only if their name matches.
        if (TextUtils.isEmpty(filterStr) || countryHeaders == null) {
            return;
        }

        HashSet<CountryHeader> tempCountryHeader = new HashSet<>();
        for (CountryHeader country : countryHeaders) {
            if (TextUtils.isEmpty(country.name)) {
                continue;
            }

            boolean nameConstained = country.name.contains(filterStr)
                    || (!TextUtils.isEmpty(filterStr) && country.name.toLowerCase().contains(filterStr.toLowerCase()));

            if (nameConstained) {
                tempCountryHeader.add(country);
            }
        }

        // The matches are collected in a HashSet, so the filtered rows are not guaranteed to keep
        // the order of the full list.
        ArrayList<CountryHeader> filterCountries = new ArrayList<>(tempCountryHeader);
        // Pinning is turned off and the margin is set to zero while filtered results are shown.
        countryAdapter.setItems(filterCountries, false);
        setListMargin(false);
    }

    /**
     * true is passed whenever the full list is shown and false after filtering, so the list's
     * right margin follows which list is in the adapter. Only the layout params object is changed
     * here; no relayout is requested.
     */
    public void setListMargin(boolean isNormal) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) countryListView.getLayoutParams();
        if (isNormal) {
            layoutParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.NXM10), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }


    private void selectCountry(String countryCode) {
        CountryNavigator.navigateToCountry(this, countryCode);
    }

}
