// Stand-in for Play services tasks' Task (play-services-tasks): the result of an operation that
// completes later; listeners added after completion are called too (later, on the main thread).
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract boolean isCanceled();
    public abstract T getResult();
    public abstract Exception getException();

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);
    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);
    public abstract Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener);
    public abstract Task<T> addOnFailureListener(OnFailureListener listener);
    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);
    public abstract Task<T> addOnFailureListener(Activity activity, OnFailureListener listener);
    public abstract Task<T> addOnCanceledListener(OnCanceledListener listener);
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
