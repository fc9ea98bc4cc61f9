/*
 * Touch listener that passes every touch, with the fragment fixed at construction, to the
 * fragment's static route-options handler and returns its boolean as the consumed flag.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

public final class MenuTouchHandlerD implements View.OnTouchListener {
    public final BralaFenFragment fragment;
    
    public MenuTouchHandlerD(final BralaFenFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onRouteOptionsTouch(this.fragment, view, event);
    }
}
