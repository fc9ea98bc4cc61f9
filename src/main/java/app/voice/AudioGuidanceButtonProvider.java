/*
 * Supplies objects through the Provider interface: every get calls AudioGuidanceButtonComponent.b
 * with the component captured at construction. Nothing is cached here, so each call reaches b
 * afresh.
 */
package app.voice;

import com.mapbox.navigation.ui.utils.internal.Provider;
import com.mapbox.navigation.ui.voice.internal.ui.AudioGuidanceButtonComponent;

public final class AudioGuidanceButtonProvider implements Provider {
    public final AudioGuidanceButtonComponent buttonComponent;

    public AudioGuidanceButtonProvider(AudioGuidanceButtonComponent audioGuidanceButtonComponent) {
        this.buttonComponent = audioGuidanceButtonComponent;
    }

    @Override // com.mapbox.navigation.ui.utils.internal.Provider
    public final Object get() {
        return AudioGuidanceButtonComponent.b(this.buttonComponent);
    }
}
