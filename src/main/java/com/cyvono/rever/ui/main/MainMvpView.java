package com.cyvono.rever.ui.main;

/**
 * What MainPresenter drives on the main screen: the tab bar's ride state and unseen counter,
 * progress and messages, and the screens it opens.
 */
interface MainMvpView {

    /**
     * One of MainActivity's NAVIGATION_STATE_* values.
     */
    void setNavigationStatus(int status);

    void setUnseenCount(int count);

    void showMessage(int message);

    void showMessage(String message);

    void showProgressDialog(String message);

    void hideProgressDialog();

    void showRideDetailsActivity(long id);

    void showSplashActivity();
}
