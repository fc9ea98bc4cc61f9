/*
 * Transformer that maps a RouteSetValue through MapboxRouteLineApiExtensions.a together with an
 * Expression captured at construction.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue;

public final class f_2 implements Expected.Transformer {
    public final Expression a;

    public f_2(Expression expression) {
        this.a = expression;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The same Expression is supplied on every call, and only the RouteSetValue changes.
        return MapboxRouteLineApiExtensions.a(this.a, (RouteSetValue) obj);
    }
}
