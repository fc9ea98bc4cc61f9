/*
 * Handles a click by passing the TutorialFragment held since construction, together with the
 * clicked view, to the fragment class's static dismissDiscoverTutorial method.
 */
package tutorial;

import android.view.View;

import com.cyvono.rever.ui.view.TutorialFragment;

public final class TutorialDiscoverCloseClickListener implements View.OnClickListener {
    public final TutorialFragment fragment;

    public TutorialDiscoverCloseClickListener(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialFragment.dismissDiscoverTutorial(this.fragment, view);
    }
}
