package com.heytap.common.iinterface;

/**
 * Registers services.
 */

public interface ServiceProvider {

    <T> void registerService(Class<T> clazz, T singleton);

    <T> boolean containService(Class<T> clazz);

    <T> T getService(Class<T> clazz);
}
