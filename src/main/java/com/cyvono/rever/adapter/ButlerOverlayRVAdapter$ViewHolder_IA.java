/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.cyvono.rever.adapter;

public final class ButlerOverlayRVAdapter$ViewHolder_IA {
}
