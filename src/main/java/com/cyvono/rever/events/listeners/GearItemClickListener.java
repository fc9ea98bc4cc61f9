/*
 * Callbacks for choosing a gear item by id or adding a new one.
 */
package com.cyvono.rever.events.listeners;

public interface GearItemClickListener {
    void onGearItemClicked(long gearId);
    void addItemClicked();
}
