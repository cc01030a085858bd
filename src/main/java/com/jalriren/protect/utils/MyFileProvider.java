/*
 * Registers a FileProvider subclass with no changes of its own.
 */
package com.jalriren.protect.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
