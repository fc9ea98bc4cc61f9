/*
 * Converts an error from re-downloading a local ride into a message through ErrorUtils and posts
 * it to errorMessage.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.utils.ErrorUtils

class LocalRideToggleError(
    private val viewModel: CommunityViewModel
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        viewModel.errorMessage.postValue(ErrorUtils.parseError(error))
    }
}
