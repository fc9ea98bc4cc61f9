/*
 * Expression provider holding one double and producing its expression by calling
 * MapboxRouteLineApi.a with that value.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class c0_2 implements RouteLineExpressionProvider {
    /**
     * Final, so every generateExpression call receives the same number.
     */
    public final double a;

    public c0_2(double d) {
        this.a = d;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.a(this.a);
    }
}
