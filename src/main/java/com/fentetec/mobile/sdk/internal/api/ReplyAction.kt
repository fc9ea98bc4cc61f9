/*
 * Holds the parts of a notification reply action in mutable fields, with equality and hashing
 * based on the title alone.
 */
package com.fentetec.mobile.sdk.internal.api

import android.content.Intent

import androidx.core.app.RemoteInput

class ReplyAction {
    var intent: Intent? = null

    var remoteInput: RemoteInput? = null

    var icon: Int = 0

    var semanticAction: Int = 0

    var title: CharSequence = ""

    var contentDescription: String = ""

    /**
     * Two ReplyActions are equal if their title are equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReplyAction) return false
        return this.title == other.title
    }

    override fun hashCode(): Int {
        var hash = 7
        // Only the title feeds the hash, which keeps it consistent with equals; a title whose
        // hashCode is 5 gives 7 * 110 + 5 = 775.
        hash = 110 * hash + (title.hashCode())
        return hash
    }
}
