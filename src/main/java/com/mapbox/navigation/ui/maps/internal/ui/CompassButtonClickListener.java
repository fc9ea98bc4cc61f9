/*
 * Routes clicks on a view to the static CompassButtonComponent.handleClick, passing the component
 * captured at construction along with the view.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import android.view.View;

public final class CompassButtonClickListener implements View.OnClickListener {
    public final CompassButtonComponent component;

    public CompassButtonClickListener(CompassButtonComponent compassButtonComponent) {
        this.component = compassButtonComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because handleClick is static, the target component must be passed explicitly.
        CompassButtonComponent.handleClick(this.component, view);
    }
}
