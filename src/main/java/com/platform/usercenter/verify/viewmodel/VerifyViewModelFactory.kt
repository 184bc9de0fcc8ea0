/*
 * Builds view models from a map of classes to providers. It looks up the exact requested class
 * first, then falls back to the first registered class assignable to it.
 */
package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class VerifyViewModelFactory(
    private val viewModels: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel?>?>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel?>? = viewModels[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that is a subtype of modelClass
            for ((key, value) in viewModels) {
                // For example, asking for a base class returns an instance of a registered
                // subclass. When several classes match, the map's iteration order decides.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // The assert is checked only when JVM assertions are enabled.
        assert(creator != null)
        // Each call invokes the provider's get().
        return creator?.get() as T
    }
}
