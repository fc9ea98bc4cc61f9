/*
 * Sends a reaction for a ride to the server when invoked and ignores the likes value it receives.
 * The request runs on an IO thread, with no observeOn, so UpdateReactionOnNext and
 * UpdateReactionError also run off the main thread. The subscription is added to the view model's
 * composite disposable.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Likes
import io.reactivex.schedulers.Schedulers

class UpdateReactionAction(
    private val viewModel: CommunityViewModel,
    private val remoteId: Long,
    private val reaction: Reactions,
    private val position: Int
) : (Likes?) -> Unit {

    override fun invoke(likes: Likes?) {
        viewModel.compositeDisposable.add(
            ReverWebService.getInstance()
                .service.postRideReaction(
                    remoteId,
                    reaction.type
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    UpdateReactionOnNext(
                        remoteId,
                        viewModel,
                        position,
                        reaction
                    ), UpdateReactionError(viewModel)
                )
        )
    }
}
