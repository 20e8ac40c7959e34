// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid, served, but it
// needs Google's push servers to give a token, and the Play services tasks it completes are
// stand-ins here): hands out one token for this installation, made at random the first time.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    /** This installation's id. */
    public String getId() {
        return id;
    }

    /** A task already completed with this installation's id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(new InstanceIdResult() {
            @Override public String getId() { return id; }

            @Override public String getToken() { return token; }
        });
        return source.getTask();
    }
}
