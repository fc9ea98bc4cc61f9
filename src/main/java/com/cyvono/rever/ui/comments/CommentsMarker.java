/*
 * Empty abstract class with no members and no behaviour of its own.
 */
package com.cyvono.rever.ui.comments;

public abstract class CommentsMarker {
}
