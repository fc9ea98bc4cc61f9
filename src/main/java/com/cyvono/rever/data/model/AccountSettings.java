/*
 * Holds one account's preferences and cached client state as a Serializable model that Gson can
 * read and write. Only units, notifications and include_stats_in_sms carry explicit JSON names;
 * the other fields use their own field names. Most members are plain getters and setters. The
 * logic sits in a few places: getMapScheme replaces an unrecognised style with the default and
 * saves that through AccountManager. Four cache-staleness checks compare fetch timestamps against
 * the cache-time constants. The butler overlay set and the challenge-offer map are final
 * containers that are shared live with callers and refilled in place.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.utils.EmptyUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Field initializers supply every default, so the defaults hold for any instance built through the
 * implicit no-argument constructor, including one Gson fills from JSON that lacks those keys.
 */
public class AccountSettings implements Serializable {

    /**
     * isImperialMetrics treats only an exact match with IMPERIAL as imperial; METRIC is never
     * compared anywhere in this class.
     */
    public static final String IMPERIAL = "imperial";
    public static final String METRIC = "metric";

    @SerializedName("units")
    private String units;

    @SerializedName("notifications")
    private boolean isNotificationsEnabled;

    @SerializedName("include_stats_in_sms")
    private boolean includeStatsInSms;

    /**
     * Independent of hideMaxSpeed below: neither setter touches the other flag, so both can be
     * true at once.
     */
    private boolean showMaxSpeed = true;

    private String proPreviewDate = null;
    private String gender = null;
    private String birthday = null;
    /**
     * This default is also the fallback that getMapScheme writes back when the stored value is not
     * one of its recognised styles.
     */
    private String mapScheme = "mapbox://styles/mapbox/outdoors-v11";
    private boolean map3d = false;
    private boolean showTraffic = false;
    private boolean showAIRoutes = false;
    private boolean showZoomButtons = false;
    private boolean showPdfButtons = false;
    private boolean gpsCap = false;
    private boolean showButler = false;

    /**
     * Selected values are kept as enum constants and turned into names by getButlerOverlayStrings;
     * NONE and ALL get no special handling in this class.
     */
    public enum ButlerOverlay {
        NONE,
        ALL,
        G1,
        G2,
        G3,
        LOST,
        PMT,
        DIRT
    }

    /**
     * Final and mutated in place by setButlerOverlays, so a reference obtained from
     * getButlerOverlays stays current after later updates.
     */
    private final Set<ButlerOverlay> butlerOverlays = new HashSet<>(); // The overlays selected by user.

    private int downloadedButlerDbVersion = 0;
    private boolean showFriends = false;
    private boolean lockScreen = false;
    private boolean hideMaxSpeed = false;

    /**
     * Only one weather overlay is held at a time, unlike the butler overlays, which are a set.
     */
    public enum WeatherOverlay {
        NONE,
        RADAR,
        SATELLITE,
        WIND,
        STORM_CELLS,
        PRECIP_AIR,
        METEOROLOGIST
    }

    private WeatherOverlay weatherOverlay = WeatherOverlay.NONE;

    public enum PoiOverlay {
        NONE,
        CHALLENGES,
        DYRT,
        FUEL,
        RESTAURANTS,
        LODGING,
        CYCLE_GEAR
    }

    private PoiOverlay poiOverlay = PoiOverlay.NONE;

    /**
     * Null means no PDF overlay is stored, which is why getPdfOverlay is annotated Nullable.
     */
    private PdfDisplayData pdfOverlay = null;

    /**
     * Starts at -1 until setPoiChallengeId stores an id.
     */
    private long poiChallengeId = -1;

    /**
     * Starts at 5; setLineSize stores any float without bounds.
     */
    private float lineSize = 5f;
    private boolean offRouteAlertEnabled = true;
    private boolean autoPauseTrackingEnabled = true;
    private boolean showDialogFriendRequest = true;
    private boolean isDeveloperOptionsEnabled = false;
    /**
     * Starts at 2 and is stored without range checks.
     */
    private int feedListSortType = 2;
    /**
     * Read from string resources through ReverApp when the object is constructed, so the
     * application instance must already exist whenever an AccountSettings is created; the text is
     * then kept and serialized as a plain string.
     */
    private String startMessage = ReverApp.getInstance().getString(R.string.notifications_start_message);
    private String endMessage = ReverApp.getInstance().getString(R.string.notifications_end_message);
    private boolean isCalraRelShareMapLinkEnabled = false;
    private String calraRelShareMapLink = null;

    private boolean hasUsedFreeTurnByTurn = false;
    private int free3dViewCount = 0;
    /**
     * All three ids start at -1 until a selection is recorded through their setters.
     */
    private int lastSelectedUserBikeId = -1;
    private int lastSelectedBikeTypeId = -1;
    private int lastSelectedSurfaceId = -1;

    private int ride3dLengthSecs = 30;
    private boolean ride3dOptimizeForSocial = true;
    private boolean ride3dShowPhotos = true;
    private int ride3dMapStyle = 1;

    /**
     * Epoch milliseconds of the last fetch, or -1 when the data was never fetched or was marked
     * stale; the is...CacheStale checks compare these values against the current clock.
     */
    private long lastVehicleTypeFetchTime = -1;
    private long lastSurfaceTypeFetchTime = -1;
    private long lastUserBikesFetchTime = -1;
    private long lastPrivacyZonesFetchTime = -1;

    private boolean isTwistyEnabled = false;
    private boolean isMapMatchEnabled = false;
    private boolean isAvoidHighwaysEnabled = false;
    private boolean isAvoidTollsEnabled = false;
    private boolean isAvoidFerriesEnabled = false;
    private boolean isNavMuted = false;

    private boolean showPowerSavingWarning = true;

    private boolean showTwistyLearnMoreToPro = true;
    private boolean showAdventureLearnMore = true;
    /**
     * Maps challenge id to a shown flag; hasShownChallengeOffer treats a missing id as not shown.
     */
    private final Map<Long /*id*/, Boolean /*shown*/> shownChallengeOffers = new HashMap<>();

    private boolean isMySpinSatelliteEnabled = false;
    private boolean isMySpinRadarEnabled = false;
    private long lastAerisTimestamp = 0;
    private boolean showInactiveGarage = true;
    private boolean isSpeechCalibrated = false;
    private boolean isSpeechEnabled = false;
    private boolean isHazardsRequested = false;
    private boolean isHazardsEnabled = false;

    private boolean isPartnerConnecting = false;
    /**
     * Both start as empty strings, not null, until setPartnerConnectSource and setPartnerConnectId
     * store values.
     */
    private String partnerConnectSource = "";
    private String partnerConnectId = "";

    /**
     * Both insets start at zero; getBottomInset and setBottomInset read and write
     * displayBottomInset despite their shorter name.
     */
    private int displayCutoutInset = 0;
    private int displayBottomInset = 0;

    /**
     * 604800000 ms is 7 days (7 × 24 × 60 × 60 × 1000). Each staleness check treats an age
     * strictly above its constant as stale.
     */
    public static final long USER_BIKES_CACHE_TIME_MSECS = 604800000L;
    public static final long SURFACE_TYPES_CACHE_TIME_MSECS = 604800000L;
    public static final long VEHICLE_TYPES_CACHE_TIME_MSECS = 604800000L;
    public static final long PRIVACY_ZONES_CACHE_TIME_MSECS = 604800000L;
    /**
     * 1209600000 ms is 14 days, twice the other cache windows.
     */
    public static final long DISCOVER_CACHE_TIME_MSECS = 1209600000L;

    public String getUnits() {
        return units;
    }

    public String getProPreviewDate() {
        return proPreviewDate;
    }

    /**
     * Accepts the stored style only if it equals one of eight fixed strings, including one
     * prefixed with an asterisk that is matched literally. Any other value is reset to the
     * outdoors default, saved, and that default is returned, so a call that only reads can write
     * settings to storage.
     */
    public String getMapScheme() {
        if (!mapScheme.equals("mapbox://styles/mapbox/outdoors-v11")
                && !mapScheme.equals("mapbox://styles/mapbox/satellite-streets-v11")
                && !mapScheme.equals("mapbox://styles/mapbox/streets-v11")
                && !mapScheme.equals("https://maps.accuterra.com/v1/styles/accuterra-topo/style.json?key=YOUR_ACCUTERRA_API_KEY")
                && !mapScheme.equals("https://maps.accuterra.com/v1/styles/accuterra-outdoors/style.json?key=YOUR_ACCUTERRA_API_KEY")
                && !mapScheme.equals("mapbox://styles/mapbox/dark-v10")
                && !mapScheme.equals("mapbox://styles/mapbox/light-v10")
                && !mapScheme.equals("*mapbox://styles/mapbox/outdoors-v11")) {
            // The reset goes to the settings object the AccountManager currently holds and is then
            // saved; when that object is this instance, its mapScheme changes too, otherwise this
            // object keeps its old value while the default is still returned.
            AccountManager accountManager = ReverApp.getInstance().getAccountManager();
            accountManager.getAccountSettings().setMapScheme("mapbox://styles/mapbox/outdoors-v11");
            accountManager.saveSettings();
            return "mapbox://styles/mapbox/outdoors-v11";
        }
        return mapScheme;
    }

    public WeatherOverlay getWeatherOverlay() {
        return weatherOverlay;
    }

    public PoiOverlay getPoiOverlay() {
        return poiOverlay;
    }

    @Nullable
    public PdfDisplayData getPdfOverlay() {
        return pdfOverlay;
    }

    public float getLineSize() {
        return lineSize;
    }

    public boolean isOffRouteAlertEnabled() {
        return offRouteAlertEnabled;
    }

    public boolean isAutoPauseTrackingEnabled() {
        return autoPauseTrackingEnabled;
    }

    public boolean isShowDialogFriendRequest() {
        return showDialogFriendRequest;
    }

    public String getStartMessage() {
        return startMessage;
    }

    public String getEndMessage() {
        return endMessage;
    }

    public boolean isCalraRelShareMapLinkEnabled() {
        return isCalraRelShareMapLinkEnabled;
    }

    public String getCalraRelShareMapLink() {
        return calraRelShareMapLink;
    }

    public boolean hasUsedFreeTurnByTurn() {
        return hasUsedFreeTurnByTurn;
    }

    public int getFree3dViewCount() {
        return free3dViewCount;
    }

    public int getLastSelectedUserBikeId() {
        return lastSelectedUserBikeId;
    }

    public int getLastSelectedBikeTypeId() {
        return lastSelectedBikeTypeId;
    }

    public int getLastSelectedSurfaceId() {
        return lastSelectedSurfaceId;
    }

    public int getRide3dLengthSecs() {
        return ride3dLengthSecs;
    }

    public boolean isRide3dOptimizeForSocial() {
        return ride3dOptimizeForSocial;
    }

    public boolean isRide3dShowPhotos() {
        return ride3dShowPhotos;
    }

    public int getRide3dMapStyle() {
        return ride3dMapStyle;
    }

    public boolean showAdventureLearnMore() {
        return showAdventureLearnMore;
    }

    public long getLastVehicleTypeFetchTime() {
        return lastVehicleTypeFetchTime;
    }

    public long getLastSurfaceTypeFetchTime() {
        return lastSurfaceTypeFetchTime;
    }

    public long getLastUserBikesFetchTime() {
        return lastUserBikesFetchTime;
    }

    public long getLastPrivacyZonesFetchTime() {
        return lastPrivacyZonesFetchTime;
    }

    public boolean isTwistyEnabled() {
        return isTwistyEnabled;
    }

    public boolean isMapMatchEnabled() {
        return isMapMatchEnabled;
    }

    public boolean isAvoidHighwaysEnabled() {
        return isAvoidHighwaysEnabled;
    }

    public boolean isAvoidTollsEnabled() {
        return isAvoidTollsEnabled;
    }

    public boolean isAvoidFerriesEnabled() {
        return isAvoidFerriesEnabled;
    }

    public boolean isNavMuted() {
        return isNavMuted;
    }

    public boolean showPowerSavingWarning() {
        return showPowerSavingWarning;
    }

    public boolean showTwistyLearnMoreToPro() {
        return showTwistyLearnMoreToPro;
    }

    public Map<Long /*id*/, Boolean /*shown*/> getShownChallengeOffers() {
        return shownChallengeOffers;
    }

    public long getLastAerisTimestamp() {
        return lastAerisTimestamp;
    }

    public boolean getShowInactiveGarage() {
        return showInactiveGarage;
    }

    public String getPartnerConnectSource() {
        return partnerConnectSource;
    }

    public String getPartnerConnectId() {
        return partnerConnectId;
    }

    public long getPoiChallengeId() {
        return poiChallengeId;
    }

    /**
     * Null, or any string other than IMPERIAL (METRIC included), yields false.
     */
    public boolean isImperialMetrics() {
        return units != null && units.equals(IMPERIAL);
    }

    /**
     * Returns the live backing set, so a caller who edits it changes these settings directly.
     */
    public Set<ButlerOverlay> getButlerOverlays() {
        return butlerOverlays;
    }

    /**
     * Builds a new set of enum constant names such as "G1" or "DIRT"; editing the returned set has
     * no effect on butlerOverlays.
     */
    public Set<String> getButlerOverlayStrings() {
        Set<String> set = new HashSet<>();
        for(ButlerOverlay overlay : butlerOverlays) {
            set.add(overlay.name());
        }
        return set;
    }

    public boolean isNotificationsEnabled() {
        return isNotificationsEnabled;
    }

    public boolean isIncludeStatsInSms() {
        return includeStatsInSms;
    }

    /**
     * containsKey is checked first because unboxing a null from get for a missing id would throw a
     * NullPointerException; an id never passed to setShownChallengeOffer therefore reports false.
     */
    public boolean hasShownChallengeOffer(long challengeId) {
        if(!shownChallengeOffers.containsKey(challengeId)) return false;
        return shownChallengeOffers.get(challengeId);
    }

    /**
     * Stale when never fetched (negative) or when more than USER_BIKES_CACHE_TIME_MSECS has
     * passed. For example, fetched at 1,000,000,000 ms and checked at 1,691,200,000 ms, the age
     * 691,200,000 exceeds 604,800,000 and is stale, while an age of exactly 604,800,000 is not.
     */
    public boolean isUserBikesCacheStale() {
        return lastUserBikesFetchTime < 0
                || Calendar.getInstance().getTime().getTime() - lastUserBikesFetchTime > USER_BIKES_CACHE_TIME_MSECS;
    }

    /**
     * Same rule as isUserBikesCacheStale, applied to lastSurfaceTypeFetchTime and
     * SURFACE_TYPES_CACHE_TIME_MSECS.
     */
    public boolean isSurfaceCacheStale() {
        return lastSurfaceTypeFetchTime < 0
                || Calendar.getInstance().getTime().getTime() - lastSurfaceTypeFetchTime > SURFACE_TYPES_CACHE_TIME_MSECS;
    }

    /**
     * Same rule again, applied to lastVehicleTypeFetchTime and VEHICLE_TYPES_CACHE_TIME_MSECS.
     */
    public boolean isVehicleCacheStale() {
        return lastVehicleTypeFetchTime < 0
                || Calendar.getInstance().getTime().getTime() - lastVehicleTypeFetchTime > VEHICLE_TYPES_CACHE_TIME_MSECS;
    }

    /**
     * Same rule again, applied to lastPrivacyZonesFetchTime; setPrivacyZonesStale forces this
     * check to true.
     */
    public boolean isPrivacyZonesCacheStale() {
        return lastPrivacyZonesFetchTime < 0
                || Calendar.getInstance().getTime().getTime() - lastPrivacyZonesFetchTime > PRIVACY_ZONES_CACHE_TIME_MSECS;
    }

    public boolean isGpsCap() {
        return gpsCap;
    }

    public boolean showButlerWidget() {
        return showButler;
    }

    public boolean isMySpinSatelliteEnabled() {
        return isMySpinSatelliteEnabled;
    }

    public boolean isMySpinRadarEnabled() {
        return isMySpinRadarEnabled;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isSpeechCalibrated() {
        return isSpeechCalibrated;
    }

    public boolean isSpeechEnabled() {
        return isSpeechEnabled;
    }

    public int getDownloadedButlerDbVersion() {
        return downloadedButlerDbVersion;
    }

    public int getDisplayCutoutInset() {
        return displayCutoutInset;
    }

    public int getBottomInset() {
        return displayBottomInset;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setIsNotificationsEnabled(boolean notificationsEnabled) {
        isNotificationsEnabled = notificationsEnabled;
    }

    public void setIncludeStatsInSms(boolean includeStatsInSms) {
        this.includeStatsInSms = includeStatsInSms;
    }

    public void setProPreviewDate(String proPreviewDate) {
        this.proPreviewDate = proPreviewDate;
    }

    public void setMapScheme(String mapScheme) {
        this.mapScheme = mapScheme;
    }

    public void setWeatherOverlay(WeatherOverlay weatherOverlay) {
        this.weatherOverlay = weatherOverlay;
    }

    public void setPoiOverlay(PoiOverlay poiOverlay) {
        this.poiOverlay = poiOverlay;
    }

    public void setPdfOverlay(PdfDisplayData pdfOverlay) {
        this.pdfOverlay = pdfOverlay;
    }

    public void setPoiChallengeId(long poiChallengeId) {
        this.poiChallengeId = poiChallengeId;
    }

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    public void setOffRouteAlertEnabled(boolean offRouteAlertEnabled) {
        this.offRouteAlertEnabled = offRouteAlertEnabled;
    }

    public void setAutoPauseTrackingEnabled(boolean autoPauseTrackingEnabled) {
        this.autoPauseTrackingEnabled = autoPauseTrackingEnabled;
    }

    public void setShowDialogFriendRequest(boolean showDialogFriendRequest) {
        this.showDialogFriendRequest = showDialogFriendRequest;
    }

    public boolean isDeveloperOptionsEnabled() {
        return isDeveloperOptionsEnabled;
    }

    public void setDeveloperOptionsEnabled(boolean developerOptionsEnabled) {
        isDeveloperOptionsEnabled = developerOptionsEnabled;
    }

    public int getFeedListSortType() {
        return feedListSortType;
    }

    public void setFeedListSortType(int feedListSortType) {
        this.feedListSortType = feedListSortType;
    }

    public boolean showMaxSpeed() {
        return showMaxSpeed;
    }

    public void setShowMaxSpeed(boolean showMaxSpeed) {
        this.showMaxSpeed = showMaxSpeed;
    }

    public void setStartMessage(String startMessage) {
        this.startMessage = startMessage;
    }

    public void setEndMessage(String endMessage) {
        this.endMessage = endMessage;
    }

    public void setCalraRelShareMapLinkEnabled(boolean calraRelShareMapLinkEnabled) {
        isCalraRelShareMapLinkEnabled = calraRelShareMapLinkEnabled;
    }

    public void setCalraRelShareMapLink(String calraRelShareMapLink) {
        this.calraRelShareMapLink = calraRelShareMapLink;
    }

    public void setHasUsedFreeTurnByTurn(boolean hasUsedFreeTurnByTurn) {
        this.hasUsedFreeTurnByTurn = hasUsedFreeTurnByTurn;
    }

    /**
     * No upper bound: each call adds one, and only setFree3dViewCount can lower the count.
     */
    public void incrementFree3dViewCount() {
        this.free3dViewCount++;
    }

    public void setFree3dViewCount(int count) {
        free3dViewCount = count;
    }

    public void setLastSelectedUserBikeId(int lastSelectedUserBikeId) {
        this.lastSelectedUserBikeId = lastSelectedUserBikeId;
    }

    public void setLastSelectedBikeTypeId(int lastSelectedBikeTypeId) {
        this.lastSelectedBikeTypeId = lastSelectedBikeTypeId;
    }

    public void setLastSelectedSurfaceId(int lastSelectedSurfaceId) {
        this.lastSelectedSurfaceId = lastSelectedSurfaceId;
    }

    public void setRide3dLengthSecs(int ride3dLengthSecs) {
        this.ride3dLengthSecs = ride3dLengthSecs;
    }

    public void setRide3dOptimizeForSocial(boolean ride3dOptimizeForSocial) {
        this.ride3dOptimizeForSocial = ride3dOptimizeForSocial;
    }

    public void setRide3dShowPhotos(boolean ride3dShowPhotos) {
        this.ride3dShowPhotos = ride3dShowPhotos;
    }

    public void setRide3dMapStyle(int ride3dMapStyle) {
        this.ride3dMapStyle = ride3dMapStyle;
    }

    public void setShowAdventureLearnMore(boolean showAdventureLearnMore) {
        this.showAdventureLearnMore = showAdventureLearnMore;
    }

    public void setLastVehicleTypeFetchTime(long lastVehicleTypeFetchTime) {
        this.lastVehicleTypeFetchTime = lastVehicleTypeFetchTime;
    }

    public void setLastSurfaceTypeFetchTime(long lastSurfaceTypeFetchTime) {
        this.lastSurfaceTypeFetchTime = lastSurfaceTypeFetchTime;
    }

    public void setLastUserBikesFetchTime(long lastUserBikesFetchTime) {
        this.lastUserBikesFetchTime = lastUserBikesFetchTime;
    }

    public void setLastPrivacyZonesFetchTime(long lastPrivacyZonesFetchTime) {
        this.lastPrivacyZonesFetchTime = lastPrivacyZonesFetchTime;
    }

    public void setMapMatchEnabled(boolean isMapMatchEnabled) {
        this.isMapMatchEnabled = isMapMatchEnabled;
    }

    public void setAvoidHighwaysEnabled(boolean isAvoidHighwaysEnabled) {
        this.isAvoidHighwaysEnabled = isAvoidHighwaysEnabled;
    }

    public void setAvoidTollsEnabled(boolean isAvoidTollsEnabled) {
        this.isAvoidTollsEnabled = isAvoidTollsEnabled;
    }

    public void setAvoidFerriesEnabled(boolean isAvoidFerriesEnabled) {
        this.isAvoidFerriesEnabled = isAvoidFerriesEnabled;
    }

    public void setNavMuted(boolean navMuted) {
        this.isNavMuted = navMuted;
    }

    public void setShowPowerSavingWarning(boolean showPowerSavingWarning) {
        this.showPowerSavingWarning = showPowerSavingWarning;
    }

    public void setShowTwistyLearnMoreToPro(boolean showTwistyLearnMoreToPro) {
        this.showTwistyLearnMoreToPro = showTwistyLearnMoreToPro;
    }

    /**
     * Always stores true, so this method can mark an offer shown but never unmark it.
     */
    public void setShownChallengeOffer(long challengeId) {
        this.shownChallengeOffers.put(challengeId, true);
    }

    public void setTwistyEnabled(boolean twistyEnabled) {
        this.isTwistyEnabled = twistyEnabled;
    }

    public void setLastAerisTimestamp(long lastAerisTimestamp) {
        this.lastAerisTimestamp = lastAerisTimestamp;
    }

    public void setShowInactiveGarage(boolean show) {
        this.showInactiveGarage = show;
    }

    public void setPartnerConnectSource(String source) {
        this.partnerConnectSource = source;
    }

    public void setPartnerConnectId(String id) {
        this.partnerConnectId = id;
    }

    public void setMySpinSatelliteEnabled(boolean mySpinSatelliteEnabled) {
        this.isMySpinSatelliteEnabled = mySpinSatelliteEnabled;
    }

    public void setMySpinRadarEnabled(boolean mySpinRadarEnabled) {
        this.isMySpinRadarEnabled = mySpinRadarEnabled;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public boolean isLockScreenEnabled() {
        return lockScreen;
    }

    public void setHideMaxSpeed(boolean hideMaxSpeed) {
        this.hideMaxSpeed = hideMaxSpeed;
    }

    public boolean isHideMaxSpeed() {
        return hideMaxSpeed;
    }

    public void setShowFriends(boolean showFriends) {
        this.showFriends = showFriends;
    }

    public boolean isShowFriends() {
        return showFriends;
    }

    public void setShowTraffic(boolean show) {
        this.showTraffic = show;
    }

    public boolean isShowTraffic() {
        return showTraffic;
    }

    public void setShowAIRoutes(boolean show) {
        this.showAIRoutes = show;
    }

    public boolean isShowAIRoutes() {
        return showAIRoutes;
    }

    public void setShowZoomButtons(boolean show) {
        this.showZoomButtons = show;
    }

    public boolean showZoomButtons() {
        return showZoomButtons;
    }

    public void setShowPdfButtons(boolean show) {
        this.showPdfButtons = show;
    }

    public boolean showPdfButtons() {
        return showPdfButtons;
    }

    public void setMap3d(boolean show) {
        this.map3d = show;
    }

    public boolean isMap3d() {
        return map3d;
    }

    public void setGpsCap(boolean cap) {
        this.gpsCap = cap;
    }

    public void setShowButlerWidget(boolean show) {
        this.showButler = show;
    }

    /**
     * Replaces the selection in place rather than swapping the reference, which keeps the field
     * final and keeps any set returned by getButlerOverlays current. The identity check matters:
     * passing that same set back would otherwise clear it before addAll reads it, leaving the
     * selection empty.
     */
    public void setButlerOverlays(Set<ButlerOverlay> overlays) {
        if(overlays == butlerOverlays) return;
        butlerOverlays.clear();
        // When EmptyUtils reports the input empty, the selection stays cleared; otherwise the
        // elements are copied, so later edits to the argument are not seen here.
        if(!EmptyUtils.isSetEmpty(overlays)) butlerOverlays.addAll(overlays);
    }

    public void setDownloadedButlerDbVersion(int version) {
        this.downloadedButlerDbVersion = version;
    }

    /**
     * Sets the fetch time to -1, which isUserBikesCacheStale reports as stale on its next call,
     * whatever the clock says.
     */
    public void setUserBikeCacheStale() {
        setLastUserBikesFetchTime(-1);
    }

    /**
     * Sets the fetch time to -1, so isPrivacyZonesCacheStale returns true until a new fetch time
     * is stored.
     */
    public void setPrivacyZonesStale() {
        setLastPrivacyZonesFetchTime(-1);
    }

    /**
     * Stores the string unchanged; no format is checked for gender or birthday in this class.
     */
    public void setGender(String sLevel) {
        this.gender = sLevel;
    }

    public void setBirthday(String sBirthday) {
        this.birthday = sBirthday;
    }

    public void setSpeechCalibrated(boolean calibrated) {
        this.isSpeechCalibrated = calibrated;
    }

    public boolean isHazardsRequested() {
        return isHazardsRequested;
    }

    public void setHazardsRequested(boolean requested) {
        this.isHazardsRequested = requested;
    }

    public boolean isHazardsEnabled() {
        return isHazardsEnabled;
    }

    public void setHazardsEnabled(boolean enabled) {
        this.isHazardsEnabled = enabled;
    }

    public void setSpeechEnabled(boolean enabled) {
        this.isSpeechEnabled = enabled;
    }

    public void setDisplayCutoutInset(int inset) {
        this.displayCutoutInset = inset;
    }

    public void setBottomInset(int bottomInset) {
        this.displayBottomInset = bottomInset;
    }

    public boolean isPartnerConnecting() {
        return isPartnerConnecting;
    }

    public void setPartnerConnecting(boolean partnerConnecting) {
        this.isPartnerConnecting = partnerConnecting;
    }

}
