package com.lorvobex.webservicehelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's REST client and holds the backend and image base URLs.
 * The backend address is the System property "backend_url" (default: the local backend stand-in).
 */
public class Retrofit_Helper {

    public static String base_url = System.getProperty("backend_url", "http://localhost:8080/");
    public static String image_base_url = base_url + "uploads/";
    public static String image_base_url_notuploaded = base_url + "uploads/";
    // Current app language code ("en", "ar", "es", "fr"); set from the "lang" preference.
    public static String lang = "en";

    private static Web_Interface web_interface;
    private static String web_interface_url;

    public Web_Interface getRetrofitBuilder() {
        synchronized (Retrofit_Helper.class) {
            if (web_interface == null || !base_url.equals(web_interface_url)) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(base_url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                web_interface = retrofit.create(Web_Interface.class);
                web_interface_url = base_url;
            }
            return web_interface;
        }
    }
}
