/*
 * Touch listener that hands every touch, together with the fragment fixed at construction, to the
 * fragment's static back handler and returns that handler's boolean as the consumed flag.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

public final class MenuTouchHandlerB implements View.OnTouchListener {
    public final BralaFenFragment fragment;
    
    public MenuTouchHandlerB(final BralaFenFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onBackTouch(this.fragment, view, event);
    }
}
