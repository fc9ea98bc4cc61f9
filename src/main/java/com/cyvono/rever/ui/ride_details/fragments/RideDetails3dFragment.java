/*
 * Shows a ride's 3D preview image and calls the listener's onClickExpand3d when it is tapped. The
 * listener comes from create or, if still unset at attach time, from a host context that
 * implements Listener. onCreateView inflates the layout, wires the preview click and starts an
 * animatable preview drawable.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.databinding.FragmentRideDetails3dBinding;

public class RideDetails3dFragment extends ReverFragment {
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    private FragmentRideDetails3dBinding binding;
    private Listener listener;

    public interface Listener {
        void onClickExpand3d();
    }

    /**
     * Static entry for click adapters; this and onPreviewClicked both reach the same private
     * handler.
     */
    public static void handlePreviewClick(RideDetails3dFragment fragment, View view) {
        fragment.onPreviewClick(view);
    }

    public static void onPreviewClicked(RideDetails3dFragment fragment, View view) {
        fragment.onPreviewClick(view);
    }

    /**
     * The listener is set by this factory; a fragment the system recreates takes it back from its
     * host in onAttach.
     */
    public static RideDetails3dFragment create(Listener listener2) {
        RideDetails3dFragment fragment = new RideDetails3dFragment();
        fragment.listener = listener2;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    private void onPreviewClick(View view) {
        Listener listener2 = this.listener;
        // A tap before any listener is set is ignored instead of throwing.
        if (listener2 != null) {
            listener2.onClickExpand3d();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // False keeps the view unattached here, because the fragment manager adds the returned
        // root to the container itself.
        this.binding = FragmentRideDetails3dBinding.inflate(layoutInflater, viewGroup, false);
        this.binding.ivPreview.setOnClickListener(new RideDetails3dClickListener(this));
        Drawable drawable = this.binding.ivPreview.getDrawable();
        // Only an animatable drawable is started; a still image is shown as it is.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return this.binding.getRoot();
    }
}
