/*
 * Handles a click by passing the TutorialFragment held since construction, together with the
 * clicked view, to the fragment class's static dismissScoutTutorial method.
 */
package tutorial;

import android.view.View;

import com.cyvono.rever.ui.view.TutorialFragment;

public final class TutorialScoutCloseClickListener implements View.OnClickListener {
    public final TutorialFragment fragment;

    public TutorialScoutCloseClickListener(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialFragment.dismissScoutTutorial(this.fragment, view);
    }
}
