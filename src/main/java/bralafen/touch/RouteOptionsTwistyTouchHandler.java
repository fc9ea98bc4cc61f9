package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

/**
 * Passes touches on the twisty-route toggle to ConnectedRouteOptionsFragment.onTwistyTouch.
 */
public final class RouteOptionsTwistyTouchHandler implements View.OnTouchListener {
    public final ConnectedRouteOptionsFragment fragment;
    public final AccountManager accountManager;
    public final AccountSettings accountSettings;

    public RouteOptionsTwistyTouchHandler(final ConnectedRouteOptionsFragment fragment, final AccountManager accountManager, final AccountSettings accountSettings) {
        this.fragment = fragment;
        this.accountManager = accountManager;
        this.accountSettings = accountSettings;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onTwistyTouch(this.fragment, this.accountManager, this.accountSettings, view, event);
    }
}
