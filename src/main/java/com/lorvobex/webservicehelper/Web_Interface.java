/*
 * Declares the Retrofit contract for a JSON web service covering accounts, property listings,
 * contact and deal requests, ratings, wishlists, notifications and chat. Each method maps one
 * relative path to a Call, and the annotations on its arguments decide whether each value is sent
 * as a form field, a query parameter, a path segment or a raw body. Retrofit.create turns the
 * interface into an implementation, and that Retrofit instance must have converters that can
 * produce JsonObject, and String for the one upload that declares it. The interface keeps no
 * state, so every identifier, device value, unix_time and tokenkey must be passed again on each
 * call. Each returned Call runs once, through execute or enqueue, and a retry needs clone.
 */
package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * No path here starts with a slash, so each resolves under the base URL's own path rather than at
 * the host root. Retrofit rejects a base URL that does not end in a slash.
 */
public interface Web_Interface {

    /**
     * Form-encoded POST, with every value in the body. The wire keys come from the annotations,
     * not the Java names: ptype goes out as property_type, and radius goes out as Radius with a
     * capital R. Int values are sent as decimal text, so availability 1 becomes availability=1.
     */
    @FormUrlEncoded
    @POST("add_filter")
    Call<JsonObject> getFilterResults(@Field("type") String type,
                                      @Field("property_type") int ptype,
                                      @Field("availability") int availability,
                                      @Field("price") String price,
                                      @Field("bedroom") String bedroom,
                                      @Field("bathroom") String bathroom,
                                      @Field("Radius") int radius
    );


    /**
     * Parameterless GETs like this one send only the base URL plus the path. Callers then read
     * fields out of the returned JsonObject by name.
     */
    @GET("CitieswithProperties")
    Call<JsonObject> CitieswithProperties();


    /**
     * request_id is appended to the URL, so request_id 12 gives viewOfferRequest?request_id=12.
     */
    @GET("viewOfferRequest")
    Call<JsonObject> viewOfferRequest(@Query("request_id") int request_id);

    /**
     * The Java parameter is named request_id, but it is sent under the key property_id.
     */
    @GET("viewOfferRequestList")
    Call<JsonObject> viewOfferRequestList(@Query("property_id") int request_id);

    /**
     * Although it deletes, this is a GET, so the property id travels in the URL query string.
     */
    @GET("deleteProperty")
    Call<JsonObject> deleteMyProperty(@Query("property_id") String property_id);


    /**
     * The caller builds the RequestBody, including its content type. Retrofit sends it unchanged
     * without running a converter.
     */
    @POST("add_reputed_profile")
    Call<JsonObject> addreputedprofile(
            @Body RequestBody params
    );

    /**
     * The user id is sent as a query value. The answer comes back in the JsonObject body.
     */
    @GET("checkReputedUser")
    Call<JsonObject> getUserReputedSate(
            @Query("user_id") int userId

    );

    /**
     * Query values are added in parameter order, so requestId 12 with userType 2 gives
     * cancelConfirmedDeal?request_id=12&user_type=2.
     */
    @GET("cancelConfirmedDeal")
    Call<JsonObject> getcancelConfirmedDeal(
            @Query("request_id") int requestId,
            @Query("user_type") int userType

    );

    @GET("get_countyresidence_new")
    Call<JsonObject> getCountry();


    @GET("get_filterdetails")
    Call<JsonObject> getFilterdetails();

    /**
     * The argument named deviceToken is sent under the key version, next to type.
     */
    @FormUrlEncoded
    @POST("checkVersionUpdate")
    Call<JsonObject> forceUpdatenew(
            @Field("type") String deviceType,
            @Field("version") String deviceToken);

    @GET("getDynamicValues")
    Call<JsonObject> getDynamicSources();

    @GET("terms_condition")
    Call<JsonObject> getterms();


    @GET("getFilterAttributes")
    Call<JsonObject> getFilterAttributes();


    /**
     * Both the session values and the room id go in the form body. Here the room id is a String,
     * while addUserToRoom takes an int, but both reach the server as plain text.
     */
    @FormUrlEncoded
    @POST("getChannelUsers")
    Call<JsonObject> getChannelUsers(
            @Field("chat_room_id") String chat_room_id,
            @Field("tokenkey") String tokenkey,
            @Field("unix_time") String unix_time
    );

    /**
     * Both ids are ints, so they always appear in the URL. A Java int cannot be null and so cannot
     * be left out.
     */
    @GET("addUserToRoom")
    Call<JsonObject> addUserToRoom(
            @Query("customer_id") int customer_id,
            @Query("chat_room_id") int chat_room_id);


    /**
     * This variant sends only property_id. The method below reaches the same endpoint with more
     * filters.
     */
    @GET("RequestedUsers")
    Call<JsonObject> getRequestedUsers(
            @Query("property_id") int property_id
    );


    /**
     * Retrofit leaves out a query parameter whose value is null, so a null user_id or history
     * drops that key from the URL.
     */
    @GET("RequestedUsers")
    Call<JsonObject> getRequestedusers(
            @Query("property_id") String property_id,
            @Query("user_id") String user_id,
            @Query("history") String history
    );

    @GET("declineContactRequest")
    Call<JsonObject> declineContactRequest(
            @Query("property_id") int property_id,
            @Query("request_id") int request_id
    );

    @GET("getMonths_new")
    Call<JsonObject> getMonths();


    /**
     * This variant sends only user_id, and the next one adds history. Both reach
     * myAddedProperties.
     */
    @GET("myAddedProperties")
    Call<JsonObject> getAddedPropertyList(
            @Query("user_id") String user_id
    );


    @GET("myAddedProperties")
    Call<JsonObject> getAddedPropertyListMyPropertyAdded(
            @Query("user_id") String user_id,
            @Query("history") String history

    );

    @GET("get_curreny")
    Call<JsonObject> getCurrency();

    /**
     * The credentials go in the form body, not the URL. The argument named user_name is sent as
     * email.
     */
    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> getLoginDetails(@Field("email") String user_name,
                                     @Field("password") String password,
                                     @Field("device_type") String device_Type,
                                     @Field("device_token") String device_token);

    /**
     * The argument named password is sent under the key currency.
     */
    @FormUrlEncoded
    @POST("setUserCurrency")
    Call<JsonObject> setUserCurrency(@Field("user_id") String user_id,
                                     @Field("currency") String password

    );

    @GET("getUsercurrencyValue")
    Call<JsonObject> getUsercurrencyValue(
            @Query("user_id") String user_id
    );


    /**
     * The email is sent together with the device values and the unix_time/tokenkey pair, the same
     * set that many later methods repeat.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Call<JsonObject> getForgetpass(@Field("email") String forgot_email,
                                  @Field("device_type") String device_Type,
                                   @Field("device_token") String device_token,
                                   @Field("unix_time") String unix_time,
                                   @Field("tokenkey") String tokenkey);

    /**
     * user_id is an int here, so it is always sent. The same holds for the state and city lookups
     * below.
     */
    @GET("getCountryData")
    Call<JsonObject> getCountryData(

            @Query("user_id") int user_id
    );


    /**
     * countryid is substituted into the path, so countryid "5" with user_id 3 gives
     * getStateData/5?user_id=3. Retrofit throws IllegalArgumentException if a path value is null.
     */
    @GET("getStateData/{countryid}")
    Call<JsonObject> getStateData(
            @Path("countryid") String countryid,
            @Query("user_id") int user_id
    );

    /**
     * Same shape as getStateData: stateid fills the path segment and user_id goes in the query.
     */
    @GET("getCityData/{stateid}")
    Call<JsonObject> getCityData(
            @Path("stateid") String stateid,
            @Query("user_id") int user_id
    );

    /**
     * The id is a String here. The form body carries the six profile fields under the keys in the
     * annotations.
     */
    @FormUrlEncoded
    @POST("updateUserprofile")
    Call<JsonObject> updateUserProfile(@Field("id") String id,
                                       @Field("email") String email,
                                       @Field("first_name") String firstName,
                                       @Field("last_name") String lastName,
                                       @Field("mobile_number") String mobileNumber,
                                       @Field("country_residence") String countryresidence);

    /**
     * The image is sent only inside the prebuilt RequestBody. No form or query values are added.
     */
    @POST("updateUserimage")
    Call<JsonObject> updateUserimage(
            @Body RequestBody params
    );

    /**
     * Sends nine form fields in the order they are declared. The email and password arguments sit
     * on one line but are still separate fields.
     */
    @FormUrlEncoded
    @POST("registration")
    Call<JsonObject> getRegistartion(@Field("first_name") String firstName,
                                     @Field("last_name") String lastName,
                                     @Field("mobile_number") String mobile_number,
                                     @Field("email") String email, @Field("password") String password,
                                     @Field("facebook_id") String facebook_id,
                                     @Field("country_residence") String country_residence,
                                     @Field("device_type") String device_type,
                                     @Field("device_token") String device_token);


    /**
     * The argument named em is sent as email.
     */
    @FormUrlEncoded
    @POST("facebook_login")
    Call<JsonObject> getFacebook_login(@Field("email") String em,
                                       @Field("facebook_id") String facebookId,
                                       @Field("device_type") String devivce_type,
                                       @Field("device_token") String device_token);

    /**
     * useriD is an int here, while getOTPVerify takes user_id as a String. On the wire both are
     * decimal text.
     */
    @FormUrlEncoded
    @POST("resend_otp")
    Call<JsonObject> getResentotp(
            @Field("user_id") int useriD,
            @Field("unix_time") String unixTime,
            @Field("tokenkey") String tokenKey,
            @Field("device_type") String deviceType,
            @Field("device_token") String deviceToken

    );

    /**
     * The OTP travels in the form body together with the device values and the unix_time/tokenkey
     * pair.
     */
    @FormUrlEncoded
    @POST("otp_verify")
    Call<JsonObject> getOTPVerify(@Field("user_id") String user_id,
                                  @Field("otp") String otp, @Field("device_type") String devivce_type,
                                  @Field("device_token") String device_token,
                                  @Field("unix_time") String unix_time,
                                  @Field("tokenkey") String tokenKey);


    /**
     * Doubles are turned into text with Java's default formatting. For example, 51.5 becomes 51.5,
     * but 0.0001 becomes 1.0E-4, which is how the server would then receive it.
     */
    @GET("getBuildingList")
    Call<JsonObject> getBuildinglist(@Query("latitude") double latitude,
                                     @Query("longitude") double longitude);

    /**
     * The user id is sent as an int query value, so it is always present.
     */
    @GET("propertyRequestsSent")
    Call<JsonObject> getpropertyRequestsSent(
                                     @Query("user_id") int user_id);


    @GET("myPropertyRequestAccepted")
    Call<JsonObject> myPropertyRequestAccepted(
            @Query("user_id") int user_id);

    /**
     * Go by the annotations, not the parameter names. In order, the arguments are sent as user_id
     * (the int), device_type, device_token, unix_time and tokenkey.
     */
    @GET("getPostPropertyAttributes")
    Call<JsonObject> getPostPropertyAttributes(@Query("user_id") int latitude,
                                               @Query("device_type") String latitudesss,
                                               @Query("device_token") String longitude,
                                               @Query("unix_time") String latitudessss,
                                               @Query("tokenkey") String longitudes

    );


    /**
     * requestContact_new is reached through three methods. This one sends the most fields,
     * including unix_time and tokenkey, and it sends the argument named movingout under the key
     * duration.
     */
    @FormUrlEncoded
    @POST("requestContact_new")
    Call<JsonObject> requestContact(@Field("user_id") String user_id,
                                    @Field("property_id") int property_id,
                                    @Field("unix_time") String unix_time,
                                    @Field("tokenkey") String tokenkey,
                                    @Field("moving_in") String movingino,
                                    @Field("duration") String movingout,
                                    @Field("device_type") String device_Type,
                                    @Field("device_token") String device_token

    );

    /**
     * Same endpoint, without unix_time and tokenkey, but still with moving_in and duration.
     */
    @FormUrlEncoded
    @POST("requestContact_new")
    Call<JsonObject> requestContactfromSearch(@Field("user_id") String user_id,
                                              @Field("property_id") int property_id,
                                              @Field("device_type") String device_Type,
                                              @Field("device_token") String device_token,
                                              @Field("moving_in") String movingino,
                                              @Field("duration") String duration


    );


    /**
     * Same endpoint, with only user_id, property_id and the device values. It sends no moving_in
     * or duration.
     */
    @FormUrlEncoded
    @POST("requestContact_new")
    Call<JsonObject> requestContactfromlist(@Field("user_id") String user_id,
                                            @Field("property_id") int property_id,
                                            @Field("device_type") String device_Type,
                                            @Field("device_token") String device_token

    );

    /**
     * Posts to the path NotificatonList, spelled exactly as written, because the server matches
     * the path literally.
     */
    @FormUrlEncoded
    @POST("NotificatonList")
    Call<JsonObject> getNotifications(@Field("user_id") String user_id);

    /**
     * getPropertyDetail has three methods. This one sends both moving_out and moving_out_date, the
     * search variant sends only moving_out, and the dashboard variant sends only moving_out_date.
     */
    @GET("getPropertyDetail")
    Call<JsonObject> getBuildingDetails(@Query("propertyid") int propertyid,
                                        @Query("user_id") int user_id,
                                        @Query("saletype") int saletype,
                                        @Query("moving_in") String moving_in,
                                        @Query("moving_out") String moving_out,
                                        @Query("moving_out_date") String moving_out_date

    );

    /**
     * Sends moving_out but no moving_out_date.
     */
    @GET("getPropertyDetail")
    Call<JsonObject> getBuildingDetailsfromsearch(@Query("propertyid") int propertyid,
                                                  @Query("user_id") int user_id,
                                                  @Query("saletype") int saletype,
                                                  @Query("moving_in") String moving_in,
                                                  @Query("moving_out") String moving_out

    );


    /**
     * Sends moving_out_date but no moving_out.
     */
    @GET("getPropertyDetail")
    Call<JsonObject> getBuildingDetailsfromdashBoard(@Query("propertyid") int propertyid,
                                                     @Query("user_id") int user_id,
                                                     @Query("saletype") int saletype,
                                                     @Query("moving_in") String moving_in,
                                                     @Query("moving_out_date") String moving_out_date

    );





    /**
     * The query key here is propertyid with no underscore, while getPropertyFurnitureDetails uses
     * property_id. Each endpoint keeps its own spelling.
     */
    @GET("getAllPropertyImages")
    Call<JsonObject> getAllPropertyImages(@Query("propertyid") int propertyid);


    @GET("getPropertyFurnitureDetails")
    Call<JsonObject> getPropertyFurnitureDetails(@Query("property_id") int propertyId);


    /**
     * The user id is sent as a String query value. Retrofit leaves out that parameter if the value
     * is null.
     */
    @GET("getFurniturelists")
    Call<JsonObject> getFurnitureLists(@Query("user_id") String userId);


    @GET("getEnergyTypes")
    Call<JsonObject> getEnergySources();

    /**
     * furniture_data is a single text field, so any structured furniture data must already be
     * serialized into one String before the call. This variant also sends edit.
     */
    @FormUrlEncoded
    @POST("postFurnitureData")
    Call<JsonObject> postFurnitureData(@Field("user_id") String userId,
                                       @Field("device_type") String deviceType,
                                       @Field("device_token") String deviceToken,
                                       @Field("unix_time") String unixTime,
                                       @Field("tokenkey") String tokenKey,
                                       @Field("property_id") int propertyId,
                                       @Field("furniture_data") String furniture_datas,
                                       @Field("edit") int edit

    );

    /**
     * Identical to postFurnitureData except that the edit key is not sent at all.
     */
    @FormUrlEncoded
    @POST("postFurnitureData")
    Call<JsonObject> postFurnitureDataWithoutedit(@Field("user_id") String userId,
                                                  @Field("device_type") String deviceType,
                                                  @Field("device_token") String deviceToken,
                                                  @Field("unix_time") String unixTime,
                                                  @Field("tokenkey") String tokenKey,
                                                  @Field("property_id") int propertyId,
                                                  @Field("furniture_data") String furniture_datas

    );

    /**
     * Postproperty has two methods. This one adds the edit int to the otherwise identical field
     * set of postPropertywithoutedit.
     */
    @FormUrlEncoded
    @POST("Postproperty")
    Call<JsonObject> postProperty(@Field("user_id") int userId,
                                  @Field("unix_time") String unixTime,
                                  @Field("tokenkey") String tokenKey,
                                  @Field("device_type") String deviceType,
                                  @Field("device_token") String deviceToken,
                                  @Field("propertyid") int propertyId,
                                  @Field("edit") int edit

    );

    /**
     * Leaves out edit. The server therefore receives no edit key, which is different from
     * receiving edit=0.
     */
    @FormUrlEncoded
    @POST("Postproperty")
    Call<JsonObject> postPropertywithoutedit(@Field("user_id") int userId,
                                             @Field("unix_time") String unixTime,
                                             @Field("tokenkey") String tokenKey,
                                             @Field("device_type") String deviceType,
                                             @Field("device_token") String deviceToken,
                                             @Field("propertyid") int propertyId
    );

    /**
     * userId is a String, so a null value leaves out user_id entirely.
     */
    @GET("dashboard")
    Call<JsonObject> getDasboard(@Query("user_id") String userId
    );


    @GET("getReviewQuestions")
    Call<JsonObject> getReviewQuestions();


    /**
     * Sends the id as propertyid in the query, even though the Java name is property_id.
     */
    @GET("getPropertyDealDates")
    Call<JsonObject> getPropertyDealDates(@Query("propertyid") int property_id);


    /**
     * Every map entry becomes its own query parameter, in the map's iteration order. Retrofit
     * throws IllegalArgumentException if a key or value is null.
     */
    @GET("requestOffer")
    Call<JsonObject> requestOffer(
            @QueryMap Map<String, String> options
    );

    /**
     * The user id is passed as a String in the query under user_id.
     */
    @GET("getAllReviews")
    Call<JsonObject> getReview(
            @Query("user_id") String user_id
    );

    @GET("getPropertyImageAttributes")
    Call<JsonObject> getPropertyImageAttributes(@Query("user_id") int userId);


    /**
     * Posts the caller-built RequestBody to addpropertySecondStep. The Java name addfloorplan does
     * not appear on the wire.
     */
    @POST("addpropertySecondStep")
    Call<JsonObject> addfloorplan(
            @Body RequestBody params
    );

    /**
     * This and the next method reach the same endpoint and differ only in the declared response
     * type. The String variant depends on a converter that yields String.
     */
    @POST("addPropertyImage")
    Call<String> addPropertyImage_String(
            @Body RequestBody params
    );


    @POST("addPropertyImage")
    Call<JsonObject> addPropertyImage(
            @Body RequestBody params
    );

    /**
     * The key here is property_id, while deletefromwishlst uses propertyid. Each method must keep
     * the key its endpoint expects.
     */
    @FormUrlEncoded
    @POST("addtoWishlist")
    Call<JsonObject> addtoWishlist(
            @Field("property_id") int property_id,
            @Field("user_id") String user_id
    );

    /**
     * AddplaceMark is reached through two methods. This one sends fourteen fields, and
     * addPlaceMark sends the same fourteen plus edit as a String.
     */
    @FormUrlEncoded
    @POST("AddplaceMark")
    Call<JsonObject> addPlaceMarkewithoutdit(
            @Field("user_id") int user_id,
            @Field("unix_time") String unixTime,
            @Field("tokenkey") String tokenKey,
            @Field("device_type") String deviceType,
            @Field("device_token") String deviceToken,
            @Field("country_id") int countryid,
            @Field("description") String description,
            @Field("stateid") String stateid,
            @Field("city_id") String cityid,
            @Field("address") String address,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("building_id") int building_id,
            @Field("property_id") int property_id

    );

    /**
     * edit is a String here, and Retrofit leaves out a form field whose value is null. Passing
     * null therefore yields the same body as addPlaceMarkewithoutdit.
     */
    @FormUrlEncoded
    @POST("AddplaceMark")
    Call<JsonObject> addPlaceMark(
            @Field("user_id") int user_id,
            @Field("unix_time") String unixTime,
            @Field("tokenkey") String tokenKey,
            @Field("device_type") String deviceType,
            @Field("device_token") String deviceToken,
            @Field("country_id") int countryid,
            @Field("description") String description,
            @Field("stateid") String stateid,
            @Field("city_id") String cityid,
            @Field("address") String address,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("building_id") int building_id,
            @Field("property_id") int property_id,
            @Field("edit") String edit
    );

    @GET("getFloorplanDetails")
    Call<JsonObject> getFloorplanDetails(@Query("propertyid") int propertyid);


    /**
     * useriD is an int, so user_id is always present in the URL.
     */
    @GET("getNotifications_Count")
    Call<JsonObject> getNotifications_Count(
            @Query("user_id") int useriD);

    /**
     * GET to deleteImage/{id}, with user_id and slug as query values. The POST below reaches the
     * same path with form fields instead.
     */
    @GET("deleteImage/{id}")
    Call<JsonObject> getDeletePdf(
            @Path("id") String id,
            @Query("user_id") String user_id,
            @Query("slug") String slug);


    /**
     * The path value is matched by name, not by position, so id 42 gives deleteImage/42, while the
     * other six values go in the form body.
     */
    @FormUrlEncoded
    @POST("deleteImage/{imageid}")
    Call<JsonObject> deleteImageFromserver(
            @Field("user_id") int user_id,
            @Field("device_type") String device_type,
            @Field("device_token") String device_token,
            @Field("unix_time") String unix_time,
            @Field("tokenkey") String tokenkey,
            @Field("slug") String slug,
            @Path("imageid") int id
    );

    /**
     * The int argument named user_id is sent as property_id.
     */
    @FormUrlEncoded
    @POST("getChatRoom")
    Call<JsonObject> getChatRoom(
            @Field("property_id") int user_id,
            @Field("tokenkey") String tokenkey,
            @Field("unix_time") String unix_time,
            @Field("owner_id") String owner_id

    );

    /**
     * The whole first step of adding a property travels in the caller's RequestBody.
     */
    @POST("add_post_property")
    Call<JsonObject> getAddPrptyFirstStep(
            @Body RequestBody params
    );


    @POST("addBuildingList")
    Call<JsonObject> addBuildingList(
            @Body RequestBody params
    );


    /**
     * rateProperty and rateUser each have a raw-body method and a form-encoded method. The caller
     * picks whichever body format it has built.
     */
    @POST("rateProperty")
    Call<JsonObject> rateProperty(
            @Body RequestBody params
    );

    @POST("rateUser")
    Call<JsonObject> rateUser(
            @Body RequestBody params
    );

    /**
     * The argument named rating is sent as ratings. owner_type is sent only by this user rating,
     * not by ratePropertyNew.
     */
    @FormUrlEncoded
    @POST("rateUser")
    Call<JsonObject> rateUserNew(@Field("property_id") String property_id,
                                 @Field("from_user_id") String from_user_id,
                                 @Field("to_user_id") String to_user_id,
                                 @Field("comment") String comment,
                                 @Field("ratings") String rating,
                                 @Field("owner_type") String owner_type

    );


    /**
     * Same field set as rateUserNew except owner_type.
     */
    @FormUrlEncoded
    @POST("rateProperty")
    Call<JsonObject> ratePropertyNew(@Field("property_id") String property_id,
                                     @Field("from_user_id") String from_user_id,
                                     @Field("to_user_id") String to_user_id,
                                     @Field("comment") String comment,
                                     @Field("ratings") String rating

    );

    /**
     * Nine form fields. property_id and request_id are ints, so they are always included.
     */
    @FormUrlEncoded
    @POST("addChatRoom")
    Call<JsonObject> addChatRoom(@Field("user_id") String user_id,
                                 @Field("device_type") String device_type,
                                 @Field("device_token") String device_token,
                                 @Field("unix_time") String unix_time,
                                 @Field("tokenkey") String tokenkey,
                                 @Field("owner_id") String owner_Id,
                                 @Field("property_id") int property_id,
                                 @Field("channel") String channel,
                                 @Field("request_id") int request_id

    );

    /**
     * Sent as a String user_id in the query.
     */
    @GET("propertyRequestsReceived")
    Call<JsonObject> getRequestreceived(
            @Query("user_id") String user_id
    );


    /**
     * getRrequestStatus has three methods. In every one the argument named radius is sent under
     * the key type.
     */
    @GET("getRrequestStatus")
    Call<JsonObject> getRrequestStatus(
            @Query("user_id") int user_id,
            @Query("property_id") int propertyid,
            @Query("type") int radius
    );


    /**
     * Adds moving_in and moving_out_date to the base status query.
     */
    @GET("getRrequestStatus")
    Call<JsonObject> getRrequestStatusForRequestproperty(
            @Query("user_id") int user_id,
            @Query("property_id") int propertyid,
            @Query("type") int radius,
            @Query("moving_in") String movingin,
            @Query("moving_out_date") String movingout
    );


    /**
     * Adds moving_in and duration instead of moving_out_date.
     */
    @GET("getRrequestStatus")
    Call<JsonObject> getRrequestStatusForsearchRent(
            @Query("user_id") int user_id,
            @Query("property_id") int propertyid,
            @Query("type") int radius,
            @Query("moving_in") String movingin,
            @Query("duration") String duration
    );


    /**
     * A GET that removes a notification by its int id, sent in the query.
     */
    @GET("NotificatonRemove")
    Call<JsonObject> NotificatonRemove(
            @Query("notification_id") int notification_id
    );


    /**
     * Same endpoint as myPropertyRequestAccepted above, which takes an int. The user id 7 and the
     * string "7" produce the same URL, user_id=7.
     */
    @GET("myPropertyRequestAccepted")
    Call<JsonObject> getMyPropertyRequestAccepted(
            @Query("user_id") String user_id
    );

    @GET("getChannels")
    Call<JsonObject> getChannels(
            @Query("user_id") String user_id
    );


    /**
     * A POST that sends only user_id in the form body.
     */
    @FormUrlEncoded
    @POST("wishList")
    Call<JsonObject> getWishlist(
            @Field("user_id") String user_id
    );


    /**
     * The argument named userId is sent as review_type. The single-argument getProfilePage sends
     * no review_type.
     */
    @GET("getmy_profile")
    Call<JsonObject> getProfilePageNew(
            @Query("user_id") String user_id,
            @Query("review_type") String userId
    );


    @GET("getmy_profile")
    Call<JsonObject> getProfilePage(
            @Query("user_id") String user_id
    );

    /**
     * Uses the key propertyid, unlike addtoWishlist's property_id.
     */
    @FormUrlEncoded
    @POST("deleteWishlist")
    Call<JsonObject> deletefromwishlst(
            @Field("propertyid") String propertyid,
            @Field("user_id") String user_id
    );


    /**
     * The path contains a slash, so the call resolves to a user/logout sub-path under the base
     * URL.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Call<JsonObject> logout(@Field("user_id") int id,
                            @Field("device_token") String deviceToken,
                            @Field("device_type") String device_type
    );


    /**
     * Both ids are ints sent in the query of a GET.
     */
    @GET("acceptContactRequest")
    Call<JsonObject> acceptContactRequest(
            @Query("property_id") int propertyid,
            @Query("request_id") int requestId
    );


    /**
     * confirmDeal and declinedeal send the same three int fields and differ only in the path.
     */
    @FormUrlEncoded
    @POST("confirmDeal")
    Call<JsonObject> confirmDeal(@Field("property_id") int propertyid,
                                 @Field("request_id") int requestid,
                                 @Field("user_id") int userId
    );


    @FormUrlEncoded
    @POST("declineDeal")
    Call<JsonObject> declinedeal(@Field("property_id") int propertyid,
                                 @Field("request_id") int requestid,
                                 @Field("user_id") int userId
    );

    /**
     * Same map rules as requestOffer: each entry becomes a query parameter, and a null key or
     * value throws.
     */
    @GET("searchProperty_new")
    Call<JsonObject> getsearchPropertydataget(@QueryMap Map<String, String> options
    );

    @GET("getFacilities")
    Call<JsonObject> getFacilities(@Query("user_id") String user_id);

    /**
     * The message text is URL-encoded into the query, so long messages lengthen the URL. The
     * argument named user_id is sent as sender.
     */
    @GET("chat_push")
    Call<JsonObject> chatpush(@Query("receiver") String receiver,
                              @Query("channel") String channel,
                              @Query("message") String message,
                              @Query("sender") String user_id);


    /**
     * The int argument named forgot_email is sent as property_id.
     */
    @GET("getPropertyReviews")
    Call<JsonObject> getPropertyReviews(
            @Query("property_id") int forgot_email);



    /**
     * Both values are Strings, so a null channel or user_id drops that key from the URL.
     */
    @GET("reset_chatcount")
    Call<JsonObject> reset_chatcount(@Query("channel") String channel,
                               @Query("user_id") String user_id

    );
}
