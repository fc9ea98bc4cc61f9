/*
 * Expression provider around one Expression that builds its result by passing it to
 * MapboxRouteLineApi.e.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class d implements RouteLineExpressionProvider {
    /**
     * Stored at construction and handed over unchanged each time an expression is requested.
     */
    public final Expression a;

    public d(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.e(this.a);
    }
}
