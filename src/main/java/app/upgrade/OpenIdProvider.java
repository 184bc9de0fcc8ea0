/*
 * Returns an open ID synchronously; UpgradeManager passes its provider to each UpgradeTask.
 */
package app.upgrade;

public interface OpenIdProvider {
    String getOpenIdSync();
}
