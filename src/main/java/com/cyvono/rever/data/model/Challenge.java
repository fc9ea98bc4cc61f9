/*
 * ActiveAndroid entity for a challenge. Each static query passes a userId condition equal to the
 * current account's id from ReverApp's account manager. getPoints reads this challenge's points
 * with a raw SQL query and builds ChallengePoint objects from columns picked by position.
 */
package com.cyvono.rever.data.model;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cyvono.rever.ReverApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Table(name = "Challenge")
public class Challenge extends Model implements Serializable {

    public static int CHALLENGE_TYPE_NORMAL = 0;

    public static int CHALLENGE_TYPE_POI = 1;

    @Column(name = "remoteId")
    public long remoteId;

    /**
     * The field is name, but the column is title, so raw SQL must use title.
     */
    @Column(name = "title")
    public String name;

    @Column(name = "startAt")
    public Date startAt;

    /**
     * Stored in the column named andAt.
     */
    @Column(name = "andAt")
    public Date endAt;

    @Column(name = "avatarUrl")
    public String avatarUrl;

    @Column(name = "avatarMainUrl")
    public String avatarMainUrl;

    @Column(name = "bannerUrl")
    public String bannerUrl;

    @Column(name = "totalRoutes")
    public long totalRoutes;

    @Column(name = "totalRanks")
    public long totalRanks;

    @Column(name = "userId")
    public long userId;

    @Column(name = "description")
    public String description;

    @Column(name = "prize")
    public String prize;

    @Column(name = "rules")
    public String rules;

    @Column(name = "featured")
    public boolean featured;

    @Column(name = "joined")
    public boolean joined;

    @Column(name = "totalDistance")
    public long totalDistance;

    @Column(name = "challengeTypeMeasure")
    public String challengeTypeMeasure;

    public static List<Challenge> getAllChallenges() {
        return new Select()
                .from(Challenge.class)
                .where("userId = ?", ReverApp.getInstance().getAccountManager().getMyId())
                .execute();
    }

    /**
     * Uses the same user filter as getAllChallenges, narrowed to rows whose joined column is true.
     */
    public static List<Challenge> getAllJoinedChallenges() {
        return new Select()
                .from(Challenge.class)
                .where("userId = ?", ReverApp.getInstance().getAccountManager().getMyId())
                .and("joined = ?", true)
                .execute();
    }

    public static Challenge getChallengeByRemoteId(long remoteId) {
        return new Select().from(Challenge.class)
                .where("remoteId = ?", remoteId)
                .where("userId = ?", ReverApp.getInstance().getAccountManager().getMyId())
                .executeSingle();
    }
    
    /**
     * Only the current user's rows are targeted. ChallengePoint declares its Challenge column with
     * a cascading delete.
     */
    public static void deleteAll() {
        new Delete().from(Challenge.class).where("userId = ?", ReverApp.getInstance().getAccountManager().getMyId()).execute();
    }

    public static int getJoinedChallengeCount() {
        return new Select()
                .from(Challenge.class)
                .where("userId = ?", ReverApp.getInstance().getAccountManager().getMyId())
                .and("joined = ?", true)
                .count();
    }

    public List<ChallengePoint> getPoints() {
        List<ChallengePoint> poiList = new ArrayList<>();
        // getId() is this row's local database id, which is the value that ChallengePoint's
        // Challenge column holds.
        String selectQuery = "SELECT  * FROM " + ChallengePoint.class.getSimpleName() + " WHERE Challenge=" + getId();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(selectQuery, null);
        // moveToFirst is false when no rows match, so the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position, so the table's column order must fit the code's
                // use: index 1 is awardedAt, 3 is lat, 4 is lng, 5 is the title, 6 is poiValue,
                // and 7 is radius.
                String awardedAtString = cursor.getString(1);
                Date awardedAtDate = null;
                // awardedAt is read as text holding epoch milliseconds. Null or empty text leaves
                // the date null, and "1000" becomes a Date one second after the epoch. Non-numeric
                // text makes Long.valueOf throw NumberFormatException.
                if (awardedAtString != null && !awardedAtString.isEmpty()) {
                    long time = Long.valueOf(awardedAtString);
                    awardedAtDate = new Date(time);
                }
                poiList.add(new ChallengePoint(cursor.getString(5), cursor.getLong(7),
                                               cursor.getLong(6), this,
                                               cursor.getDouble(3), cursor.getDouble(4),
                                               awardedAtDate));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return poiList;
    }
}
