package app.upgrade2;

/**
 * Supplies an open id on demand; the name implies the caller may block until it is ready.
 */
public interface OpenIdProvider {
    String getOpenIdSync();
}
