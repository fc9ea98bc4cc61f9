/*
 * Nested holder of time zones: a data array whose entries carry an id and an attributes object
 * with a title.
 */
package com.cyvono.rever.data.model;

public class TimeZoneCollection {
    public TimeZoneCollection() {}

    public TimeZone[] data;

    public static class TimeZone {
        public TimeZone() {}

        public String id;
        public Attributes attributes;

        public static class Attributes {
            public Attributes() {}
            public String title;
        }
    }
}
