package com.cyvono.rever.data.model;

/**
 * Field names match the snake_case JSON keys directly, since there are no annotations.
 */
public class FriendNew {
    public long id;
    public String type;
    public Meta meta;
    public Attributes attributes;

    public static class Meta {
        public boolean is_friend;
        public String friendship_direction;
    }

    public static class Attributes {
        public String full_name;
        public String avatar_url;
    }
}
