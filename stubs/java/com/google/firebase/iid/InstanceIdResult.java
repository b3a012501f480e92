// Stand-in for Firebase's InstanceIdResult (firebase-iid is served only as AndroidX 19+ and needs an
// initialised FirebaseApp): what FirebaseInstanceId.getInstanceId() completes with.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
