/*
 * Holds two mutable process-wide static fields, a counter and a flag.
 */
package app.upgrade.state;

/**
 * 升级模块运行时标记
 */
public class UpgradeFlags {

    public static int counter;

    public static boolean enabled;
}
