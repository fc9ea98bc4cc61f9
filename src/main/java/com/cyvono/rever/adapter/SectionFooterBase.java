package com.cyvono.rever.adapter;

/**
 * Abstract class that declares no members; it cannot be instantiated directly.
 */
public abstract class SectionFooterBase {
}
