/*
 * Bike entity that serves three roles: an ActiveAndroid table row, a Gson target for bike JSON,
 * and a Parcelable for passing between Android components. Fields marked @Column are stored;
 * remoteImage and the three link strings are filled only from JSON, and localImage has neither a
 * column nor a @SerializedName. Image URLs live in thumbImage and largeImage and, when present, in
 * remoteImage, and the setters keep the two in step. Static queries look bikes up by owner id or
 * server id.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Table(name = "Bike")
public class Bike extends Model implements Parcelable {

    @Column(name = "remoteId")
    @SerializedName("id")
    protected long remoteId = 0;
    @Column(name = "makerId")
    @SerializedName("bike_maker_id")
    protected long makerId;
    @Column(name = "model_name")
    @SerializedName("bike_model")
    protected String model;
    @Column(name = "bike_type_id")
    @SerializedName("bike_model_bike_type_id")
    protected int type;
    @Column(name = "year")
    protected String year;
    @Column(name = "ridesTime")
    @SerializedName("total_ride_time")
    protected long ridesTime;
    @Column(name = "ridesCount")
    @SerializedName("total_rides")
    protected int ridesCount;
    /**
     * The default belongs to the table schema; the Java field itself starts false until it is set,
     * loaded or parsed.
     */
    @Column(name = "isActive", defaultValue = "true")
    @SerializedName("active")
    protected boolean isActive;
    @Column(name = "modelId")
    @SerializedName("bike_model_id")
    protected long modelId;
    @Column(name = "name")
    protected String name;
    @Column(name = "userId")
    @SerializedName("user_id")
    protected long userId;
    @Column(name = "thumbImage")
    protected String thumbImage;
    /**
     * Not a column, so it is gone when a Bike is reloaded from the database; thumbImage and
     * largeImage keep the URLs instead.
     */
    @SerializedName("image")
    protected RemoteImage remoteImage;
    @Column(name = "largeImage")
    protected String largeImage;
    protected String localImage;
    @Column(name = "ridesDistance")
    @SerializedName("total_ride_distance")
    protected long ridesDistance;
    @Column(name = "defaultSurfaceId")
    @SerializedName("bike_type_default_surface_id")
    protected long defaultSurfaceId;

    @SerializedName("revzilla_link")
    protected String revzillaLink;

    @SerializedName("revzilla_bmw_link")
    protected String revzillaBmwLink;

    @SerializedName("revzilla_oem_link")
    protected String revzillaOemLink;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later read. Only the fields written there come back, so ride totals,
     * modelId, defaultSurfaceId, the link strings and the row id stay at their defaults.
     */
    protected Bike(final Parcel in) {
        remoteImage = in.readParcelable(RemoteImage.class.getClassLoader());
        if (remoteImage != null) {
            // With remoteImage present its mobile and big URLs win, and the two trailing strings
            // written at the end are left unread; being last, skipping them shifts nothing.
            thumbImage = remoteImage.getMobile();
            largeImage = remoteImage.getBig();
        }
        remoteId = in.readLong();
        year = in.readString();
        makerId = in.readLong();
        model = in.readString();
        type = in.readInt();
        localImage = in.readString();
        name = in.readString();
        userId = in.readLong();
        isActive = in.readByte() != 0;
        if (remoteImage == null) {
            thumbImage = in.readString();
            largeImage = in.readString();
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(remoteImage, flags);
        dest.writeLong(remoteId);
        dest.writeString(year);
        dest.writeLong(makerId);
        dest.writeString(model);
        dest.writeInt(type);
        dest.writeString(localImage);
        dest.writeString(name);
        dest.writeLong(userId);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(thumbImage);
        dest.writeString(largeImage);
    }

    public static final Creator<Bike> CREATOR = new Creator<Bike>() {
        @Override
        public Bike createFromParcel(final Parcel in) {
            return new Bike(in);
        }

        @Override
        public Bike[] newArray(final int size) {
            return new Bike[size];
        }
    };

    public Bike() {
        super();
    }

    /**
     * Returns the stored name, else the name of the local BikeModel whose remoteId equals modelId,
     * else "". Example: model null and modelId 12 looks up remoteId 12; with no such row the
     * result is "".
     */
    public String getModel() {
        if (model != null) {
            return model;
        }
        // Fall back to the locally stored model name for the model id
        if (modelId > 0) {
            BikeModel bikeModel = BikeModel.getModelByRemoteId(modelId);
            if (bikeModel != null) {
                return bikeModel.name;
            }
        }
        return "";
    }

    /**
     * Writes the inherited mId directly, which Model uses to decide which database row this object
     * maps to.
     */
    public void setId(long id) {
        mId = id;
    }

    public long getDefaultSurfaceId() {
        return defaultSurfaceId;
    }

    public void setDefaultSurfaceId(final long defaultSurfaceId) {
        this.defaultSurfaceId = defaultSurfaceId;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public long getRidesDistance() {
        return ridesDistance;
    }

    /**
     * Prefers the stored thumbImage and falls back to remoteImage's mobile URL; returns null when
     * neither exists.
     */
    public String getMobileThumbImage() {
        if (thumbImage != null) {
            return thumbImage;
        } else if (remoteImage != null) {
            return remoteImage.getMobile();
        }
        return null;
    }

    /**
     * Also updates remoteImage when it is present, so both copies of the URL agree.
     */
    public void setThumbImage(final String thumbImage) {
        this.thumbImage = thumbImage;
        if (remoteImage == null) {
            return;
        }
        remoteImage.setMobile(thumbImage);
    }

    /**
     * Unlike getMobileThumbImage this has no remoteImage fallback and can return null.
     */
    public String getBigImage() {
        return largeImage;
    }

    public void setBigImage(final String bigImage) {
        this.largeImage = bigImage;
        if (remoteImage == null) {
            return;
        }
        remoteImage.setBig(bigImage);
    }

    public RemoteImage getRemoteImage() {
        return remoteImage;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(final boolean active) {
        isActive = active;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public long getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public long getMakerId() {
        return makerId;
    }

    public void setMakerId(final long makerId) {
        this.makerId = makerId;
    }

    public void setModelId(final long modelId) {
        this.modelId = modelId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public long getRidesTime() {
        return ridesTime;
    }

    public int getRidesCount() {
        return ridesCount;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setYear(final String year) {
        this.year = year;
    }

    /**
     * Returns every stored bike whose userId matches, possibly an empty list.
     */
    public static List<Bike> getUserBikes(long uid) {
        return new Select().from(Bike.class).where("userId = ?", uid).execute();
    }

    /**
     * Removes all stored bikes of that user in one statement.
     */
    public static void deleteUserBikes(final long userId) {
        new Delete().from(Bike.class).where("userId = ?", userId).execute();
    }

    /**
     * executeSingle returns the first matching row, or null when no bike has that server id.
     */
    public static Bike getByRemoteId(long remoteId) {
        return new Select().from(Bike.class).where("remoteId = ?", remoteId).executeSingle();
    }

    public void setRevzillaLink(String revzillaLink) {
        this.revzillaLink = revzillaLink;
    }

    public String getRevzillaLink() {
        return revzillaLink;
    }

    public void setRevzillaBmwLink(String revzillaBmwLink) {
        this.revzillaBmwLink = revzillaBmwLink;
    }

    public String getRevzillaBmwLink() {
        return revzillaBmwLink;
    }

    public void setRevzillaOemLink(String revzillaOemLink) {
        this.revzillaOemLink = revzillaOemLink;
    }

    public String getRevzillaOemLink() {
        return revzillaOemLink;
    }
}
