/*
 * Drives the notifications screen: pages come from the web service, a failed page falls back to
 * the local ActiveAndroid store, and non-empty fetched pages are saved into that store. Paging
 * follows a scroll stream given through setScrollObservable; it is subscribed after a page arrives
 * and disposed while a page loads or once a short page marks the end. Invite, friend, delete,
 * mark-as-read and last-seen calls run on the io scheduler and report on the main thread. Their
 * disposables collect in one CompositeDisposable, which detachView clears.
 */
package com.cyvono.rever.ui.notifications_center;

import android.util.Log;

import com.activeandroid.Model;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

class NotificationsPresenter extends Presenter<NotificationsMvpView> {

    /**
     * Page size sent with each fetch and also the end-of-list test: a page with fewer items, for
     * example 12 of 20, is taken as the last one.
     */
    public static final int PAGINATION_LIMIT = 20;

    /**
     * Emits whenever the list may need another page. It must be set through setScrollObservable
     * before any page request finishes, because subscribeScrollObservabple uses it without a null
     * check.
     */
    private Observable scrollObservable;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Held in its own field so paging can be paused or ended by disposing this one subscription,
     * without clearing the other requests.
     */
    private Disposable paginationDisposable;
    /**
     * Lets only one local sync run at a time, since syncNotifications disposes the previous one
     * first. It is never added to compositeDisposable, so detachView does not stop a sync in
     * progress.
     */
    private Disposable syncDissposable;
    /**
     * Current user's id, read once at construction and sent with the fetch, delete, mark-as-read
     * and last-seen calls and with the local query.
     */
    private long myId;

    public NotificationsPresenter() {
        myId = ReverApp.getInstance().getAccountManager().getMyId();
    }

    void sendLastSeenTime() {
        // Tells the server the user has seen the list now; the result is delivered on the main
        // thread because lastSeenTimeUpdated touches the view.
        Disposable disposable = ReverWebService.getInstance().getService()
                .updateLastSeenTime(myId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LastSeenTimeUpdatedAction(this), new LastSeenTimeErrorConsumer());

        // Kept in the composite so detachView cancels the call if the screen closes before it
        // returns.
        compositeDisposable.add(disposable);
    }

    /**
     * Marks the screen's result as seen, then sets the launcher badge to the unseen count the
     * account manager holds at this moment; the count is read here, not passed in.
     */
    private void lastSeenTimeUpdated() {
        ((NotificationsMvpView) getMvpView()).setActivityResultSeen();
        ReverApp instance = ReverApp.getInstance();
        int unseenCount = instance.getAccountManager().getUnseenCount();
        ShortcutBadger.applyCount(instance.getApplicationContext(), unseenCount);
    }

    @Override
    public void detachView() {
        // Clearing before super.detachView disposes every pending request, so none of their
        // main-thread callbacks reaches getMvpView after the view is gone. Unlike dispose, clear
        // leaves the container usable for a later attach.
        compositeDisposable.clear();
        // The pagination subscription is disposed as well, because it is held in its own field.
        disposeScrollObservable();
        super.detachView();
    }

    private void disposeScrollObservable() {
        // Null only before the first scroll subscription. The field is not reset after dispose, so
        // later calls dispose an already disposed subscription again, which RxJava treats as a
        // no-op.
        if (paginationDisposable != null) {
            paginationDisposable.dispose();
        }
    }

    /**
     * Requests the page as (myId, page, 20). The doOnSubscribe, doOnSuccess and doOnError steps
     * run before the matching subscriber callback, so on a failure both the fallback error step
     * and LoadMoreErrorConsumer run.
     */
    void loadNotificationsPage(int page) {
        Disposable disposable = ReverWebService.getInstance().getService()
                .fetchAllNotifications(myId, page, PAGINATION_LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadMoreSubscribedConsumer(this, page))
                .doOnSuccess(new LoadMoreCollectionSuccessConsumer(this, page))
                .doOnError(new LoadMoreFallbackErrorConsumer(this, page))
                .subscribe(new LoadMoreCollectionConsumer(this, page)
                        , new LoadMoreErrorConsumer(this));

        // Joining the composite lets detachView cancel a page that is still in flight.
        compositeDisposable.add(disposable);

    }

    void acceptOrDeclineCommunityInvite(boolean isAccepted, Notification notification) {
        // isAccepted picks the accept or decline endpoint; both take the notifiable id and the
        // notification's token. doOnTerminate runs on success and on error alike, while only
        // success reaches acceptInviteResult, which marks the notification read.
        Disposable disposable = (isAccepted
                ? ReverWebService.getInstance().getService().acceptingCommunityInvite(notification.notifiableId, notification.token)
                : ReverWebService.getInstance().getService().declineCommunityInvite(notification.notifiableId, notification.token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AcceptInviteSubscribedConsumer(this))
                .doOnTerminate(new AcceptInviteCompleteAction(this))
                .subscribe(() -> acceptInviteResult(isAccepted, notification),
                        new AcceptInviteErrorConsumer(this));

        compositeDisposable.add(disposable);
    }

    void approveOrDisapproveCommunityInvite(boolean isAccepted, Notification notification) {
        // Same shape as the accept flow, but the notifier id goes with the notifiable id instead
        // of a token, and success goes to ApproveInviteSuccessAction.
        Disposable disposable = (isAccepted
                ? ReverWebService.getInstance().getService().approveCommunityInvite(notification.notifiableId, notification.notifierId)
                : ReverWebService.getInstance().getService().disapproveCommunityInvite(notification.notifiableId, notification.notifierId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApproveInviteSubscribedConsumer(this))
                .doOnTerminate(new ApproveInviteCompleteAction(this))
                .subscribe(new ApproveInviteSuccessAction(this, notification)
                        , new ApproveInviteErrorConsumer(this));

        compositeDisposable.add(disposable);
    }

    void acceptOrDeleteFriend(boolean delete, Notification notification) {
        // true calls deleteFriend and false calls acceptFriend, both by notifiable id; the same
        // flag is later handed to friendInviteResult on success.
        Disposable disposable = (delete
                ? ReverWebService.getInstance().getService().deleteFriend(notification.notifiableId)
                : ReverWebService.getInstance().getService().acceptFriend(notification.notifiableId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FriendInviteSubscribedConsumer(this))
                .doOnTerminate(new FriendInviteCompleteAction(this))
                .subscribe(() -> friendInviteResult(delete, notification),
                        new FriendInviteErrorConsumer(this));

        compositeDisposable.add(disposable);
    }

    void deleteNotificationOnServer(long notificationId) {
        // Deletes on the server first, by the user's id and the notification id. The id is also
        // captured by DeleteNotificationAction for the terminate step, which RxJava runs after
        // success and after error alike.
        Disposable disposable = ReverWebService.getInstance().getService()
                .deleteNotification(myId, notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DeleteProgressConsumer(this))
                .doOnTerminate(new DeleteNotificationAction(this, notificationId))
                .subscribe(new DeleteNotificationSeenAction(this)
                        , new DeleteMessageErrorConsumer(this));

        compositeDisposable.add(disposable);
    }

    void markAsRead(Notification notification) {
        // Already-read notifications send no request, so calling this again for the same item
        // costs nothing.
        if (notification.read) {
            return;
        }

        Disposable disposable = ReverWebService.getInstance().getService()
                .markAsReadNotification(myId, notification.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarkAsReadConsumer(this)
                        , new MarkAsReadErrorConsumer());

        compositeDisposable.add(disposable);
    }

    /**
     * Shows a fetched page, then decides whether paging continues. Example: page 1 with 7 items
     * shows the loading footer, then 7 < 20 disposes the scroll subscription and hides the footer
     * again; page 2 with 20 items keeps both.
     */
    private void loadMoreCollection(int page, NotificationCollection collection) {
        ((NotificationsMvpView) getMvpView()).showNotifications(collection.getNotifications(), page);
        if (page == 1) {
            ((NotificationsMvpView) getMvpView()).showLoadingFooter();
        }

        // A short page is taken as the end of the list; a final page of exactly 20 items leaves
        // paging on until a later page comes back short.
        if (collection.getNotifications().size() < PAGINATION_LIMIT) {
            disposeScrollObservable();
            ((NotificationsMvpView) getMvpView()).hideLoadingFooter();
        }

        // The page is also written to the local store; an empty page skips this.
        syncNotifications(collection.getNotifications());
    }

    /**
     * Re-enables paging by subscribing to the scroll stream again, since subscribed disposed it
     * when the request started; on page 1 it also hides the full loading state.
     */
    private void loadMoreCollectionSuccess(int page, NotificationCollection notificationCollection) {
        subscribeScrollObservabple();

        if (page == 1) {
            ((NotificationsMvpView) getMvpView()).hideLoading();
        }
    }

    /**
     * Shows only the parsed request error; showing stored notifications is done separately by
     * loadMoreFallbackError.
     */
    private void loadMoreError(Throwable throwable) {
        ((NotificationsMvpView) getMvpView()).showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * The flag arriving here is the delete flag from acceptOrDeleteFriend, so true shows
     * invitation_rejected and false shows invitation_accepted; either way the notification is then
     * marked read.
     */
    private void friendInviteResult(boolean isAccepted, Notification notification) {
        ((NotificationsMvpView) getMvpView()).showMessage(isAccepted ? R.string.invitation_rejected : R.string.invitation_accepted);
        markAsRead(notification);
    }

    private void friendInviteError(Throwable throwable) {
        ((NotificationsMvpView) getMvpView()).showMessage(ErrorUtils.parseError(throwable));
    }

    private static void deleteNotificationComplete() {
        //LEAVE EMPTY
    }

    private void deleteNotificationSeen() {
        ((NotificationsMvpView) getMvpView()).setActivityResultSeen();
    }

    /**
     * Hides the progress dialog and drops the item from the list by id, then deletes the local
     * record. Both outcomes of that local delete go to handlers that do nothing.
     */
    private void deleteNotification(long id) {
        ((NotificationsMvpView) getMvpView()).hideProgressDialog();

        ((NotificationsMvpView) getMvpView()).deleteNotificationItem(id);
        compositeDisposable.add(Notification.deleteNotification(id)
                .subscribe(
                        new DeleteCompleteAction(),
                        new DeleteEmptyErrorConsumer()
                )
        );
    }

    private static void deleteNotificationEmptyError(Throwable throwable) {
        //LEAVE EMPTY
    }

    private void deleteNotificationError(Throwable throwable) {
        ((NotificationsMvpView) getMvpView()).showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Adds the request's upstream Disposable as soon as it is subscribed, before
     * deleteNotificationOnServer adds the outer one, so a detach in between still cancels it.
     */
    private void deleteNotificationSubscribed(Disposable disposable) {
        ((NotificationsMvpView) getMvpView()).showProgressDialog(null);
        compositeDisposable.add(disposable);
    }

    /**
     * Approve or disapprove success shows no message; it only marks the notification read.
     */
    private void approveInviteSuccess(Notification notification) {
        markAsRead(notification);
    }

    private void approveInviteError(Throwable throwable) {
        ((NotificationsMvpView) getMvpView()).showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Same pattern as deleteNotificationSubscribed: the Disposable is tracked first, then the
     * dialog is shown.
     */
    private void approveInviteSubscribed(Disposable disposable) {
        compositeDisposable.add(disposable);

        ((NotificationsMvpView) getMvpView()).showProgressDialog(null);
    }

    private void approveInviteComplete() {
        ((NotificationsMvpView) getMvpView()).hideProgressDialog();
    }

    /**
     * Same pattern as deleteNotificationSubscribed, for the accept and decline request.
     */
    private void acceptInviteSubscribed(Disposable disposable) {
        compositeDisposable.add(disposable);

        ((NotificationsMvpView) getMvpView()).showProgressDialog(null);
    }

    private void acceptInviteComplete() {
        ((NotificationsMvpView) getMvpView()).hideProgressDialog();
    }

    /**
     * Here the flag is the accept flag, so true shows invitation_accepted, the reverse of the
     * mapping in friendInviteResult.
     */
    private void acceptInviteResult(boolean isAccepted, Notification notification) {
        ((NotificationsMvpView) getMvpView()).showMessage(isAccepted ? R.string.invitation_accepted : R.string.invitation_rejected);
        markAsRead(notification);
    }

    private void acceptInviteError(Throwable throwable) {
        ((NotificationsMvpView) getMvpView()).showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Same pattern as deleteNotificationSubscribed, for the friend accept or delete request.
     */
    private void friendInviteSubscribed(Disposable disposable) {
        compositeDisposable.add(disposable);

        ((NotificationsMvpView) getMvpView()).showProgressDialog(null);
    }

    private void friendInviteComplete() {
        ((NotificationsMvpView) getMvpView()).hideProgressDialog();
    }

    /**
     * Runs when a page request is subscribed. It disposes the scroll subscription so scrolling
     * cannot start another page while this one loads; loadMoreCollectionSuccess or
     * loadMoreFallbackError subscribes it again.
     */
    private void subscribed(int page, Disposable disposable) {
        compositeDisposable.add(disposable);

        disposeScrollObservable();

        // Only page 1 shows the full loading state; later pages rely on the list footer.
        if (page == 1) {
            ((NotificationsMvpView) getMvpView()).showLoading();
        }
    }

    private void markAsReadError(Throwable throwable) {
        // do nothing
    }

    /**
     * Updates the visible item first, then saves the change to the local store with a bare
     * subscribe.
     */
    private void markAsReadNotification(Notification notification) {
        ((NotificationsMvpView) getMvpView()).updateNotificationItem(notification);
        Notification.updateNotification(notification).subscribe();
    }

    // On a failed page request, shows the locally stored notifications instead.
    private void loadMoreFallbackError(int page, Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Exception: '" + throwable.getMessage() + "'");
        throwable.printStackTrace();

        // Turns scrolling back on, as success does, so a later scroll can try paging again.
        subscribeScrollObservabple();

        if (page == 1) {
            ((NotificationsMvpView) getMvpView()).hideLoading();
        }

        // Loads every stored notification for this user, not only the failed page;
        // LoadMoreReloadConsumer receives the page number along with them.
        compositeDisposable.add(Notification.getAllNotifications(myId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadMoreReloadConsumer(this, page)));
    }

    /**
     * Each call makes a new subscription and overwrites paginationDisposable with it.
     */
    private void subscribeScrollObservabple() {
        paginationDisposable = scrollObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ScrollSubscribedConsumer(this))
                .subscribe(
                        new ScrollUpdateConsumer(this),
                        new ScrollErrorConsumer()
                );
    }

    /**
     * Every scroll emission only asks the view to update its scroll handling; the emitted value is
     * ignored in scrollUpdateHandler.
     */
    private void scrollUpdate() {
        ((NotificationsMvpView) getMvpView()).updateListScroll();
    }

    private void syncNotifications(final ArrayList<Notification> notifications) {
        // An empty page returns before anything is disposed, so a running sync continues.
        if (notifications.isEmpty()) {
            return;
        }

        // Disposing the previous sync first keeps only the newest page's merge running when pages
        // arrive quickly.
        if (syncDissposable != null) {
            syncDissposable.dispose();
        }

        // observeOn(io) moves the consumer off the main thread; without subscribeOn, the local
        // query is subscribed on the calling thread.
        syncDissposable = Notification.getAllNotifications(myId)
                .observeOn(Schedulers.io())
                .subscribe(new SyncNotificationsConsumer(notifications));
    }

    /**
     * Merges fetched notifications into the local store by remote id. Each fetched item scans the
     * local list; on a match the stored row is reloaded, merged through getUpdatedNotification and
     * saved, otherwise the fetched item is saved as new. Example: fetched remote ids 5 and 6 with
     * local 5 updates row 5 and inserts 6. The work grows as fetched count times local count.
     */
    private static void sychnonizeNotificationsList(final ArrayList<Notification> notifications, final List<? extends Model> localNotifications) {

        for (int i = 0; i < notifications.size(); i++) {
            Notification notification = notifications.get(i);
            boolean shouldAdd = true;
            for (int j = 0; j < localNotifications.size(); j++) {
                Notification oldNotification = (Notification) localNotifications.get(j);
                // break stops at the first match, so only one local row per remote id is updated.
                if (oldNotification.remoteId == notification.remoteId) {
                    shouldAdd = false;
                    // The row is reloaded by its local id so the merge starts from the record as
                    // currently stored.
                    Model model = Notification.load(Notification.class, oldNotification.getId());
                    notification.getUpdatedNotification((Notification) model).save();
                    break;
                }
            }
            if (shouldAdd) {
                notification.save();
            }
        }
    }

    /**
     * The scroll subscription also joins the composite, so detachView's clear stops it even after
     * paginationDisposable has been replaced.
     */
    private void scrollSubscribed(Object disposable) {
        compositeDisposable.add((Disposable) disposable);
    }

    /**
     * Must be called before the first page finishes loading; see scrollObservable.
     */
    void setScrollObservable(Observable scrollObservable) {
        this.scrollObservable = scrollObservable;
    }

    /**
     * fromArray emits the whole list as a single item; flatMapIterable splits it into models, each
     * is cast to Notification, and toList gathers them into one List for LoadMoreListConsumer.
     */
    private void loadMoreReload(final int page, final List<? extends Model> models) {
        Observable.fromArray(models)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(new NotificationListMapper())
                .map(new ModelToNotificationFunction())
                .toList()
                .subscribe(new LoadMoreListConsumer(this, page));
    }

    /**
     * Disposes the scroll subscription first, so after a fallback the screen shows the stored list
     * without paging further; the view gets a new ArrayList holding the collected items.
     */
    private void loadMoreList(int page, List<Notification> notifications) {
        disposeScrollObservable();
        ((NotificationsMvpView) getMvpView()).showNotifications(new ArrayList<Notification>(notifications), page);
    }

    /**
     * A plain cast: any model that is not a Notification throws ClassCastException in the map
     * step.
     */
    static Notification modelToNotification(Model model) throws Exception {
        return (Notification) model;
    }

    /**
     * Returns the same list, typed as Iterable, for use in a flatMapIterable step.
     */
    static Iterable<? extends Model> listAsIterable(List<? extends Model> notifications) {
        return notifications;
    }

    // Entry points for the callback classes of this package.

    public static void friendInviteErrorHandler(NotificationsPresenter presenter, Throwable throwable) throws Exception {
        presenter.friendInviteError(throwable);
    }

    public static void deleteNotificationSubscribedHandler(NotificationsPresenter presenter, Disposable disposable) throws Exception {
        presenter.deleteNotificationSubscribed(disposable);
    }

    /**
     * Needs no presenter because deleteNotificationComplete is static; DeleteCompleteAction holds
     * none.
     */
    public static void deleteNotificationCompleteHandler() throws Exception {
        deleteNotificationComplete();
    }

    public static void deleteNotificationEmptyErrorHandler(Throwable throwable) throws Exception {
        deleteNotificationEmptyError(throwable);
    }

    public static void loadMoreListHandler(NotificationsPresenter presenter, int page, List<Notification> notifications) throws Exception {
        presenter.loadMoreList(page, notifications);
    }

    public static void deleteNotificationErrorHandler(NotificationsPresenter presenter, Throwable throwable) throws Exception {
        presenter.deleteNotificationError(throwable);
    }

    public static void acceptInviteSubscribedHandler(NotificationsPresenter presenter, Disposable disposable) {
        presenter.acceptInviteSubscribed(disposable);
    }

    public static void acceptInviteCompleteHandler(NotificationsPresenter presenter) {
        presenter.acceptInviteComplete();
    }

    public static void acceptInviteErrorHandler(NotificationsPresenter presenter, Throwable throwable) {
        presenter.acceptInviteError(throwable);
    }

    public static void approveInviteSubscribedHandler(NotificationsPresenter presenter, Disposable disposable) {
        presenter.approveInviteSubscribed(disposable);
    }

    public static void approveInviteCompleteHandler(NotificationsPresenter presenter) {
        presenter.approveInviteComplete();
    }

    public static void approveInviteSuccessHandler(NotificationsPresenter presenter, Notification notification) {
        presenter.approveInviteSuccess(notification);
    }

    public static void approveInviteErrorHandler(NotificationsPresenter presenter, Throwable throwable) {
        presenter.approveInviteError(throwable);
    }

    public static void friendInviteSubscribedHandler(NotificationsPresenter presenter, Disposable disposable) {
        presenter.friendInviteSubscribed(disposable);
    }

    public static void friendInviteCompleteHandler(NotificationsPresenter presenter) {
        presenter.friendInviteComplete();
    }

    public static void deleteNotificationHandler(NotificationsPresenter presenter, long notificationId) {
        presenter.deleteNotification(notificationId);
    }

    public static void deleteNotificationSeenHandler(NotificationsPresenter presenter) {
        presenter.deleteNotificationSeen();
    }

    public static void markAsReadHandler(NotificationsPresenter presenter, Notification notification) {
        presenter.markAsReadNotification(notification);
    }

    public static void markAsReadErrorHandler(Throwable throwable) {
        // A failed mark-as-read changes nothing and shows nothing.
    }

    public static void updateLastSeenTimeHandler(NotificationsPresenter presenter) {
        presenter.lastSeenTimeUpdated();
    }

    public static void updateLastSeenTimeErrorHandler(Throwable throwable) {
        // Failures are swallowed; see sendLastSeenTime.
    }

    public static void loadMoreSubscribedHandler(NotificationsPresenter presenter, int page, Disposable disposable) {
        presenter.subscribed(page, disposable);
    }

    public static void loadMoreCollectionSuccessHandler(NotificationsPresenter presenter, int page, NotificationCollection collection) {
        presenter.loadMoreCollectionSuccess(page, collection);
    }

    public static void loadMoreFallbackErrorHandler(NotificationsPresenter presenter, int page, Throwable throwable) {
        presenter.loadMoreFallbackError(page, throwable);
    }

    public static void loadMoreCollectionHandler(NotificationsPresenter presenter, int page, NotificationCollection collection) {
        presenter.loadMoreCollection(page, collection);
    }

    public static void loadMoreErrorHandler(NotificationsPresenter presenter, Throwable throwable) {
        presenter.loadMoreError(throwable);
    }

    public static void loadMoreReloadHandler(NotificationsPresenter presenter, int page, List<? extends Model> models) {
        presenter.loadMoreReload(page, models);
    }

    public static void scrollSubscribedHandler(NotificationsPresenter presenter, Object disposable) {
        presenter.scrollSubscribed(disposable);
    }

    /**
     * scrollState is ignored; each emission only triggers scrollUpdate.
     */
    public static void scrollUpdateHandler(NotificationsPresenter presenter, Object scrollState) {
        presenter.scrollUpdate();
    }

    public static void scrollSubscribeCompleteHandler(Object throwable) {
        // Scroll stream errors are ignored.
    }

    /**
     * Needs no presenter, so it touches only the two lists and the database, never the view.
     */
    public static void syncNotificationsHandler(ArrayList<Notification> notifications, List<? extends Model> localNotifications) {
        sychnonizeNotificationsList(notifications, localNotifications);
    }
}
