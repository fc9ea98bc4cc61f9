/*
 * Empty abstract base type that declares no members for subclasses to inherit.
 */
package com.cyvono.rever.adapter;

public abstract class AdapterItemBase {}
