/*
 * Empty abstract base class with no fields or methods, so subclasses inherit nothing from it.
 */
package com.cyvono.rever.data.model;

public abstract class AbstractBaseModelC {}
