package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

/**
 * Expression provider holding a single double and producing its expression by calling
 * MapboxRouteLineApi.u with that value.
 */
public final class l implements RouteLineExpressionProvider {
    /**
     * Final, so every generateExpression call receives the same number.
     */
    public final double a;

    public l(double d) {
        this.a = d;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.u(this.a);
    }
}
