/*
 * List of SmsSettingPair entries with helpers that add or remove a phone number while keeping the
 * entries' preferences.
 */
package io.eltator.ridesdk;

import java.util.ArrayList;

public class NotificationSettings extends ArrayList<SmsSettingPair>
{
    public NotificationSettings(int initialCapacity) {
        super(initialCapacity);
    }

    public NotificationSettings() {
    }

    /**
     * The new single-number pair takes its prefs from the first non-push pair, or 0 when there is
     * none.
     */
    public void addPhoneNumber(String phoneNumber) {
        int prefs = 0;
        for (SmsSettingPair pair : this) {
            if (!pair.isPushNotificationSettings()) {
                prefs = pair.getPrefs();
                break;
            }
        }

        ArrayList<String> phoneNumbers = new ArrayList<String>();
        phoneNumbers.add(phoneNumber);
        add(new SmsSettingPair(phoneNumbers, prefs));
    }

    /**
     * Removes the number from every pair holding it and drops pairs left with no numbers,
     * collected first because removing while iterating the list would throw; e.g. removing X from
     * [{X,Y},{X}] leaves [{Y}].
     */
    public void removePhoneNumber(String phoneNumber) {
        ArrayList<SmsSettingPair> removePairs = new ArrayList<SmsSettingPair>();
        for (SmsSettingPair pair : this) {
            if (pair.getPhone().contains(phoneNumber)) {
                pair.getPhone().remove(phoneNumber);
                if (pair.getPhone().size() < 1) {
                    removePairs.add(pair);
                }
            }
        }

        for (SmsSettingPair pair : removePairs) {
            remove(pair);
        }
    }
}
