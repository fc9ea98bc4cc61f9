/*
 * Profile settings payload nested as data.attributes with first and last name, gender, birthday,
 * location, time zone and about-me text. The seven-argument constructor builds the whole chain in
 * one step, while the no-argument one leaves data null. Every getter checks data and attributes
 * before reading, so each returns null instead of throwing NullPointerException when either link
 * is missing.
 */
package com.cyvono.rever.data.model;

public class UserSettings {

    public UserSettings() {}

    public UserSettings(String firstname, String lastname, String gender,
                        String birthday, String location, String timeZone, String aboutMe) {
        this.data = new Data(firstname, lastname, gender, birthday, location, timeZone, aboutMe);
    }

    /**
     * For example, new UserSettings() gives null here, while new UserSettings("A", ...) gives "A".
     */
    public String getFirstName() {
        if (data != null && data.attributes != null) {
            return data.attributes.firstname;
        } else {
            return null;
        }
    }

    public String getLastName() {
        if (data != null && data.attributes != null) {
            return data.attributes.lastname;
        } else {
            return null;
        }
    }

    public String getGender() {
        if (data != null && data.attributes != null) {
            return data.attributes.gender;
        } else {
            return null;
        }
    }

    public String getBirthday() {
        if (data != null && data.attributes != null) {
            return data.attributes.birthday;
        } else {
            return null;
        }
    }

    public String getLocation() {
        if (data != null && data.attributes != null) {
            return data.attributes.location;
        } else {
            return null;
        }
    }

    public String getTimeZone() {
        if (data != null && data.attributes != null) {
            return data.attributes.time_zone;
        } else {
            return null;
        }
    }

    public String getAboutMe() {
        if (data != null && data.attributes != null) {
            return data.attributes.about_me;
        } else {
            return null;
        }
    }

    public Data data;

    public static class Data {

        public Data() {}

        /**
         * The parameter order must match the outer constructor, which passes firstname, lastname,
         * gender, birthday, location, time zone and about-me in that order. Swapping two strings
         * still compiles but stores them in the wrong attributes.
         */
        public Data(String firstname, String lastname, String gender,
                    String birthday, String location, String time_zone, String about_me) {
            this.attributes = new Attributes();
            this.attributes.firstname = firstname;
            this.attributes.lastname = lastname;
            this.attributes.gender = gender;
            this.attributes.birthday = birthday;
            this.attributes.location = location;
            this.attributes.time_zone = time_zone;
            this.attributes.about_me = about_me;
        }

        public Attributes attributes;

        public static class Attributes {
            public String firstname;
            public String lastname;
            public String gender;
            public String birthday;
            public String location;
            public String time_zone;
            public String about_me;
        }

    }
}
