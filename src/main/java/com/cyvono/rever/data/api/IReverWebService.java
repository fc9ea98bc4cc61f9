/*
 * Declares the client side of the backend's HTTP API as Retrofit method signatures. Each method
 * names one verb and a relative URL, and its annotated parameters fill path placeholders, query
 * keys, form fields, multipart parts or a serialized body. Retrofit builds the implementation at
 * runtime, and the only shared state is the constant part name LCV used inside annotations.
 * Calling a method sends nothing: Call results run on execute or enqueue, while Observable, Single
 * and Completable results send the request each time they are subscribed. Many endpoints appear
 * more than once, either as overloads that add area, paging or date queries, or as variants that
 * parse one URL into different models.
 */
package com.cyvono.rever.data.api;

import com.google.gson.JsonObject;
import com.cyvono.rever.data.mappers.CommunityRequestBody;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.AccountSettingsWrapper;
import com.cyvono.rever.data.model.Avatar;
import com.cyvono.rever.data.model.BaseResponse;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.BikeMakerCollection;
import com.cyvono.rever.data.model.BikeModelCollection;
import com.cyvono.rever.data.model.BikeTypeCollection;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePointList;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.data.model.CommentPost;
import com.cyvono.rever.data.model.CommentsCollection;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.CommunityLeaderboard;
import com.cyvono.rever.data.model.CommunityMemberCollection;
import com.cyvono.rever.data.model.CredentialsWrapper;
import com.cyvono.rever.data.model.DashboardStats;
import com.cyvono.rever.data.model.DiscoveryGroupCollection;
import com.cyvono.rever.data.model.EmailWrapper;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.EventCollection;
import com.cyvono.rever.data.model.EventDetails;
import com.cyvono.rever.data.model.EventParticipantCollection;
import com.cyvono.rever.data.model.EventRequestBody;
import com.cyvono.rever.data.model.FeaturedContent;
import com.cyvono.rever.data.model.FeedCollection;
import com.cyvono.rever.data.model.Friend;
import com.cyvono.rever.data.model.FriendNewCollection;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearBrandsCollection;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.GearTypesCollection;
import com.cyvono.rever.data.model.ImageUploadResponse;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.LeaderList;
import com.cyvono.rever.data.model.Likes;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.data.model.ParticipateSearchContent;
import com.cyvono.rever.data.model.PartnerConnectRequest;
import com.cyvono.rever.data.model.PartnerConnectResponse;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.data.model.PrivacyZone;
import com.cyvono.rever.data.model.RatingsPost;
import com.cyvono.rever.data.model.RatingsResponse;
import com.cyvono.rever.data.model.ReactionCollection;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.ReverCoupon;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideDetails;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.RiderCollection;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.data.model.SearchFriend;
import com.cyvono.rever.data.model.ShareLocationBody;
import com.cyvono.rever.data.model.ShareLocationResult;
import com.cyvono.rever.data.model.StartProfileUserSettings;
import com.cyvono.rever.data.model.SurfaceCollection;
import com.cyvono.rever.data.model.TagGroupResponse;
import com.cyvono.rever.data.model.TimeZoneCollection;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.data.model.UserOnboardingTagsRequest;
import com.cyvono.rever.data.model.UserOnboardingTagsResponse;
import com.cyvono.rever.data.model.UserSettings;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IReverWebService {
    String LCV = "lcv";

    /**
     * Single emits exactly one parsed value or an error. Completable methods below discard any
     * response body and report only success or failure; with the RxJava 2 adapter, a non-2xx
     * status reaches the subscriber as an HttpException.
     */
    @GET("/users/me.json")
    Single<User> getMyInfo();

    /**
     * The JsonObject body is free-form, so the fields sent are exactly those the caller puts in
     * it. The Call variant below sends the same PUT to the same .json path.
     */
    @PUT("/routes/{id}.json")
    Observable<RemoteRide> updateRide(
            @Path("id") long id,
            @Body JsonObject json);

    /**
     * A Call sends nothing until execute runs it on the calling thread or enqueue runs it
     * asynchronously. Each Call can run once, and clone gives a fresh one for a retry.
     */
    @PUT("/routes/{id}.json")
    Call<RemoteRide> updateRideCall(
            @Path("id") long id,
            @Body JsonObject json);

    /**
     * Java picks this overload by argument type: passing a RideModel selects it. Its path has no
     * .json suffix, unlike the JsonObject variants above, and the model is serialized by the
     * Retrofit converter.
     */
    @PUT("/routes/{id}")
    Call<RemoteRide> updateRide(
            @Path("id") long id,
            @Body RideModel ride);

    /**
     * Shares its path with likeRide further down; only the verb separates reading the Likes from
     * posting one.
     */
    @GET("/routes/{rideId}/popularity.json")
    Observable<Likes> getRideLikes(@Path("rideId") long rideId);

    /**
     * Deletes by path id only; any response body is ignored.
     */
    @DELETE("/routes/{id}.json")
    Completable removeRide(@Path("id") long id);

    /**
     * Returns a Call, so the caller controls when the upload runs and reads the created RemoteRide
     * from the Response.
     */
    @POST("/routes")
    Call<RemoteRide> uploadRide(@Body RideModel ride);

    /**
     * getRide, getRideCall and getRideDetails all request this same URL. The reply is parsed into
     * Ride or RideDetails depending on the declared type, so a change in the payload affects both
     * models.
     */
    @GET("/v2/routes/{id}.json")
    Observable<Ride> getRide(@Path("id") long id);

    @GET("/v2/routes/{id}.json")
    Call<Ride> getRideCall(@Path("id") long id);

    /**
     * Same request as getRide; only the target model differs.
     */
    @GET("/v2/routes/{id}.json")
    Observable<RideDetails> getRideDetails(@Path("id") long id);

    /**
     * The valueless tracked key stays in the URL as written and Retrofit appends the paging keys
     * after it. For example, id 7, page 2 and per 20 give
     * /v2/routes/friends/7/rides.json?tracked&page=2&per=20.
     */
    @GET("/v2/routes/friends/{id}/rides.json?tracked")
    Observable<ArrayList<RemoteRide>> getFriendTrackedRides(@Path("id") long id,
                                                            @Query("page") long page,
                                                            @Query("per") long per);

    /**
     * Same as the tracked variant with planned in its place. This pair uses the paging key per,
     * while the own-ride and all-friends lists below use size.
     */
    @GET("/v2/routes/friends/{id}/rides.json?planned")
    Observable<ArrayList<RemoteRide>> getFriendPlannedRides(@Path("id") long id,
                                                            @Query("page") long page,
                                                            @Query("per") long per);

    /**
     * The own-ride and all-friends lists each come in two overloads. This one has no area filter;
     * the next adds top_left and bottom_right before the paging keys.
     */
    @GET("/v2/routes/mine.json?tracked")
    Observable<ArrayList<RemoteRide>> getTrackedMineRides(@Query("page") long page,
                                                          @Query("size") long size);

    /**
     * The corner strings are sent exactly as the caller formats them. Passing null for either
     * String omits that key from the URL instead of sending an empty value.
     */
    @GET("/v2/routes/mine.json?tracked")
    Observable<ArrayList<RemoteRide>> getTrackedMineRides(@Query("top_left") String top_left,
                                                          @Query("bottom_right") String bottom_right,
                                                          @Query("page") long page,
                                                          @Query("size") long size);

    /**
     * Tracked rides of all friends, with the same paging keys as the own-ride list.
     */
    @GET("/v2/routes/of_all_my_friends.json?tracked")
    Observable<ArrayList<RemoteRide>> getTrackedFriendsRides(@Query("page") long page,
                                                          @Query("size") long size);

    /**
     * Adds the same corner keys as the own-ride overload; a null corner omits that key.
     */
    @GET("/v2/routes/of_all_my_friends.json?tracked")
    Observable<ArrayList<RemoteRide>> getTrackedFriendsRides(@Query("top_left") String top_left,
                                                             @Query("bottom_right") String bottom_right,
                                                             @Query("page") long page,
                                                             @Query("size") long size);


    /**
     * Planned own rides, paged with size like the tracked list above.
     */
    @GET("/v2/routes/mine.json?planned")
    Observable<ArrayList<RemoteRide>> getPlannedMineRides(@Query("page") long page,
                                                          @Query("size") long size);

    /**
     * The bounding-box form of the planned list, taking the same corner strings as the tracked
     * form.
     */
    @GET("/v2/routes/mine.json?planned")
    Observable<ArrayList<RemoteRide>> getPlannedMineRides(@Query("top_left") String top_left,
                                                          @Query("bottom_right") String bottom_right,
                                                          @Query("page") long page,
                                                          @Query("size") long size);

    @POST("/api/v1/tokens.json")
    Observable<Account> updateFcmToken(@Query("device_token") String fcmToken);

    /**
     * POSTs the CredentialsWrapper and parses the reply into Account, the same type login returns.
     */
    @POST("/users.json")
    Observable<Account> singUp(@Body CredentialsWrapper body);

    /**
     * Same URL as updateFcmToken; the body type is what separates the two requests.
     */
    @POST("/api/v1/tokens.json")
    Observable<Account> login(@Body EmailWrapper body);

    /**
     * Older friends list, returned as a bare list rather than a collection wrapper.
     */
    @GET("/friendships/myfriends.json")
    Observable<ArrayList<Friend>> getFriends();

    /**
     * Sizing and sorting are fixed in the URL, so this takes no arguments and asks for all friends
     * in one collection.
     */
    @GET("/ui/v1/friends/all?size=all&sort_by=to_both_from&sort_to=asc")
    Single<FriendNewCollection> getFriendsNew();

    /**
     * Form-encoded: the Java parameter named body is sent under the field key text, and both
     * values are percent-encoded in the request body.
     */
    @FormUrlEncoded
    @POST("/send-sms")
    Completable sendSms(@Field("to") String to,
                        @Field("text") String body);

    /**
     * user[email] is a nested form key. Retrofit percent-encodes both the key's brackets and the
     * address in the form body.
     */
    @FormUrlEncoded
    @POST("/users/password.json")
    Completable resetPassword(@Field("user[email]") String email);

    /**
     * Accepting and removing a friend use different API trees; both identify the friend by path id
     * only.
     */
    @POST("/friendships/{id}/accept.json")
    Completable acceptFriend(@Path("id") long id);

    /**
     * DELETE carries no body; the user id in the path is the only input.
     */
    @DELETE("/ui/v1/users/{id}/unfriend")
    Completable deleteFriend(@Path("id") long id);

    /**
     * The JsonObject body is built by the caller, so the request's shape lives at the call site.
     */
    @POST("/friendships.json")
    Completable addToFriends(@Body JsonObject jsonObject);

    /**
     * Same URL as searchUserByName below: this POST sends a JSON criteria body, while the GET
     * sends only a name query.
     */
    @POST("/users/search.json")
    Observable<ArrayList<SearchFriend>> searchUserByCriterian(@Body JsonObject jsonObject);

    /**
     * The name is percent-encoded as a query value, so spaces and symbols are safe to pass.
     */
    @GET("/users/search.json")
    Observable<ArrayList<SearchFriend>> searchUserByName(@Query("name") String name);

    /**
     * The four values form one path segment separated by commas. Doubles are formatted with
     * toString: lat 52.1, lng 4.3 and ele 0.0 give /user_location/52.1,4.3,0.0/ followed by the
     * time. The time string is percent-encoded, so a slash or space in it cannot split the path.
     */
    @POST("/user_location/{lat},{lng},{ele},{time}")
    Single<ShareLocationResult> shareLocation(
            @Path("lat") double lat,
            @Path("lng") double lng,
            @Path("ele") double ele,
            @Path("time") String time);

    /**
     * Posts to the same location root with a trailing slash, sending the ShareLocationBody as JSON
     * instead of path values.
     */
    @POST("/user_location/")
    Single<ShareLocationResult> setIsCalraRelMapShareEnabled(@Body ShareLocationBody object);

    /**
     * Fetches one challenge by id; getChallenges below returns all of them as a bare list.
     */
    @GET("/challenges/{challenge_id}.json")
    Observable<Challenge> getChallenge(@Path("challenge_id") long challengeId);

    @GET("/challenges.json")
    Observable<ArrayList<Challenge>> getChallenges();

    /**
     * The body is typed Object, so its JSON form is whatever object the caller passes, converted
     * by the Retrofit converter.
     */
    @POST("/challenges/{id}/join.json")
    Completable joinChallenge(@Path("id") long id, @Body Object object);

    /**
     * Leaving uses DELETE with no body, unlike the POST with a body used to join.
     */
    @DELETE("/challenges/{id}/leave.json")
    Completable leaveChallenge(@Path("id") long id);

    /**
     * Same popularity path as getRideLikes, but POSTed with an Object body; the reply is the Likes
     * after the change.
     */
    @POST("/routes/{rideId}/popularity.json")
    Observable<Likes> likeRide(@Path("rideId") long id, @Body Object object);

    //featured content

    @GET("/featured_content/get_participate_by_bounding_box.json?type=community")
    Observable<CommunityCollection> getCommunitiesForMap(
            @Query("top_left") String top_left,
            @Query("bottom_right") String bottom_right,
            @Query("page") long page,
            @Query("size") long size);

    /**
     * Same bounding-box endpoint as the community map query above with type=event. The reply is
     * parsed as a bare list of Event rather than a collection wrapper.
     */
    @GET("/featured_content/get_participate_by_bounding_box.json?type=event")
    Observable<ArrayList<Event>> getEventsForMap(
            @Query("top_left") String top_left,
            @Query("bottom_right") String bottom_right,
            @Query("page") long page,
            @Query("size") long size);

    /**
     * The content type is a caller-supplied query value here, whereas the map queries fix it in
     * the URL.
     */
    @GET("/featured_content/get_participate_by_list.json")
    Observable<ParticipateSearchContent> getFeaturedContentForList(
            @Query("type") String type,
            @Query("page") long page,
            @Query("size") long size);

    /**
     * This calendar overload adds start_date and end_date; their text format is whatever the
     * caller passes.
     */
    @GET("/featured_content/get_participate_by_calender.json")
    Observable<ParticipateSearchContent> getFeaturedContentForCalendar(
            @Query("type") String type,
            @Query("page") long page,
            @Query("size") long size,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * Same calendar URL with no date range keys at all, leaving the range to the server.
     */
    @GET("/featured_content/get_participate_by_calender.json")
    Observable<ParticipateSearchContent> getFeaturedContentForCalendar(
            @Query("type") String type,
            @Query("page") long page,
            @Query("size") long size);

    @GET("/featured_content/all_featured_content.json")
    Observable<FeaturedContent> getFeaturedContent();

    /**
     * Reads any user's profile by id; getMyInfo at the top reads the signed-in user.
     */
    @GET("/users/{id}.json")
    Observable<User> getFriendInfo(@Path("id") long id);

    /**
     * Coordinates go into one path segment as lat,lng in toString form, followed by the .json
     * suffix.
     */
    @GET("/users/nearby/{lat},{lng}.json")
    Observable<RiderCollection> getNearbyRiders(
            @Path("lat") double lat,
            @Path("lng") double lng);

    //==============================USER BIKE=================================
    @Multipart
    @POST("/api/my/user_bikes.json")
    Completable uploadUserBike(@Part(IReverWebService.LCV) RequestBody lcv,
                               @Part("user_bike[bike_maker_id]") long bike_maker_id,
                               @Part("user_bike[bike_model_id]") long bike_model_id,
                               @Part("user_bike[name]") RequestBody name,
                               @Part MultipartBody.Part body,
                               @Part("user_bike[year]") int year);

    /**
     * Takes the same parts as uploadUserBike above, sent with PUT to the bike's id. lcv and name
     * are caller-built RequestBody parts. The ids and year are converted by the Retrofit
     * request-body converter. The image is an unnamed MultipartBody.Part that carries its own form
     * name and filename.
     */
    @Multipart
    @PUT("/api/my/user_bikes/{id}.json")
    Completable updateUserBike(@Path("id") long id,
                               @Part(IReverWebService.LCV) RequestBody lcv,
                               @Part("user_bike[bike_maker_id]") long bike_maker_id,
                               @Part("user_bike[bike_model_id]") long bike_model_id,
                               @Part("user_bike[name]") RequestBody name,
                               @Part MultipartBody.Part body,
                               @Part("user_bike[year]") int year);

    /**
     * Deletes a bike by id; setBikeInactive below is the separate PATCH that flags a bike instead.
     */
    @DELETE("/api/my/user_bikes/{id}.json")
    Completable deleteUserBike(@Path("id") long id);

    /**
     * Takes no arguments; its only query key is fixed in the URL.
     */
    @GET("/api/my/user_bikes.json?lcv=1.etch")
    Observable<BikeCollection> fetchUsersBikes();

    @GET("/api/my/user_bikes/{id}.json")
    Observable<Bike> getBike(@Path("id") long id);

    //============================UNUSED BIKES================================
    @PATCH("/api/my/user_bikes/{id}/inactive.json")
    Completable setBikeInactive(@Path("id") long id);

    @PATCH("/api/my/user_bikes/{id}/active.json")
    Completable setBikeActive(@Path("id") long id);

    @GET("/api/bike_types.json?lcv=1.cake")
    Observable<BikeTypeCollection> fetchBikeTypes();

    /**
     * Makers come from the ui/v1 tree, while bike types above come from the api tree with a fixed
     * query.
     */
    @GET("/ui/v1/bike_makers")
    Observable<BikeMakerCollection> fetchBikeMakers();

    /**
     * Models are scoped to one maker through the path id.
     */
    @GET("/ui/v1/bike_makers/{id}/bike_models")
    Observable<BikeModelCollection> fetchBikeModels(@Path("id") long id);

    //==============================COMMUNITY=================================

    @GET("/ui/v1/users/{userId}/communities")
    Observable<CommunityCollection> getCommunities(@Path("userId") long userId,
                                                   @Query("page") long page,
                                                   @Query("size") long size);

    /**
     * Paging is fixed at page=1 and size=1000, so this overload never asks for a second page.
     */
    @GET("/ui/v1/users/{userId}/communities?page=1&size=1000")
    Observable<CommunityCollection> getCommunities(@Path("userId") long userId);

    /**
     * Creation returns the created Community parsed from the reply.
     */
    @POST("/ui/v1/communities")
    Observable<Community> createCommunity(@Body CommunityRequestBody body);

    @GET("/ui/v1/communities/{id}")
    Observable<Community> getCommunityById(@Path("id") long id);

    /**
     * Sends the same CommunityRequestBody type used for creation, with PUT to the community's id.
     */
    @PUT("/ui/v1/communities/{id}")
    Observable<Community> updateCommunity(@Path("id") long id,
                                          @Body CommunityRequestBody body);

    /**
     * DELETE with no body; the reply is still parsed into a Community.
     */
    @DELETE("/ui/v1/communities/{id}")
    Observable<Community> deleteCommunityById(@Path("id") long id);

    /**
     * Joining and leaving go through the groups tree, not the communities paths above.
     */
    @POST("/groups/{id}/join.json")
    Completable joinCommunity(@Path("id") long communityId);

    @DELETE("/groups/{id}/leave.json")
    Completable leaveCommunity(@Path("id") long communityId);

    /**
     * Retrofit percent-encodes the bracketed key filter[name] and the term. commit is passed
     * through as given.
     */
    @GET("/users/me/clubs")
    Observable<CommunityCollection> searchCommunities(@Query("filter[name]") String term,
                                                      @Query("commit") String commit);

    /**
     * Multipart with two long parts converted by the request-body converter.
     * disapproveCommunityInvite below posts the same pair to another path.
     */
    @Multipart
    @POST("/approve_as_admin.json")
    Completable approveCommunityInvite(@Part("club_id") long clubId,
                                       @Part("user_id") long userId);

    @Multipart
    @POST("/disapprove_as_admin.json")
    Completable disapproveCommunityInvite(@Part("club_id") long clubId,
                                          @Part("user_id") long rId);

    /**
     * A GET that accepts the invite. The token is sent as a percent-encoded query value and the
     * body is ignored.
     */
    @GET("/groups/{groupId}/accept_invite")
    Completable acceptingCommunityInvite(@Path("groupId") long groupId,
                                         @Query("community_invite_token") String invite_token);

    /**
     * Mirrors the accept call, with the same token key on the decline path.
     */
    @GET("/groups/{groupId}/decline_invite")
    Completable declineCommunityInvite(@Path("groupId") long groupId,
                                       @Query("community_invite_token") String invite_token);

    /**
     * No leading slash: Retrofit resolves this relative to the base URL's own path, whereas paths
     * starting with / replace that path. The two agree only when the base URL has no path.
     */
    @GET("ui/v1/dashboard")
    Single<DashboardStats> getDashboardAll();

    /**
     * The active flag is fixed per method: this one uses true, and getPendingCommunityMembers uses
     * false on the same URL.
     */
    @GET("/api/v3/communities/{communityId}/members?active=true")
    Observable<CommunityMemberCollection> getCommunityMembers(@Path("communityId") long communityId,
                                                              @Query("page") long page,
                                                              @Query("size") long size);

    /**
     * Page, size and sort field are all fixed in the URL, so this returns one fixed page of the
     * leaderboard.
     */
    @GET("/ui/v1/communities/{communityId}/leaderboard/page/1/size/20?field=total_distance")
    Observable<CommunityLeaderboard> getCommunityLeaderboard(@Path("communityId") long communityId);


    @GET("/api/v3/communities/{communityId}/members?active=false")
    Observable<CommunityMemberCollection> getPendingCommunityMembers(@Path("communityId") long communityId,
                                                                     @Query("page") long page,
                                                                     @Query("size") long size);

    /**
     * Admins are paged with the same page and size keys as the member lists.
     */
    @GET("/api/v3/communities/{communityId}/admins")
    Observable<CommunityMemberCollection> getCommunityAdmins(@Path("communityId") long communityId,
                                                             @Query("page") long page,
                                                             @Query("size") long size);

    /**
     * Returns the raw ResponseBody unread. OkHttp expects every ResponseBody to be read or closed
     * so its connection is released; this applies to each ResponseBody result in this interface.
     */
    @POST("/api/v3/communities/{communityId}/community_admins")
    Observable<ResponseBody> promoteCommunityMember(@Path("communityId") long communityId,
                                                    @Query("id") long userId);

    /**
     * Demotes with DELETE, addressing the admin by user id in the path rather than a query key.
     */
    @DELETE("/api/v3/communities/{communityId}/community_admins/{userId}")
    Observable<ResponseBody> demoteCommunityAdmin(@Path("communityId") long communityId,
                                                  @Path("userId") long userId);

    /**
     * removeCommunityMember and declineCommunityMember send the same request; only the Java method
     * name differs.
     */
    @DELETE("/ui/v1/communities/{communityId}/members/{userId}/disapprove?include=user,club")
    Observable<ResponseBody> removeCommunityMember(@Path("communityId") long communityId,
                                                   @Path("userId") long userId);

    @DELETE("/ui/v1/communities/{communityId}/members/{userId}/disapprove?include=user,club")
    Observable<ResponseBody> declineCommunityMember(@Path("communityId") long communityId,
                                                    @Path("userId") long userId);

    /**
     * Approve is the POST counterpart of the disapprove DELETE above, on the same member path.
     */
    @POST("/ui/v1/communities/{communityId}/members/{userId}/approve?include=user,club")
    Observable<ResponseBody> acceptCommunityMember(@Path("communityId") long communityId,
                                                   @Path("userId") long userId);


    // community
    @GET("/ui/v1/communities/{communityId}/routes?include=photos,owner")
    Observable<FeedRideCollection> getCommunityRides(@Path("communityId") long communityId,
                                                        @Query("page") long page,
                                                        @Query("size") long size);

    /**
     * Same path as getCommunityRidesFeatured, adding a percent-encoded search query.
     */
    @GET("/ui/v1/communities/{communityId}/routes")
    Observable<FeedRideCollection> getSearchCommunityRides(@Path("communityId") long communityId,
                                                              @Query("page") long page,
                                                              @Query("size") long size,
                                                              @Query("search") String search);

    /**
     * Same path as getSearchCommunityRides without search. Unlike getCommunityRides, it adds no
     * include keys.
     */
    @GET("/ui/v1/communities/{communityId}/routes")
    Observable<FeedRideCollection> getCommunityRidesFeatured(@Path("communityId") long communityId,
                                                                @Query("page") long page,
                                                                @Query("size") long size);

    /**
     * The include list is part of the path here rather than a query key, so it cannot be changed
     * per call.
     */
    @GET("/ui/v1/communities/{communityId}/featured_routes/include/user,privacy,photos,route_photos")
    Observable<FeedRideCollection> getCommunityAddFeaturedRides(@Path("communityId") long communityId,
                                                                   @Query("page") long page,
                                                                   @Query("size") long size);

    /**
     * Lists rides by community members, with only user included.
     */
    @GET("/ui/v1/communities/{communityId}/members_routes?include=user")
    Observable<FeedRideCollection> getCommunityRidesMember(@Path("communityId") long communityId,
                                                              @Query("page") long page,
                                                              @Query("size") long size);

    /**
     * All ride ids go in one query value that the caller builds. removeCommunityFeaturedRides
     * below uses the same key with DELETE.
     */
    @POST("/api/v3/communities/{communityId}/featured_routes/bulk_create")
    Observable<ResponseBody> addCommunityFeaturedRides(@Path("communityId") long communityId,
                                                       @Query("ride_ids") String ride_ids);

    @DELETE("/api/v3/communities/{communityId}/featured_routes/bulk_destroy")
    Observable<ResponseBody> removeCommunityFeaturedRides(@Path("communityId") long communityId,
                                                          @Query("ride_ids") String ride_ids);


    //events
    @GET("/ui/v1/communities/{idCommunity}/events")
    Observable<EventCollection> getEvents(@Path("idCommunity") long communityId);

    @GET("/ui/v1/communities/{communityId}/events?include=users")
    Observable<EventCollection> getEvents(@Path("communityId") long communityId,
                                          @Query("page") long page,
                                          @Query("size") long size);

    /**
     * Adds range_start and range_end to the same URL as the paged list; the date text is passed
     * exactly as given.
     */
    @GET("/ui/v1/communities/{communityId}/events?include=users")
    Observable<EventCollection> getEventsByDateRange(@Path("communityId") long communityId,
                                                     @Query("range_start") String rangeStart,
                                                     @Query("range_end") String rangeEnd,
                                                     @Query("page") long page,
                                                     @Query("size") long size);

    /**
     * Events are created under a community, but getEvent below reads one by event id alone.
     */
    @POST("/ui/v1/communities/{communityId}/events")
    Observable<EventDetails> createEvent(@Path("communityId") long communityId,
                                         @Body EventRequestBody body);

    @GET("/ui/v1/events/{id}")
    Observable<EventDetails> getEvent(@Path("id") long eventId);

    /**
     * The update body is a free-form JsonObject, unlike the typed EventRequestBody used for
     * creation.
     */
    @PUT("/ui/v1/communities/{communityId}/events/{eventId}")
    Observable<EventDetails> updateEvent(@Path("communityId") long communityId,
                                         @Path("eventId") long eventId,
                                         @Body JsonObject json);

    /**
     * Cancelling is a DELETE, and the reply is still parsed into EventDetails.
     */
    @DELETE("/ui/v1/communities/{communityId}/events/{eventId}")
    Observable<EventDetails> cancelEvent(@Path("communityId") long communityId,
                                         @Path("eventId") long eventId);

    /**
     * Participants come from the v4 tree, paged with page and size.
     */
    @GET("/api/v4/events/{eventId}/participants")
    Observable<EventParticipantCollection> getEventParticipants(@Path("eventId") long eventId,
                                                                @Query("page") long page,
                                                                @Query("size") long size);

    /**
     * POST with no body, so Retrofit sends an empty one. Both ids go in the path; leaveEvent below
     * deletes the same path.
     */
    @POST("/ui/v1/users/{userId}/events_users/{eventId}")
    Completable joinEvent(@Path("userId") long userId,
                          @Path("eventId") long eventId);

    @DELETE("/ui/v1/users/{userId}/events_users/{eventId}")
    Completable leaveEvent(@Path("userId") long userId,
                           @Path("eventId") long eventId);


    //user settings and privacy zones

    @GET("/ui/v1/settings.json")
    Observable<UserSettings> getUserSettings();

    /**
     * Two overloads PUT to the same URL and differ only in the body type they serialize.
     */
    @PUT("/ui/v1/settings.json")
    Observable<UserSettings> setUserSettings(@Body UserSettings settings);

    @PUT("/ui/v1/settings.json")
    Observable<UserSettings> setUserSettings(@Body StartProfileUserSettings settings);

    /**
     * Zones are listed as a bare ArrayList for one user id.
     */
    @GET("/ui/v2/users/{userId}/user_privacy_zones")
    Observable<ArrayList<PrivacyZone>> getPrivacyZones(@Path("userId") long userId);

    /**
     * Both the user id and the zone id are needed in the path.
     */
    @DELETE("/ui/v2/users/{userId}/user_privacy_zones/{id}")
    Observable<PrivacyZone> deletePrivacyZone(@Path("userId") long userId,
                                              @Path("id") long id);

    /**
     * Multipart PATCH: name is a caller-built RequestBody, while lat, long and radius are
     * converted by the request-body converter. The longitude part is keyed long, not lng.
     */
    @Multipart
    @PATCH("/ui/v2/users/{userId}/user_privacy_zones/{id}")
    Observable<PrivacyZone> editPrivacyZone(@Path("userId") long userId,
                                            @Path("id") long id,
                                            @Part("user_privacy_zone[name]") RequestBody name,
                                            @Part("user_privacy_zone[lat]") double lat,
                                            @Part("user_privacy_zone[long]") double lng,
                                            @Part("user_privacy_zone[meter_radius]") int meter_radius);

    /**
     * Uses the same parts as editPrivacyZone, posted to the collection path with no zone id.
     */
    @Multipart
    @POST("/ui/v2/users/{userId}/user_privacy_zones")
    Observable<PrivacyZone> savePrivacyZone(@Path("userId") long userId,
                                            @Part("user_privacy_zone[name]") RequestBody name,
                                            @Part("user_privacy_zone[lat]") double lat,
                                            @Part("user_privacy_zone[long]") double lng,
                                            @Part("user_privacy_zone[meter_radius]") int meter_radius);


    /**
     * DELETE by user id; the reply is parsed into a PrivacyZone.
     */
    @DELETE("/api/v3/users/{userId}")
    Observable<PrivacyZone> deleteUserAccount(@Path("userId") long userId);

    //===================STATS==================
    @GET("/api/my/routes/stats.json?last_x_weeks&time_period=4")
    Single<RidesStats> getProfileStatsLast4Weeks();

    /**
     * The own-ride, per-bike and per-friend stats groups each have five methods that differ only
     * in the fixed query string. Adding a period means adding one method to each group.
     */
    @GET("/api/my/routes/stats.json?last_x_weeks&time_period=12")
    Single<RidesStats> getProfileStatsLast12Weeks();

    @GET("/api/my/routes/stats.json?monthly_year_to_date")
    Single<RidesStats> getProfileStatsThisYear();

    @GET("/api/my/routes/stats.json?last_x_months&time_period=12")
    Single<RidesStats> getProfileStatsLast12Months();

    @GET("/api/my/routes/stats.json?monthly_all_time")
    Single<RidesStats> getProfileStatsAllTime();

    /**
     * The per-bike group mirrors the own-ride stats but is scoped by bike id in the path.
     */
    @GET("/api/my/user_bikes/{bikeId}/stats.json?last_x_weeks&time_period=4")
    Single<RidesStats> getBikeStatsLast4Weeks(@Path("bikeId") long bikeId);

    @GET("/api/my/user_bikes/{bikeId}/stats.json?last_x_weeks&time_period=12")
    Single<RidesStats> getBikeStatsLast12Weeks(@Path("bikeId") long bikeId);

    @GET("/api/my/user_bikes/{bikeId}/stats.json?monthly_year_to_date")
    Single<RidesStats> getBikeStatsThisYear(@Path("bikeId") long bikeId);

    @GET("/api/my/user_bikes/{bikeId}/stats.json?last_x_months&time_period=12")
    Single<RidesStats> getBikeStatsLast12Months(@Path("bikeId") long bikeId);

    @GET("/api/my/user_bikes/{bikeId}/stats.json?monthly_all_time")
    Single<RidesStats> getBikeStatsAllTime(@Path("bikeId") long bikeId);

    /**
     * The per-friend group reads from the friends tree, with the user id in the path.
     */
    @GET("/ui/v1/friends/{userId}/route_stats.json?last_x_weeks&time_period=4")
    Single<RidesStats> getUserStatsLast4Weeks(@Path("userId") long userId);

    @GET("/ui/v1/friends/{userId}/route_stats.json?last_x_weeks&time_period=12")
    Single<RidesStats> getUserStatsLast12Weeks(@Path("userId") long userId);

    @GET("/ui/v1/friends/{userId}/route_stats.json?monthly_year_to_date")
    Single<RidesStats> getUserStatsThisYear(@Path("userId") long userId);

    @GET("/ui/v1/friends/{userId}/route_stats.json?last_x_months&time_period=12")
    Single<RidesStats> getUserStatsLast12Months(@Path("userId") long userId);

    @GET("/ui/v1/friends/{userId}/route_stats.json?monthly_all_time")
    Single<RidesStats> getUserStatsAllTime(@Path("userId") long userId);

    //============photos
    @Headers({"lcv: 1.fuji"})
    @Multipart
    @POST("/api/routes/{route_id}/route_photos.json")
    Call<RidePhoto> createRidePhoto(
            @Path("route_id") long route_id,
            @Part(IReverWebService.LCV) RequestBody lcv,
            @Part("route_photo[caption]") RequestBody caption,
            @Part("route_photo[position]") LatLng position,
            @Part("route_photo[time]") RequestBody time,
            @Part MultipartBody.Part file);

    /**
     * createRidePhoto above sends lcv twice: as a fixed header and as a caller-built part, with
     * the LatLng part converted by the request-body converter. This fetch instead fixes lcv as a
     * query key.
     */
    @GET("/api/routes/{route_id}/route_photos.json?lcv=1.tobi")
    Call<RidePhotoCollection> fetchRidePhotos(@Path("route_id") long route_id);

    /**
     * Call<Void> discards the body, so success is read from Response.isSuccessful after execute or
     * in the enqueue callback.
     */
    @DELETE("/api/routes/{route_id}/route_photos/{photoId}.json")
    Call<Void> deleteRidePhoto(@Path("route_id") long route_id,
                               @Path("photoId") long photoId);

    //==============UPGRADE SUBSCRIPTION=================
    @GET("/coupons/{coupon}/describe.json")
    Observable<ReverCoupon> checkCoupon(@Path("coupon") String coupon);

    @Multipart
    @POST("/ui/v1/subscription")
    Completable upgradeSubscription(@Part("data[attributes][premium_plan]") RequestBody premiumPlan,
                                    @Part("data[attributes][source]") RequestBody source);

    /**
     * Same subscription URL as the method above, but with coupon and device id parts instead of
     * source.
     */
    @Multipart
    @POST("/ui/v1/subscription")
    Completable upgradeSubscriptionWithDeviceId(@Part("data[attributes][coupon]") RequestBody coupon,
                                                @Part("data[attributes][premium_plan]") RequestBody premiumPlan,
                                                @Part("data[attributes][device_id]") RequestBody deviceId);

    /**
     * Uses a separate URL and sends a purchase token part; the Java parameter name deviceToken
     * maps to the purchase_token key.
     */
    @Multipart
    @POST("/ui/v1/google_subscription")
    Completable upgradeSubscriptionGoogle(@Part("data[attributes][premium_plan]") RequestBody premiumPlan,
                                          @Part("data[attributes][purchase_token]") RequestBody deviceToken);

    /**
     * Downgrade is a body-less DELETE on the same subscription URL.
     */
    @DELETE("/ui/v1/subscription")
    Completable downgradeSubscription();


    //============connected gear
    @GET("/ui/v1/gear_brands/{brandId}")
    Observable<GearBrandModel> fetcGearBrandById(@Path("brandId") long brandId);

    @GET("/ui/v1/gear_types/{typeId}")
    Observable<GearTypeModel> fetchGearTypeById(@Path("typeId") long typeId);

    /**
     * Page and limit are path segments rather than query keys; this holds for all the gear list
     * calls.
     */
    @GET("/ui/v1/gear_brands/page/{page}/size/{limit}")
    Observable<GearBrandsCollection> fetchGearBrands(@Path("page") int page,
                                                     @Path("limit") int limit);

    /**
     * Unconnected and connected types below are separate paths with the same paging scheme.
     */
    @GET("/ui/v1/gear_types/unconnected/page/{page}/size/{limit}")
    Observable<GearTypesCollection> fetchUnconnectedGearTypes(@Path("page") int page,
                                                              @Path("limit") int limit);

    @GET("/ui/v1/gear_types/connected/page/{page}/size/{limit}")
    Observable<GearTypesCollection> fetchConnectedGearTypes(@Path("page") int page,
                                                            @Path("limit") int limit);

    @GET("/ui/v1/gear_types/page/{page}/size/{limit}")
    Observable<GearTypesCollection> fetchAllGearTypes(@Path("page") int page,
                                                      @Path("limit") int limit);

    /**
     * No leading slash, so this resolves relative to the base URL's own path, like
     * getDashboardAll.
     */
    @DELETE("ui/v1/gear/{gearId}")
    Completable deleteUserGear(@Path("gearId") long gearId);

    /**
     * Returns a Single holding one page of a user's gear.
     */
    @GET("/ui/v1/users/{id}/gear/page/{page}/size/{limit}")
    Single<GearItemDTOCollection> fetchUserGear(@Path("id") long userId,
                                                @Path("page") int page,
                                                @Path("limit") int limit);

    /**
     * Multipart PUT: name and description are RequestBody parts, the two ids go through the
     * converter, and the image is a self-named part.
     */
    @Multipart
    @PUT("/ui/v1/gear/{gearId}")
    Single<GearItemDTO> updateUserGear(@Path("gearId") long gearId,
                                       @Part("data[attributes][name]") RequestBody name,
                                       @Part("data[attributes][gear_type_id]") long gearTypeId,
                                       @Part("data[attributes][gear_brand_id]") long gearBrandId,
                                       @Part("data[attributes][description]") RequestBody description,
                                       @Part MultipartBody.Part body);

    /**
     * PUTs to the same gear URL as updateUserGear, sending only a device id part.
     */
    @Multipart
    @PUT("/ui/v1/gear/{gearId}")
    Single<GearItemDTO> updateConnectedGear(@Path("gearId") long gearId,
                                            @Part("data[attributes][device_id]") RequestBody deviceId);

    /**
     * uploadConnectedGear and uploadUserGear POST to the same URL; this one has no image part.
     */
    @Multipart
    @POST("/ui/v1/users/{id}/gear")
    Completable uploadConnectedGear(@Path("id") long userId,
                                    @Part("data[attributes][name]") RequestBody name,
                                    @Part("data[attributes][gear_type_id]") long gearTypeId,
                                    @Part("data[attributes][gear_brand_id]") long gearBrandId,
                                    @Part("data[attributes][description]") RequestBody description);

    @Multipart
    @POST("/ui/v1/users/{id}/gear")
    Completable uploadUserGear(@Path("id") long userId,
                               @Part("data[attributes][name]") RequestBody name,
                               @Part("data[attributes][gear_type_id]") long gearTypeId,
                               @Part("data[attributes][gear_brand_id]") long gearBrandId,
                               @Part("data[attributes][description]") RequestBody description,
                               @Part MultipartBody.Part body);

    @GET("/users/me/app-settings.json")
    Observable<AccountSettingsWrapper> getAccountSettings();

    /**
     * Sends the whole AccountSettingsWrapper and parses the saved version from the reply.
     */
    @PUT("/users/me/app-settings.json")
    Observable<AccountSettingsWrapper> saveSettings(@Body AccountSettingsWrapper settings);

    //notifications
    @GET("/ui/v1/users/{userId}/notifies/page/{page}/size/{limit}")
    Single<NotificationCollection> fetchAllNotifications(@Path("userId") long userId,
                                                         @Path("page") int page,
                                                         @Path("limit") int limit);

    /**
     * Page and size are fixed in the path, unlike fetchAllNotifications, so userId is the only
     * input.
     */
    @GET("/ui/v1/users/{userId}/notifies/unread/page/10000/size/1")
    Single<NotificationCollection> fetchUnreadCount(@Path("userId") long userId);

    @PUT("/ui/v1/users/{userId}/notifies/{notificationId}/mark_as_read")
    Single<Notification> markAsReadNotification(@Path("userId") long userId,
                                                @Path("notificationId") long notificationId);

    /**
     * A body-less PUT; the user id is the only input.
     */
    @PUT("/ui/v1/users/{userId}/notifies/update_last_seen_time")
    Completable updateLastSeenTime(@Path("userId") long userId);

    @DELETE("/ui/v1/users/{userId}/notifies/{notificationId}")
    Completable deleteNotification(@Path("userId") long userId,
                                   @Path("notificationId") long notificationId);

    //=========LEAD LIST=================
    @GET("/ui/v1/challenges/{id}/leaderboard.json")
    Observable<LeaderList> getChallengeLeaderBoard(@Path("id") long uid);

    @GET("/ui/v1/timezones")
    Observable<TimeZoneCollection> getTimeZones();

    @POST("/partner_connect")
    Observable<PartnerConnectResponse> getPartnerConnect(@Body PartnerConnectRequest request);

    @GET("/ui/v1/communities/recommended")
    Observable<CommunityCollection> getRecommendCommunities(@Query("page") long page,
                                                            @Query("size") long size);

    /**
     * Paging is fixed in the path at page 1 and per 1000.
     */
    @GET("/ui/v1/surfaces/page/1/per/1000")
    Observable<SurfaceCollection> fetchSurfaces();

    /**
     * Retrofit allows placeholders only before the ?. The three path strings are percent-encoded
     * into their segments and size=100 is fixed.
     */
    @GET("/ui/v1/discover/category/{categoryIds}/top_left/{top_left}/bottom_right/{bottom_right}/include/point_photos,photos?size=100")
    Observable<PlacesCollection> fetchPlaces(@Path("categoryIds") String categoryIds,
                                             @Path("top_left") String top_left,
                                             @Path("bottom_right") String bottom_right);

    /**
     * Takes the same three inputs as getPlacesByTag below, but sends them as query keys instead of
     * path segments.
     */
    @GET("/ui/v1/discover2/page/1/size/all/include/user,route_photos,point_photos,categories")
    Observable<PlacesCollection> fetchPoints(@Query("point_type_id") String point_type_id,
                                             @Query("top_left") String top_left,
                                             @Query("bottom_right") String bottom_right);

    @GET("/ui/v1/discover2/tag_ids/{tag_ids}/top_left/{top_left}/bottom_right/{bottom_right}/page/1/size/all/include/user,route_photos,point_photos,categories,tags")
    Observable<PlacesCollection> getPlacesByTag(@Path("tag_ids") String tag_ids,
                                                @Path("top_left") String top_left,
                                                @Path("bottom_right") String bottom_right);

    /**
     * Returns a Call, so the caller decides when the request runs.
     */
    @GET("/ui/v1/challenges/{id}/points/")
    Call<ChallengePointList> getPointsByChallenge(@Path("id") long id);

    @POST("/api/user_ratings.json")
    Observable<RatingsResponse> postRideRating(@Body RatingsPost ratingsPost);

    /**
     * The ride_ids path value comes from the Java parameter routeId.
     */
    @PUT("/api/user_ratings/{ride_id}.json")
    Observable<RatingsResponse> updateRideRating(@Path("ride_id") long routeId,
                                                 @Body RatingsPost ratingsPost);

    @GET("/api/user_ratings/{id}.json")
    Observable<RatingsResponse> getRideRating(@Path("id") long id);

    /**
     * A form-encoded POST with a single long field.
     */
    @FormUrlEncoded
    @POST("/api/v3/user_generated_content")
    Observable<BaseResponse> submitRide(@Field("submitted_route_id") long id);

    /**
     * Accepts a riding group with a body-less POST on the riding_groups path.
     */
    @POST("/riding_groups/{id}/accept.json")
    Completable acceptActiveGroup(@Path("id") long id);


    //feed

    @GET("/api/v3/users/{id}/feed")
    Observable<FeedCollection> getFeedItems(@Path("id") long id,
                                            @Query("page") long page,
                                            @Query("per") long per);

    /**
     * The coordinates go in toString form, e.g. 52.1 becomes lat=52.1.
     */
    @GET("/api/v3/users/{id}/feed")
    Observable<FeedCollection> getFeedItems(@Path("id") long id,
                                            @Query("page") long page,
                                            @Query("per") long per,
                                            @Query("lat") double lat,
                                            @Query("lng") double lng);

    //============BIKES's RIDES=====================
    @GET("/ui/v1/bikes/{bikeId}/routes?include=photos,owner")
    Observable<FeedRideCollection> getBikeRides(@Path("bikeId") long bikeId,
                                                   @Query("page") long page,
                                                   @Query("size") long size);

    /**
     * Adds the corner keys to the bike ride list; a null corner String omits that key.
     */
    @GET("/ui/v1/bikes/{bikeId}/routes?include=photos,owner")
    Observable<FeedRideCollection> getBikeRides(@Path("bikeId") long bikeId,
                                                   @Query("top_left") String top_left,
                                                   @Query("bottom_right") String bottom_right,
                                                   @Query("page") long page,
                                                   @Query("size") long size);

    /**
     * Favourites are paged with size, and the next overload adds corner keys.
     */
    @GET("/ui/v1/favorite_routes?include=user")
    Observable<FeedRideCollection> getFavoriteRides(@Query("page") long page,
                                                       @Query("size") long size);

    @GET("/ui/v1/favorite_routes?include=user")
    Observable<FeedRideCollection> getFavoriteRides(@Query("top_left") String top_left,
                                                       @Query("bottom_right") String bottom_right,
                                                       @Query("page") long page,
                                                       @Query("size") long size);

    /**
     * favoriteRide and unfavoriteRide share a path; only POST versus DELETE separates them.
     */
    @POST("/ui/v1/favorite_routes/{id}")
    Observable<FeedRideCollection> favoriteRide(@Path("id") long id);

    @DELETE("/ui/v1/favorite_routes/{id}")
    Observable<FeedRideCollection> unfavoriteRide(@Path("id") long id);


    //rides comments

    @GET("/api/routes/{route_id}/route_comments.json?lcv=1.bode")
    Observable<CommentsCollection> getRideComments(@Path("route_id") long routeId);

    @POST("/api/routes/{route_id}/route_comments.json")
    Observable<Comment> sendNewComment(
            @Path("route_id") long routeId,
            @Body CommentPost comment);

    /**
     * Edits a comment with PUT, sending the CommentPost body to the comment's own path.
     */
    @PUT("/api/routes/{route_id}/route_comments/{comment_id}.json")
    Observable<Comment> updateComment(
            @Path("route_id") long routeId,
            @Path("comment_id") long commentId,
            @Body CommentPost comment);

    // a plain @DELETE cannot carry a body, so the method is declared with hasBody
    @HTTP(method = "DELETE", path = "/api/routes/{route_id}/route_comments/{comment_id}.json", hasBody = true)
    Observable<Comment> deleteComment(
            @Path("route_id") long routeId,
            @Path("comment_id") long commentId,
            @Body CommentPost comment);

    /**
     * Reporting posts a CommentPost body to the comment's report path.
     */
    @POST("/api/routes/{route_id}/route_comments/{comment_id}/report.json")
    Observable<Comment> reportComment(
            @Path("route_id") long routeId,
            @Path("comment_id") long commentId,
            @Body CommentPost comment);

    //rides likes/reactions
    @GET("/api/v3/routes/{rideId}/reactions?page=1&size=100")
    Observable<ReactionCollection> getRideReactions(@Path("rideId") long rideId);

    /**
     * Posting and updating send the reaction name as a query value on the same path.
     */
    @POST("/api/v3/routes/{rideId}/reactions")
    Observable<Likes> postRideReaction(@Path("rideId") long rideId,
                                       @Query("reaction") String reactionName);

    @PUT("/api/v3/routes/{rideId}/reactions")
    Observable<Likes> updateRideReaction(@Path("rideId") long rideId,
                                         @Query("reaction") String newReaction);

    /**
     * Deleting moves the reaction name into the path, where it is percent-encoded as one segment.
     */
    @DELETE("/api/v3/routes/{rideId}/reactions/{reactionType}")
    Observable<Likes> deleteRideReaction(@Path("rideId") long rideId,
                                         @Path("reactionType") String reationType);

    /**
     * Sends one self-named file part; uploadCoverPhoto below does the same on another path.
     */
    @Multipart
    @POST("/avatars.json")
    Single<Avatar> uploadAvatar(@Part MultipartBody.Part body);

    @Multipart
    @POST("/avatars/cover_photo.json")
    Single<Avatar> uploadCoverPhoto(@Part MultipartBody.Part body);

    /**
     * The invite body is a caller-built JsonObject.
     */
    @POST("/ui/v1/communities/{communityId}/invite")
    Observable<Community> sendCommunityInvite(@Path("communityId") long communityId,
                                              @Body JsonObject body);

    /**
     * Three text parts from the caller, plus a file part that carries its own name and filename.
     */
    @Multipart
    @POST("/ui/v1/images")
    Observable<ImageUploadResponse> uploadImage(@Part("imageable_type") RequestBody imageable_type,
                                                @Part("imageable_source") RequestBody imageable_source,
                                                @Part("uuid") RequestBody uuid,
                                                @Part MultipartBody.Part file);

    @GET("/api/v3/tag_groups/community-surface-tags")
    Observable<TagGroupResponse> fetchCommunityTagGroups();

    /**
     * The group id is fixed in the path, unlike the named community group above.
     */
    @GET("/api/v3/tag_groups/1")
    Observable<TagGroupResponse> fetchTagGroups();

    /**
     * Posts the selected tags as a typed request body.
     */
    @POST("/api/v3/onboarding_user_tags")
    Observable<UserOnboardingTagsResponse> addUserTags(@Body UserOnboardingTagsRequest request);

    /**
     * The includes are fixed as a query value, so this takes no arguments.
     */
    @GET("/api/v3/discover_groups?include=tags,parent_groups,child_groups")
    Observable<DiscoveryGroupCollection> fetchDiscoveryTagGroups();

    /**
     * Places matching the text, from the Mapbox geocoding API (served by the backend at the same
     * host).
     */
    @GET("/geocoding/v5/mapbox.places/{query}.json")
    Observable<com.mapbox.geocoder.service.models.GeocoderResponse> searchPlace(@Path("query") String query,
                                                                               @Query("access_token") String accessToken,
                                                                               @Query("language") String language);
}
