/*
 * Stores one Expression and yields the traffic trim expression by passing it to
 * MapboxRouteLineUtils.generateTrafficTrimExpression whenever generateExpression is called.
 */
package com.mapbox.navigation.ui.maps.internal.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider;

public final class RouteLineTrafficTrimExpressionProvider implements RouteLineTrimExpressionProvider {
    public final Expression expression;

    public RouteLineTrafficTrimExpressionProvider(Expression expression) {
        this.expression = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider
    public final Expression generateExpression() {
        // The helper is invoked anew on each call; no previous result is reused.
        return MapboxRouteLineUtils.generateTrafficTrimExpression(this.expression);
    }
}
