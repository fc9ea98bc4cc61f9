/*
 * Receives a value through the Mapbox navigation consumer interface, casts it to
 * SpeechAnnouncement and passes it with the stored fragment to
 * NavigationFragment.cleanSpeechAnnouncement; values of other types fail the cast.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;
import com.mapbox.navigation.ui.voice.model.SpeechAnnouncement;

public final class NavigationSpeechAnnouncementConsumer implements MapboxNavigationConsumer {
  public final NavigationFragment fragment;

  @Override
  public final void accept(Object it) {
    NavigationFragment.cleanSpeechAnnouncement(fragment, (SpeechAnnouncement) it);
  }

  public NavigationSpeechAnnouncementConsumer(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
