/*
 * Stand-in for the system SettingsLib message entry (com.android.settingslib.messageentry.b, kept
 * under its obfuscated name b_2): a system library on the maker's phones only, that no registry
 * serves. One entry shown in the system settings' message list; {@link a_2} builds it. Only the
 * members the app calls.
 */
package com.android.settingslib.messageentry;

public class b_2 {
    final String tag;
    final String packageName;
    final String title;
    final int priority;
    final String action;
    final String targetPackage;
    final String category;

    b_2(a_2 builder) {
        tag = builder.tag;
        packageName = builder.packageName;
        title = builder.title;
        priority = builder.priority;
        action = builder.action;
        targetPackage = builder.targetPackage;
        category = builder.category;
    }

    /** Builder of an entry: tag and owner package, then title, priority, action, target package, category. */
    public static class a_2 {
        final String tag;
        final String packageName;
        String title;
        int priority;
        String action;
        String targetPackage;
        String category;

        public a_2(String tag, String packageName) {
            this.tag = tag;
            this.packageName = packageName;
        }

        public a_2 d(String title) {
            this.title = title;
            return this;
        }

        public a_2 a(int priority) {
            this.priority = priority;
            return this;
        }

        public a_2 b(String action) {
            this.action = action;
            return this;
        }

        public a_2 c(String targetPackage) {
            this.targetPackage = targetPackage;
            return this;
        }

        public a_2 a(String category) {
            this.category = category;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
