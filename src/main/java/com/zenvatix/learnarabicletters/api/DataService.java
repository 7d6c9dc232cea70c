/*
 * Declares one form-encoded POST to insert_token under the base URL, sending token, app_id and
 * type and reading the reply body as a String.
 */
package com.zenvatix.learnarabicletters.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's token server.
 */
public interface DataService {
    @FormUrlEncoded
    @POST("insert_token")
    Call<String> insertToken(@Field("token") String token, @Field("app_id") int appId, @Field("type") int type);
}
