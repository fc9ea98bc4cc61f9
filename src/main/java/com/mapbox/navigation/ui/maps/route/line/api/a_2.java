/*
 * Expression provider wrapping one Expression, whose generateExpression hands it to
 * MapboxRouteLineApi.z and returns whatever that builds.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class a_2 implements RouteLineExpressionProvider {
    /**
     * Set once in the constructor and passed unchanged on every call.
     */
    public final Expression a;

    public a_2(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.z(this.a);
    }
}
