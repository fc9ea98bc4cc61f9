package com.bosch.myspin.serversdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import java.util.WeakHashMap;

/**
 * Keeps the original touch, focus change and hierarchy change listeners of views,
 * so they can be looked up later.
 */
@UiThread
public final class ListenerRegistry {

    /**
     * The only instance of this class.
     */
    private static ListenerRegistry instance;

    /**
     * The {@link WeakHashMap} with views and their touch listener.
     */
    private final WeakHashMap<View, View.OnTouchListener> touchListeners = new WeakHashMap<>();

    /**
     * The {@link WeakHashMap} with views and their focused listener.
     */
    private final WeakHashMap<View, View.OnFocusChangeListener> focusListeners = new WeakHashMap<>();

    /**
     * The {@link WeakHashMap} with views and their hierarchy listener.
     */
    private final WeakHashMap<View, ViewGroup.OnHierarchyChangeListener> hierarchyListeners = new WeakHashMap<>();

    /**
     * Returns the single instance of this class. If a new instance is created it will be initialized.
     *
     * @return the instance of this class, never returns null.
     */
    public static synchronized ListenerRegistry getInstance() {
        // Created lazily under the class lock, so concurrent first calls share one instance.
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /**
     * Stores the original touch listener of the given view.
     *
     * @param view          View
     * @param originalOnTouchListener the listener to store
     * @throws IllegalArgumentException if view or listener is null
     */
    public void setTouchListener(final View view, final View.OnTouchListener originalOnTouchListener) {

        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (originalOnTouchListener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }

        // Keys are held weakly, so an entry disappears once its view is collected. The listener
        // value is held strongly; a listener that refers to its own view keeps the entry alive. A
        // second call for the same view replaces the first listener.
        touchListeners.put(view, originalOnTouchListener);
    }

    /**
     * Stores the original focus change listener of the given view.
     *
     * @param view          View
     * @param originalOnFocusChangeListener the listener to store
     * @throws IllegalArgumentException if view or listener is null
     */
    public void setFocusListener(final View view, final View.OnFocusChangeListener originalOnFocusChangeListener) {

        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (originalOnFocusChangeListener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }

        // Only one focus listener is kept per view, and a later call overwrites it.
        focusListeners.put(view, originalOnFocusChangeListener);
    }

    /**
     * Returns the original focus change listener of the given view.
     *
     * @param view the view the listener should be returned to.
     * @return the listener, or null if none is set
     */
    public View.OnFocusChangeListener getFocusListener(final View view) {
        // The maps are not synchronized, and only getInstance holds a lock. All other calls are
        // expected on the UI thread.
        return focusListeners.get(view);
    }

    /**
     * Stores the original hierarchy change listener of the given view.
     *
     * @param view          View
     * @param originalOnHierarchyChangeListener the listener to store
     * @throws IllegalArgumentException if view or listener is null
     */
    public void setHierarchyListener(final View view,
                                     final ViewGroup.OnHierarchyChangeListener originalOnHierarchyChangeListener) {

        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (originalOnHierarchyChangeListener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }

        // Only one hierarchy listener is kept per view, and a later call overwrites it.
        hierarchyListeners.put(view, originalOnHierarchyChangeListener);
    }

    /**
     * Returns the original hierarchy change listener of the given view.
     *
     * @param view the view the listener should be returned to.
     * @return the listener, or null if none is set
     */
    public ViewGroup.OnHierarchyChangeListener getHierarchyListener(final View view) {
        return hierarchyListeners.get(view);
    }

    /**
     * Returns the original touch listener of the given view.
     *
     * @param view the view the listener should be returned to.
     * @return the listener, or null if none is set
     */
    public View.OnTouchListener getTouchListener(final View view) {
        // Returns null for a null view, an unregistered view, or a view already collected.
        return touchListeners.get(view);
    }

    /**
     * Do not instantiate this class.
     */
    private ListenerRegistry() {
    }
}
