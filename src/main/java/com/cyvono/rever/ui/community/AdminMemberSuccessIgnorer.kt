/*
 * A callback that accepts the Boolean result and does nothing with it.
 */
package com.cyvono.rever.ui.community

internal object AdminMemberSuccessIgnorer : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
