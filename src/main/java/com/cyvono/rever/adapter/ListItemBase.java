/*
 * Empty abstract base class with a public no-argument constructor and no other members.
 */
package com.cyvono.rever.adapter;

public abstract class ListItemBase {
    public ListItemBase() {
    }
}
