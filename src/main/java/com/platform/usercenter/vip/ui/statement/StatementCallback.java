/*
 * The long-form methods forward by default to the short forms, so a host that overrides only
 * onProtocol and onAction still gets both outcomes; every method otherwise does nothing.
 */
package com.platform.usercenter.vip.ui.statement;

/**
 * Result of a statement or permission dialog. Agreement and refusal arrive either as
 * onProtocolAgreed/onProtocolRefused or, for hosts that only handle the short forms, as
 * onProtocol/onAction.
 */
public interface StatementCallback {
    default void onProtocol(String tag) {
    }

    default void onAction(String tag) {
    }

    default void onProtocolAgreed(String action) {
        onProtocol(action);
    }

    default void onProtocolRefused(String action) {
        onAction(action);
    }
}
