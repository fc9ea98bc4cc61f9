/*
 * Empty abstract type that declares no fields, methods or explicit constructor.
 */
package com.cyvono.rever.data.model;

public abstract class DataModelHolder {
}
