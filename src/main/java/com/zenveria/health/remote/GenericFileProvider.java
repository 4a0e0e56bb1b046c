/*
 * Adds nothing to the AndroidX FileProvider; only gives it this package's class name.
 */
package com.zenveria.health.remote;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
