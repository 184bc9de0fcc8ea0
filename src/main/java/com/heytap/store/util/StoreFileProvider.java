package com.heytap.store.util;

import androidx.core.content.FileProvider;

/**
 * 覆盖默认的FileProvider
 */
public class StoreFileProvider extends FileProvider {
}
