/*
 * Base task that runs execute() while the running thread temporarily carries a name built once, at
 * construction, from a format string and arguments. run sets that name, calls execute, and puts
 * the previous name back in a finally block.
 */
package com.heytap.common.manager;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public abstract class NamedRunnable implements Runnable {
    private final String name;

    protected abstract void execute();

    protected final String getName() {
        return name;
    }

    @Override
    public void run() {
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
        currentThread.setName(this.name);
        try {
            this.execute();
        } finally {
            currentThread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
            currentThread.setName(oldName);
        }

    }

    /**
     * Formatting happens now, so a bad pattern throws when the task is created, not when it runs;
     * ("dns-%d", 3) gives "dns-3".
     */
    public NamedRunnable(String format, Object... args) {
        Intrinsics.checkParameterIsNotNull(format, "format");
        Intrinsics.checkParameterIsNotNull(args, "args");
        this.name = this.format(format, Arrays.copyOf(args, args.length));
    }

    private final String format(String format, Object... args) {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // Locale.US keeps the name the same whatever the device locale is.
        Locale locale = Locale.US;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
        Object[] copiedArgs = Arrays.copyOf(args, args.length);
        String formatted = String.format(locale, format, Arrays.copyOf(copiedArgs, copiedArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
        return formatted;
    }
}
