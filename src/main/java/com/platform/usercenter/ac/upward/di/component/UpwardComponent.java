/*
 * Wires the upward module by hand. builder().context(...).build() gives a component, and inject
 * must run before the provider uses its repository, because inject is where that field is filled.
 */
package com.platform.usercenter.ac.upward.di.component;

import android.content.Context;

import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.upward.UpwardProvider;
import com.platform.usercenter.ac.upward.repository.UpwardRepository;

/**
 * The upward (one-key) module's component, in the form a dependency injector's generated component
 * takes: a builder given the application context, and an inject method that fills the provider's
 * repository. The repository calls the account server through the shared account component.
 */
public final class UpwardComponent {
    private final Context context;

    private UpwardComponent(Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new repository and replaces the provider's field. The Retrofit instance is
     * read from the shared account component at call time.
     */
    public void inject(UpwardProvider provider) {
        provider.mRepository = new UpwardRepository(AccountInject.getInstance().getComponent().retrofit()
                .create(UpwardRepository.UpwardApi.class));
    }

    public static final class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * No check is made that a context was set; a null context is passed on as it is.
         */
        public UpwardComponent build() {
            return new UpwardComponent(context);
        }
    }
}
