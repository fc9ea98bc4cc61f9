/*
 * PopupMenu item listener that hands the chosen item to EventActivity.onOptionsMenuItemClick with
 * the stored activity and returns its boolean, which reports whether the click was handled.
 */
package com.cyvono.rever.ui.event;

import android.view.MenuItem;

import android.widget.PopupMenu;

public final class EventActivityMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EventActivity activity;

    public EventActivityMenuItemClickListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return EventActivity.onOptionsMenuItemClick(this.activity, menuItem);
    }
}
