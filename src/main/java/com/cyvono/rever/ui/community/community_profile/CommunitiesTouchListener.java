/*
 * Routes touch events from a view to a static handler on CommunitiesFragment, with the held
 * fragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.MotionEvent;
import android.view.View;

public final class CommunitiesTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Android treats true as a consumed event, so the handler's answer decides whether the
        // view's own touch handling runs.
        return CommunitiesFragment.handleMapTouch(fragment, view, motionEvent);
    }

    public final CommunitiesFragment fragment;

    public CommunitiesTouchListener(CommunitiesFragment fragment) {
        this.fragment = fragment;
    }
}
