package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

/**
 * Passes touches on the menu's route options row to BralaFenFragment.onRouteOptionsTouch.
 */
public final class MenuRouteOptionsTouchHandler implements View.OnTouchListener {
    public final BralaFenFragment fragment;

    public MenuRouteOptionsTouchHandler(final BralaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onRouteOptionsTouch(this.fragment, view, event);
    }
}
