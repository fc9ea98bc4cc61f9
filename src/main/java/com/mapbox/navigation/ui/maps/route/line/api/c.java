/*
 * Expression provider around one Expression that returns the result of MapboxRouteLineApi.q
 * applied to it.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class c implements RouteLineExpressionProvider {
    /**
     * Stored at construction and passed unchanged each time an expression is requested.
     */
    public final Expression a;

    public c(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.q(this.a);
    }
}
