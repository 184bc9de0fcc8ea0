package com.platform.oms.ui;

/**
 * A fragment that may consume the host activity's back press.
 */
public interface IFragmentBackHandler {
    /**
     * @return true when the fragment handled the back press itself
     */
    boolean onBackPressed();
}
