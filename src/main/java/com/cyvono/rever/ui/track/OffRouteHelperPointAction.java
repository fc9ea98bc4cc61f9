/*
 * Adapts OffRouteHelper.onOffRoutePoint to an RxJava Action: the helper and the Point are fixed at
 * construction, and every call to run passes both of them together.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.geojson.Point;

import io.reactivex.functions.Action;

public final class OffRouteHelperPointAction implements Action {
  public final OffRouteHelper helper;
  public final Point point;

  @Override
  public final void run() {
    OffRouteHelper.onOffRoutePoint(helper, point);
  }

  public OffRouteHelperPointAction(OffRouteHelper helper, Point point) {
    this.helper = helper;
    this.point = point;
  }
}
