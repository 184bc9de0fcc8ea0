/*
 * Holds one shared empty Resource for a provider to return when it has no string to hand out.
 */
package com.platform.usercenter.provider;

import com.platform.usercenter.basic.core.mvvm.Resource;

/**
 * Answers of a module whose provider this build does not hold.
 */
public final class ProviderConstants {
    private ProviderConstants() {
    }

    /** Nothing to hand out. */
    public static final Resource<String> EMPTY_RESULT = Resource.empty(null);
}
