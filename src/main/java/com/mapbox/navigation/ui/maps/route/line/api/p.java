/*
 * Expression provider holding a single double and returning what MapboxRouteLineApi.F builds from
 * it.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class p implements RouteLineExpressionProvider {
    /**
     * Final, so repeated generateExpression calls always pass this same number.
     */
    public final double a;

    public p(double d) {
        this.a = d;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.F(this.a);
    }
}
