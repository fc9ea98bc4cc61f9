/*
 * Callbacks for actions on rows of a ride list. Most pass the row position and an id, but
 * onOfflinedClick passes a Ride object and onShareClick passes only a Ride.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;

public interface OnLocalRideSelectionListener {
    void onRideSelect(int position, RemoteRide remoteRide, long rideId);

    void onOfflinedClick(int position, Ride remoteRide);

    void onFavoritedClick(int position, long remoteRideId);

    void onUnfavoritedClick(int position, long remoteRideId);

    void onLikeClick(int position, long rideId);

    void onCommentClick(int position, long rideId);

    void onShareClick(Ride RemoteRide);

    void onReactionClick(int position, long rideId, int reactionId, String Reaction, Reactions reactionType);
}
