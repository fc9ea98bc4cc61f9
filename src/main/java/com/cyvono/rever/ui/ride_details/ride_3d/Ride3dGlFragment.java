/*
 * Hosts a Ride3dSurfaceView, created in onCreateView, and exposes its renderer and touch setting
 * to the activity. getRenderer and setAllowTouchControl need that view to exist. onDestroyView
 * calls destroy on it.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvono.rever.base.ReverFragment;

public class Ride3dGlFragment extends ReverFragment {
    private Ride3dSurfaceView mGLView;

    public Ride3dRenderer getRenderer() {
        return mGLView.getRenderer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGLView = new Ride3dSurfaceView(getActivity());
        return mGLView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGLView != null) {
            mGLView.destroy();
        }
    }

    public void setAllowTouchControl(boolean b) {
        mGLView.setAllowTouchControl(b);
    }
}
