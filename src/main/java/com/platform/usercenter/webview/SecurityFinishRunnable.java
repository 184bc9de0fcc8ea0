package com.platform.usercenter.webview;

/**
 * Finishes the host with its result. hostActivity must be set before this is posted.
 */
class SecurityFinishRunnable implements Runnable {
    final FragmentSecurityWebViewLoading loading;

    SecurityFinishRunnable(FragmentSecurityWebViewLoading fragmentSecurityWebViewLoading) {
        this.loading = fragmentSecurityWebViewLoading;
    }

    @Override
    public void run() {
        loading.hostActivity.finishWithResult();
    }
}
