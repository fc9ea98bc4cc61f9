/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package com.cyvono.rever.data.model;

public abstract class DataModelBase {

    public DataModelBase() {}
}
