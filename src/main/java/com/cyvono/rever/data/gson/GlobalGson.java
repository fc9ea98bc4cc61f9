/*
 * Holds the single Gson instance the app uses to convert its models to and from JSON. The
 * constructor sets two exclusion rules, installs a Mapbox directions adapter factory and one
 * adapter per model type, and turns on null serialization. The instance is built once and shared
 * through getInstance. Changing a registration here changes how every caller reads or writes that
 * type.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.Model;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.api.directions.v5.DirectionsAdapterFactory;
import com.cyvono.rever.data.model.BikeMakerCollection;
import com.cyvono.rever.data.model.BikeModelCollection;
import com.cyvono.rever.data.model.BikeTypeCollection;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePointList;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.DashboardStats;
import com.cyvono.rever.data.model.DiscoveryGroupCollection;
import com.cyvono.rever.data.model.EventCollection;
import com.cyvono.rever.data.model.EventDetails;
import com.cyvono.rever.data.model.FeedCollection;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearBrandsCollection;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.GearTypesCollection;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.LeaderList;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.data.model.ReactionCollection;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideDetails;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.RidePath;
import com.cyvono.rever.data.model.RiderCollection;
import com.cyvono.rever.data.model.SurfaceCollection;

public class GlobalGson {

    /**
     * Built once in the constructor and never reassigned; a built Gson can be shared across
     * threads.
     */
    private final Gson gson;

    private GlobalGson() {
        // Each registerTypeAdapter call binds one exact class to its adapter. For example,
        // GearBrandModel goes through GearBrandModelDTODeserializer, which expects a "data"
        // envelope. GearItemDTO, by contrast, is read by a deserializer that takes it wrapped or
        // bare. serializeNulls makes fields holding null appear as JSON null instead of being left
        // out.
        gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // This first strategy applies to both reading and writing. Any field
                        // declared directly on ActiveAndroid's Model class is skipped, so only
                        // fields declared on its subclasses are mapped.
                        Class<?> declaringClazz = f.getDeclaringClass();
                        boolean shouldSkip = declaringClazz.equals(Model.class);
                        return shouldSkip;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // Neither strategy skips a whole class.
                        return false;
                    }
                })
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // This strategy applies to writing only. A field marked with
                        // ExcludeFromSerialization is left out of the output but is still filled
                        // when reading JSON.
                        if (f.getAnnotation(ExcludeFromSerialization.class) != null) {
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapterFactory(DirectionsAdapterFactory.create())
                .registerTypeAdapter(EventCollection.class, new EventDeserializer())
                .registerTypeAdapter(com.cyvono.rever.data.model.CurrentWeather.class, new CurrentWeatherDeserializer())
                .registerTypeAdapter(com.cyvono.rever.data.model.ForecastWeather.class, new ForecastWeatherDeserializer())
                .registerTypeAdapter(com.cyvono.rever.data.model.WeatherAlerts.class, new WeatherAlertsDeserializer())
                .registerTypeAdapter(EventDetails.class, new EventDetailsDeserializer())
                .registerTypeAdapter(FeedCollection.class, new FeedDeserializer())
                .registerTypeAdapter(ReactionCollection.class, new ReactionsDeserializer())
                .registerTypeAdapter(RideModel.class, new RideSerializeAdapter())
                .registerTypeAdapter(Ride.class, new RideDeserializeAdapter())
                .registerTypeAdapter(LatLng.class, new LatLngSerializeAdapter())
                .registerTypeAdapter(RemoteRide.class, new RemoteRideDeserializer())
                .registerTypeAdapter(RideDetails.class, new RideDetailDeserializer())
                .registerTypeAdapter(ChallengePointList.class, new ChallengePointDeserializeAdapter())
                .registerTypeAdapter(LeaderList.class, new LeaderListDeserializer())
                .registerTypeAdapter(RiderCollection.class, new RidersDeserializer())
                .registerTypeAdapter(Challenge.class, new ChallengeDeserializeAdapter())
                .registerTypeAdapter(CommunityCollection.class, new CommunitiesDeserializer())
                .registerTypeAdapter(SurfaceCollection.class, new SurfaceDeserializer())
                .registerTypeAdapter(BikeTypeCollection.class, new BikeTypeDeserializer())
                .registerTypeAdapter(BikeMakerCollection.class, new BikeMakerDeserializer())
                .registerTypeAdapter(BikeModelCollection.class, new BikeModelDeserializer())
                .registerTypeAdapter(GearItemDTOCollection.class, new GearItemDTOCollectionDeserializer())
                .registerTypeAdapter(GearItemDTO.class, new GearItemDTODeserializer())
                .registerTypeAdapter(GearTypesCollection.class, new GearTypeCollectionDeserializer())
                .registerTypeAdapter(GearBrandsCollection.class, new GearBrandModelCollectionDeserializer())
                .registerTypeAdapter(GearTypeModel.class, new GearTypeDTODeserializer())
                .registerTypeAdapter(GearBrandModel.class, new GearBrandModelDTODeserializer())
                .registerTypeAdapter(FeedRideCollection.class, new FeedRideDeserializer())
                .registerTypeAdapter(Community.class, new CommunityDeserializer())
                .registerTypeAdapter(RidePath.class, new RidePathDeserializer())
                .registerTypeAdapter(NotificationCollection.class, new NotificationsDeserializer())
                .registerTypeAdapter(Notification.class, new NotificationDeserializer())
                .registerTypeAdapter(DashboardStats.class, new DashboardStatsDeserializer())
                .registerTypeAdapter(DiscoveryGroupCollection.class, new DiscoveryGroupsDeserializer())
                .serializeNulls()
                .create();
    }

    /**
     * Every call returns the same instance, which is created the first time the holder class is
     * used.
     */
    public static GlobalGson getInstance() {
        return GlobalGson.InstanceHolder.getInstance();
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * The nested holder delays construction until getInstance first runs. The JVM's class
     * initialization runs the constructor only once, even when several threads call at the same
     * time.
     */
    private static class InstanceHolder {
        static private GlobalGson INSTANCE = new GlobalGson();

        static GlobalGson getInstance() {
            return INSTANCE;
        }
    }
}
