/*
 * Drives the store's search page end to end against a stubbed server. A class setup installs the
 * server and stocks three products and one hot word before any test runs; each test then starts
 * the store, opens the page through its router URI and reads results from the rows the result list
 * has laid out. Results and hot words arrive asynchronously, so every check is preceded by
 * StoreTestSupport.await on a UI condition.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.CodeConstants;
import com.heytap.store.search.R;
import com.heytap.store.search.SearchActivity;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The store's search page opened by its route node, hot words and results by word from the server. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @BeforeClass
    public static void stock() {
        // Runs first so the server is installed before products are stocked on it.
        StoreTestSupport.pointAtServer();
        // the other store tests stock the same server: the words searched here are held by these products alone
        StoreEndpoints.stockProduct(9101L, "Reno5 Pro", "5G phone", 3399.0, 3699.0);
        StoreEndpoints.stockProduct(9102L, "Reno5 case", "clear", 49.0, 59.0);
        StoreEndpoints.stockProduct(9103L, "Enco buds", "earphones", 299.0, 399.0);
        // The single hot word, which is why the empty-box test expects exactly one item in the
        // hot-word list.
        StoreEndpoints.configureIcon(CodeConstants.SDK_HOT_WORD, "Enco", "store://search?word=Enco");
    }

    /**
     * Reads only the rows the RecyclerView has laid out, in child order; children without a
     * product-name view are skipped, so the list holds product names alone.
     */
    private static List<String> names(SearchActivity page) {
        RecyclerView results = page.findViewById(R.id.search_result_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView name = results.getChildAt(i).findViewById(R.id.tv_result_product_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void aWordPassedInShowsTheProductsHoldingIt() throws Exception {
        // The store is started afresh in each test, after the class setup has pointed it at the
        // server.
        StoreTestSupport.startStore();
        Bundle extras = new Bundle();
        // The lower-case word must still find both products whose names hold it in mixed case, and
        // not the third product.
        extras.putString("search_word", "reno5");
        // Opening by route URI goes through the router as the app would; get() returns the built,
        // visible page.
        SearchActivity page = StoreTestSupport.open("JIMU://search/search_page", extras, SearchActivity.class).get();
        // Results come back asynchronously; the wait ends once any product row is laid out.
        StoreTestSupport.await(() -> !names(page).isEmpty());

        assertEquals(View.VISIBLE, page.findViewById(R.id.search_result_father_layout).getVisibility());
        // The expected list follows the order in which the two matching products were stocked.
        assertEquals(List.of("Reno5 Pro", "Reno5 case"), names(page));
    }

    @Test
    public void aSubtitleWithATagInBracketsIsShown() throws Exception {
        // Stocked inside this test only; the full-width brackets U+3010 and U+3011 surround the
        // tag at the start of the subtitle.
        StoreEndpoints.stockProduct(9104L, "Find X9", "\u3010New\u3011 flagship", 5999.0, 6299.0);
        StoreTestSupport.startStore();
        Bundle extras = new Bundle();
        extras.putString("search_word", "find x9");
        SearchActivity page = StoreTestSupport.open("JIMU://search/search_page", extras, SearchActivity.class).get();
        StoreTestSupport.await(() -> !names(page).isEmpty());

        assertEquals(List.of("Find X9"), names(page));
        RecyclerView results = page.findViewById(R.id.search_result_rv);
        TextView subtitle = results.getChildAt(0).findViewById(R.id.tv_result_product_sub_name);
        // The subtitle is shown verbatim, brackets and tag included.
        assertEquals("\u3010New\u3011 flagship", subtitle.getText().toString());
    }

    @Test
    public void anEmptyBoxShowsHotWordsAndOnlyAHintThenATypedWordSearches() throws Exception {
        StoreTestSupport.startStore();
        // An empty Bundle carries no search word, so the page opens with an empty box.
        SearchActivity page = StoreTestSupport.open("JIMU://search/search_page", new Bundle(), SearchActivity.class).get();
        RecyclerView hotWords = page.findViewById(R.id.tab_flex_rv);
        // Hot words arrive from the server; the wait ends when the list has any item.
        StoreTestSupport.await(() -> hotWords.getAdapter().getItemCount() > 0);
        EditText box = page.findViewById(R.id.ed_search_view);
        // The hint stays the generic search text rather than taking a hot word.
        assertEquals(page.getString(R.string.search_one_search), box.getHint().toString());
        assertEquals(1, hotWords.getAdapter().getItemCount());

        // the mistake: searching with nothing typed only asks for a word
        page.findViewById(R.id.tv_search_btn).performClick();
        assertEquals(page.getString(R.string.search_plz_input_the_key), ShadowToast.getTextOfLatestToast());
        // No search ran, so the result layout stays gone.
        assertEquals(View.GONE, page.findViewById(R.id.search_result_father_layout).getVisibility());

        // Upper-case input still matches the mixed-case product name, and only the one product
        // whose name holds it.
        box.setText("ENCO BUDS");
        page.findViewById(R.id.tv_search_btn).performClick();
        StoreTestSupport.await(() -> !names(page).isEmpty());
        assertEquals(List.of("Enco buds"), names(page));

        // a word nothing holds shows the no-result view
        box.setText("typewriter");
        page.findViewById(R.id.tv_search_btn).performClick();
        StoreTestSupport.await(() -> page.findViewById(R.id.search_no_content).getVisibility() == View.VISIBLE);
        // isShown also requires every ancestor to be visible, so the no-result view is actually on
        // screen.
        assertTrue(page.findViewById(R.id.search_no_content).isShown());
    }
}
