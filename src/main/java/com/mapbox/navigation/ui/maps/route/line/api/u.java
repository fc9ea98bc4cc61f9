package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

/**
 * The captured Expression is final. Every generateExpression call rebuilds from it, so repeated
 * calls give freshly built expressions.
 */
public final class u implements RouteLineExpressionProvider {
    public final Expression a;

    public u(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        return MapboxRouteLineApi.m(this.a);
    }
}
