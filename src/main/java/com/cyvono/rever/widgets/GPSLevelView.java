/*
 * Image view that shows one of four GPS level icons chosen from a location's accuracy, and can
 * remove itself from the layout.
 */
package com.cyvono.rever.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cyvono.rever.R;

public class GPSLevelView extends AppCompatImageView {

    public GPSLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        set0Level();
    }

    public void set0Level() {
        setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_gps_level_0));
    }

    public void setEnabledImage(boolean enabled) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        setVisibility(enabled ? VISIBLE : GONE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void updateLevel(Location location) {
        // Accuracy is a radius in meters, so a smaller value means a better fix and a higher
        // level: 12 m gives level 3, 35 m level 2 and 150 m level 1. A null location or a negative
        // accuracy gives level 0, and NaN fails every comparison and lands on level 1.
        if (location == null) {
            set0Level();
        } else {
            float accuracy = location.getAccuracy();
            if (accuracy < 0.0f) {
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_gps_level_0));
            } else if (accuracy >= 0.0f && accuracy <= 20.0f) {
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_gps_level_3));
            } else if (accuracy > 20.0f && accuracy <= 100.0f) {
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_gps_level_2));
            } else {
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_gps_level_1));
            }
        }
    }
}
