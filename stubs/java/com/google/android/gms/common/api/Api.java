// Stand-in for Google Play services' Api (Play services do not exist under Robolectric, and the served
// basement jar has no Api class): names an API added to a GoogleApiClient, e.g. LocationServices.API.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
