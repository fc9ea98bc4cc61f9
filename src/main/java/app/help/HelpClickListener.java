/*
 * Stateless click listener that passes the clicked view to HelpFragment's static support-chat
 * opener.
 */
package app.help;

import android.view.View;

import com.cyvono.rever.ui.faq.HelpFragment;

public final class HelpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HelpFragment.openSupportChat(view);
    }
}
