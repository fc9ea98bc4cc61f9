/*
 * Expression provider that pairs a double with RouteLineColorResources and delegates to
 * MapboxRouteLineApi.i to build the expression.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class k implements RouteLineExpressionProvider {
    public final double a;
    public final RouteLineColorResources b;

    public k(double d, RouteLineColorResources routeLineColorResources) {
        this.a = d;
        this.b = routeLineColorResources;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        // Both values are captured at construction and supplied unchanged to MapboxRouteLineApi.i
        // each time an expression is generated.
        return MapboxRouteLineApi.i(this.a, this.b);
    }
}
