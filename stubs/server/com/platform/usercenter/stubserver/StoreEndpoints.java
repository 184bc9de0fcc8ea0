// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.productdetail.AttributesConfigs;
import com.heytap.store.protobuf.productdetail.AttributesConfigsValues;
import com.heytap.store.protobuf.productdetail.AttributesForm;
import com.heytap.store.protobuf.productdetail.AttributesItems;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo;
import com.heytap.store.protobuf.productdetail.ButtonForm;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm;
import com.heytap.store.protobuf.productdetail.PriceTagForm;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.protobuf.productdetail.SkuLive;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.LabelDetails;
import com.heytap.store.protobuf.GoodsForm;
import com.heytap.store.protobuf.Meta;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.OrderDetailForm;
import com.heytap.store.protobuf.PaymentListForm;
import com.heytap.store.protobuf.PaymentListResponseDetails;
import com.heytap.store.protobuf.ProductDetailInfos;
import com.heytap.store.protobuf.ProductDetails;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.TypeCountDetail;
import com.heytap.store.protobuf.WechatCodeForm;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The store server as the store data SDK uses it; answers are protobuf messages:
 * <ul>
 * <li>{@code GET /goods/v1/products/<code>}: the product modules filed under that code (an unknown
 * code gets meta 404).</li>
 * <li>{@code GET /configs/v1/icons/<code>}: the icon entries (title and link) configured under that code
 * (search hot words, order link ...).</li>
 * <li>{@code GET /goods/v1/info/search/keyword/<code>?keyword&currentPage&pageSize}: one page of the stocked
 * products whose title or subtitle holds the word (any case), as a result list (type 2).</li>
 * <li>{@code GET /goods/v1/info/search/old-look?skuIds=1,2,}: the stocked products of those sku ids.</li>
 * <li>{@code GET /goods/v1/detail/<skuId>}: the product page of a stocked product (name, prices, sku and spu
 * id, its variants to choose from, the cart icon, the quick-buy page and the gallery: the video and pictures it
 * was stocked with); a sold-out sku gets the sold-out button (status 4); an unknown sku gets meta 404 with error
 * type 10000 (the app shows its empty page).</li>
 * <li>{@code GET /goods/v1/recommend/product?position&isRecommend&currentPage&pageSize&skuId}: one page of the
 * products recommended beside a product: the other stocked products that are not sold out, those filed in a
 * module with it (its category) first; its own variants are left out.</li>
 * <li>{@code GET /goods/v1/detail/ads/<spuId>}: the ad modules placed on that product's page with {@link #placeAd}
 * (maybe none); a spu the store does not sell gets meta 404.</li>
 * <li>{@code GET /goods/v1/detail/poster/code?path&scene}: the mini-program code for the share poster, a PNG
 * (base64) drawn from the page and scene asked for (the messenger's code service is not rebuilt); no path or
 * scene gets meta 400.</li>
 * <li>{@code GET /goods/v1/detail/live?skuId}: the product's live rooms (none are opened here).</li>
 * <li>{@code POST /orders/v1/cart/insert} (form: id or skuId, quantity, quickbuy): for the account whose token
 * the TOKEN header carries, puts the product into its cart (quickbuy 0), or places an order of it (quickbuy 1)
 * payable through the payment endpoints below; no or an unknown token gets meta 403, an unknown or sold-out
 * sku (or fewer left than asked) meta 1000005 with the reason.</li>
 * <li>{@code GET /orders/v1/cart/getCount}: how many pieces the account's cart holds; no or an unknown token
 * gets meta 403.</li>
 * <li>{@code GET /goods/v1/detail/comments/accurate|tags?goodsSpuId}: the product's chosen comments and
 * keywords (none are written here, so both lists are empty).</li>
 * <li>{@code GET /goods/v1/detail/coupons?skuId}: the coupons offered on the product with {@link #offerProductCoupon}.</li>
 * <li>{@code GET /users/v1/coupons/count?state=1}: the coupons of the account whose token the TOKEN
 * header carries, counted by state (1 = unused); no or an unknown token gets meta 403.</li>
 * <li>{@code GET /payments/v1/payments/new/paymentLists?serial}: the order's goods, time left and the pay
 * methods offered (each for the order's amount); an unknown order gets meta 404.</li>
 * <li>{@code POST /payments/v1/payments/prepay} (form: serial, paymentCode ...): the pay order string for the
 * chosen method (one the server offers), the attempt is kept with the order; an unknown order gets 404.</li>
 * <li>{@code GET /payments/v1/payments/query?serial}: the order's pay state, SUCCESS or FAILURE; the pay
 * service stand-in never takes money, so an order stays unpaid.</li>
 * </ul>
 * State lives in memory: the catalog and configs set with {@link #fileProduct}, {@link #stockProduct} and
 * {@link #configureIcon}, coupons given with {@link #giveCoupon}, orders placed with {@link #placeOrder} and the
 * pay methods offered with {@link #offerPayMethod}.
 */
public final class StoreEndpoints implements StubServer.Endpoints {
    private static boolean installed;
    private static final StoreEndpoints INSTANCE = new StoreEndpoints();
    private static final String PROTOBUF = "application/x-protobuf";
    private static final int ON_HAND = 99;

    private final Map<String, List<ProductDetails>> products = new ConcurrentHashMap<>();
    private final Map<String, List<IconDetails>> icons = new ConcurrentHashMap<>();
    /** The products on sale, in the order they were stocked. */
    private final List<ProductDetailInfos> stock = Collections.synchronizedList(new ArrayList<>());
    /** Coupon states (1 unused, 2 used) by account ssoid. */
    private final Map<String, List<Integer>> coupons = new ConcurrentHashMap<>();
    private final Map<Long, List<GoodsCouponsInfo>> productCoupons = new ConcurrentHashMap<>();
    /** The ad modules placed on each product page, by spu id. */
    private final Map<Long, List<ProductDetails>> ads = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Pieces left by sku id; a sku not listed here is always on hand ({@link #ON_HAND} pieces). */
    private final Map<Long, Integer> stockLeft = new ConcurrentHashMap<>();
    /** The variants offered together on one product page, by each of their sku ids, and the name they are chosen under. */
    private final Map<Long, long[]> variants = new ConcurrentHashMap<>();
    private final Map<Long, String> variantNames = new ConcurrentHashMap<>();
    /** The gallery of each stocked product (its video first, then its pictures), by sku id. */
    private final Map<Long, List<ResourceForm>> galleries = new ConcurrentHashMap<>();
    /** Pieces in each account's cart (by ssoid), by sku id in the order they were put in. */
    private final Map<String, Map<Long, Integer>> carts = new ConcurrentHashMap<>();
    /** The orders each account placed (by ssoid), by serial. */
    private final Map<String, Map<String, Order>> placed = new ConcurrentHashMap<>();
    private final AtomicInteger serials = new AtomicInteger();
    /** The pay method codes offered for every order, in order. */
    private final List<String> payMethods = Collections.synchronizedList(new ArrayList<>());

    /** An order to pay: its amount, goods and the pay methods tried for it. */
    public static final class Order {
        final double amount;
        final String goodsName;
        final long skuId;
        final long placedAt = System.currentTimeMillis();
        public final List<String> attempts = Collections.synchronizedList(new ArrayList<>());

        Order(double amount, String goodsName, long skuId) {
            this.amount = amount;
            this.goodsName = goodsName;
            this.skuId = skuId;
        }
    }

    /** Places an order of one product, payable for 30 minutes. */
    public static Order placeOrder(String serial, double amount, String goodsName, long skuId) {
        Order order = new Order(amount, goodsName, skuId);
        INSTANCE.orders.put(serial, order);
        return order;
    }

    /** Sets how many pieces of a stocked product are left (0 = sold out). */
    public static void setStock(long skuId, int left) {
        INSTANCE.stockLeft.put(skuId, left);
    }

    /** Offers stocked products as variants of one product, chosen under a name by their second titles. */
    public static void offerVariants(String name, long... skuIds) {
        for (long skuId : skuIds) {
            INSTANCE.variants.put(skuId, skuIds.clone());
            INSTANCE.variantNames.put(skuId, name);
        }
    }

    /** The orders the account placed, by serial. */
    public static Map<String, Order> ordersOf(Accounts.Account account) {
        return new LinkedHashMap<>(INSTANCE.placed.getOrDefault(account.ssoid, Collections.emptyMap()));
    }

    /** Offers a pay method (alipay, weixin_js, huabei ...) for every order. */
    public static void offerPayMethod(String code) {
        if (!INSTANCE.payMethods.contains(code)) INSTANCE.payMethods.add(code);
    }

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
        configureIcon(code, null, link);
    }

    /** Adds an icon entry with a title and link under a code. */
    public static void configureIcon(String code, String title, String link) {
        List<IconDetails> entries = INSTANCE.icons.computeIfAbsent(code, c -> Collections.synchronizedList(new ArrayList<>()));
        entries.add(new IconDetails.Builder().id((long) entries.size() + 1).seq(entries.size()).title(title).link(link).build());
    }

    /** Files a module of stocked products (by sku id) under a code, titled and of a layout type. */
    public static void fileModule(String code, String name, int type, long... skuIds) {
        List<ProductDetailInfos> infos = new ArrayList<>();
        for (long skuId : skuIds) {
            synchronized (INSTANCE.stock) {
                for (ProductDetailInfos product : INSTANCE.stock) {
                    if (product.skuId == skuId) infos.add(product);
                }
            }
        }
        List<ProductDetails> modules = INSTANCE.products.computeIfAbsent(code, c -> Collections.synchronizedList(new ArrayList<>()));
        modules.add(new ProductDetails.Builder().id((long) modules.size() + 1).name(name).type(type).showName(1).infos(infos).build());
    }

    /** Puts a product on sale (a sku stocked again is replaced); its link opens its detail page. */
    public static ProductDetailInfos stockProduct(long skuId, String title, String secondTitle, double price, double originalPrice) {
        return stockProduct(skuId, title, secondTitle, price, originalPrice, null);
    }

    /** Puts a product on sale with the video (or null) and pictures its page's gallery shows. */
    public static ProductDetailInfos stockProduct(long skuId, String title, String secondTitle, double price, double originalPrice,
                                                  String video, String... pictures) {
        List<ResourceForm> gallery = new ArrayList<>();
        if (video != null) gallery.add(new ResourceForm("video", pictures.length > 0 ? pictures[0] : null, video, null, null, null));
        for (String picture : pictures) gallery.add(new ResourceForm("img", null, picture, null, null, null));
        INSTANCE.galleries.put(skuId, gallery);
        ProductDetailInfos product = new ProductDetailInfos.Builder().id(skuId).skuId(skuId).title(title)
                .secondTitle(secondTitle).price(price).originalPrice(originalPrice).isLogin(0)
                .link("store://product/" + skuId).labels(Collections.singletonList(new LabelDetails("new", 203)))
                .build();
        INSTANCE.stock.removeIf(stocked -> stocked.skuId != null && stocked.skuId == skuId);
        INSTANCE.stock.add(product);
        return product;
    }

    /** Offers a coupon (its activity id, name and discount) on the stocked product's page. */
    public static void offerProductCoupon(long skuId, long activityId, String name, double discount) {
        INSTANCE.productCoupons.computeIfAbsent(skuId, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(new GoodsCouponsInfo(activityId, name, discount, "", name, name, "", String.valueOf(activityId), 0));
    }

    /** Places an ad module on a product page (by its spu id): a picture of each stocked product, opening its page. */
    public static void placeAd(long spuId, String name, long... skuIds) {
        List<ProductDetailInfos> pictures = new ArrayList<>();
        for (long skuId : skuIds) {
            ProductDetailInfos product = INSTANCE.stocked(String.valueOf(skuId));
            if (product != null) pictures.add(product.newBuilder().url("http://store.invalid/ad/" + skuId + ".png").build());
        }
        List<ProductDetails> placed = INSTANCE.ads.computeIfAbsent(spuId, id -> Collections.synchronizedList(new ArrayList<>()));
        placed.add(new ProductDetails.Builder().id((long) placed.size() + 1).name(name).infos(pictures).build());
    }

    /** The spu of a stocked product: the first of the variants it is offered with, else its own sku. */
    private long spuOf(ProductDetailInfos product) {
        long[] choices = variants.get(product.skuId);
        return choices == null ? product.skuId : choices[0];
    }

    private ProductDetailInfos stocked(String skuId) {
        synchronized (stock) {
            for (ProductDetailInfos product : stock) {
                if (String.valueOf(product.skuId).equals(skuId)) return product;
            }
        }
        return null;
    }

    private GoodsDetailForm goodsDetail(String skuId, String host) {
        ProductDetailInfos product = stocked(skuId);
        if (product == null) {
            return new GoodsDetailForm.Builder().meta(new Meta.Builder().code(404).errorMessage("商品不存在").errorType("10000").build()).build();
        }
        int left = stockLeft.getOrDefault(product.skuId, ON_HAND);
        long[] choices = variants.get(product.skuId);
        return new GoodsDetailForm.Builder().meta(meta(200, "")).goodsSkuId(product.skuId)
                .goodsSpuId(spuOf(product))
                .name(product.title).goodsSpuName(product.title).price(product.price).originalPrice(product.originalPrice)
                .visible(1).link(product.link).showCart(1).orderLimited(Math.min(left, 5))
                .galleryResource(galleries.getOrDefault(product.skuId, Collections.emptyList()))
                // a product with variants is ordered through the sku chooser (quickOrder 0)
                .quickOrder(choices == null ? null : 0).attributes(choices == null ? null : variantsOf(product.skuId, choices))
                // the store's order page (a web page, not served here) that buy now opens once the order is placed
                .quickBuyPage("http://" + host + "/orders/confirm")
                // on sale: buy now (main) and add to cart (sub); sold out: one disabled button
                .button(left > 0
                        ? new ButtonForm.Builder().mainStatus(0).mainText("立即购买").subStatus(0).subText("加入购物车").build()
                        : new ButtonForm.Builder().mainStatus(4).mainText("已售罄").subStatus(0).subText("").build())
                .priceTag(new PriceTagForm.Builder().themeType("").price(product.price).originalPrice(product.originalPrice).build())
                .build();
    }

    private AttributesForm variantsOf(long skuId, long[] choices) {
        List<AttributesConfigsValues> values = new ArrayList<>();
        List<AttributesItems> items = new ArrayList<>();
        for (long choice : choices) {
            ProductDetailInfos variant = stocked(String.valueOf(choice));
            if (variant == null) continue;
            values.add(new AttributesConfigsValues(variant.secondTitle, ""));
            items.add(new AttributesItems(variant.secondTitle, null, null, null, null, String.valueOf(choice), ""));
        }
        String name = variantNames.get(skuId);
        return new AttributesForm(Collections.singletonList(new AttributesConfigs(name, "key1", values)), items);
    }

    private static OrderCartInsertForm refused(int code, String message) {
        return new OrderCartInsertForm(meta(code, message));
    }

    /** Puts a product into the account's cart, or with quickbuy 1 places an order of it. */
    private OrderCartInsertForm cartInsert(StubServer.Request request) {
        Accounts.Account account = Accounts.byToken(request.header("TOKEN"));
        if (account == null) {
            return refused(403, "请先登录");
        }
        String skuId = formField(request, "id") != null ? formField(request, "id") : formField(request, "skuId");
        ProductDetailInfos product = stocked(skuId);
        if (product == null) {
            return refused(1000005, "商品不存在");
        }
        int quantity = Math.max(1, number(formField(request, "quantity"), 1));
        int left = stockLeft.getOrDefault(product.skuId, ON_HAND);
        if (left < quantity) {
            return refused(1000005, left == 0 ? "商品已售罄" : "库存仅剩" + left + "件");
        }
        if ("1".equals(formField(request, "quickbuy"))) {
            String serial = String.format(Locale.ROOT, "Q%d%04d", System.currentTimeMillis(), serials.incrementAndGet());
            Order order = placeOrder(serial, product.price * quantity, product.title, product.skuId);
            placed.computeIfAbsent(account.ssoid, s -> new ConcurrentHashMap<>()).put(serial, order);
        } else {
            Map<Long, Integer> cart = carts.computeIfAbsent(account.ssoid, s -> Collections.synchronizedMap(new LinkedHashMap<>()));
            cart.merge(product.skuId, quantity, Integer::sum);
        }
        if (stockLeft.containsKey(product.skuId)) {
            stockLeft.put(product.skuId, left - quantity);
        }
        return new OrderCartInsertForm(meta(200, ""));
    }

    private TypeCount cartCount(Accounts.Account account) {
        if (account == null) {
            return new TypeCount(meta(403, "not logged in"), Collections.emptyList());
        }
        long pieces = 0;
        for (int quantity : carts.getOrDefault(account.ssoid, Collections.emptyMap()).values()) pieces += quantity;
        TypeCountDetail detail = new TypeCountDetail.Builder().type(1).count(pieces).remark("cart").build();
        return new TypeCount(meta(200, ""), Collections.singletonList(detail));
    }

    private static int number(String value, int orElse) {
        try {
            return value == null ? orElse : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    private Products searchByWord(String keyword, int currentPage, int pageSize) {
        String word = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<ProductDetailInfos> found = new ArrayList<>();
        if (!word.isEmpty()) {
            synchronized (stock) {
                for (ProductDetailInfos product : stock) {
                    String text = (product.title + " " + (product.secondTitle == null ? "" : product.secondTitle)).toLowerCase(Locale.ROOT);
                    if (text.contains(word)) found.add(product);
                }
            }
        }
        ProductDetails results = new ProductDetails.Builder().type(2).name(keyword).infos(page(found, currentPage, pageSize)).build();
        return new Products(meta(200, ""), Collections.singletonList(results));
    }

    private static List<ProductDetailInfos> page(List<ProductDetailInfos> found, int currentPage, int pageSize) {
        int from = Math.max(0, (currentPage - 1) * pageSize);
        return from >= found.size() ? Collections.emptyList()
                : new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize)));
    }

    /** The stocked products recommended beside a product, those of its category (a module it is filed in) first. */
    private Products recommended(String skuId, int currentPage, int pageSize) {
        ProductDetailInfos current = stocked(skuId);
        Set<Long> sameCategory = new HashSet<>();
        if (current != null) {
            for (List<ProductDetails> modules : products.values()) {
                synchronized (modules) {
                    for (ProductDetails module : modules) {
                        boolean filed = false;
                        for (ProductDetailInfos info : module.infos) filed |= current.skuId.equals(info.skuId);
                        if (filed) for (ProductDetailInfos info : module.infos) sameCategory.add(info.skuId);
                    }
                }
            }
        }
        List<ProductDetailInfos> first = new ArrayList<>();
        List<ProductDetailInfos> others = new ArrayList<>();
        synchronized (stock) {
            for (ProductDetailInfos product : stock) {
                if (current != null && spuOf(product) == spuOf(current)) continue;
                if (stockLeft.getOrDefault(product.skuId, ON_HAND) <= 0) continue;
                (sameCategory.contains(product.skuId) ? first : others).add(product);
            }
        }
        first.addAll(others);
        ProductDetails results = new ProductDetails.Builder().type(2).name("为你推荐").infos(page(first, currentPage, pageSize)).build();
        return new Products(meta(200, ""), Collections.singletonList(results));
    }

    /** The ad modules on a product page; a spu the store does not sell gets 404. */
    private Products adsOf(String spuId) {
        synchronized (stock) {
            for (ProductDetailInfos product : stock) {
                if (String.valueOf(spuOf(product)).equals(spuId)) {
                    return new Products(meta(200, ""), new ArrayList<>(ads.getOrDefault(spuOf(product), Collections.emptyList())));
                }
            }
        }
        return new Products(meta(404, "商品不存在"), Collections.emptyList());
    }

    /** The share poster's mini-program code: a grid drawn from the digest of the page and scene. */
    private static WechatCodeForm posterCode(String path, String scene) throws IOException {
        if (path == null || path.isEmpty() || scene == null || scene.isEmpty()) {
            return new WechatCodeForm(meta(400, "path and scene are required"), null);
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest((path + "?" + scene).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        int cells = 16, cell = 8;
        BufferedImage image = new BufferedImage(cells * cell, cells * cell, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < cells * cells; i++) {
            boolean dark = (digest[i / 8] >> (i % 8) & 1) == 1;
            for (int x = 0; x < cell; x++) {
                for (int y = 0; y < cell; y++) image.setRGB(i % cells * cell + x, i / cells * cell + y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new WechatCodeForm(meta(200, ""), Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    private Products bySkuIds(String skuIds) {
        List<ProductDetailInfos> found = new ArrayList<>();
        for (String id : (skuIds == null ? "" : skuIds).split(",")) {
            synchronized (stock) {
                for (ProductDetailInfos product : stock) {
                    if (String.valueOf(product.skuId).equals(id.trim())) found.add(product);
                }
            }
        }
        return new Products(meta(200, ""), Collections.singletonList(new ProductDetails.Builder().type(2).infos(found).build()));
    }

    /** Gives the account a coupon in the given state (1 unused, 2 used). */
    public static void giveCoupon(Accounts.Account account, int state) {
        INSTANCE.coupons.computeIfAbsent(account.ssoid, s -> Collections.synchronizedList(new ArrayList<>())).add(state);
    }

    private static Meta meta(int code, String message) {
        return new Meta.Builder().code(code).errorMessage(message).build();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String formField(StubServer.Request request, String name) {
        for (String pair : request.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private NewPaymentListResponse paymentList(String serial) {
        Order order = serial == null ? null : orders.get(serial);
        if (order == null) {
            return new NewPaymentListResponse(meta(404, "订单不存在"), Collections.emptyList());
        }
        List<PaymentListForm> methods = new ArrayList<>();
        synchronized (payMethods) {
            for (String code : payMethods) {
                methods.add(new PaymentListForm.Builder().paymentCode(code).label("0").amount(order.amount).build());
            }
        }
        GoodsForm goods = new GoodsForm.Builder().goodsName(order.goodsName).mainGoodsSkuId(order.skuId).build();
        PaymentListResponseDetails details = new PaymentListResponseDetails.Builder()
                .orderDetailForm(new OrderDetailForm.Builder().goodsList(Collections.singletonList(goods)).build())
                .paymentListForm(methods).isContinuePay(0).totalAmount(order.amount)
                .nowTime(time(System.currentTimeMillis())).endTime(time(order.placedAt + 30 * 60 * 1000L)).build();
        return new NewPaymentListResponse(meta(200, ""), Collections.singletonList(details));
    }

    private Operation prepay(String serial, String paymentCode) {
        Order order = serial == null ? null : orders.get(serial);
        if (order == null) {
            return new Operation(meta(404, "订单不存在"), null);
        }
        if (paymentCode == null || !payMethods.contains(paymentCode)) {
            return new Operation(meta(400, "不支持的支付方式"), null);
        }
        order.attempts.add(paymentCode);
        return new Operation(meta(200, ""), "out_trade_no=" + serial + "&total_amount=" + order.amount + "&method=" + paymentCode);
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String path = request.path;
        if (path.equals("/payments/v1/payments/new/paymentLists")) {
            response.bytes(PROTOBUF, NewPaymentListResponse.ADAPTER.encode(paymentList(request.param("serial"))));
            return true;
        }
        if (path.equals("/payments/v1/payments/prepay")) {
            Operation answer = prepay(formField(request, "serial"), formField(request, "paymentCode"));
            response.bytes(PROTOBUF, Operation.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/payments/v1/payments/query")) {
            String serial = request.param("serial");
            Operation answer = serial == null || !orders.containsKey(serial)
                    ? new Operation(meta(404, "订单不存在"), null)
                    : new Operation(meta(200, ""), "FAILURE");
            response.bytes(PROTOBUF, Operation.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/goods/v1/detail/comments/accurate")) {
            GoodsAccurateComments answer = new GoodsAccurateComments(meta(200, ""), 0.0, 0L, "", Collections.emptyList());
            response.bytes(PROTOBUF, GoodsAccurateComments.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/goods/v1/detail/comments/tags")) {
            response.bytes(PROTOBUF, GoodsCommentsTag.ADAPTER.encode(new GoodsCommentsTag(meta(200, ""), Collections.emptyList(), "")));
            return true;
        }
        if (path.equals("/goods/v1/detail/coupons")) {
            String skuId = request.param("skuId");
            GoodsCouponsForm answer = stocked(skuId) == null
                    ? new GoodsCouponsForm(meta(404, "商品不存在"), Collections.emptyList(), "")
                    : new GoodsCouponsForm(meta(200, ""), new ArrayList<>(productCoupons.getOrDefault(Long.valueOf(skuId), Collections.emptyList())), "");
            response.bytes(PROTOBUF, GoodsCouponsForm.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/goods/v1/detail/live")) {
            SkuLive answer = stocked(request.param("skuId")) == null
                    ? new SkuLive(meta(404, "商品不存在"), Collections.emptyList())
                    : new SkuLive(meta(200, ""), Collections.emptyList());
            response.bytes(PROTOBUF, SkuLive.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/orders/v1/cart/insert")) {
            response.bytes(PROTOBUF, OrderCartInsertForm.ADAPTER.encode(cartInsert(request)));
            return true;
        }
        if (path.equals("/orders/v1/cart/getCount")) {
            response.bytes(PROTOBUF, TypeCount.ADAPTER.encode(cartCount(Accounts.byToken(request.header("TOKEN")))));
            return true;
        }
        if (path.equals("/goods/v1/recommend/product")) {
            Products answer = recommended(request.param("skuId"), number(request.param("currentPage"), 1),
                    number(request.param("pageSize"), 10));
            response.bytes(PROTOBUF, Products.ADAPTER.encode(answer));
            return true;
        }
        if (path.startsWith("/goods/v1/detail/ads/")) {
            response.bytes(PROTOBUF, Products.ADAPTER.encode(adsOf(path.substring("/goods/v1/detail/ads/".length()))));
            return true;
        }
        if (path.equals("/goods/v1/detail/poster/code")) {
            response.bytes(PROTOBUF, WechatCodeForm.ADAPTER.encode(posterCode(request.param("path"), request.param("scene"))));
            return true;
        }
        if (path.startsWith("/goods/v1/detail/")) {
            String skuId = path.substring("/goods/v1/detail/".length());
            response.bytes(PROTOBUF, GoodsDetailForm.ADAPTER.encode(goodsDetail(skuId, request.header("Host"))));
            return true;
        }
        if (path.startsWith("/goods/v1/products/")) {
            List<ProductDetails> filed = products.get(path.substring("/goods/v1/products/".length()));
            Products answer = filed == null
                    ? new Products(meta(404, "no such product code"), Collections.emptyList())
                    : new Products(meta(200, ""), new ArrayList<>(filed));
            response.bytes(PROTOBUF, Products.ADAPTER.encode(answer));
            return true;
        }
        if (path.startsWith("/configs/v1/icons/")) {
            List<IconDetails> details = new ArrayList<>(icons.getOrDefault(path.substring("/configs/v1/icons/".length()), Collections.emptyList()));
            response.bytes(PROTOBUF, Icons.ADAPTER.encode(new Icons(meta(200, ""), details)));
            return true;
        }
        if (path.startsWith("/goods/v1/info/search/keyword/")) {
            Products answer = searchByWord(request.param("keyword"), number(request.param("currentPage"), 1),
                    number(request.param("pageSize"), 10));
            response.bytes(PROTOBUF, Products.ADAPTER.encode(answer));
            return true;
        }
        if (path.equals("/goods/v1/info/search/old-look")) {
            response.bytes(PROTOBUF, Products.ADAPTER.encode(bySkuIds(request.param("skuIds"))));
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
