/*
 * Plain holder for a token, an interval and a rating string, all set by its one constructor.
 */
package com.cyvono.rever.data.model;

public class SubscriptionInfo {

    public String stripeToken;
    public String interval;
    public String rating;

    public SubscriptionInfo(String stripeToken, String interval, String rating) {
        this.stripeToken = stripeToken;
        this.interval = interval;
        this.rating = rating;
    }
}
