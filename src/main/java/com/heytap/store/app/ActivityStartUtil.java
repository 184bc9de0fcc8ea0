/*
 * Holds a single static call, initLinkCommand, that keeps no state and has no effect, so calling
 * it any number of times changes nothing.
 */
package com.heytap.store.app;

/**
 * Starts store pages from links. Links open through {@code DeepLinkInterpreter}, which hands each
 * one to the page registered for it (ACTION_VIEW), so there is no command table to fill here.
 */
public class ActivityStartUtil {
    public static void initLinkCommand() {
    }
}
