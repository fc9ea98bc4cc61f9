/*
 * Keeps one Expression and, on every generateExpression call, delegates to
 * MapboxRouteLineUtils.generateRestTrimExpression, returning whatever that helper builds from it.
 */
package com.mapbox.navigation.ui.maps.internal.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider;

public final class RouteLineRestTrimExpressionProvider implements RouteLineTrimExpressionProvider {
    public final Expression expression;

    public RouteLineRestTrimExpressionProvider(Expression expression) {
        this.expression = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider
    public final Expression generateExpression() {
        // The field is final, so every call gives the helper the same input expression.
        return MapboxRouteLineUtils.generateRestTrimExpression(this.expression);
    }
}
