/*
 * Touch listener that passes every touch, with the route options fragment fixed at construction,
 * to that fragment's static back handler and returns its boolean unchanged, so it alone decides
 * whether the touch is consumed.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.ConnectedRouteOptionsFragment;

public final class RouteOptionsTouchHandlerC implements View.OnTouchListener {
    public final ConnectedRouteOptionsFragment fragment;
    
    public RouteOptionsTouchHandlerC(final ConnectedRouteOptionsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return ConnectedRouteOptionsFragment.onBackTouch(this.fragment, view, event);
    }
}
