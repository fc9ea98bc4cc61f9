/*
 * A callback that receives the Bike object that was clicked.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.Bike;

public interface OnBikeClickListener {
    void onBikeClick(Bike bike);
}
