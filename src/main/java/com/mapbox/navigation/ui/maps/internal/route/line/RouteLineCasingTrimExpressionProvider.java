/*
 * Holds a single Expression and turns it into the casing trim on demand by passing it to
 * MapboxRouteLineUtils.generateCasingTrimExpression each time generateExpression runs.
 */
package com.mapbox.navigation.ui.maps.internal.route.line;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider;

public final class RouteLineCasingTrimExpressionProvider implements RouteLineTrimExpressionProvider {
    public final Expression expression;

    public RouteLineCasingTrimExpressionProvider(Expression expression) {
        this.expression = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider
    public final Expression generateExpression() {
        // Nothing is cached here, so each call rebuilds the result from the same stored
        // expression.
        return MapboxRouteLineUtils.generateCasingTrimExpression(this.expression);
    }
}
