package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the default (portrait) activity_main. Both folders' layouts hold the same views in
 * the same slots, since MainActivity switches between the horizontal and vertical labels itself on
 * rotation, so the landscape binding's slot mapping and expressions apply unchanged.
 */
public class ActivityMainBindingImpl extends ActivityMainBindingLandImpl {

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
