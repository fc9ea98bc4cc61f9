/*
 * Captures a fixed set of route line settings and, on each generateExpression call, passes them to
 * MapboxRouteLineUtils.buildRouteLineExpression to produce a map style Expression. Because every
 * field is final and set once, repeated calls hand the helper identical arguments.
 */
package com.mapbox.navigation.ui.maps.internal.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

import java.util.List;

public final class MapboxRouteLineExpressionProvider implements RouteLineExpressionProvider {
    public final int baseWidth;
    public final int casingWidth;
    public final boolean isPrimary;
    public final List legs;
    public final double scale;
    public final int trafficWidth;

    /**
     * The constructor takes isPrimary and scale first, then the three integer widths and legs,
     * which is the same order the helper expects.
     */
    public MapboxRouteLineExpressionProvider(boolean isPrimary, double scale, int baseWidth, int casingWidth, int trafficWidth, List legs) {
        this.isPrimary = isPrimary;
        this.scale = scale;
        this.baseWidth = baseWidth;
        this.casingWidth = casingWidth;
        this.trafficWidth = trafficWidth;
        this.legs = legs;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        // Nothing is cached, so the helper runs again on every call.
        return MapboxRouteLineUtils.buildRouteLineExpression(this.isPrimary, this.scale, this.baseWidth, this.casingWidth, this.trafficWidth, this.legs);
    }
}
