package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

/**
 * Holds the Expression passed at construction. Nothing is built until generateExpression runs, and
 * each call uses that same reference.
 */
public final class t implements RouteLineExpressionProvider {
    public final Expression a;

    public t(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.p(this.a);
    }
}
