/*
 * Stand-in for the account SDK's configuration com.heytap.usercenter.accountsdk.AccountSDKConfig (a maker
 * SDK that no registry serves): the server environment the SDK talks to; only the called members.
 */
package com.heytap.usercenter.accountsdk;

public final class AccountSDKConfig {

    /** Server environments, numbered as the app's EnvConfig numbers them (0 release, 1 test, 2 dev). */
    public enum ENV {
        ENV_RELEASE(0), ENV_TEST(1), ENV_DEV(2);

        public final int value;

        ENV(int value) {
            this.value = value;
        }

        /** The environment with the given number; unknown numbers mean release. */
        public static ENV valueOf(int value) {
            for (ENV env : values()) {
                if (env.value == value) {
                    return env;
                }
            }
            return ENV_RELEASE;
        }
    }

    public final ENV env;

    private AccountSDKConfig(Builder builder) {
        this.env = builder.env;
    }

    public static final class Builder {
        private ENV env = ENV.ENV_RELEASE;

        /** A null environment keeps release. */
        public Builder env(ENV env) {
            if (env != null) {
                this.env = env;
            }
            return this;
        }

        public AccountSDKConfig build() {
            return new AccountSDKConfig(this);
        }
    }
}
