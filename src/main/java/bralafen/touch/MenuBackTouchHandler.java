package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

/**
 * Passes touches on the menu's back control to BralaFenFragment.onBackTouch.
 */
public final class MenuBackTouchHandler implements View.OnTouchListener {
    public final BralaFenFragment fragment;

    public MenuBackTouchHandler(final BralaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onBackTouch(this.fragment, view, event);
    }
}
