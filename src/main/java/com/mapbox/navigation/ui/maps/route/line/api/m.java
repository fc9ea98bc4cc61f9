/*
 * Expression provider that pairs a double with RouteLineColorResources and delegates to
 * MapboxRouteLineApi.o to build the expression.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class m implements RouteLineExpressionProvider {
    public final double a;
    public final RouteLineColorResources b;

    public m(double d, RouteLineColorResources routeLineColorResources) {
        this.a = d;
        this.b = routeLineColorResources;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        // Both values are captured at construction and supplied unchanged to MapboxRouteLineApi.o
        // each time an expression is generated.
        return MapboxRouteLineApi.o(this.a, this.b);
    }
}
