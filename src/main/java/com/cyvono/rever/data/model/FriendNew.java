package com.cyvono.rever.data.model;

/**
 * Field names match the snake_case JSON keys directly, since there are no annotations.
 */
public class FriendNew {
    public long id;
    public String type;
    public Meta meta;
    public Attributes attributes;

    /** A friend without attributes (name, avatar) has nothing to show. */
    public boolean hasContent() {
        return attributes != null;
    }

    public static class Meta {
        public boolean is_friend;
        public String friendship_direction;
        /** One of the FriendshipStatus values, as its toString() gives it. */
        public String status;
    }

    public enum FriendshipStatus {
        APPROVED("approved"), PENDING("pending"), DECLINED("declined");

        private final String value;

        FriendshipStatus(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static class Attributes {
        public String full_name;
        public String avatar_url;
    }
}
