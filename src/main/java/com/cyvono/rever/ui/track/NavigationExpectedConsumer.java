/*
 * Receives a value through the Mapbox navigation consumer interface, casts it to Expected and
 * passes it with the stored fragment to NavigationFragment.onSpeechResult; other types fail the
 * cast.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class NavigationExpectedConsumer implements MapboxNavigationConsumer {
  public final NavigationFragment fragment;

  @Override
  public final void accept(Object expected) {
    NavigationFragment.onSpeechResult(fragment, (Expected) expected);
  }

  public NavigationExpectedConsumer(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
