package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

/**
 * Passes touches on the avoid-ferries toggle to ConnectedRouteOptionsFragment.onAvoidFerriesTouch.
 */
public final class RouteOptionsAvoidFerriesTouchHandler implements View.OnTouchListener {
    public final ConnectedRouteOptionsFragment fragment;
    public final AccountSettings accountSettings;
    public final AccountManager accountManager;

    public RouteOptionsAvoidFerriesTouchHandler(final ConnectedRouteOptionsFragment fragment, final AccountSettings accountSettings, final AccountManager accountManager) {
        this.fragment = fragment;
        this.accountSettings = accountSettings;
        this.accountManager = accountManager;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onAvoidFerriesTouch(this.fragment, this.accountSettings, this.accountManager, view, event);
    }
}
