/*
 * Touch listener that forwards every touch to the fragment's static satellite handler, passing the
 * fragment, account settings and account manager fixed at construction, and returns the handler's
 * boolean as the consumed flag.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

public final class MenuTouchHandlerC implements View.OnTouchListener {
    public final AccountSettings accountSettings;
    public final AccountManager accountManager;
    public final BralaFenFragment fragment;
    
    /**
     * Takes settings before manager, the reverse of the radar listener's order; the two types
     * differ, so swapped arguments fail to compile.
     */
    public MenuTouchHandlerC(final BralaFenFragment fragment, final AccountSettings accountSettings, final AccountManager accountManager) {
        this.fragment = fragment;
        this.accountSettings = accountSettings;
        this.accountManager = accountManager;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onSatelliteTouch(this.fragment, this.accountSettings, this.accountManager, view, event);
    }
}
