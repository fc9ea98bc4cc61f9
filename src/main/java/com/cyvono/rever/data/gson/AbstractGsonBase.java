/*
 * Empty abstract class; it declares no fields or methods.
 */
package com.cyvono.rever.data.gson;

public abstract class AbstractGsonBase {
}
