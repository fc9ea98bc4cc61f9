/*
 * Observes new voice instructions from the Mapbox trip session and forwards each VoiceInstructions
 * object, together with the fragment captured at construction, to
 * NavigationFragment.onVoiceInstructions.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.api.directions.v5.models.VoiceInstructions;
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver;

public final class NavigationVoiceInstructionsObserver implements VoiceInstructionsObserver {
  public final NavigationFragment fragment;

  @Override
  public final void onNewVoiceInstructions(VoiceInstructions it) {
    NavigationFragment.onVoiceInstructions(fragment, it);
  }

  public NavigationVoiceInstructionsObserver(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
