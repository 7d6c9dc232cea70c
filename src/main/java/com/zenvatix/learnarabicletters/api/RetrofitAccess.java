/*
 * Builds one Retrofit client lazily, together with the DataService proxy it creates. getInstance
 * is synchronized, so concurrent first calls still build only one.
 */
package com.zenvatix.learnarabicletters.api;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds Retrofit once. The server's address is the system property learnarabicletters.server,
 * this machine by default.
 */
public class RetrofitAccess {
    private static RetrofitAccess instance;
    private final DataService dataService;

    private RetrofitAccess() {
        // The scalars converter lets DataService return Call<String>. Retrofit requires the base
        // URL to end with a slash, as the default does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("learnarabicletters.server", "http://localhost:8080/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        dataService = retrofit.create(DataService.class);
    }

    public static synchronized RetrofitAccess getInstance() {
        if (instance == null) {
            instance = new RetrofitAccess();
        }
        return instance;
    }

    public DataService getDataService() {
        return dataService;
    }
}
