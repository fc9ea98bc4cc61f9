/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package com.cyvono.rever.adapter;

public abstract class AdapterGroupBase {}
