/*
 * Declares the stored notification row for ActiveAndroid, together with static helpers that
 * delete, list, fetch and update rows by remote id or user id. The public helpers return RxJava
 * types subscribed on the io scheduler, so their work starts only on subscription and runs off the
 * subscribing thread. The package-private static methods run their Select, Delete and save calls
 * directly on the calling thread. getUpdatedNotification merges a fresh copy's fields into an
 * existing row object, which keeps that row's database identity.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@Table(name = "Notification")
public class Notification extends Model {
    public static final String actionDelete = "delete";
    public static final String ACTION_USER_SHOW = "user_show";
    public static final String ACTION_CHALLENGE_SHOW = "challenge_show";
    public static final String ACTION_COMMUNITY_SHOW = "community_show";
    public static final String ACTION_ROUTE_SHOW = "route_show";
    public static final String ACTION_FRIEND_REQUEST_ACCEPT = "friend_request_accept";
    public static final String ACTION_FRIEND_REQUEST_DECLINE = "friend_request_decline";
    public static final String ACTION_COMMUNITY_REQUEST_ACCEPT = "community_request_accept";
    public static final String ACTION_COMMUNITY_REQUEST_DECLINE = "community_request_decline";
    public static final String ACTION_COMMUNITY_INVITE_USER_ACCEPT = "community_invite_user_accept";
    public static final String ACTION_COMMUNITY_INVITE_USER_DECLINE = "community_invite_user_decline";

    @Column(name = "userId")
    public long userId;
    @Column(name = "remoteId")
    public long remoteId;
    @Column(name = "key")
    public String key;
    @Column(name = "text")
    public String text;
    @Column(name = "notifiableId")
    public long notifiableId;
    @Column(name = "notifierId")
    public long notifierId;
    @Column(name = "createdAt")
    public Date createdAt;
    @Column(name = "read")
    public boolean read;
    @Column(name = "iconUrl")
    public String iconUrl;
    @Column(name = "seen")
    public boolean seen;
    @Column(name = "actionsJSON")
    public String actionsJSON;
    @Column(name = "token")
    public String token;

    /**
     * Nothing runs until the Completable is subscribed, and the work then runs on the io
     * scheduler. A failure in the callable reaches the subscriber through onError instead of being
     * thrown here.
     */
    public static Completable deleteNotification(long remoteId) {
        return Completable.fromCallable(new NotificationCountCallable(remoteId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs a DELETE of every row whose remoteId matches and returns whatever execute gives back.
     * If no row matches, nothing is removed.
     */
    static Object countForId(long remoteId) {
        return new Delete()
                .from(Notification.class)
                .where("remoteId = ?", remoteId)
                .execute();
    }

    /**
     * Wraps the callable in a Single subscribed on io and exposes it as an Observable, which emits
     * the single result once and then completes.
     */
    @SuppressWarnings("unchecked")
    public static Observable<List<Model>> getAllNotifications(long userId) {
        return Single.fromCallable((Callable<List<Model>>) new NotificationIdCallable(userId))
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    /**
     * Selects every row for userId with createdAt descending, so the newest comes first. SQLite
     * sorts NULL createdAt values last under DESC.
     */
    static List<Model> findById(long userId) {
        return new Select()
                .from(Notification.class)
                .where("userId=?", userId)
                .orderBy("createdAt DESC")
                .execute();
    }

    /**
     * executeSingle returns the first matching row, or null when no row has this remoteId, so
     * callers must handle null.
     */
    public static Notification getByRemoteId(long remoteId) {
        return new Select()
                .from(Notification.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }

    /**
     * When subscribed, runs the action on the io scheduler and completes once the action returns.
     */
    public static Completable updateNotification(Notification notification) {
        return Completable.fromAction(new NotificationAction(notification)).subscribeOn(Schedulers.io());
    }

    /**
     * Loads the stored row with the same remoteId and copies over only read and actionsJSON before
     * saving it. Every other stored field keeps its value, and the argument object itself is never
     * saved.
     */
    static void runAction(Notification notification) {
        Notification fromDb = getByRemoteId(notification.remoteId);
        fromDb.read = notification.read;
        fromDb.actionsJSON = notification.actionsJSON;
        fromDb.save();
    }

    /**
     * Copies this instance's content fields onto the given stored row and returns that same
     * object. userId, seen and token are left as they were. Nothing is saved here, so the caller
     * must call save() on the result.
     */
    public Notification getUpdatedNotification(Notification dbNotification) {
        dbNotification.remoteId = this.remoteId;
        dbNotification.key = this.key;
        dbNotification.text = this.text;
        dbNotification.notifiableId = this.notifiableId;
        dbNotification.notifierId = this.notifierId;
        dbNotification.createdAt = this.createdAt;
        dbNotification.read = this.read;
        dbNotification.iconUrl = this.iconUrl;
        dbNotification.actionsJSON = this.actionsJSON;
        return dbNotification;
    }
}
