/*
 * Callbacks for actions on rows of a remote ride list. Each passes the row position and a ride id,
 * except onShareClick, which takes only the RemoteRide.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.RemoteRide;

public interface OnRemoteRideSelectionListener {
    void onRideSelect(int position, RemoteRide remoteRide, long rideId);

    void onOfflinedClick(int position, long rideId);

    void onFavoritedClick(int position, long rideId);

    void onUnfavoritedClick(int position, long rideId);

    void onLikeClick(int position, long rideId);

    void onCommentClick(int position, long rideId);

    void onShareClick(RemoteRide RemoteRide);

    void onReactionClick(int position, long rideId, int reactionId, String Reaction, Reactions reactionType);
}
