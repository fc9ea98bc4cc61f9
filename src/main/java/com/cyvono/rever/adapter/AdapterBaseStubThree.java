/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.cyvono.rever.adapter;

public abstract class AdapterBaseStubThree {}
