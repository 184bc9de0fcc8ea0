/*
 * Runs the checkout screen for one order serial. It loads the order's payment methods through
 * PayPersenter, lets the user pick one in a PaymentsAdapter2 list, asks the presenter for a prepay
 * string and hands that string to the matching channel. Alipay, huabei and group_pay strings go to
 * the Alipay PayTask on an io thread, and the result returns through MyHandler. weixin_js strings
 * load in a WebView that opens the WeChat app, and oppo_pay strings carry a deep link plus a query
 * that onResume posts back. The IPayView callbacks share fields such as selectedPayCode,
 * serverMessage, errorMessage and payListDetails, so the payment list must load before a payment
 * is requested. Outcomes lead to PaySuccessActivity or GroupPayActivity, a checkPay re-query, a
 * toast or a dialog, and analytics events are sent along the way.
 */
package com.heytap.store.pay.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar;
import com.heytap.store.app.BaseActivity;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.config.UrlConfig;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.pay.R;
import com.heytap.store.pay.adapter.PaymentsAdapter2;
import com.heytap.store.pay.bean.PayListDetails;
import com.heytap.store.pay.dialog.LoadingDialog;
import com.heytap.store.pay.presenter.PayPersenter;
import com.heytap.store.pay.util.PayResult;
import com.heytap.store.pay.view.IPayView;
import com.heytap.store.protobuf.GoodsForm;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Meta;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.OrderDetailForm;
import com.heytap.store.protobuf.PaymentListForm;
import com.heytap.store.protobuf.PaymentListResponseDetails;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.PriceUtil;
import com.heytap.store.util.RxBus;
import com.heytap.store.util.TimeUtil;
import com.heytap.store.util.ToastUtil;
import com.heytap.store.util.connectivity.ConnectivityManagerProxy;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;
import com.luojilab.router.facade.annotation.RouteNode;
import com.platform.usercenter.common.helper.ApkInfoHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through the router path /payments_page. It is the click listener for the pay button and
 * the error text, and the view that the presenter calls back.
 */
@RouteNode(path = "/payments_page")
public class PaymentsActivity extends BaseActivity implements View.OnClickListener, IPayView {

    /**
     * Root content layout; onInitToolBar sets its top padding to the toolbar's measured height so
     * the content starts below the toolbar.
     */
    private LinearLayout payLayout;
    private RecyclerView recyclerView;
    private TextView payButton;
    private Context context;
    /**
     * Stays null until loadWeChatPayPage first runs and binds it to R.id.webview; onDestroy
     * detaches and destroys it.
     */
    private WebView webView;
    private TextView errorText;
    /**
     * Shown in onResume while the oppo_pay result is posted back. onOperationResult and
     * onOperationError dismiss it for that code.
     */
    LoadingDialog loadingDialog;
    private PayPersenter payPresenter;
    private LinearLayout progressLayout;
    private NearCircleProgressBar loadingView;
    private TextView loadingText;

    /**
     * Passed to DeepLinkInterpreter.operate when the dialogs open the order link and when oppo_pay
     * opens its deep link.
     */
    private PaymentsActivity activity;
    int pendingCount;
    /**
     * Link of the first icon delivered to onIconsLoaded. Both dialogs open it; only the exit
     * dialog falls back to defaultReturnUrl when it is empty.
     */
    private String orderUrl;
    private String defaultReturnUrl = UrlConfig.getH5Url("/orders?type=1");

    /**
     * The what value of the Alipay result message. MyHandler parses only messages whose what
     * equals 1, so the two must stay equal.
     */
    private int payResultWhat = 1;
    /**
     * Set to the first listed method when the list loads and replaced on each item click; it picks
     * the button text, the prepay arguments and how each server reply is routed.
     */
    private String selectedPayCode = null;//支付方式
    /**
     * Sent as the period argument for huabei, oppo_pay and group_pay requests, and passed to
     * GroupPayActivity as the mQishu extra.
     */
    private String installmentPeriod = null;//花呗分期
    /**
     * Filled from operation.msg in onOperationLoaded. It is the prepay string given to Alipay or
     * the WebView, and the msg extra for GroupPayActivity.
     */
    private String serverMessage = null;//服务器返回响应信息
    /**
     * Cleared and then refilled from meta.errorMessage in onOperationLoaded. onOperationResult
     * shows it when an Alipay CONTINUE arrives while serverMessage is empty.
     */
    private String errorMessage = null;//服务器返回错误信息
    private String orderSerial;//订单号
    /**
     * Created in requestPayment and reused while non-null. Most paths null it after dismissing it,
     * so the next request builds a new one.
     */
    private LoadingDialog payLoadingDialog = null;//加载
    private OrderDetailForm orderDetail = null;//订单详情
    private List<PaymentListForm> paymentListForms = null;//支付方式列表
    /**
     * Built only when the list response carries isContinuePay. openGroupPayPage writes prices and
     * the method into it before passing it on.
     */
    private PayListDetails payListDetails = null;//适配器需要的集合
    /**
     * Reset on each item click. For installment picks it holds the first fee, and lastPrice holds
     * the amount minus that fee.
     */
    private double firstPrice = 0.00;//首冲价格
    private double lastPrice = 0.00;//第二期金额
    /**
     * Assembled in onCreate from the optional data bundle; in this screen it is only logged.
     */
    private JsonObject payDataJson;
    /**
     * Number of checkPay retries already made from onFail.
     */
    private int retryCount = 0;
    /**
     * End time and server now-time taken from the first detail of the payment list; the pay click
     * compares them.
     */
    private String endTime = "0";
    private String startTime = "0";
    private String payDetail;//分期信息
    private String userCenterVersion = "";
    /**
     * Wallet package version code as text, read in onCreate. It is sent with the list reload on
     * error-text click and with oppo_pay prepay and notify calls.
     */
    private String walletVersion = "";
    /**
     * JSON made from the query half of the oppo_pay message. While oppo_pay is selected, each
     * onResume with this set posts it through notifyOppoPay and shows loadingDialog.
     */
    private String oppoPayModel = null;
    private PaymentsAdapter2 paymentsAdapter;
    /**
     * Receives the Alipay result posted from the io thread. It refers to the activity weakly, and
     * onDestroy empties its queue.
     */
    private MyHandler messageHandler = new MyHandler(this);
    /**
     * Operation.msg values compared in onOperationDone and onOperationResult; any other msg counts
     * as success.
     */
    public static String STATUS_SUCCESS = "SUCCESS";
    public static String STATUS_CONTINUE = "CONTINUE";
    public static String STATUS_FAILURE = "FAILURE";
    /**
     * Payment codes as they arrive in PaymentListForm.paymentCode and as they are sent in prepay
     * requests.
     */
    public static String ALIPAY_CODE = "alipay";
    public static String WEIXIN_JS_CODE = "weixin_js";
    public static String HUABEI_CODE = "huabei";
    public static String OPPO_PAY_CODE = "oppo_pay";
    public static String GROUP_PAY_CODE = "group_pay";
    public static String BAIDU_PAY_CODE = "baidu_pay";
    // the codes the presenter tags pay results with (the wallet is the oppo_pay method)
    public static String ALIPAY = ALIPAY_CODE;
    public static String WALLET_PAY = OPPO_PAY_CODE;
    /**
     * Server texts. onOperationLoaded matches the cancelled text, which shows the timeout dialog,
     * and the paid text, which opens the success page.
     */
    public static String ORDER_TIMEOUT_MESSAGE = "订单支付超时";
    public static String ORDER_CANCELLED_MESSAGE = "订单已取消";
    public static String ORDER_PAID_MESSAGE = "订单已支付";

    /**
     * Amount of the first listed method, or 0 when absent. It is shown on the button and passed to
     * the success page.
     */
    private double orderPrice;//价格
    /**
     * True when the clicked item's prices should come from its installment fields in
     * paymentListForms.
     */
    boolean installmentSelected = false;
    /**
     * Holds the Referer header sent with every WebView load.
     */
    private Map<String, String> requestHeaders = new HashMap<String, String>();
    private boolean returnedFromWeChat = false;//是否从微信支付页面回来
    /**
     * Guards the delayed post-WeChat check: set when the check is scheduled and cleared by
     * onPause.
     */
    private boolean resumeCheckPending = false;
    /**
     * Parsed from the order price in reportCashierStatistics and sent with the click and result
     * events.
     */
    private double payAmount;//支付金额
    private String payMethodName;//支付方式
    /**
     * The meta.errorType for which onOperationError shows a generic retry toast and sends no
     * failure event.
     */
    public static String REPEAT_PAY_ERROR_TYPE = "1000019";
    /**
     * Channel argument for requestPrepay; only weixin_js uses the mobile value.
     */
    public static String PAY_CHANNEL_APP = "app";
    public static String PAY_CHANNEL_MOBILE = "mobile";
    /**
     * Package checked before the WeChat pay page is loaded.
     */
    public static String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    /**
     * When true, onOperationLoaded leaves the loading dialog open and the WebView's onPageFinished
     * closes it.
     */
    private boolean isWeChatPayment = false;//是否是微信支付
    AlertDialog exitDialog = null;
    AlertDialog timeoutDialog = null;
    /**
     * Comma-joined main SKU ids collected when the list loads and sent as product_ID in result
     * events.
     */
    private String skuIds;//商品id
    private Observable<RxBus.Event> eventSubscription;
    private String alipayBackMsg;

    private Disposable disposable;//订阅者

    @Override
    public void onBackPressed() {
        // Back never leaves at once. It first asks the presenter for the order link, which later
        // arrives in onIconsLoaded, and then shows the exit dialog, whose buttons decide whether
        // to leave.
        if (payPresenter != null) {
            payPresenter.loadOrderLink();
        }
        showExitDialog();
    }

    @Override
    protected boolean isNeedColorAppBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_toPay) {
            // The checks run in this order: a method must be chosen, a network must be present,
            // and the order window must still be open; each failure shows a message and stops.
            if (TextUtils.isEmpty(selectedPayCode)) {//是否选择了支付方式
                ToastUtil.show(context, "请选择支付方式");
                return;
            }
            if (!ConnectivityManagerProxy.hasAvailableNet(context)) {
                ToastUtil.show(context, "网络异常，请检查网络后重试");
                return;
            }
            //校验endTime
            if (TimeUtil.getStringToMills(endTime) - TimeUtil.getStringToMills(startTime) < 1) {
                showOrderTimeoutDialog("温馨提示", "订单已超时，请重新下单", "完成");
                return;
            }
            //去支付，跳转到对应的支付方式，支付宝、微信、oppo、
            if (ALIPAY_CODE.equals(selectedPayCode)) {
                requestPayment(orderSerial, ALIPAY_CODE, PAY_CHANNEL_APP, "");
                payMethodName = "支付宝";
            } else if (WEIXIN_JS_CODE.equals(selectedPayCode)) {
                requestPayment(orderSerial, WEIXIN_JS_CODE, PAY_CHANNEL_MOBILE, "");
                payMethodName = "微信支付";
            } else if (HUABEI_CODE.equals(selectedPayCode)) {
                requestPayment(orderSerial, ALIPAY_CODE, PAY_CHANNEL_APP, installmentPeriod);
                payMethodName = "花呗分期";
            } else if (OPPO_PAY_CODE.equals(selectedPayCode)) {
                payMethodName = "秋贝好分期";
                requestPayment(orderSerial, OPPO_PAY_CODE, PAY_CHANNEL_APP, installmentPeriod);
            } else if (GROUP_PAY_CODE.equals(selectedPayCode)) {
                requestPayment(orderSerial, GROUP_PAY_CODE, PAY_CHANNEL_APP, installmentPeriod);
                payMethodName = "花呗分期+现金支付";

            } else if (BAIDU_PAY_CODE.equals(selectedPayCode)) {

            }
            // The click event goes out whichever branch ran. pay_method falls back to the raw code
            // when no display name has been set yet.
            SensorsBean sensorsBean = new SensorsBean();
            sensorsBean.setValue("order_ID", orderSerial);
            sensorsBean.setValue("pay_method", TextUtils.isEmpty(payMethodName) ? selectedPayCode : payMethodName);
            sensorsBean.setValue("pay_detail", payDetail);
            sensorsBean.setValue("pay_amount", payAmount + "");
            StatisticsUtil.sensorsStatistics("cashregisterclick", sensorsBean);
        } else if (id == R.id.pay_error_text) {
            if (payPresenter != null) {
                if (!TextUtils.isEmpty(orderSerial)) {
                    payPresenter.loadPaymentList(orderSerial, walletVersion, "");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The serial comes from the "serial" extra. The optional "data" bundle is copied field by
        // field, and its out_trade_no stands in for the serial when the extra is empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderSerial = bundle.getString("serial", "");
            Bundle dataJson = bundle.getBundle("data");
            if (dataJson != null) {
                String appid = dataJson.getString("appid", "");
                String currency = dataJson.getString("currency", "");
                String outTradeNo = dataJson.getString("out_trade_no", "");
                String amount = dataJson.getString("total_amount", "");
                String userid = dataJson.getString("userId", "");
                String tradeNo = dataJson.getString("trade_no", "");
                payDataJson = new JsonObject();
                payDataJson.addProperty("appid", appid);
                payDataJson.addProperty("currency", currency);
                payDataJson.addProperty("out_trade_no", outTradeNo);
                payDataJson.addProperty("total_amount", amount);
                payDataJson.addProperty("userId", userid);
                payDataJson.addProperty("trade_no", tradeNo);
                LogUtil.d("PayFlow", "jsonObject=" + payDataJson);
                // Example: extras without "serial" but with data.out_trade_no set make that trade
                // number the order serial for every later request.
                if (TextUtils.isEmpty(orderSerial)) {
                    orderSerial = outTradeNo;
                }
            }
        }
        if (!TextUtils.isEmpty(orderSerial)) {
            LogUtil.d("PayFlow", "serial=" + orderSerial);
        }
        setContentView(R.layout.activity_payments);
        // Version code of the wallet package, kept as text for the oppo_pay requests.
        walletVersion = String.valueOf(ApkInfoHelper.getVersionCode(ContextGetter.getContext(), "com.coloros.wallet"));
        // Views come first and then the presenter, because queryPayStatus needs both payPresenter
        // and progressLayout.
        initViews();
        payPresenter = new PayPersenter(this);
        bindClickListeners();
        queryPayStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown, whose finish callback would otherwise open the timeout
        // dialog on a finished screen.
        if (paymentsAdapter != null) {
            paymentsAdapter.cancelCountDown();
            paymentsAdapter = null;
        }
        if (webView != null) {
            // The WebView is removed from its parent and stripped of its clients before destroy().
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setOnTouchListener(null);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        if (exitDialog != null) {
            exitDialog = null;
        }
        if (timeoutDialog != null) {
            timeoutDialog = null;
        }
        if (payLoadingDialog != null) {
            payLoadingDialog = null;
        }
        if (messageHandler != null) {
            // Drops any queued Alipay result message so that handleMessage does not run for this
            // finished screen.
            messageHandler.removeCallbacksAndMessages(null);
        }

        if (eventSubscription != null) {
            disposable.dispose();
            //将订阅者解绑
            eventSubscription.unsubscribeOn(AndroidSchedulers.mainThread());
            RxBus.get().unregister(RxBus.Event.class, eventSubscription);
            eventSubscription = null;
            disposable = null;
        }

        if (payPresenter != null) {
            // Detaches this view from the presenter so that late replies do not call into the
            // finished activity.
            payPresenter.detachView();
        }

    }

    @Override
    protected void onInitToolBar(NearAppBarLayout appBarLayout, NearToolbar toolbar) {
        super.onInitToolBar(appBarLayout, toolbar);
        // Removes the app bar padding and hides the base class's constraint layout, then pushes
        // payLayout down by the toolbar height.
        if (getAppBar() != null) {
            getAppBar().setPadding(0, 0, 0, 0);
        }
        if(getConstraintLayout()!=null) {
            getConstraintLayout().setVisibility(View.GONE);
        }
        payLayout.setPadding(payLayout.getPaddingLeft(), toolbar.getMeasuredHeight(), payLayout.getPaddingRight(), payLayout.getPaddingBottom());
        // Below Lollipop the padding is applied again using the mToolbar field's height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getAppBar().setPadding(0, 0, 0, 0);
            payLayout.setPadding(payLayout.getPaddingLeft(), mToolbar.getMeasuredHeight(), payLayout.getPaddingRight(), payLayout.getPaddingBottom());
        }
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.pay_payments);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("PayFlow", "onNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the delayed post-WeChat check has not run yet, clearing the flag cancels it.
        // returnedFromWeChat stays true, so the next onResume schedules the check again.
        if (returnedFromWeChat) {
            resumeCheckPending = false;
        }
        LogUtil.d("PayFlow", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("PayFlow", "onResume");
        //oppo支付处理回调
        if (selectedPayCode != null && selectedPayCode.equals(OPPO_PAY_CODE)) {
            if (null != oppoPayModel) {
                LogUtil.d("PayFlow", "oppoPayModel=" + oppoPayModel);
                LogUtil.d("PayFlow", "wallet_version=" + walletVersion);
                LogUtil.d("PayFlow", "user_center_version=" + userCenterVersion);
                payPresenter.notifyOppoPay(oppoPayModel, walletVersion, userCenterVersion);
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context, "加载中...");
                }
                loadingDialog.show();
            }
        }
        //微信支付回调
        handleWeChatReturn();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("PayFlow", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("PayFlow", "onStop");
    }

    private void bindClickListeners() {
        payButton.setOnClickListener(this);
        errorText.setOnClickListener(this);
    }

    private void queryPayStatus() {
        // Does nothing without a serial. Otherwise it starts the list load and swaps the error
        // text for the progress layout until onPaymentListLoaded or onPaymentListFail runs.
        if (!TextUtils.isEmpty(orderSerial)) {
            payPresenter.loadPaymentList(orderSerial, walletVersion, "");
            errorText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void configureWebSettings() {
        // Settings for the WeChat pay page. JavaScript and DOM storage are on, caching is off,
        // file-URL scripts may not read other files, and text zoom 100 keeps the page's layout
        // independent of the system font size.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //设置窗口一次性缩放至全屏
        settings.setUseWideViewPort(true);
        //允许文件访问
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(ContextGetter.getContext().getCacheDir().getAbsolutePath());
        //是否允许通过file url加载的Javascript读取本地文件,不可以放心使用
        settings.setAllowUniversalAccessFromFileURLs(false);
        //是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https),不可以放心使用
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSavePassword(false);
        // From Lollipop up, HTTPS pages may load HTTP content and third-party cookies are accepted
        // for this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//无缓存
        settings.setDefaultTextEncodingName("utf-8");//page编码
        settings.setTextZoom(100);//字体大小为系统默认字体大小
    }

    //处理微信回来
    private void handleWeChatReturn() {
        // Called on every resume, but it acts only after the WebView has launched the WeChat app.
        // Below API 29 the check runs at once. From 29 up it waits 100 ms and runs only if
        // resumeCheckPending is still set, meaning no onPause came in between. Either way the
        // WebView is hidden, the pay button returns, and checkPay asks the server for the order
        // status.
        if (returnedFromWeChat) {
            if (webView != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 29) {
                    webView.setVisibility(View.GONE);
                    payButton.setVisibility(View.VISIBLE);
                    payPresenter.checkPay(orderSerial);
                    returnedFromWeChat = false;
                    LogUtil.d("PayFlow", "微信支付回来了");
                } else {
                    resumeCheckPending = true;
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (resumeCheckPending) {
                                webView.setVisibility(View.GONE);
                                payButton.setVisibility(View.VISIBLE);
                                payPresenter.checkPay(orderSerial);
                                returnedFromWeChat = false;
                                LogUtil.d("PayFlow", "微信支付回来了");
                            }
                        }
                    }, 100);
                }
            }
        }
    }

    private void loadWeChatPayPage(String weChatPayUrl) {
        // Without the WeChat app installed the user gets a toast and nothing loads; the loading
        // dialog opened by requestPayment is not closed on this path.
        if (!ApkInfoHelper.hasAPK(context, WECHAT_PACKAGE_NAME)) {
            ToastUtil.show(context, "没有安装微信，请选择其他支付方式");
            return;
        }
        // The Referer entry is added only while the map is empty, so it is put in once and reused
        // for every load.
        if (requestHeaders != null && requestHeaders.size() < 1) {
            requestHeaders.put("Referer", "https://www.shop.example");
        }
        // The WebView and its client are built on the first WeChat payment only; later payments
        // reuse them and only load the new URL.
        if (webView == null) {
            returnedFromWeChat = false;
            webView = (WebView) findViewById(R.id.webview);
            configureWebSettings();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtil.d("PayFlow", "onPageFinished");
                    // Closes the loading dialog once the pay page finishes loading, but only for
                    // WeChat payments, because onOperationLoaded left it open for them.
                    if (payLoadingDialog != null) {
                        if (isWeChatPayment) {
                            payLoadingDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LogUtil.d("PayFlow", "onPageStarted");
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load, so the pay page does not appear.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The WeChat pay scheme is handed to the system as an ACTION_VIEW intent, and
                    // the flag marks that the next resume should check the payment.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        returnedFromWeChat = true;
                        return true;
                    }
                    // Every other navigation is reloaded here with requestHeaders, so each page
                    // request carries the Referer header.
                    view.loadUrl(url, requestHeaders);
                    return true;
                }
            });
        }
        // Only prepay URLs containing tenpay.com are loaded; any other URL leaves the WebView
        // unchanged.
        if (weChatPayUrl.contains("tenpay.com")) {
            webView.loadUrl(weChatPayUrl, requestHeaders);
        }
        if (!TextUtils.isEmpty(weChatPayUrl)) {
            LogUtil.d("PayFlow", "alipayBackMsg==" + weChatPayUrl);
        }
    }

    private void initViews() {
        payLayout = (LinearLayout) findViewById(R.id.payLayout);
        errorText = (TextView) findViewById(R.id.pay_error_text);
        progressLayout = (LinearLayout) findViewById(R.id.pay_progress);
        loadingView = (NearCircleProgressBar) findViewById(R.id.color_loading_view);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        recyclerView = (RecyclerView) findViewById(R.id.pay_recyclerview);
        payButton = (TextView) findViewById(R.id.pay_toPay);
        payButton.getPaint().setFakeBoldText(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        paymentsAdapter = new PaymentsAdapter2();
        recyclerView.setAdapter(paymentsAdapter);
        // Each item click records the code, the period, the period detail and the amount, then
        // works out whether installment prices apply before updating the button.
        paymentsAdapter.setOnItemClickListener(new PaymentsAdapter2.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type, String paymentsCode, double amount, String qishu, String qishu2, boolean isChecked) {
                firstPrice = 0.00;
                lastPrice = 0.00;
                installmentSelected = false;
                selectedPayCode = paymentsCode;
                installmentPeriod = qishu;
                payDetail = qishu2;
                LogUtil.d("分期信息", "onItemClick: " + payDetail);
                firstPrice = amount;
                // A checked item is selected in the adapter and counts as installment only for
                // group_pay. An unchecked huabei item is not installment, and any other unchecked
                // item is.
                if (isChecked) {
                    paymentsAdapter.setSelectedPosition(position);
                    if (selectedPayCode.equals(GROUP_PAY_CODE)) {
                        installmentSelected = true;
                    }
                } else if (selectedPayCode.equals(HUABEI_CODE)) {
                    installmentSelected = false;
                } else {
                    installmentSelected = true;
                }
                if (installmentSelected) {
                    // The click position is one past the index in paymentListForms, so position 1
                    // reads element 0; the size check keeps position at most equal to the list
                    // length.
                    if (paymentListForms != null && paymentListForms.size() >= position) {
                        PaymentListForm payment = paymentListForms.get(position - 1);
                        if (payment != null) {
                            if (payment.fenQiParamsForm != null) {
                                if (payment != null) {
                                    firstPrice = payment.firstFee;
                                    Double strTotalAmount = payment.amount;
                                    if (strTotalAmount != null) {
                                        // Example: an amount of 1000 with a firstFee of 300 sets
                                        // firstPrice to 300, so the button shows 300, and sets
                                        // lastPrice to 700; openGroupPayPage later passes both on.
                                        lastPrice = strTotalAmount - firstPrice;
                                    }
                                }
                            }
                        }
                    }
                }
                updatePayButtonText(selectedPayCode, firstPrice);
            }
        });
        paymentsAdapter.setCountDownListener(new PaymentsAdapter2.OnCountDownListener() {
            @Override
            public void onCountDownFinished() {
                // When the adapter's order countdown ends, the same timeout dialog as an expired
                // pay click appears.
                showOrderTimeoutDialog("温馨提示", "订单已超时，请重新下单", "确定");
            }
        });
        paymentsAdapter.setOnIsShowOrderListener(new PaymentsAdapter2.OnIsShowOrder() {
            @Override
            public void onShowOrder(boolean isShow) {
                // Scrolls back to the top whenever the adapter toggles the order section.
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void onOperationDone(Operation operation) {
        // FAILURE shows a retry toast. CONTINUE moves on to GroupPayActivity only for group_pay.
        // Any other msg counts as success and is passed to the success page.
        if (operation.msg.equals(STATUS_FAILURE)) {
            if (context != null) {
                ToastUtil.show(context, "支付失败，请重新支付");
            }
        } else if (operation.msg.equals(STATUS_CONTINUE)) {
            //判断是否是分期，是分期，跳转分期支付详情页面
            if (GROUP_PAY_CODE.equals(selectedPayCode)) {
                openGroupPayPage(serverMessage);
            }
        } else {
            //成功，跳转一个付款完成的页面
            openPaySuccessPage(orderPrice, operation.msg);
        }
    }

    private void updatePayButtonText(String selectedPayCode, double firstPrice) {
        // Picks a label by payment code; unknown codes keep the plain label. huabei and group_pay
        // share one label. For example, alipay with 99.5 shows the Alipay label, then " ¥ ", then
        // PriceUtil's form of 99.5.
        String text = "支付";
        if (TextUtils.isEmpty(selectedPayCode)) {
            text = "支付";
        } else if (ALIPAY_CODE.equals(selectedPayCode)) {
            text = "支付宝支付";
        } else if (WEIXIN_JS_CODE.equals(selectedPayCode)) {
            text = "微信支付";
        } else if (HUABEI_CODE.equals(selectedPayCode)) {
            text = "花呗分期支付";
        } else if (OPPO_PAY_CODE.equals(selectedPayCode)) {
            text = "分期支付";
        } else if (GROUP_PAY_CODE.equals(selectedPayCode)) {
            text = "花呗分期支付";
        }
        payButton.setText(text + " ¥ " + PriceUtil.priceUtil(firstPrice));
    }

    @Override
    public void onLoading() {
        // Closes and drops the payment loading dialog, so the next request creates a new one.
        if (payLoadingDialog != null) {
            payLoadingDialog.dismiss();
            payLoadingDialog = null;
        }
    }

    @Override
    public void onLoadingFail(Exception e) {

    }

    @Override
    public void onPaymentListLoaded(NewPaymentListResponse paymentList) {
        // Shows the pay button and hides the progress and error views before reading the response,
        // even when the response turns out to be empty.
        payButton.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        StringBuilder ids = new StringBuilder();
        if (paymentList != null) {
            if (paymentList.details != null && paymentList.details.size() > 0) {
                List<PaymentListResponseDetails> details = paymentList.details;
                PaymentListResponseDetails listForm = null;
                if (details != null && details.size() > 0) {
                    // Only the first detail entry is used: its order form becomes orderDetail, and
                    // its first payment method is preselected with its amount as orderPrice.
                    listForm = details.get(0);
                    if(listForm!=null) {
                        OrderDetailForm orderDetailForm = listForm.orderDetailForm;
                        if (orderDetailForm != null) {
                            orderDetail = orderDetailForm;
                        }
                    }
                    if (listForm != null) {
                        List<PaymentListForm> paymentListForm = listForm.paymentListForm;
                        if (paymentListForm != null && paymentListForm.size() > 0) {
                            paymentListForms = listForm.paymentListForm;
                            PaymentListForm listForm1 = paymentListForms.get(0);
                            if (listForm1 != null) {
                                selectedPayCode = listForm1.paymentCode;
                                orderPrice = listForm1.amount != null ? listForm1.amount : 0;
                                updatePayButtonText(selectedPayCode, orderPrice);
                            }
                        }
                    }
                    // PayListDetails is built only when isContinuePay is present. Without it,
                    // payListDetails stays as before and the early return below may skip the SKU
                    // ids and the cashier event.
                    Integer isContinuePay = listForm.isContinuePay;
                    if (isContinuePay != null) {
                        List<OrderDetailForm> orderDetailForms = new ArrayList<>();
                        orderDetailForms.add(orderDetail);
                        endTime = details.get(0).endTime;
                        startTime = details.get(0).nowTime;
                        payListDetails = new PayListDetails();
                        LogUtil.d("PayFlow", "endTime:" + endTime);
                        LogUtil.d("PayFlow", "startTime:" + startTime);
                        payListDetails.setPaymentListForms(paymentListForms);
                        payListDetails.setOrderDetailForms(orderDetailForms);
                        payListDetails.setEndTime(endTime == null ? "" : endTime);
                        payListDetails.setStartTime(startTime == null ? "" : startTime);
                        payListDetails.setOrderPrice(PriceUtil.priceUtil(orderPrice));
                        // A value of 1 marks an order that is partly paid. It goes straight to
                        // GroupPayActivity, and this screen finishes.
                        if (isContinuePay == 1) {
                            Double amount = listForm.totalAmount;
                            Double firstFee = listForm.secondFee;
                            if (amount != null && firstFee != null) {
                                // Example: a totalAmount of 1000 and a secondFee of 600 give a
                                // first price of 400 and a last price of 600, and the order price
                                // is shown as 1000.
                                payListDetails.setFirstPrice(amount - firstFee);
                            }
                            payListDetails.setPayMethod(GROUP_PAY_CODE);
                            payListDetails.setOrderPrice(PriceUtil.priceUtil(amount));
                            payListDetails.setLastPrice(firstFee);
                            Intent intent = new Intent(context, GroupPayActivity.class);
                            intent.putExtra("serial", orderSerial);
                            intent.putExtra("data", payListDetails);
                            startActivity(intent);
                            this.finish();
                        } else {
                            // Any other isContinuePay value fills the adapter, which shows the
                            // order and the methods and starts its countdown from the end and
                            // start times.
                            paymentsAdapter.setPayListDetails(payListDetails);
                        }
                    }
                    if (payListDetails == null) {
                        return;
                    }
                    //获取商品id
                    for (OrderDetailForm detailForm : payListDetails.getOrderDetailForms()) {
                        if (!NullObjectUtil.isNullOrEmpty(detailForm.goodsList)) {
                            for (GoodsForm goodsForm : detailForm.goodsList) {
                                Long skuId = goodsForm.mainGoodsSkuId;
                                if (null != skuId) {
                                    ids.append(skuId);
                                    if (detailForm.goodsList.size() > 1) {
                                        ids.append(",");
                                    }
                                }
                            }
                        }
                    }
                    skuIds = ids.toString();
                    reportCashierStatistics(payListDetails);
                }
            }
        }
    }

    private void payWithAlipayAsync(String messge) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on an io thread. Its
        // result map is posted to messageHandler, which handles it on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                PayTask alipay = new PayTask(PaymentsActivity.this);
                Map<String, String> result = alipay.payV2(messge, true);
                Message msg = new Message();
                // The what value must equal payResultWhat, since MyHandler ignores all other
                // values.
                msg.what = payResultWhat;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {
                handleResult((String) value);
            }

            public void handleResult(String result) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    protected void showExitDialog() {
        // Leaving is a deliberate choice here. One button records the leave event, opens the order
        // link (or the default orders link) and finishes; the other records the stay event and
        // only closes the dialog.
        if (context == null) {
            return;
        }
        exitDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pay_dialog_title)
                .setMessage(R.string.pay_dialog_content)
                .setNegativeButton(R.string.pay_dialog_negativebutton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsBean sensorsBean = new SensorsBean();
                        sensorsBean.setValue("module", getString(R.string.statistics_dialog_give_up_payment_leave));
                        StatisticsUtil.sensorsStatistics("storeapp_module_clk", sensorsBean);
                        // When no icon link has arrived, orderUrl is set to the default orders
                        // page, and later timeout dialogs will open that too.
                        if (TextUtils.isEmpty(orderUrl)) {
                            orderUrl = defaultReturnUrl;
                        }
                        if (!TextUtils.isEmpty(orderUrl) && activity != null) {
                            DeepLinkInterpreter deepLinkInterpreter = new DeepLinkInterpreter(orderUrl);
                            deepLinkInterpreter.operate(activity, null);
                        }

                        dialog.dismiss();
                        PaymentsActivity.this.finish();
                    }
                })
                .setPositiveButton(R.string.pay_dialog_positivebutton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsBean sensorsBean = new SensorsBean();
                        sensorsBean.setValue("module", getString(R.string.statistics_dialog_give_up_payment));
                        StatisticsUtil.sensorsStatistics("storeapp_module_clk", sensorsBean);
                        dialog.dismiss();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return true;
                    }
                })
                .create();
        if (!isFinishing() && exitDialog != null) {
            exitDialog.show();
        }

    }

    //把 key=value&key=value 形式的参数转成 JSON 字符串
    private String parseQueryToJson(String query) {
        // Turns a query string into a JSON object of string values. For example, a=1&b=2 gives
        // {"a":"1","b":"2"}, an empty or null input gives an empty string, and a repeated key
        // keeps its last value.
        String jsonString = null;
        LogUtil.d("PayFlow", "split===url ==  " + query);
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        JSONObject object = new JSONObject();
        if (query.length() > 0) {
            String[] paramsArr = query.split("&");
            for (String param : paramsArr) {
                int index = param.indexOf("=");
                // Pairs with nothing before or after the first "=" are skipped, so "=x" and "a="
                // are dropped. Later "=" signs stay in the value.
                if (index > 0 && index < param.length() - 1) {
                    String key = param.substring(0, index);
                    String value = param.substring(index + 1);
                    try {
                        object.put(key, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        jsonString = object.toString();
        return jsonString;
    }

    private void reportCashierStatistics(PayListDetails payListDetails) {
        // Builds the cashier-view event: a ";"-joined list of the display names of the offered
        // methods, the order amount and the available credit of the oppo_pay method.
        List<PaymentListForm> paymentListForm = payListDetails.getPaymentListForms();
        StringBuilder stringBuilder = new StringBuilder();
        double moleculeAmount = -1d;
        if (!NullObjectUtil.isNullOrEmpty(paymentListForm)) {
            for (PaymentListForm paymentListForm1 : paymentListForm) {
                String paymentCode = paymentListForm1.paymentCode;
                int payToolSwitch = -1;
                // Codes are mapped to a number first and then to a label; codes that match no case
                // add nothing to the list.
                switch (paymentCode) {
                    case "alipay":
                        payToolSwitch = 0;
                        break;
                    case "weixin_js":
                        payToolSwitch = 1;
                        break;
                    case "huabei":
                        payToolSwitch = 2;
                        break;
                    case "group_pay":
                        payToolSwitch = 3;
                        break;
                    case "oppo_pay":
                        payToolSwitch = 4;
                        break;
                    default:
                        break;
                }

                switch (payToolSwitch) {
                    case 0:
                        stringBuilder.append("支付宝");
                        stringBuilder.append(";");
                        break;
                    case 1:
                        stringBuilder.append("微信支付");
                        stringBuilder.append(";");
                        break;
                    case 2:
                        stringBuilder.append("花呗分期");
                        stringBuilder.append(";");
                        break;
                    case 3:
                        stringBuilder.append("花呗分期+现金支付");
                        stringBuilder.append(";");
                        break;
                    case 4:
                        stringBuilder.append("秋贝好分期");
                        stringBuilder.append(";");
                        // Example: an availableCredit of 50000 is reported as 500.0. Without
                        // oppo_pay in the list the value stays -1.
                        moleculeAmount = paymentListForm1.availableCredit / 100.0;
                        break;
                    default:
                        break;
                }
            }
        }

        try {
            // Sets payAmount from the order price text. A failure in parsing or sending is caught
            // and printed, so the event is skipped and list handling goes on.
            payAmount = Double.valueOf(payListDetails.getOrderPrice());
            SensorsBean sensorsBean = new SensorsBean();
            sensorsBean.setValue("order_ID", orderSerial);
            sensorsBean.setValue("pay_tool", stringBuilder.toString());
            sensorsBean.setValue("pay_amount", payAmount + "");
            sensorsBean.setValue("molecular_loan_amount", moleculeAmount + "");
            sensorsBean.setValue("pay_detail", payDetail + "");
            StatisticsUtil.sensorsStatistics("cashregister", sensorsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentListFail(NewPaymentListResponse payList, Exception exception) {
        // Shows the tappable error text in place of the list and button, and also toasts the
        // server's message when there is one.
        errorText.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        if (payList != null) {
            Meta meta = payList.meta;
            if (meta != null) {
                String errorMessage = meta.errorMessage;
                if (context != null && !TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.show(context, errorMessage);
                }
            }
        }
    }

    @Override
    public void onOperationLoaded(Operation operation) {
        // For WeChat the dialog stays open until the pay page finishes loading; for other methods
        // it closes here.
        if (payLoadingDialog != null) {
            if (isWeChatPayment == false) {
                payLoadingDialog.dismiss();
                payLoadingDialog = null;
            }
        }
        if (operation != null) {
            String msg = operation.msg;
            errorMessage = "";//先清空
            // An empty msg means no prepay string came back. The paid text opens the success page,
            // and any other server error is shown as a toast.
            if (TextUtils.isEmpty(msg)) {
                Meta meta = operation.meta;
                if (meta != null) {
                    errorMessage = meta.errorMessage;
                    if (ORDER_PAID_MESSAGE.equals(errorMessage)) {
                        if (context != null) {
                            ToastUtil.show(context, "该笔订单您已支付");
                        }
                        openPaySuccessPage(orderPrice, "");
                    } else {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            if (context != null) {
                                ToastUtil.show(context, errorMessage);
                            }
                        }
                    }
                }
            } else {
                // A non-empty msg is either a final order state, which stops here, or the prepay
                // string for the selected method.
                serverMessage = operation.msg;
                if (ORDER_CANCELLED_MESSAGE.equals(serverMessage)) {
                    showOrderTimeoutDialog("温馨提示", "订单已超时，请重新下单", "完成");
                    return;
                }  else if (ORDER_PAID_MESSAGE.equals(serverMessage)) {
                    if (context != null) {
                        ToastUtil.show(context, "该笔订单您已支付");
                    }
                    openPaySuccessPage(orderPrice, "");
                    return;
                } else {//操作成功
                    // The route depends on the method selected on this screen: the Alipay-family
                    // codes go to PayTask, weixin_js goes to the WebView, and oppo_pay opens a
                    // deep link.
                    if (ALIPAY_CODE.equals(selectedPayCode) || HUABEI_CODE.equals(selectedPayCode) || GROUP_PAY_CODE.equals(selectedPayCode)) {
                        payWithAlipayAsync(serverMessage);
                    } else if (WEIXIN_JS_CODE.equals(selectedPayCode)) {
                        loadWeChatPayPage(serverMessage);
                    } else if (OPPO_PAY_CODE.equals(selectedPayCode)) {
                        LogUtil.d("PayFlow", "oppo_pay");
                        if (activity != null && !TextUtils.isEmpty(msg)) {
                            // The oppo_pay msg has the form link@@@query. For example,
                            // "x@@@a=1&b=2" opens link x and keeps {"a":"1","b":"2"} for onResume.
                            // Messages without a second part do nothing.
                            String[] strings = msg.split("@@@");
                            if (strings != null && strings.length >= 2) {
                                String deepLink = strings[0];
                                if (!TextUtils.isEmpty(deepLink)) {
                                    DeepLinkInterpreter deepLinkInterpreter = new DeepLinkInterpreter(deepLink);
                                    deepLinkInterpreter.operate(activity, null);
                                }
                                oppoPayModel = parseQueryToJson(strings[1]);
                            }
                        }
                    } else if (BAIDU_PAY_CODE.equals(selectedPayCode)) {

                    }
                }
            }
        }
        LogUtil.d("PayFlow", "msg==" + serverMessage);
        LogUtil.d("PayFlow", "errorMessage==" + errorMessage);
    }

    @Override
    public void onOperationFail(Exception ex, Operation operation) {
        // Closes the payment loading dialog and shows the server's error text when there is one.
        if (payLoadingDialog != null) {
            payLoadingDialog.dismiss();
            payLoadingDialog = null;
        }
        if (operation != null) {
            Meta meta = operation.meta;
            if (meta != null) {
                String errorMessage = meta.errorMessage;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.show(context, errorMessage);
                }
            }
        }
    }

    @Override
    public void onOperationResult(String paymentCode, Operation operation) {
        if (operation != null && operation.msg != null) {

            // Only the alipay and oppo_pay codes are handled. Any other code, or a null operation
            // or msg, changes nothing.
            if (ALIPAY_CODE.equals(paymentCode)) {
                String msg = operation.msg;
                // CONTINUE with no prepay string shows the last server error. With a prepay string
                // it moves on to GroupPayActivity only when group_pay is selected.
                if (STATUS_CONTINUE.equals(msg)) {

                    if (TextUtils.isEmpty(serverMessage)) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            if (context != null) {
                                ToastUtil.show(context, errorMessage);
                            }
                        }
                        return;
                    }

                    if (GROUP_PAY_CODE.equals(selectedPayCode)) {
                        openGroupPayPage(serverMessage);
                    }
                } else if (STATUS_FAILURE.equals(msg)) {
                    // FAILURE does not end the flow; it asks the server for the real status with
                    // checkPay, whose reply comes back through these callbacks.
                    if (payPresenter != null) {
                        if (TextUtils.isEmpty(orderSerial)) {
                            ToastUtil.show(context, "订单号不能为空");
                        } else {
                            payPresenter.checkPay(orderSerial);
                        }
                    }
                } else {
                    // Any other msg is treated as success and passed to the success page as its
                    // skuid extra.
                    if (context != null) {
                        openPaySuccessPage(orderPrice, msg);
                    }
                }
            } else if (OPPO_PAY_CODE.equals(paymentCode)) {
                // The oppo_pay result closes the loading dialog shown in onResume, opens the
                // success page, stamps the last pay time and sends a successful payresult event.
                if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                openPaySuccessPage(orderPrice, operation.msg);
                //支付成功时间戳
                StatisticsUtil.setLatestPayOrderTime();
                //支付结果发送神策数据
                SensorsBean sensorsBean = new SensorsBean();
                sensorsBean.setValue("order_ID", orderSerial);
                sensorsBean.setValue("is_success", true);
                sensorsBean.setValue("product_ID", skuIds);
                sensorsBean.setValue("pay_method", payMethodName);
                sensorsBean.setValue("pay_amount", payAmount + "");
                sensorsBean.setValue("pay_detail", payDetail);
                StatisticsUtil.sensorsStatistics("payresult", sensorsBean);
            }
        }
    }

    @Override
    public void onOperationError(String paymentCode, Operation operation, Exception exception) {
        // An Alipay error re-checks the order through checkPay and shows nothing to the user.
        if (ALIPAY_CODE.equals(paymentCode)) {
            if (payPresenter != null) {
                if (!TextUtils.isEmpty(orderSerial)) {
                    payPresenter.checkPay(orderSerial);
                }
            }
        } else if (OPPO_PAY_CODE.equals(paymentCode)) {
            if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (operation != null && context != null) {
                Meta meta = operation.meta;
                if (meta != null) {
                    String errorMessage = meta.errorMessage;
                    String errorType = meta.errorType;
                    // The repeat-payment type shows a generic retry toast and returns early, so no
                    // failure event is sent for it.
                    if (REPEAT_PAY_ERROR_TYPE.equals(errorType)) {
                        ToastUtil.show(context, "支付失败，请重新支付");
                        return;
                    }
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.show(context, errorMessage);
                    }
                    SensorsBean sensorsBean = new SensorsBean();
                    sensorsBean.setValue("order_ID", orderSerial);
                    sensorsBean.setValue("is_success", false);
                    sensorsBean.setValue("product_ID", skuIds);
                    sensorsBean.setValue("pay_method", payMethodName);
                    sensorsBean.setValue("pay_amount", payAmount + "");
                    sensorsBean.setValue("pay_detail", payDetail);
                    StatisticsUtil.sensorsStatistics("payresult", sensorsBean);
                }
            }
        }
    }

    @Override
    public void onFail(Exception ex) {
        // Retries checkPay while retryCount is at most 3. Counts 0 through 3 each pass, so one
        // screen makes at most four retries, and the count is never reset.
        if (retryCount <= 3) {
            if (payPresenter != null) {
                if (!TextUtils.isEmpty(orderSerial)) {
                    retryCount++;
                    payPresenter.checkPay(orderSerial);
                }
            }
        }
    }

    private void openPaySuccessPage(double orderPrice, String msg) {
        // Hands the price, the msg (as skuid) and the serial to PaySuccessActivity and finishes,
        // so Back does not return to the cashier.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        LogUtil.d("PayFlow", "orderPrice==" + orderPrice);
        LogUtil.d("PayFlow", "skuid==" + msg);
        LogUtil.d("PayFlow", "serial==" + orderSerial);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("skuid", msg);
        intent.putExtra("serial", orderSerial);
        startActivity(intent);
        finish();
    }

    private void openGroupPayPage(String msg) {
        // payListDetails must already exist. Only a list response that carried isContinuePay
        // creates it.
        payListDetails.setFirstPrice(firstPrice);
        payListDetails.setLastPrice(lastPrice);
        payListDetails.setFirstPay(true);
        payListDetails.setPayMethod(selectedPayCode);
        LogUtil.d("PayFlow", "firstPrice==" + firstPrice);
        LogUtil.d("PayFlow", "lastPrice==" + lastPrice);
        LogUtil.d("PayFlow", "payMethod==" + selectedPayCode);
        LogUtil.d("PayFlow", "msg==" + msg);
        LogUtil.d("PayFlow", "serial==" + orderSerial);
        LogUtil.d("PayFlow", "mQishu==" + installmentPeriod);
        // Passes the prepay msg, the serial, the period and the filled details to
        // GroupPayActivity, and finishes this screen.
        Intent intent = new Intent(context, GroupPayActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("serial", orderSerial);
        intent.putExtra("mQishu", installmentPeriod);
        intent.putExtra("data", payListDetails);
        startActivity(intent);
        finish();
    }

    @Override
    public void onIconsLoaded(Icons icons) {
        // Only the first icon's link is kept, as the order link for the dialogs.
        if (icons != null) {
            List<IconDetails> details = icons.details;
            if (details != null && details.size() > 0) {
                orderUrl = icons.details.get(0).link;
                LogUtil.d("PayFlow", "orderUrl==" + orderUrl);
            }
        }
    }

    @Override
    public void onLoginExpired() {
        // Closes the payment loading dialog and asks the user to sign in again.
        if (payLoadingDialog != null) {
            payLoadingDialog.dismiss();
            payLoadingDialog = null;
        }
        if (context != null) {
            ToastUtil.show(context, "登录态失效，请重新登录");
        }
    }

    private void requestPayment(String orderSerial, String paymentsCode, String bangkCode, String Qishu) {
        LogUtil.d("PayFlow", "serial=" + orderSerial);
        LogUtil.d("PayFlow", "paymentsCode=" + paymentsCode);
        LogUtil.d("PayFlow", "bangkCode=" + bangkCode);
        LogUtil.d("PayFlow", "Qishu=" + Qishu);
        // The WeChat flag is set before the request so that later callbacks know whether the
        // dialog should wait for the WebView.
        if (paymentsCode.equals(WEIXIN_JS_CODE)) {
            isWeChatPayment = true;
        } else {
            isWeChatPayment = false;
        }
        LogUtil.d("PayFlow", "isWeixinProper=" + isWeChatPayment);
        // One dialog is shown while the prepay request runs; an existing dialog is shown again
        // instead of creating a second one.
        if (null == payLoadingDialog) {
            payLoadingDialog = new LoadingDialog(context, "支付请求中...");
        }
        payLoadingDialog.show();
        // Only oppo_pay sends the wallet and user-center versions; every other code sends empty
        // strings in their place.
        if (!paymentsCode.equals(OPPO_PAY_CODE)) {
            payPresenter.requestPrepay(orderSerial, paymentsCode, bangkCode, Qishu, "", "");
        } else {
            LogUtil.d("PayFlow", "wallet_version=" + walletVersion);
            LogUtil.d("PayFlow", "user_center_version=" + userCenterVersion);
            payPresenter.requestPrepay(orderSerial, paymentsCode, bangkCode, Qishu, walletVersion, userCenterVersion);
        }
    }

    protected void showOrderTimeoutDialog(String title, String subTitle, String ok) {
        // Shows one button, which records the event, opens orderUrl when it is set and finishes.
        // Unlike the exit dialog it has no default link, and it consumes all keys, Back included.
        LogUtil.d("PayFlow", "Dialog==");
        if (context == null) {
            return;
        }
        timeoutDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(subTitle)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsBean sensorsBean = new SensorsBean();
                        sensorsBean.setValue("module", getString(R.string.statistics_dialog_order_timeout));
                        StatisticsUtil.sensorsStatistics("storeapp_module_clk", sensorsBean);
                        if (!TextUtils.isEmpty(orderUrl) && activity != null) {
                            DeepLinkInterpreter deepLinkInterpreter = new DeepLinkInterpreter(orderUrl);
                            deepLinkInterpreter.operate(activity, null);
                        }
                        dialog.dismiss();
                        PaymentsActivity.this.finish();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return true;
                    }
                })
                .create();
        if (!isFinishing() && timeoutDialog != null) {
            timeoutDialog.show();
        }
    }


    /**
     * Static nested class holding only a weak reference, so a result that arrives late never keeps
     * a finished activity alive.
     */
    public static class MyHandler extends Handler {
        //持有弱引用PaymentsActivity，GC回收时会被回收掉.
        private WeakReference<PaymentsActivity> activityRef;

        public MyHandler(PaymentsActivity activity) {
            activityRef = new WeakReference<PaymentsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without doing anything when the activity has already been collected.
            if (activityRef.get() == null) {
                return;
            }

            boolean payResult = false;
            // Only messages with what 1 are parsed as Alipay results; any other message sends a
            // payresult event with is_success false.
            if (msg.what == 1) {
                PayResult payResult4Alipay = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult4Alipay.getResult();//同步返回需要验证的信息
                String resultStatus = payResult4Alipay.getResultStatus();
                // Each Alipay status leads to one action. 9000 forwards resultInfo to notifyAlipay
                // and counts as success; 6001 re-checks the order; 4000, 5000 and 6002 show
                // toasts; 8000 and 6004 are only logged.
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtil.d("PayFlw", "支付成功: " + payResult4Alipay);
                    if (activityRef.get().payPresenter != null && !TextUtils.isEmpty(resultInfo)) {
                        activityRef.get().payPresenter.notifyAlipay(resultInfo);
                    }
                    payResult = true;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    LogUtil.d("PayFlw", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态: " + payResult4Alipay);
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    LogUtil.d("PayFlw", "订单支付失败: " + payResult4Alipay);
                    if (activityRef.get().context != null) {
                        ToastUtil.show(activityRef.get().context, "支付失败,请重新支付");
                    }
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    LogUtil.d("PayFlw", "重复请求: " + payResult4Alipay);
                    if (activityRef.get().context != null) {
                        ToastUtil.show(activityRef.get().context, "重复支付");
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    LogUtil.d("PayFlw", "用户中途取消: " + payResult4Alipay);
                    // The cancel status still triggers checkPay, so the server decides the final
                    // order state.
                    if (activityRef.get().payPresenter != null && !TextUtils.isEmpty(activityRef.get().orderSerial)) {
                        activityRef.get().payPresenter.checkPay(activityRef.get().orderSerial);
                    }
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    LogUtil.d("PayFlw", "网络连接出错: " + payResult4Alipay);
                    if (activityRef.get().context != null) {
                        ToastUtil.show(activityRef.get().context, "网络异常，请检查网络后重试");
                    }
                } else if (TextUtils.equals(resultStatus, "6004")) {
                    LogUtil.d("PayFlw", "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态: " + payResult4Alipay);
                } else {
                    LogUtil.d("PayFlw", "其它支付错误: " + payResult4Alipay);
                }
            }

            // The last-pay time is stamped only on success, while the payresult event below goes
            // out for every message that reaches this point.
            if (payResult) {
                //支付成功时间戳
                StatisticsUtil.setLatestPayOrderTime();
            }
            //支付结果发送神策数据
            SensorsBean sensorsBean = new SensorsBean();
            sensorsBean.setValue("order_ID", activityRef.get().orderSerial);
            sensorsBean.setValue("is_success", payResult);
            sensorsBean.setValue("product_ID", activityRef.get().skuIds);
            sensorsBean.setValue("pay_method", activityRef.get().payMethodName);
            sensorsBean.setValue("pay_amount", activityRef.get().payAmount + "");
            sensorsBean.setValue("pay_detail", activityRef.get().payDetail);
            StatisticsUtil.sensorsStatistics("payresult", sensorsBean);
        }
    }


}
