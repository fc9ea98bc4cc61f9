/*
 * Stores which local filename belongs to a video url in the DownloadedVideo table through
 * ActiveAndroid. Static helpers look up or delete rows by url.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "DownloadedVideo")
public class DownloadedVideo extends Model {

    @Column(name = "url")
    public String url;

    @Column(name = "filename")
    public String filename;

    /**
     * ActiveAndroid uses this no-argument constructor to create instances when loading rows.
     */
    public DownloadedVideo(){}

    public DownloadedVideo(String url, String filename) {
        this.url = url;
        this.filename = filename;
    }

    // get the video data from url
    public static DownloadedVideo getVideoFromUrl(final String url) {
        // executeSingle returns the first row with this url, or null when none matches.
        return new Select()
                .from(DownloadedVideo.class)
                .where("url = ?", url)
                .executeSingle();
    }

    public static void delete(String url) {
        new Delete().from(DownloadedVideo.class).where("url = ?", url).execute();
    }
}
