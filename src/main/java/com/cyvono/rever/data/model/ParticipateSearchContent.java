/*
 * Gson target for a search response whose data array holds mixed items, each tagged through
 * contentType, which can be compared against the three type constants. SearchItem maps snake_case
 * JSON keys through @SerializedName. startDate is parsed into a Date, while startAt and createdAt
 * stay raw strings. eventTypeDetails is filled from a nested JSON object of the shape described by
 * EventTypeDetails.
 */
package com.cyvono.rever.data.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipateSearchContent {
    public static final String EVENT_TYPE = "Event";
    public static final String CHALLENGE_TYPE = "Challenge";
    public static final String COMMUNITY_TYPE = "Community";
    public List<SearchItem> data;

    public static class SearchItem {
        public long id;
        public String name;
        @SerializedName("content_type")
        public String contentType;
        @SerializedName("start_date")
        public Date startDate;
        @SerializedName("start_at")
        public String startAt;
        @SerializedName("club_type_id")
        public String clubTypeId;
        @SerializedName("event_type_id")
        public String eventTypeId;
        @SerializedName("challenge_type_id")
        public String challengeTypeId;
        @SerializedName("event_type_details")
        public EventTypeDetails eventTypeDetails;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("icon_url")
        public String iconUrl;
    }

    public static class EventTypeDetails {
        public long id;
        public String title;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("is_enabled")
        public boolean isEnabled;
    }
}
