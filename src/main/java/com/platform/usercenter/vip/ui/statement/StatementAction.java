/*
 * String tags that a statement dialog passes to its host for the actions other than agreeing:
 * cancelling, and opening the privacy protocol.
 */
package com.platform.usercenter.vip.ui.statement;

/**
 * What a statement dialog reports to its host besides agreement.
 */
public final class StatementAction {
    public static final String CANCEL = "cancel";
    public static final String PRIVACY_PROTOCOL = "privacy_protocol";

    private StatementAction() {
    }
}
