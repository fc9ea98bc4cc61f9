/*
 * Relays each lifecycle event of an observed LifecycleOwner to the static ViewLifecycleRegistry.b,
 * along with the registry captured at construction, so one observer instance serves exactly one
 * registry. It holds no other state.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mapbox.navigation.ui.utils.internal.lifecycle.ViewLifecycleRegistry;

public final class ViewLifecycleStateObserver implements LifecycleEventObserver {
    public final ViewLifecycleRegistry lifecycleRegistry;

    public ViewLifecycleStateObserver(ViewLifecycleRegistry viewLifecycleRegistry) {
        this.lifecycleRegistry = viewLifecycleRegistry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ViewLifecycleRegistry.b(this.lifecycleRegistry, lifecycleOwner, event);
    }
}
