/*
 * Expression provider holding a single double and returning what MapboxRouteLineView.c builds from
 * it.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class j0_2 implements RouteLineExpressionProvider {
    /**
     * Final, so repeated generateExpression calls always pass this same number.
     */
    public final double a;

    public j0_2(double d) {
        this.a = d;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineView.c(this.a);
    }
}
