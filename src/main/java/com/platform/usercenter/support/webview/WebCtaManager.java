/*
 * Holds one process-wide flag in a single instance created eagerly. The field is volatile, so a
 * value set on one thread is seen by pages that read it on another.
 */
package com.platform.usercenter.support.webview;

/**
 * Whether the user has passed the privacy statement (CTA), as web pages need to know it; set at
 * start once the statement state is known. Until then it counts as not passed.
 */
public class WebCtaManager {
    private static final WebCtaManager INSTANCE = new WebCtaManager();

    private volatile boolean ctaPass;

    private WebCtaManager() {
    }

    public static WebCtaManager getInstance() {
        return INSTANCE;
    }

    public void setCtaPass(boolean ctaPass) {
        this.ctaPass = ctaPass;
    }

    public boolean isCtaPass() {
        return ctaPass;
    }
}
