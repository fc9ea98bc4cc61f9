/*
 * Empty abstract base type with no fields, methods or constructors of its own.
 */
package com.cyvono.rever.adapter;

public abstract class AdapterHolderBase {}
