/*
 * Touch listener for the route options fragment that forwards every touch to its static
 * twisty-route handler, passing the fragment, account manager and account settings fixed at
 * construction, and returns the handler's boolean as the consumed flag.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

public final class RouteOptionsTouchHandlerE implements View.OnTouchListener {
    public final AccountManager accountManager;
    public final AccountSettings accountSettings;
    public final ConnectedRouteOptionsFragment fragment;
    
    /**
     * Unlike the tolls, highways and ferries listeners, this takes the manager before the
     * settings, and passes them on in that same order.
     */
    public RouteOptionsTouchHandlerE(final ConnectedRouteOptionsFragment fragment, final AccountManager accountManager, final AccountSettings accountSettings) {
        this.fragment = fragment;
        this.accountManager = accountManager;
        this.accountSettings = accountSettings;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onTwistyTouch(this.fragment, this.accountManager, this.accountSettings, view, event);
    }
}
