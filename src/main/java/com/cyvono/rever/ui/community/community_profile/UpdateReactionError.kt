/*
 * Converts a failed reaction update into a message through ErrorUtils and posts it to the view
 * model's errorMessage.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.utils.ErrorUtils

class UpdateReactionError(
    private val viewModel: CommunityViewModel
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        viewModel.errorMessage.postValue(ErrorUtils.parseError(error))
    }
}
