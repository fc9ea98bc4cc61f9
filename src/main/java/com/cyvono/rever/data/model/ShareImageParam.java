/*
 * Immutable set of sharing choices: whether to show time, speed and distance, whether to include
 * the track, and a map photo string.
 */
package com.cyvono.rever.data.model;

public class ShareImageParam {


    private boolean canShowTime;
    private boolean canShowSpeed;
    private boolean canShowDistance;
    private boolean canTrack;
    private String mapPhoto;

    /**
     * All five values are fixed here and there are no setters, so changing a choice means building
     * a new instance.
     */
    public ShareImageParam(boolean canShowTime, boolean canShowSpeed, boolean canShowDistance, boolean canTrack, String mapPhoto) {
        this.canShowTime = canShowTime;
        this.canShowSpeed = canShowSpeed;
        this.canShowDistance = canShowDistance;
        this.canTrack = canTrack;
        this.mapPhoto = mapPhoto;
    }

    public String getMapPhoto() {
        return mapPhoto;
    }

    public boolean isCanShowDistance() {
        return canShowDistance;
    }

    public boolean isCanShowSpeed() {
        return canShowSpeed;
    }

    public boolean isCanShowTime() {
        return canShowTime;
    }

    public boolean isCanTrack() {
        return canTrack;
    }

}
