package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Result of a call run through ResponseHandler: the HTTP status and parsed JSON body on success,
 * or the call and an error text when the call failed or the server answered with an HTTP error.
 * Used both raw and as ResponseCallback&lt;JsonObject&gt;.
 */
public interface ResponseCallback<T extends JsonObject> extends ErrorCallback {

    void getResponse(int statusCode, T response);
}

/**
 * getError lives in this non-generic super-interface so that its Call&lt;JsonObject&gt; parameter
 * keeps its type argument when ResponseCallback is implemented as a raw type.
 */
interface ErrorCallback {

    void getError(Call<JsonObject> call, String message);
}
