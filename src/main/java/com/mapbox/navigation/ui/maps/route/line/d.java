/*
 * Transformer that maps a RouteSetValue through MapboxRouteLineApiExtensions.c together with an
 * Expression captured at construction.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue;

public final class d implements Expected.Transformer {
    public final Expression a;

    public d(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The same Expression is supplied on every call, and only the RouteSetValue changes.
        return MapboxRouteLineApiExtensions.c(this.a, (RouteSetValue) obj);
    }
}
