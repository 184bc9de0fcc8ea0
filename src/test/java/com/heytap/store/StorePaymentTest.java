/*
 * Checks the cashier page, routed with a data bundle that holds out_trade_no and total_amount.
 * Class setup offers two pay methods on the stub server. The test places one order, then opens the
 * cashier with an order number the server lacks and checks the error state. It then opens the real
 * order and checks the listed methods, the price and the pay button text. A pay click, which the
 * stub answers as unpaid, leaves the page open and records one attempt on the order.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.pay.R;
import com.heytap.store.pay.ui.PaymentsActivity;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The store's cashier opened by its route node with the order's out_trade_no and total_amount. */
@RunWith(RobolectricTestRunner.class)
public class StorePaymentTest {

    @BeforeClass
    public static void stock() {
        StoreTestSupport.pointAtServer();
        // Offer order is list order, and the first offered method is the one the pay button names
        // and the attempt uses.
        StoreEndpoints.offerPayMethod("alipay");
        StoreEndpoints.offerPayMethod("weixin_js");
    }

    /**
     * The page reads both values from a bundle nested under data, not from top-level extras; the
     * amount is passed as a string such as 3399.00.
     */
    private static PaymentsActivity open(String serial, String amount) {
        Bundle data = new Bundle();
        data.putString("out_trade_no", serial);
        data.putString("total_amount", amount);
        Bundle extras = new Bundle();
        extras.putBundle("data", data);
        return StoreTestSupport.open("JIMU://pay/payments_page", extras, PaymentsActivity.class).get();
    }

    /**
     * Only rows that are currently laid out are read. Rows without a pay_name view are skipped, so
     * they add no entries.
     */
    private static List<String> methods(PaymentsActivity page) {
        RecyclerView list = page.findViewById(R.id.pay_recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.pay_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void anUnknownOrderIsRefusedThenTheOrderIsListedAndAPayAttemptStaysUnpaid() throws Exception {
        StoreTestSupport.startStore();
        StoreEndpoints.Order order = StoreEndpoints.placeOrder("S20261214001", 3399.0, "Reno5 Pro", 9101L);

        // the mistake: an order number the server does not know
        PaymentsActivity wrong = open("S20261214999", "3399.00");
        // A visible error view is the signal that the lookup failed; the toast and the hidden pay
        // button are then checked.
        StoreTestSupport.await(() -> wrong.findViewById(R.id.pay_error_text).getVisibility() == View.VISIBLE);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, wrong.findViewById(R.id.pay_toPay).getVisibility());

        PaymentsActivity page = open("S20261214001", "3399.00");
        StoreTestSupport.await(() -> !methods(page).isEmpty());
        assertEquals(List.of("支付宝", "微信支付"), methods(page));
        assertEquals("3399.00", ((TextView) page.findViewById(R.id.pay_price)).getText().toString());
        TextView pay = page.findViewById(R.id.pay_toPay);
        assertEquals("支付宝支付 ¥ 3399.00", pay.getText().toString());

        // the pay service answers unpaid: the order is checked with the server and stays unpaid
        ShadowToast.reset();
        pay.performClick();
        StoreTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast());
        // attempts lists each pay try by method code. One entry means the click reached the server
        // once, with the preselected method.
        assertEquals(List.of("alipay"), order.attempts);
        // No started activity and no finishing: an unpaid answer keeps the user on the cashier.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }
}
