package com.platform.usercenter.support.provider;

/**
 * A push client: the provider that registers the app with the push channels ({@code initialize})
 * and names its register id ({@code getName}).
 */
public interface PushClient extends ProviderDelegate {
}
