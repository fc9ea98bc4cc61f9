/*
 * Touch listener that forwards every touch on its view to the fragment's static radar handler,
 * along with the fragment, account manager and account settings fixed at construction. The
 * handler's boolean is returned unchanged, so it alone decides whether Android treats the touch as
 * consumed.
 */
package bralafen.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment;

public final class MenuTouchHandlerA implements View.OnTouchListener {
    public final BralaFenFragment fragment;
    public final AccountManager accountManager;
    public final AccountSettings accountSettings;
    
    /**
     * Keeps the three references for the listener's lifetime; the constructor does not check them
     * for null.
     */
    public MenuTouchHandlerA(final BralaFenFragment fragment, final AccountManager accountManager, final AccountSettings accountSettings) {
        this.fragment = fragment;
        this.accountManager = accountManager;
        this.accountSettings = accountSettings;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return BralaFenFragment.onRadarTouch(this.fragment, this.accountManager, this.accountSettings, view, event);
    }
}
