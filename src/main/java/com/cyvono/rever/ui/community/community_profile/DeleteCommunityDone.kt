/*
 * A callback taking a Community whose empty body does nothing.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

class DeleteCommunityDone : (Community) -> Unit {

    override fun invoke(it: Community) {

    }
}
