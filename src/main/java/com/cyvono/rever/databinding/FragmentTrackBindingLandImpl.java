package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the landscape fragment_track. The landscape layout holds the same views, ids, binding tags
 * and includes as the portrait one, so the bindings are those of FragmentTrackBindingImpl.
 */
public class FragmentTrackBindingLandImpl extends FragmentTrackBindingImpl {

    public FragmentTrackBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
