/*
 * Profile setup payload nested as data.attributes with gender and birthday. The no-argument
 * constructor leaves data null, while the two-argument one builds the chain. Both getters return
 * null when data or attributes is missing.
 */
package com.cyvono.rever.data.model;

public class StartProfileUserSettings {

    public StartProfileUserSettings() {}

    public StartProfileUserSettings(String gender, String birthday) {
        this.data = new Data(gender, birthday);
    }

    public String getBirthday() {
        if (data != null && data.attributes != null) {
            return data.attributes.birthday;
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

    public Data data;

    public static class Data {

        public Data() {}

        /**
         * Creates a fresh Attributes each time, so two Data objects never share one.
         */
        public Data(String gender, String birthday) {
            this.attributes = new Attributes();
            this.attributes.gender = gender;
            this.attributes.birthday = birthday;
        }

        public Attributes attributes;

        public static class Attributes {
            public String gender;
            public String birthday;
        }

    }
}
