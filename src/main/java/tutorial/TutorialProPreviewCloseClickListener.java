/*
 * Handles a click by passing the TutorialFragment held since construction, together with the
 * clicked view, to the fragment class's static dismissProPreviewTutorial method.
 */
package tutorial;

import android.view.View;

import com.cyvono.rever.ui.view.TutorialFragment;

public final class TutorialProPreviewCloseClickListener implements View.OnClickListener {
    public final TutorialFragment fragment;

    public TutorialProPreviewCloseClickListener(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialFragment.dismissProPreviewTutorial(this.fragment, view);
    }
}
