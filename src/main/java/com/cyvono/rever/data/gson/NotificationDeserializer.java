/*
 * Builds one Notification from a response whose "data" is a single object. The notification's text
 * fields, read state and icon come from "attributes", and the notifiable and notifier ids come
 * from "relationships". The owning user id is taken from the app's account manager, not from the
 * JSON.
 */
package com.cyvono.rever.data.gson;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.utils.DateUtils;

import java.lang.reflect.Type;
import java.text.ParseException;

public class NotificationDeserializer implements JsonDeserializer<Notification> {
    @Override
    public Notification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        Notification m = new Notification();

        JsonObject jsonObject_main = (JsonObject) json;

        JsonObject jitemRoot = jsonObject_main.get("data").getAsJsonObject();
        // "id", "attributes", "key", "actions" and "body_text" are required; a missing one throws
        // out of deserialize.
        m.remoteId = jitemRoot.get("id").getAsLong();

        JsonObject jitem = jitemRoot.get("attributes").getAsJsonObject();

        m.key = jitem.get("key").getAsString();
        // The actions array is stored as its serialized JSON text, not as parsed objects.
        m.actionsJSON = jitem.get("actions").getAsJsonArray().toString();
        m.text = jitem.get("body_text").getAsString();
        // An unparsable created_at is ignored without logging and leaves createdAt unset.
        try {
            synchronized (DateUtils.DF_REMOTE) {
                m.createdAt = DateUtils.DF_REMOTE.parse(jitem.get("created_at").getAsString());
            }
        } catch (ParseException e) {
        }

        // read is true when opened_at holds any non-null value; the opened_at key itself must
        // exist.
        m.read = !jitem.get("opened_at").isJsonNull();
        if (!jitem.get("icon").isJsonNull()) {
            // An icon containing "http" is used as is; otherwise it is appended to the web service
            // endpoint, e.g. "/icons/a.png" becomes the endpoint followed by that path.
            m.iconUrl = jitem.get("icon").getAsString()
                    .contains("http")? jitem.get("icon").getAsString()
                    : ReverWebService.getEndpoint().concat(jitem.get("icon").getAsString());
        } else {
            // A null icon falls back to an android.resource URI for the bundled notification
            // drawable.
            m.iconUrl = Uri.parse("android.resource://com.cyvono.rever/" + R.drawable.icon_notification_bike).toString();
        }

        // A JSON null on this path makes getAsJsonObject throw IllegalStateException, which yields
        // an id of 0; a missing key instead gives a NullPointerException, which is not caught
        // here.
        try{m.notifiableId = jitemRoot.get("relationships").getAsJsonObject().get("notifiable").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsLong();}catch(IllegalStateException e) {m.notifiableId = 0L;}

        try{m.notifierId = jitemRoot.get("relationships").getAsJsonObject().get("notifier").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsLong();}catch(IllegalStateException e) {m.notifierId = 0L;}

        try{
            // Any failure reading parameters.token, including a missing or null value, leaves
            // token null.
            m.token = jitem.get("parameters").getAsJsonObject().get("token").getAsString();
        }catch (Exception e){
            m.token = null;
        }

        // Ties the notification to the currently signed-in account.
        m.userId = ReverApp.getInstance().getAccountManager().getMyId();

        return m;
    }

}
