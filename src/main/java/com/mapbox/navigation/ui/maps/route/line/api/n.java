/*
 * Expression provider that keeps a double and a kotlin Pair fixed at construction and builds its
 * expression by passing both to MapboxRouteLineApi.c.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider;

import kotlin.Pair;

public final class n implements RouteLineExpressionProvider {
    public final double a;
    public final Pair b;

    public n(double d, Pair pair) {
        this.a = d;
        this.b = pair;
    }

    @Override // com.mapbox.navigation.ui.maps.route.line.model.RouteLineExpressionProvider
    public final Expression generateExpression() {
        // Each call forwards the same two stored arguments, since neither field can change.
        return MapboxRouteLineApi.c(this.a, this.b);
    }
}
