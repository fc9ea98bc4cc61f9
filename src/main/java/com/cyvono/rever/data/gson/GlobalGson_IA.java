/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.cyvono.rever.data.gson;

public final class GlobalGson_IA {
}
