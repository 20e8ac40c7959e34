// Stand-in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid): an installation's
// id and push token, as FirebaseInstanceId's stand-in gives them.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
