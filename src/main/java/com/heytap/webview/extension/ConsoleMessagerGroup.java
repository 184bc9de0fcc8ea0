/*
 * Composite console messager that passes each console message to every added messager in the order
 * they were added. Duplicates are kept and receive the message once per add.
 */
package com.heytap.webview.extension;

import android.webkit.ConsoleMessage;

import com.heytap.webview.extension.config.IConsoleMessager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsoleMessagerGroup implements IConsoleMessager {
    private final List<IConsoleMessager> messagers = new ArrayList<>();

    public final boolean add(IConsoleMessager messager) {
        // A null messager is rejected here by the Kotlin parameter check before anything is
        // stored.
        Intrinsics.checkParameterIsNotNull(messager, "messager");
        return messagers.add(messager);
    }

    @Override
    public void output(ConsoleMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");

        Iterator<IConsoleMessager> it = messagers.iterator();
        while (it.hasNext()) {
            it.next().output(message);
        }
    }
}
