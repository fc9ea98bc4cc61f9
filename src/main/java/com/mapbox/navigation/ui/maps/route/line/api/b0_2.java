/*
 * Expression provider holding a single double and producing its expression by calling
 * MapboxRouteLineApi.s with that number.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class b0_2 implements RouteLineExpressionProvider {
    /**
     * Final, so repeated generateExpression calls give the same input.
     */
    public final double a;

    public b0_2(double d) {
        this.a = d;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.s(this.a);
    }
}
