/*
 * Image view that only carries an action string alongside its image; setAction stores it, and
 * getAction returns it, or null if it was never set.
 */
package com.cyvono.rever.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NotificationShowImageView extends AppCompatImageView {
    private String action;

    public NotificationShowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
