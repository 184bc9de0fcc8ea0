/*
 * Shows a searchable, sectioned list of countries with their dialing prefixes and returns the
 * tapped country to the caller. Start-up builds the views first, then loads the country data
 * asynchronously into the adapter and starts a request that refreshes the cached supported-country
 * list. The search header's state changes drive enterSearchMode and exitSearchMode, which slide
 * the toolbar away and fade a foreground overlay in and out. The flags isSearching, canTouchSearch
 * and searchEnabled are shared by the listeners and gate the side letter bar, the back key and
 * overlay taps.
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

import com.heytap.nearx.uikit.widget.NearSearchView;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;
import com.platform.usercenter.ac.storage.CountryNavigator;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.support.widget.PinnedSectionListView;
import com.platform.usercenter.ac.utils.ViewPaddingTopSetter;
import com.platform.usercenter.ac.utils.ViewTopMarginSetter;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

@Deprecated
public class SelectCountryAreaCodeNewActivity extends BaseModToolbarActivity
  implements NearTouchSearchView.TouchSearchActionListener, NearSearchView.OnStateChangeListener, Toolbar.OnMenuItemClickListener {
  /**
   * Full unfiltered list, holding both section headers and country rows; it stays null until the
   * data loader calls back.
   */
  private ArrayList<CountryHeader> countryHeaders;
  ImageView foregroundView = null;
  private boolean isSearching = false;
  private CountryAdapter adapter;
  /**
   * Cleared while the search header animates, so taps on the foreground overlay are ignored until
   * the animation ends.
   */
  private boolean canTouchSearch = true;
  NearTouchSearchView touchSearchBar;
  private PinnedSectionListView listView;
  /**
   * Maps a section letter to its adapter position; onKey uses it to jump to that section.
   */
  private LinkedHashMap<String, Integer> sectionIndexMap;
  private NearSearchView searchHeader;
  protected Interpolator showInterpolator;
  protected Interpolator hideInterpolator;
  protected int fadeDuration = 150;
  protected int slideDuration = 250;
  private boolean openInModal;
  /**
   * Set to false when the loaded data has too few sections for the letter bar to be useful.
   */
  private boolean searchEnabled = true;

  /**
   * Built once on the first entry into search mode, then replayed forward on entry and reversed on
   * exit.
   */
  private ObjectAnimator topMarginAnimator;
  private ObjectAnimator paddingAnimator;
  private ViewTopMarginSetter topMarginSetter;
  private ViewPaddingTopSetter paddingTopSetter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // PathInterpolator needs Lollipop; older devices fall back to linear easing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      showInterpolator = new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);
      hideInterpolator = new PathInterpolator(0.3f, 0.0f, 0.9f, 1.0f);
    } else {
      showInterpolator = new LinearInterpolator();
      hideInterpolator = new LinearInterpolator();
    }
    setContentLayout(R.layout.activity_ac_select_country_areacode);
    // Views must exist before initData, because the loader callback uses touchSearchBar and
    // adapter.
    initCountryListViews();
    initData();
  }

  @Override
  public void finish() {
    super.finish();
    // The modal exit transition has to be applied right after super.finish() to replace the
    // default animation.
    if (openInModal) {
      overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
    }
  }

  private SearchView searchView;

  private void initData() {
    openInModal = getIntent().getBooleanExtra("EXTRA_OPEN_IN_MODAL", false);
    CountryDataLoader.load(this, result -> {
      if (result != null) {
        // With at most two sections, one of them "#" (for example {"#":0, "A":1}), the letter bar
        // is not worth showing, so search is disabled and the bar is removed.
        if (result.sectionIndex.size() <= 2 && result.sectionIndex.containsKey("#")) {
          searchEnabled = false;
          touchSearchBar.setVisibility(View.GONE);
        }
        countryHeaders = result.countries;
        sectionIndexMap = result.sectionIndex;
        // true turns pinned section headers on for the full list, and updateListMargin(true)
        // leaves room on the right for the letter bar.
        adapter.updateData(countryHeaders, true);
        updateListMargin(true);
      }
    });
    // The network request only refreshes the stored country cache; its result does not reach this
    // list directly.
    loadSupportedCountries();
  }

  private View.OnTouchListener foregroundTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // The foreground overlay consumes all its touch events (returns true) so that the list
      // beneath never gets them. On ACTION_DOWN it restores the letter bar and collapses the
      // search header at once to state 0. If the header is still animating, it returns false on
      // ACTION_DOWN and the rest of that gesture is not delivered to it.
      if (v.getId() == R.id.foreground) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          if (!canTouchSearch) {
            return false;
          }
          if (isSearchAvailable()) {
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
  private View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // Only a SearchView that loses focus without an active query brings the letter bar back.
      if (!hasFocus && !isSearching) {
        if (v instanceof SearchView) {
          isSearching = false;
          if (isSearchAvailable()) {
            touchSearchBar.setVisibility(View.VISIBLE);
          }
          touchSearchBar.closing();
        }
      }
    }
  };
  private NearSearchView.OnAnimationListener searchAnimationListener = new NearSearchView.OnAnimationListener() {
    @Override
    public void onAnimationEnd(int state) {
      // When the header animation ends, the query is cleared and overlay taps are allowed again.
      isSearching = false;
      searchView.setQuery(new String(), false);
      canTouchSearch = true;
    }

    @Override
    public void onAnimationStart(int state) {
      canTouchSearch = false;
    }
  };
  private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
    @Override
    public boolean onQueryTextSubmit(String query) {
      searchView.setQuery(query, false);
      return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
      // An empty query restores the full list, pinned headers and the indexer margin, and shows
      // the overlay again. Any other text hides the overlay so results can be tapped, then filters
      // the list. Returning false leaves the SearchView's default handling in place.
      if (newText.isEmpty()) {
        isSearching = false;
        foregroundView.setVisibility(View.VISIBLE);
        adapter.updateData(countryHeaders, true);
        updateListMargin(true);
      } else {
        isSearching = true;
        foregroundView.setVisibility(View.GONE);
        filterCountries(newText);
      }
      return false;
    }
  };
  private NearSearchView.OnSearchViewClickListener searchClickListener = new NearSearchView.OnSearchViewClickListener() {
    @Override
    public void onSearchViewClick() {
      // INVISIBLE rather than GONE keeps the bar's layout space while it is hidden.
      touchSearchBar.setVisibility(View.INVISIBLE);
      touchSearchBar.closing();
    }
  };

  private void enterSearchMode() {
    if (isSearchAvailable()) {
      touchSearchBar.setVisibility(View.INVISIBLE);
      touchSearchBar.closing();
    }
    // The animation runs from the search header's current top margin to minus the app bar's
    // height, which slides the app bar fully off-screen. In parallel the content padding goes to
    // 0. Start values are captured only on the first call, so later entries replay the same range.
    if (topMarginAnimator == null) {
      topMarginSetter = new ViewTopMarginSetter();
      topMarginSetter.addView(appBarLayout2);
      int startValue = ViewTopMarginSetter.getViewTopMargin(searchHeader);
      int endValue = -appBarLayout2.getHeight();
      topMarginAnimator = ObjectAnimator.ofInt(topMarginSetter, "topMargin", startValue, endValue);
      topMarginAnimator.setDuration(slideDuration);
      paddingTopSetter = new ViewPaddingTopSetter(contentContainer);
      paddingAnimator = ObjectAnimator.ofInt(paddingTopSetter, "paddingTop", contentContainer.getPaddingTop(), 0);
      paddingAnimator.setDuration(slideDuration);
    }
    topMarginAnimator.setInterpolator(showInterpolator);
    paddingAnimator.setInterpolator(showInterpolator);
    topMarginAnimator.start();
    paddingAnimator.start();
    toolbar2.animate().alpha(0).setDuration(fadeDuration).start();
    // The overlay starts at alpha 0 so that it fades in instead of popping in.
    foregroundView.setVisibility(View.VISIBLE);
    foregroundView.setAlpha(0);
    foregroundView.animate().alpha(1).setDuration(fadeDuration).start();
  }

  /**
   * Relies on enterSearchMode having already created both animators; reverse() plays them back
   * from the end to the start values.
   */
  private void exitSearchMode() {
    if (isSearchAvailable()) {
      touchSearchBar.setVisibility(View.VISIBLE);
      touchSearchBar.closing();
    }

    topMarginAnimator.setInterpolator(hideInterpolator);
    paddingAnimator.setInterpolator(hideInterpolator);
    topMarginAnimator.reverse();
    paddingAnimator.reverse();

    // The toolbar is made visible before its fade-in, since its alpha was driven to 0 on entry.
    toolbar2.setVisibility(View.VISIBLE);
    toolbar2.animate().alpha(1).setDuration(fadeDuration).start();

    ViewPropertyAnimator alpha = foregroundView.animate().alpha(0).setDuration(fadeDuration);
    // withEndAction is only available from Jelly Bean; older devices use an AnimatorListener to
    // set the overlay to GONE when the fade ends.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      alpha.withEndAction(new HideEmptyViewRunnable(this));
    } else {
      alpha.setListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          foregroundView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });
    }
    alpha.start();
  }

  private void initCountryListViews() {
    setToolbarTitle(getString(R.string.country_or_area));
    hideToolbarDivider();
    setTitleCenter(false);
    setToolbarDivider(null);
    setNavigationIcon(R.drawable.titlebar_back);
    toolbar2.setNavigationOnClickListener(new BackClickListener(this));
    touchSearchBar = ViewFinder.findView(this, R.id.ht_spell_bar);
    touchSearchBar.setTouchSearchActionListener(this);
    // The letter bar is hidden up front when the device language or the data does not support it.
    if (!isSearchAvailable()) {
      touchSearchBar.setVisibility(View.GONE);
    }
    listView = ViewFinder.findView(this, R.id.list);
    listView.setShadowVisible(false);
    TextView emptyLayout = ViewFinder.findView(this, R.id.empty_layout);
    listView.setEmptyView(emptyLayout);
    listView.setOnTouchListener(new HideSearchTouchListener(this));
    searchHeader = ViewFinder.findView(this, R.id.search_header);
    foregroundView = ViewFinder.findView(this, R.id.foreground);
    foregroundView.setOnTouchListener(foregroundTouchListener);

    // searchView is read from the header here and used unconditionally by the lines that follow,
    // so the layout must contain R.id.search_header.
    if (searchHeader != null) {
      searchView = searchHeader.getSearchView();
    }
    searchView.setQueryHint(getString(R.string.select_country_code_search_tips));
    searchView.setQuery(new String(), false);
    searchView.setOnQueryTextFocusChangeListener(searchFocusListener);
    searchHeader.setOnAnimationListener(searchAnimationListener);
    searchHeader.addOnStateChangeListener(this);
    searchView.setOnQueryTextListener(queryTextListener);
    if (searchHeader != null) {
      searchHeader.setOnSearchViewClickListener(searchClickListener);
    }
    adapter = new CountryAdapter();
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Guards against positions outside the current, possibly filtered, list. Header rows
        // cannot be selected.
        if (position < 0 || position >= adapter.getCount()) {
          return;
        }
        CountryHeader item = adapter.getItem(position);
        if (item.isHeader) {
          return;
        }
        // The selected country's language is stored through CountryNavigator before the row is
        // returned as EXTRA_SELECT_COUNTRYCODE with RESULT_OK.
        saveSelectedCountry(item.language);
        Intent data = new Intent();
        data.putExtra("EXTRA_SELECT_COUNTRYCODE", item);
        setResult(RESULT_OK, data);
        finish();
      }
    });
  }

  private void loadSupportedCountries() {
    // The activity's hashCode serves as the request tag.
    new SupportCountriesProtocol().requestCountries(hashCode());
  }

  @Override
  public void onKey(CharSequence key) {
    if (TextUtils.isEmpty(key)) {
      return;
    }

    // Nothing happens until the data has loaded and sectionIndexMap is filled. An index of 0 or
    // less, or one past the last row, falls back to position 0. For example, "B" mapped to 12 with
    // only 10 rows selects 0.
    if (listView.isSelectionEnabled()) {
      if (sectionIndexMap != null && sectionIndexMap.size() > 0) {
        if (sectionIndexMap.containsKey(key)) {
          int index = sectionIndexMap.get(key);
          listView.setSelection(index <= 0 || index > adapter.getCount() - 1 ? 0 : index);
        }
      }
    }

  }

  /**
   * Long presses on the letter bar have no action.
   */
  @Override
  public void onLongKey(CharSequence key) {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The first back press during a search restores the full list instead of closing the screen;
    // held-key repeats are passed on.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && searchHeader != null) {
      if (isSearching) {
        adapter.updateData(countryHeaders, true);
        updateListMargin(true);
        isSearching = false;
        touchSearchBar.closing();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Search is offered only for zh-TW, zh-HK and zh-CN (any case) or tags starting with "en-"
   * (case-sensitive, so "en-US" matches but a bare "en" does not), and only while searchEnabled is
   * true.
   */
  private boolean isSearchAvailable() {
    String language = DeviceUtils2.getLanguageTag();
    return ("zh-TW".equalsIgnoreCase(language) || "zh-HK".equalsIgnoreCase(language)
      || "zh-CN".equalsIgnoreCase(language) || language.startsWith("en-")) && searchEnabled;

  }


  @Override
  public boolean onMenuItemClick(MenuItem item) {
    finish();
    return true;
  }

  @Override
  public void onStateChange(int oldState, int newState) {
    // State 1 is the expanded search header and 0 is the collapsed one; other states are ignored.
    if (newState == 1) {
      enterSearchMode();
    } else if (newState == 0) {
      exitSearchMode();
    }
  }

  /**
   * List adapter with two row types: type 0 is a section header, type 1 is a country row. Only
   * position 0 is reported as pinned.
   */
  private class CountryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionAdapter {

    private ArrayList<CountryHeader> countries;

    @Override
    public int getCount() {
      return CollectionUtils.isEmpty(countries) ? 0 : countries.size();
    }

    @Override
    public CountryHeader getItem(int position) {
      // Returns null when there is no data; getItemViewType dereferences the result, so it must
      // only be called while the list is non-empty.
      return CollectionUtils.isEmpty(countries) ? null : countries.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }

    @Override
    public int getItemViewType(int position) {
      if (getItem(position).isHeader) {
        return 0;
      }
      return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      // ListView recycles only views of the same type, so convertView's tag is always the holder
      // that matches this row's type.
      if (getItemViewType(position) == 0) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
          convertView = LayoutInflater.from(SelectCountryAreaCodeNewActivity.this).inflate(R.layout.widget_ac_item_country_header, parent, false);
          headerViewHolder = new HeaderViewHolder(convertView);
          convertView.setTag(headerViewHolder);
        } else {
          headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        CountryHeader item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.headerTitle)) {
          headerViewHolder.headerTitle.setText(item.headerTitle);
        }
      } else if (getItemViewType(position) == 1) {
        CountryViewHolder countryViewHolder;
        if (convertView == null) {
          convertView = LayoutInflater.from(SelectCountryAreaCodeNewActivity.this).inflate(R.layout.widget_ac_item_country_areacode, parent, false);
          countryViewHolder = new CountryViewHolder(convertView);
          convertView.setTag(countryViewHolder);
        } else {
          countryViewHolder = (CountryViewHolder) convertView.getTag();
        }
        countryViewHolder.bindItem(position, getItem(position));
      } else {
        convertView = null;
      }
      return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
      return position == 0;
    }

    /**
     * Keeps the passed list reference rather than a copy and enables pinned headers only when
     * requested; notifyDataSetChanged redraws the rows.
     */
    void updateData(ArrayList<CountryHeader> data, boolean isUpdateHeader) {
      this.countries = data;
      listView.setPinnedSectionEnable(isUpdateHeader);
      notifyDataSetChanged();
    }

    private class HeaderViewHolder {
      TextView headerTitle;

      HeaderViewHolder(View itemView) {
        headerTitle = (TextView) ViewFinder.findView(itemView, R.id.country_header);
      }
    }

    private class CountryViewHolder {
      TextView countryName;
      TextView mobilePrefixView;
      View bottomLine;

      CountryViewHolder(View itemView) {
        countryName = (TextView) ViewFinder.findView(itemView, R.id.country);
        mobilePrefixView = (TextView) ViewFinder.findView(itemView, R.id.mobile_prefix);
        bottomLine = ViewFinder.findView(itemView, R.id.bottom_line);
      }

      void bindItem(int position, CountryHeader item) {
        if (item != null) {
          countryName.setText(item.name);
          mobilePrefixView.setText(item.mobilePrefix);
          // Row divider lines are always hidden.
          bottomLine.setVisibility(View.INVISIBLE);
        }
      }
    }

  }

  /**
   * Matches a name containing the keyword as typed, or containing it ignoring case; rows with an
   * empty name are never matched. Results go through a HashSet, so duplicates collapse according
   * to CountryHeader's equals and hashCode, and the order follows HashSet iteration rather than
   * the source list. Filtered results turn pinned headers off and drop the indexer margin.
   */
  public void filterCountries(String keyword) {
    if (!TextUtils.isEmpty(keyword) && countryHeaders != null) {
      HashSet<CountryHeader> results = new HashSet<>();
      for (CountryHeader country : countryHeaders) {
        if (!TextUtils.isEmpty(country.name) && (country.name.contains(keyword) || (!TextUtils.isEmpty(keyword)
          && country.name.toLowerCase().contains(keyword.toLowerCase())))) {
          results.add(country);
        }
      }
      adapter.updateData(new ArrayList<>(results), false);
      updateListMargin(false);
    }
  }


  private void saveSelectedCountry(String language) {
    CountryNavigator.navigateToCountry(this, language);

  }

  /**
   * true reserves a right margin of R.dimen.NXM10 beside the letter bar; false removes all margins
   * for search results.
   */
  public void updateListMargin(boolean shortIndexer) {
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
    if (shortIndexer) {
      marginLayoutParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.NXM10), 0);
    } else {
      marginLayoutParams.setMargins(0, 0, 0, 0);
    }
  }
}
