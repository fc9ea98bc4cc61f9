package com.cyvono.rever.ui.community.community_profile

/**
 * Do-nothing callback used when nothing must follow removal.
 */
internal object RemoveFeaturedRidesNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
