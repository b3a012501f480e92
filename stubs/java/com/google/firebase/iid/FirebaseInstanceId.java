// Stand-in for Firebase's FirebaseInstanceId (firebase-iid is served only as AndroidX 19+ and needs an
// initialised FirebaseApp; no push service exists here): a push token made once per install (a random
// UUID) and kept in the SharedPreferences file "com.google.firebase.iid.stub" of the running
// application (ActivityThread.currentApplication(); a manifest init provider would not run at start-up
// under Robolectric).
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.stub";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        Context appContext;
        try {
            appContext = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseInstanceId: no running application", e);
        }
        if (appContext == null) {
            throw new IllegalStateException("FirebaseInstanceId: no running application");
        }
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseInstanceId(appContext);
        }
        return instance;
    }

    /** The install's token, made and stored on first use. */
    public synchronized String getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = getToken();
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
