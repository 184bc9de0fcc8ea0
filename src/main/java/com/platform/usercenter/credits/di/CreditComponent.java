/*
 * Builds the credit module's shared objects once and hands them out through the inject overloads.
 * One Retrofit client on the configured server url is used to create a single CreditApi. Both
 * CreditRepository and CreditDataSource wrap that same API, and a view-model factory gives out
 * SignViewModel instances over the repository. Only CreditComponentHolder can construct it,
 * because the constructor is package-private, so every screen gets the same instances.
 */
package com.platform.usercenter.credits.di;

import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.core.base.CreditBaseInjectFragment;
import com.platform.usercenter.credits.provider.CreditMainProvider;
import com.platform.usercenter.credits.ui.SignActivity;
import com.platform.usercenter.credits.ui.SignGiftDetailActivity;
import com.platform.usercenter.credits.ui.SignGiftListActivity;
import com.platform.usercenter.credits.ui.SignNativeFragment;
import com.platform.usercenter.credits.ui.SignRuleActivity;
import com.platform.usercenter.credits.repository.CreditDataSource;
import com.platform.usercenter.credits.repository.CreditRepository;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.ui.vm.CreditViewModelFactory;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditsUrlConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The credit module's objects, made once: the credit API client on the credit server and the
 * repositories over it (the module's API's and the screens'); {@link #inject} hands them to the classes that declare them.
 */
public class CreditComponent {
    private final CreditRepository creditRepository;
    private final CreditDataSource creditDataSource;
    private final CreditViewModelFactory viewModelFactory;

    CreditComponent() {
        // The base url is read once, when the component is built, so later changes to
        // CreditsUrlConfig do not reach this client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CreditsUrlConfig.getInstance().serverUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                .build();
        // This single API instance backs both data sources below.
        CreditApi api = retrofit.create(CreditApi.class);
        creditRepository = new CreditRepository(api);
        creditDataSource = new CreditDataSource(api);
        // Maps each view-model class to a provider; the factory uses this map to create view
        // models by class.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // The lambda makes a new SignViewModel each time it is invoked, and every one of them
        // shares the single creditRepository.
        viewModels.put(SignViewModel.class, () -> new SignViewModel(creditRepository));
        viewModelFactory = new CreditViewModelFactory(viewModels);
    }

    public CreditRepository creditRepository() {
        return creditRepository;
    }

    /**
     * Each inject overload assigns fields directly; which overload runs depends on the static type
     * of the argument at the call.
     */
    public void inject(CreditMainProvider provider) {
        provider.creditRepository = creditRepository;
    }

    public void inject(SignRuleActivity activity) {
        activity.repository = creditDataSource;
    }

    /**
     * Only SignGiftDetailActivity gets a field here; any other CreditBaseActivity passes through
     * unchanged.
     */
    public void inject(CreditBaseActivity activity) {
        if (activity instanceof SignGiftDetailActivity) {
            ((SignGiftDetailActivity) activity).giftRepository = creditDataSource;
        }
    }

    /**
     * SignActivity gets the factory rather than a repository, so its view models reach data
     * through CreditRepository.
     */
    public void inject(SignActivity activity) {
        activity.viewModelFactory = viewModelFactory;
    }

    public void inject(SignGiftListActivity activity) {
        activity.repository = creditDataSource;
    }

    /**
     * Only SignNativeFragment receives the factory; other fragments that extend
     * CreditBaseInjectFragment get nothing.
     */
    public void inject(CreditBaseInjectFragment fragment) {
        if (fragment instanceof SignNativeFragment) {
            ((SignNativeFragment) fragment).viewModelFactory = viewModelFactory;
        }
    }
}
