/*
 * A callback that receives the id of the chosen gear type.
 */
package com.cyvono.rever.events.listeners;

public interface OnGearTypeClickListener {
    void onGearTypeSelected(long typeId);
}
