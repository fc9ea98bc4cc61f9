/*
 * ActiveAndroid table linking a video token to a ride id, with static helpers that delete or list
 * every video row for one ride. Listing sorts by id ascending, so rows come back in id order.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "YouTubeVideo")
public class YouTubeVideo extends Model {

    @Column(name = "rideId")
    public long rideId;

    @Column(name = "videoToken")
    public String videoToken;

    /**
     * No-argument constructor that ActiveAndroid uses to create instances when loading rows.
     */
    public YouTubeVideo() {
        super();
    }

    public YouTubeVideo(long rideId, String videoToken) {
        super();
        this.rideId = rideId;
        this.videoToken = videoToken;
    }

    public static void deleteVideosForRide(long rideId) {
        new Delete().from(YouTubeVideo.class)
                .where("rideId = ?", rideId)
                .execute();
    }

    public static List<YouTubeVideo> getVideosForRide(long rideId) {
        return new Select()
                .from(YouTubeVideo.class)
                .where("rideId = ?", rideId)
                .orderBy("id ASC")
                .execute();
    }

}
