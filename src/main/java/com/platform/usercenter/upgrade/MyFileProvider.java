/*
 * An empty FileProvider subclass whose behaviour comes entirely from androidx FileProvider.
 */
package com.platform.usercenter.upgrade;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
