/*
 * Expression provider around one Expression that builds its result by handing it to
 * MapboxRouteLineApi.h.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

public final class f_2 implements RouteLineExpressionProvider {
    /**
     * Stored at construction and passed unchanged each time an expression is requested.
     */
    public final Expression a;

    public f_2(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.h(this.a);
    }
}
