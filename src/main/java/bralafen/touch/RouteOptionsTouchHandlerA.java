/*
 * Touch listener for the route options fragment that forwards every touch to its static
 * avoid-tolls handler, passing the fragment, account settings and account manager fixed at
 * construction. The handler's boolean goes straight back to Android as the consumed flag.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

public final class RouteOptionsTouchHandlerA implements View.OnTouchListener {
    public final ConnectedRouteOptionsFragment fragment;
    public final AccountSettings accountSettings;
    public final AccountManager accountManager;
    
    /**
     * Argument order is fragment, settings, manager, matching the order the static handler
     * expects.
     */
    public RouteOptionsTouchHandlerA(final ConnectedRouteOptionsFragment fragment, final AccountSettings accountSettings, final AccountManager accountManager) {
        this.fragment = fragment;
        this.accountSettings = accountSettings;
        this.accountManager = accountManager;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onAvoidTollsTouch(this.fragment, this.accountSettings, this.accountManager, view, event);
    }
}
