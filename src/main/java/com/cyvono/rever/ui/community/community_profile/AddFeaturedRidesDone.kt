/*
 * A callback that takes no arguments; its empty body does nothing.
 */
package com.cyvono.rever.ui.community.community_profile

class AddFeaturedRidesDone : () -> Unit {

    override fun invoke() {

    }
}
