/*
 * Expression provider around a single Expression that produces its result by giving that
 * Expression to MapboxRouteLineApi.k.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class b implements RouteLineExpressionProvider {
    /**
     * Final, so every generateExpression call passes this same input along.
     */
    public final Expression a;

    public b(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.k(this.a);
    }
}
