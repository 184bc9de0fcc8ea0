// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Meta;
import com.heytap.store.protobuf.ProductDetails;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.TypeCountDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store server as the store data SDK (ST-7) uses it; answers are protobuf messages:
 * <ul>
 * <li>{@code GET /goods/v1/products/<code>}: the product modules filed under that code (an unknown
 * code gets meta 404).</li>
 * <li>{@code GET /configs/v1/icons/<code>}: the icon entries (links) configured under that code.</li>
 * <li>{@code GET /users/v1/coupons/count?state=1}: the coupons of the account whose token the TOKEN
 * header carries, counted by state (1 = unused); no or an unknown token gets meta 403.</li>
 * </ul>
 * State lives in memory: the catalog and configs set with {@link #fileProduct} and
 * {@link #configureIcon}, coupons given with {@link #giveCoupon}.
 */
public final class StoreEndpoints implements StubServer.Endpoints {
    private static boolean installed;
    private static final StoreEndpoints INSTANCE = new StoreEndpoints();
    private static final String PROTOBUF = "application/x-protobuf";

    private final Map<String, List<ProductDetails>> products = new ConcurrentHashMap<>();
    private final Map<String, List<String>> iconLinks = new ConcurrentHashMap<>();
    /** Coupon states (1 unused, 2 used) by account ssoid. */
    private final Map<String, List<Integer>> coupons = new ConcurrentHashMap<>();

    /** Registers the store endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** Files a product module under a code. */
    public static void fileProduct(String code, long id, String name, String link) {
        INSTANCE.products.computeIfAbsent(code, c -> Collections.synchronizedList(new ArrayList<>()))
                .add(new ProductDetails.Builder().id(id).name(name).link(link).build());
    }

    /** Adds an icon entry with the link under a code. */
    public static void configureIcon(String code, String link) {
        INSTANCE.iconLinks.computeIfAbsent(code, c -> Collections.synchronizedList(new ArrayList<>())).add(link);
    }

    /** Gives the account a coupon in the given state (1 unused, 2 used). */
    public static void giveCoupon(Accounts.Account account, int state) {
        INSTANCE.coupons.computeIfAbsent(account.ssoid, s -> Collections.synchronizedList(new ArrayList<>())).add(state);
    }

    private static Meta meta(int code, String message) {
        return new Meta.Builder().code(code).errorMessage(message).build();
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String path = request.path;
        if (path.startsWith("/goods/v1/products/")) {
            List<ProductDetails> filed = products.get(path.substring("/goods/v1/products/".length()));
            Products answer = filed == null
                    ? new Products(meta(404, "no such product code"), Collections.emptyList())
                    : new Products(meta(200, ""), new ArrayList<>(filed));
            response.bytes(PROTOBUF, Products.ADAPTER.encode(answer));
            return true;
        }
        if (path.startsWith("/configs/v1/icons/")) {
            List<IconDetails> details = new ArrayList<>();
            for (String link : iconLinks.getOrDefault(path.substring("/configs/v1/icons/".length()), Collections.emptyList())) {
                details.add(new IconDetails.Builder().link(link).build());
            }
            response.bytes(PROTOBUF, Icons.ADAPTER.encode(new Icons(meta(200, ""), details)));
            return true;
        }
        if (path.equals("/users/v1/coupons/count")) {
            Accounts.Account account = Accounts.byToken(request.header("TOKEN"));
            TypeCount answer;
            if (account == null) {
                answer = new TypeCount(meta(403, "not logged in"), Collections.emptyList());
            } else {
                String state = request.param("state");
                long count = 0;
                for (Integer couponState : coupons.getOrDefault(account.ssoid, Collections.emptyList())) {
                    if (state == null || String.valueOf(couponState).equals(state)) count++;
                }
                TypeCountDetail detail = new TypeCountDetail.Builder().type(1).count(count)
                        .link("/app/coupons?state=" + state).remark("coupons").build();
                answer = new TypeCount(meta(200, ""), Collections.singletonList(detail));
            }
            response.bytes(PROTOBUF, TypeCount.ADAPTER.encode(answer));
            return true;
        }
        return false;
    }
}
