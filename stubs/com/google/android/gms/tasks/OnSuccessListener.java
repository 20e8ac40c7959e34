// Stand-in for Play services tasks' OnSuccessListener (play-services-tasks), as the project's location code calls it.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
