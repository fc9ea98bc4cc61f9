// Stand-in for com.mapbox.bindgen.Value (Mapbox base common): a JSON-like value (null, boolean, number, string, list, map).
package com.mapbox.bindgen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class Value {
    private final Object contents;

    public Value(boolean v) { contents = v; }
    public Value(long v) { contents = v; }
    public Value(double v) { contents = v; }
    public Value(String v) { contents = v; }
    public Value(List<Value> v) { contents = v; }
    public Value(HashMap<String, Value> v) { contents = v; }
    protected Value(Object v, boolean raw) { contents = v; }

    public static Value nullValue() { return new Value(null, true); }
    public Object getContents() { return contents; }

    public static Value valueOf(Object o) {
        if (o instanceof Value) return (Value) o;
        if (o == null) return nullValue();
        if (o instanceof Boolean) return new Value((boolean) (Boolean) o);
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return new Value(((Number) o).longValue());
        if (o instanceof Number) return new Value(((Number) o).doubleValue());
        if (o instanceof List) { List<Value> l = new ArrayList<>(); for (Object e : (List<?>) o) l.add(valueOf(e)); return new Value(l); }
        if (o instanceof Map) { HashMap<String, Value> m = new HashMap<>(); for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(e.getKey()), valueOf(e.getValue())); return new Value(m); }
        return new Value(o.toString());
    }

    public static Expected<String, Value> fromJson(String json) {
        try { return ExpectedFactory.createValue(fromElement(JsonParser.parseString(json))); }
        catch (RuntimeException e) { return ExpectedFactory.createError(String.valueOf(e.getMessage())); }
    }

    private static Value fromElement(JsonElement e) {
        if (e == null || e.isJsonNull()) return nullValue();
        if (e.isJsonArray()) { List<Value> l = new ArrayList<>(); for (JsonElement c : e.getAsJsonArray()) l.add(fromElement(c)); return new Value(l); }
        if (e.isJsonObject()) { HashMap<String, Value> m = new HashMap<>(); for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) m.put(c.getKey(), fromElement(c.getValue())); return new Value(m); }
        com.google.gson.JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return new Value(p.getAsBoolean());
        if (p.isNumber()) { double d = p.getAsDouble(); return d == Math.rint(d) && !p.getAsString().contains(".") ? new Value(p.getAsLong()) : new Value(d); }
        return new Value(p.getAsString());
    }

    public Object toPlain() {
        Object c = getContents();
        if (c instanceof List) { List<Object> l = new ArrayList<>(); for (Object v : (List<?>) c) l.add(v instanceof Value ? ((Value) v).toPlain() : v); return l; }
        if (c instanceof Map) { Map<String, Object> m = new HashMap<>(); for (Map.Entry<?, ?> e : ((Map<?, ?>) c).entrySet()) m.put(String.valueOf(e.getKey()), e.getValue() instanceof Value ? ((Value) e.getValue()).toPlain() : e.getValue()); return m; }
        return c;
    }

    public String toJson() { return new Gson().toJson(toPlain()); }
    @Override public String toString() { return toJson(); }
    @Override public boolean equals(Object o) { return o instanceof Value && java.util.Objects.equals(toPlain(), ((Value) o).toPlain()); }
    @Override public int hashCode() { return java.util.Objects.hashCode(toPlain()); }
}
