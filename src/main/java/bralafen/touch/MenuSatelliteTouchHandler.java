package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

/**
 * Passes touches on the menu's satellite toggle to BralaFenFragment.onSatelliteTouch.
 */
public final class MenuSatelliteTouchHandler implements View.OnTouchListener {
    public final BralaFenFragment fragment;
    public final AccountSettings accountSettings;
    public final AccountManager accountManager;

    public MenuSatelliteTouchHandler(final BralaFenFragment fragment, final AccountSettings accountSettings, final AccountManager accountManager) {
        this.fragment = fragment;
        this.accountSettings = accountSettings;
        this.accountManager = accountManager;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onSatelliteTouch(this.fragment, this.accountSettings, this.accountManager, view, event);
    }
}
