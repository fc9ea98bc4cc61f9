/*
 * Combines three RxJava values by passing them in order to TrackViewModel.zipFirstValue and
 * returning its result.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function3;

public final class DorviVanCombiner implements Function3 {
  @Override
  public final Object apply(Object t1, Object t2, Object t3) {
    return TrackViewModel.zipFirstValue(t1, t2, t3);
  }
}
