/*
 * Extends IOpenIdProvider with a method returning an open ID synchronously.
 */
package app.upgrade2;

import com.heytap.upgrade.IOpenIdProvider;

public interface OpenIdProvider extends IOpenIdProvider {
    String getOpenIdSync();
}
