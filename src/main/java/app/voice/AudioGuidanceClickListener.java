/*
 * Routes button clicks to AudioGuidanceButtonComponent.a, passing the AudioComponentContract
 * captured at construction and the clicked view. The contract is its only state, so one instance
 * can serve several views.
 */
package app.voice;

import android.view.View;

import com.mapbox.navigation.ui.voice.internal.ui.AudioComponentContract;
import com.mapbox.navigation.ui.voice.internal.ui.AudioGuidanceButtonComponent;

public final class AudioGuidanceClickListener implements View.OnClickListener {
    public final AudioComponentContract contract;

    public AudioGuidanceClickListener(AudioComponentContract audioComponentContract) {
        this.contract = audioComponentContract;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioGuidanceButtonComponent.a(this.contract, view);
    }
}
