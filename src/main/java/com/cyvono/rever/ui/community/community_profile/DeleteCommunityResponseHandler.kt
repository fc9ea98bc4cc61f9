/*
 * Ignores the community it receives and passes the view model's current community to the callback.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Community

class DeleteCommunityResponseHandler(
    private val callback: (Community) -> Unit,
    private val viewModel: CommunityViewModel
) : (Community) -> Unit {

    override fun invoke(community: Community) {
        callback.invoke(viewModel.community)
    }
}
