/*
 * Wraps one Expression and, whenever generateExpression is called, hands it to
 * MapboxRouteLineUtils.generateBaseTrimExpression, returning that helper's result as this
 * provider's trim expression.
 */
package com.mapbox.navigation.ui.maps.internal.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider;

public final class RouteLineBaseTrimExpressionProvider implements RouteLineTrimExpressionProvider {
    public final Expression expression;

    public RouteLineBaseTrimExpressionProvider(Expression expression) {
        this.expression = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider
    public final Expression generateExpression() {
        // The stored expression is passed as is on each call; the helper alone shapes the base
        // trim.
        return MapboxRouteLineUtils.generateBaseTrimExpression(this.expression);
    }
}
