/*
 * Trim-expression provider around one Expression that builds its result by passing it to
 * VanishingRouteLine.b.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider;

public final class m0_2 implements RouteLineTrimExpressionProvider {
    /**
     * Fixed at construction, so each generateExpression call gives VanishingRouteLine.b the same
     * input.
     */
    public final Expression a;

    public m0_2(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineTrimExpressionProvider
    public final Expression generateExpression() {
        return VanishingRouteLine.b(this.a);
    }
}
