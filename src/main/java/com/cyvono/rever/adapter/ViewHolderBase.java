package com.cyvono.rever.adapter;

/**
 * Abstract class with no members, so subclasses inherit only Object's behaviour.
 */
public abstract class ViewHolderBase {
}
