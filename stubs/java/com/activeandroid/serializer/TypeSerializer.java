// Stand-in for ActiveAndroid's com.activeandroid.serializer.TypeSerializer (ORM library not served by the registry).
package com.activeandroid.serializer;

public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
