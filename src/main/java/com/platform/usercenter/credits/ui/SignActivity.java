/*
 * Runs the credits sign-in page. onCreate injects dependencies, gets the SignViewModel and wires
 * the views. initData then fills viewModel.extras from the intent and starts the CTA check. Once
 * CTA is granted, ConfigLoadTask loads the config off the main thread, adds the sign fragment and
 * requests the page info through loadSignPageInfo. A successful load stores signInfo, offers the
 * flip dialog once and pushes the data into the fragment. Pay broadcasts, server message 30001001,
 * error-view taps and later resumes re-request the data, or close the page when CreditAccount has
 * no token.
 */
package com.platform.usercenter.credits.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.client.platform.opensdk.pay.PayResponse;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.EventId;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.credits.data.entity.CreditConfig;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.ui.observer.CtaObserver;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.FlipDialogChecker;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.credits.util.SignUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.WebViewHelper;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;
import java.util.Set;

/**
 * 签到页面
 */
@PageId(pid = "credit_sign_page")
@Route(path = "/Credit/sign")
public class SignActivity extends CreditBaseActivity {
    /**
     * Filled either by ARouter injection or by initData, which re-reads the same extra from the
     * intent bundle and overwrites this when the key is present.
     */
    @Autowired(name = "pkg")
    public String fromPackage;
    @Autowired(name = "from_type")
    public String fromType;
    public ViewModelProvider.Factory viewModelFactory;
    protected RelativeLayout bgContainer;
    protected ViewGroup signContainer;
    protected NetStatusErrorView errorView;
    private CtaObserver ctaObserver;
    /**
     * Lets onResume tell the resume that follows onCreate, where loading is already under way,
     * from later returns to the page.
     */
    private boolean firstResume = true;
    private SignNativeFragment signFragment;
    /**
     * Latest successful page-info payload; bindSignInfoToFragment and maybeShowFlipDialog read it.
     */
    private GetSignPageInfoData signInfo;
    /**
     * Becomes true only on a successful load and is never reset, so later resumes stop
     * re-requesting once data has arrived.
     */
    private boolean signInfoLoaded = false;
    /**
     * Set on the first successful load, so the flip-dialog check runs at most once per activity
     * instance, even when the page is reloaded.
     */
    private boolean flipChecked = false;
    private SignViewModel viewModel;
    /**
     * Registered in onCreate and unregistered in onDestroy; it reacts to both pay actions that
     * registerPayReceiver adds.
     */
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String response = intent.getStringExtra("response");
            PayResponse res = PayResponse.parse(response);
            // Only a response that parses and carries error code 1001 triggers a reload; any other
            // code, or an unparsable response, is ignored.
            if (res != null && res.mErrorCode == 1001) {
                reloadOrFinish();
            }
        }
    };

    private void observeFlipDialog() {
        // The cast requires context to be a FragmentActivity, because the LiveData is observed
        // with that lifecycle owner.
        viewModel.loadFlipDialog().observe((FragmentActivity) context, resource -> {
            if (Resource.isSuccess(resource.status)) {
                // A result without data, ssoid or id skips both the dialog and the background
                // task.
                if (resource.data == null || TextUtils.isEmpty(resource.data.ssoid) || TextUtils.isEmpty(resource.data.id)) {
                    return;
                }
                // FlipDialogChecker decides from the account id, dialog id, frequency settings,
                // server time and start and end window whether the dialog is due.
                if (FlipDialogChecker.shouldShow(context, resource.data.ssoid, resource.data.id,
                        resource.data.fixedPreDay, resource.data.fixedTimes, resource.data.serverTime, resource.data.startTime, resource.data.endTime,
                        resource.data.frequencyType)) {
                    showFlipDialog(resource.data.content, resource.data.buttonContent, resource.data.linkInfo);
                }
                // The task is queued whether or not the dialog was shown, and gets both this
                // activity and the whole resource.
                AsyncRunner.execute(new FlipDialogTask(this, resource));
            } else {
                Resource.isError(resource.status);
            }
        });
    }

    private void applyConfig(CreditConfig config) {
        // Only the extras map is consulted: when initData stored a "KEY_FROM_PKG" entry, it
        // becomes the current sign page.
        Set<String> keys = viewModel.extras.keySet();
        if (keys.contains("KEY_FROM_PKG")) {
            viewModel.currentSignPage = viewModel.extras.get("KEY_FROM_PKG");
        }
    }

    private void showSignFragment() {
        // Reuses a fragment the manager already holds under the tag, for example after recreation,
        // instead of building a second one from the extras.
        if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGN") == null) {
            signFragment = SignNativeFragment.newInstance(viewModel.extras);
        } else {
            signFragment = (SignNativeFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGN");
        }
        if (null != signFragment) {
            // commitAllowingStateLoss is used because this runs from an AsyncTask callback, which
            // can arrive after the activity's state has been saved; a plain commit would throw
            // there.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_sign_container, signFragment, "FRAGMENT_TAG_SIGN")
                    .commitAllowingStateLoss();
        }
    }

    private void setupErrorRetry() {
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no token the page cannot load, so a tap closes it instead of retrying.
                if (TextUtils.isEmpty(CreditAccount.getInstance().getToken())) {
                    SignActivity.this.finish();
                } else {
                    loadSignPageInfo();
                }
            }
        });
    }

    private void loadSignPageInfo() {
        // Each call shows the spinner and observes a fresh LiveData from the ViewModel.
        errorView.startLoading();
        viewModel.loadSignPageInfo().observe(this, resource -> {
            if (Resource.isSuccess(resource.status)) {
                this.signInfoLoaded = true;
                errorView.endLoading();
                errorView.setVisibility(View.GONE);
                this.signInfo = resource.data;
                // The flip-dialog check runs before the fragment is bound, and reads the same
                // signInfo just stored.
                maybeShowFlipDialog();
                bindSignInfoToFragment();
                showContentView();
            } else if (Resource.isError(resource.status)) {
                errorView.endLoading();
                getActivity();
                ToastUtils.showToast(this, resource.message);
                // Any error shows the error view in state 3, which setupErrorRetry makes tappable
                // for a retry.
                showErrorView(3, errorView);
                // On code 10202 the account flow is opened: the plain interface when there is no
                // account entity or its auth token is empty, otherwise the sign-in interface for
                // the stored account name.
                if (resource.code == 10202) {
                    UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
                    if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
                        ImagePickerUtil.openInterface(this);
                    } else {
                        ImagePickerUtil.openSignInInterface(this, accountEntity.accountName, null);
                    }
                }
            }
        });
        // The VIP-enable observation is started again on every load request, including retries.
        viewModel.observeVipEnable();
    }

    private void bindSignInfoToFragment() {
        // Both must exist: the fragment comes from showSignFragment and the data from a successful
        // load.
        if (signFragment != null && signInfo != null) {
            signFragment.setSignPageInfo(signInfo);
        }
    }

    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("nearme.pay.response");
        filter.addAction("nearme.pay.response.order");
        // Registered for two pay actions; onDestroy unregisters it through unregisterPayReceiver.
        registerReceiver(payReceiver, filter);
    }

    private void showCtaAndLoad() {
        // The observer is attached to the activity lifecycle here and detached in onDestroy.
        this.ctaObserver = new CtaObserver(getSupportFragmentManager());
        getLifecycle().addObserver(ctaObserver);
        this.ctaObserver.observe(this, granted -> {
            // Granting continues into config loading; denying closes the page.
            if (granted) {
                Logger2.log("showCTADialogAndLoadData1 onGranted");
                new ConfigLoadTask().execute();
            } else {
                Logger2.log("showCTADialogAndLoadData onDenied");
                finish();
            }
        });
    }

    /**
     * Reads CreditConfig on a background thread, then continues the startup sequence on the main
     * thread.
     */
    private class ConfigLoadTask extends AsyncTask<Void, Void, CreditConfig> {
        @Override
        protected CreditConfig doInBackground(Void... params) {
            return SignUtils.getConfig();
        }

        @Override
        protected void onPostExecute(CreditConfig config) {
            applyConfig(config);
            // The fragment is added before loading, so a later successful load finds it and can
            // bind data into it.
            showSignFragment();
            if (TextUtils.isEmpty(CreditAccount.getInstance().getToken())) {
                SignActivity.this.finish();
            } else {
                loadSignPageInfo();
            }
            // When the token is empty, the account interface is opened through ImagePickerUtil
            // before the page finishes.
            String token = CreditAccount.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                loadSignPageInfo();
            } else {
                ImagePickerUtil.openInterface(context);
                finish();
            }
        }
    }

    private void showFlipDialog(String content, String buttonContent, LinkDataCredit linkData) {
        // The region is read once and reused for every statistics call the dialog makes.
        final String region = ApkRegionInfo.getInstance().getRegion();
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        CreditStatistics.trackDialogShow(context, region);
        // The message is prefixed with a newline, and the cancel button only dismisses and logs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage("\n" + content)
                .setNegativeButton(R.string.dialog_tips_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    CreditStatistics.trackDialogCancel(context, region);
                });
        // A positive button exists only when the server supplies its text; tapping it resolves the
        // link data and opens it when resolution yields a LinkInfo.
        if (!TextUtils.isEmpty(buttonContent)) {
            builder.setPositiveButton(buttonContent, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CreditStatistics.trackDialogConfirm(context, region);
                    LinkInfo linkInfo = LinkResolver.resolve(context, linkData);
                    if (linkInfo != null) {
                        linkInfo.open(context);
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Shown only while the activity is not finishing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
            // From Android Q on, force-dark is disabled for the positive button so its orange text
            // colour is kept in dark mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setForceDarkAllowed(false);
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.base_sign_color_orange));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    private void maybeShowFlipDialog() {
        if (flipChecked) {
            return;
        }
        flipChecked = true;
        // The dialog is considered only when today's sign-in status is true and refreshState()
        // returns false.
        if (signInfo != null && signInfo.todaySignStatus && !refreshState()) {
            observeFlipDialog();
        }
    }

    private void unregisterPayReceiver() {
        unregisterReceiver(payReceiver);
    }

    private void initData() {
        // A new map replaces any earlier extras, so each creation starts empty.
        viewModel.extras = new HashMap();
        Bundle extras = getIntent().getExtras();
        // Bundle values override the ARouter-injected fields whenever the keys are present.
        if (extras != null) {
            if (extras.containsKey("pkg")) {
                fromPackage = extras.getString("pkg");
            }
            if (extras.containsKey("from_type")) {
                fromType = extras.getString("from_type");
            }
        }
        // Without a source package, only the default WebView parameters go into the extras.
        if (fromPackage == null) {
            HashMap<String, String> defaultParams = WebViewHelper.getDefaultParams(SignActivity.this);
            viewModel.extras.putAll(defaultParams);
        } else {
            try {
                viewModel.currentSignPage = fromPackage;
                // An empty or missing from_type is stored as "default".
                if (TextUtils.isEmpty(fromType)) {
                    viewModel.extras.put("KEY_FROM_TYPE", "default");
                } else {
                    viewModel.extras.put("KEY_FROM_TYPE", fromType);
                }
                HashMap<String, String> packageParams = WebViewHelper.getPackageParams(SignActivity.this, viewModel.currentSignPage);
                viewModel.extras.putAll(packageParams);
                CreditStatistics.trackFromPackage(AppContext.context, viewModel.currentSignPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        toolbar.setTitle(SignUtils.getTitle(context, ApkRegionInfo.getInstance().getRegion()));
        // Whenever isLoadingE emits true, the page state is refreshed.
        viewModel.isLoadingE.observe(this, granted -> {
            if (granted) {
                refreshState();
            }
        });
        // Runs last, after the extras and title are prepared.
        showCtaAndLoad();
    }

    /**
     * Public so the pay receiver can call it: it reloads when a token exists, otherwise it closes
     * the page.
     */
    public void reloadOrFinish() {
        if (TextUtils.isEmpty(CreditAccount.getInstance().getToken())) {
            finish();
        } else {
            loadSignPageInfo();
        }
    }

    @Override
    protected void handlerServerMessage(Message inputMessage) {
        super.handlerServerMessage(inputMessage);
        // Only message 30001001 is handled here; every message still reaches the base class first.
        if (inputMessage.what == 30001001) {
            if (TextUtils.isEmpty(CreditAccount.getInstance().getToken())) {
                finish();
            } else {
                loadSignPageInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.getInstance().trackEvent(EventId.BACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set while the base activity is
        // created.
        customLayoutEnabled = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // The component injection runs before the ViewModel lookup, which uses viewModelFactory.
        CreditComponentHolder.getInstance().getComponent().inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignViewModel.class);
        errorView = (NetStatusErrorView) ViewFinder.findView(this, R.id.error_view);
        bgContainer = (RelativeLayout) ViewFinder.findView(this, R.id.uc_bg_container);
        signContainer = (ViewGroup) ViewFinder.findView(this, R.id.fl_sign_container);
        setContentContainer(true, signContainer);
        // The retry handler is attached before initData starts anything that can show the error
        // view.
        setupErrorRetry();
        initData();
        CreditStatistics.trackEvent(context, CreditStatistics.EVENT_PAGE_ENTER, CreditStatistics.SCENE_PAGE, null);
        registerPayReceiver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credit_rule, menu);
        menu.findItem(R.id.credit_rule).setIcon(R.drawable.ic_credit_rule);
        return true;
    }

    @Override
    public void onDestroy() {
        unregisterPayReceiver();
        // Detaches the CtaObserver added in showCtaAndLoad; the receiver is unregistered first,
        // matching its registration in onCreate.
        getLifecycle().removeObserver(ctaObserver);
        CreditStatistics.trackPageExit(this, getPageTrackInfo());
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.credit_rule) {
            getActivity();
            SignRuleActivity.start(this);
            CreditStatistics.trackRuleClick(context);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isLoadingC is true only while the page is in the foreground.
        viewModel.isLoadingC.setValue(false);
        // isLoadingD (the page was returned to) is cleared on every pause and set again only on a resume that is not the
        // first.
        viewModel.isLoadingD.setValue(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume only isLoadingC is set; the onCreate flow is already loading.
        viewModel.isLoadingC.setValue(true);
        if (firstResume) {
            firstResume = false;
        } else {
            viewModel.isLoadingD.setValue(true);
            // Later resumes re-request the data only while no load has yet succeeded.
            if (!this.signInfoLoaded) {
                loadSignPageInfo();
            }
        }
    }
}
