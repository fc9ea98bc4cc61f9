// Stand-in for com.mapbox.bindgen.Expected (Mapbox base common): holds either a value or an error.
package com.mapbox.bindgen;

public final class Expected<E, V> {
    public interface Transformer<T, R> { R invoke(T input); }
    public interface Action<T> { void run(T input); }

    private final E error;
    private final V value;
    private final boolean hasValue;

    Expected(E error, V value, boolean hasValue) { this.error = error; this.value = value; this.hasValue = hasValue; }

    public boolean isValue() { return hasValue; }
    public boolean isError() { return !hasValue; }
    public V getValue() { return hasValue ? value : null; }
    public E getError() { return hasValue ? null : error; }
    public V getValueOrElse(Transformer<? super E, ? extends V> orElse) { return hasValue ? value : orElse.invoke(error); }

    public <R> R fold(Transformer<? super E, ? extends R> errorFun, Transformer<? super V, ? extends R> valueFun) {
        return hasValue ? valueFun.invoke(value) : errorFun.invoke(error);
    }
    public <R> Expected<E, R> map(Transformer<? super V, ? extends R> fun) {
        return hasValue ? new Expected<>(null, fun.invoke(value), true) : new Expected<>(error, null, false);
    }
    public <R> Expected<R, V> mapError(Transformer<? super E, ? extends R> fun) {
        return hasValue ? new Expected<>(null, value, true) : new Expected<>(fun.invoke(error), null, false);
    }
    public <R> Expected<E, R> mapValue(Transformer<? super V, ? extends R> fun) { return map(fun); }
    public Expected<E, V> onValue(Action<V> action) { if (hasValue) action.run(value); return this; }
    public Expected<E, V> onError(Action<E> action) { if (!hasValue) action.run(error); return this; }

    @Override public String toString() { return hasValue ? "Expected(value=" + value + ")" : "Expected(error=" + error + ")"; }
}
