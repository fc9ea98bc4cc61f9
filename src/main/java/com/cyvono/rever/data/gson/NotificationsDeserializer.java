/*
 * Builds a NotificationCollection from a paged response whose "data" is an array. Before reading
 * any items, it stores the unseen count from meta.pagination in the account manager. Each element
 * is then mapped to a Notification with the same field rules as NotificationDeserializer. A
 * NullPointerException anywhere in this work turns the result into an empty collection instead of
 * an error.
 */
package com.cyvono.rever.data.gson;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.utils.DateUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;

public class NotificationsDeserializer implements JsonDeserializer<NotificationCollection> {
    @Override
    public NotificationCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = (JsonObject) json;
        try {
            // A missing "data" key returns null here and fails in the loop below, which ends in
            // the empty-collection fallback.
            JsonArray arr = jsonObject.getAsJsonArray("data");

            JsonObject meta = jsonObject.get("meta").getAsJsonObject();
            JsonObject pagination = meta.get("pagination").getAsJsonObject();

            // The unseen count is saved before the items are read, so it is kept even when a later
            // item triggers the empty-collection fallback.
            int unseenCount = pagination.get("unseen_count").getAsInt();
            ReverApp.getInstance().getAccountManager().setUnseenCount(unseenCount);

            ArrayList<Notification> notifications = new ArrayList<>();

            for (JsonElement jitem : arr) {
                Notification m = new Notification();

                JsonObject jitemRoot = jitem.getAsJsonObject();
                // "id", "attributes", "key", "actions", "body_text" and "opened_at" must exist in
                // each item; a missing one throws a NullPointerException, which discards the whole
                // page.
                m.remoteId = jitemRoot.get("id").getAsLong();

                JsonObject jitem2 = jitemRoot.get("attributes").getAsJsonObject();

                m.key = jitem2.get("key").getAsString();
                m.actionsJSON = jitem2.get("actions").getAsJsonArray().toString();
                m.text = jitem2.get("body_text").getAsString();
                try {
                    synchronized (DateUtils.DF_REMOTE) {
                        m.createdAt = DateUtils.DF_REMOTE.parse(jitem2.get("created_at").getAsString());
                    }
                } catch (ParseException e) {
                }

                // read is true when opened_at holds any non-null value.
                m.read = !jitem2.get("opened_at").isJsonNull();
                JsonElement iconUrl = jitem2.get("icon");
                if (!iconUrl.isJsonNull()){
                    String iconUrlString = iconUrl.getAsString();
                    // A relative icon path gets the web service endpoint prepended, e.g.
                    // "/icons/a.png" becomes the endpoint followed by that path; anything
                    // containing "http" is kept unchanged.
                    if (!iconUrlString.contains("http")) iconUrlString = ReverWebService.getEndpoint().concat(iconUrlString);
                    m.iconUrl = iconUrlString;
                }else{
                    // default icon
                    m.iconUrl = Uri.parse("android.resource://com.cyvono.rever/" + R.drawable.icon_notification_bike).toString();
                }

                // A JSON null relationship gives IllegalStateException and an id of 0; a missing
                // key gives a NullPointerException, which empties the whole collection.
                try{m.notifiableId = jitemRoot.get("relationships").getAsJsonObject().get("notifiable").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsLong();}catch(IllegalStateException e) {m.notifiableId = 0L;}

                try{m.notifierId = jitemRoot.get("relationships").getAsJsonObject().get("notifier").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsLong();}catch(IllegalStateException e) {m.notifierId = 0L;}

                try{
                    // Any failure reading the token leaves it null without affecting the rest of
                    // the item.
                    m.token = jitem2.get("parameters").getAsJsonObject().get("token").getAsString();
                }catch (Exception e){
                    m.token = null;
                }

                // Each item is tied to the currently signed-in account, not to a user id from the
                // JSON.
                m.userId = ReverApp.getInstance().getAccountManager().getMyId();

                notifications.add(m);
            }

            // Only NullPointerException leads to the empty collection below; other exceptions,
            // such as a non-numeric id, propagate to the caller.
            return new NotificationCollection(notifications);
        }catch (NullPointerException ignored){
            // missing fields - empty collection
            return new NotificationCollection(new ArrayList<>());
        }
    }
}
