package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

/**
 * Passes touches on the menu's weather radar toggle to BralaFenFragment.onRadarTouch.
 */
public final class MenuRadarTouchHandler implements View.OnTouchListener {
    public final BralaFenFragment fragment;
    public final AccountManager accountManager;
    public final AccountSettings accountSettings;

    public MenuRadarTouchHandler(final BralaFenFragment fragment, final AccountManager accountManager, final AccountSettings accountSettings) {
        this.fragment = fragment;
        this.accountManager = accountManager;
        this.accountSettings = accountSettings;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onRadarTouch(this.fragment, this.accountManager, this.accountSettings, view, event);
    }
}
