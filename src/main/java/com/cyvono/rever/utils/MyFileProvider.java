/*
 * Subclasses the AndroidX FileProvider with no added behaviour.
 */
package com.cyvono.rever.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
