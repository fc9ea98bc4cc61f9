package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

/**
 * Passes touches on the route options' back control to ConnectedRouteOptionsFragment.onBackTouch.
 */
public final class RouteOptionsBackTouchHandler implements View.OnTouchListener {
    public final ConnectedRouteOptionsFragment fragment;

    public RouteOptionsBackTouchHandler(final ConnectedRouteOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onBackTouch(this.fragment, view, event);
    }
}
