/*
 * Expression provider around one Expression that builds its result by handing it to
 * MapboxRouteLineApiExtensions.b.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class i implements RouteLineExpressionProvider {
    /**
     * Stored at construction and passed unchanged each time an expression is requested.
     */
    public final Expression a;

    public i(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApiExtensions.b(this.a);
    }
}
