// Stand-in for Play services tasks' TaskCompletionSource (play-services-tasks): completes a Task
// once, with a result, an exception or a cancellation, and calls its listeners later, on the main
// thread unless they name an executor, as Play services do.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskCompletionSource<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null, false);
    }

    public void setException(Exception e) {
        task.complete(null, e, false);
    }

    public void setCanceled() {
        task.complete(null, null, true);
    }

    private static final class TaskImpl<T> extends Task<T> {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private T result;
        private Exception exception;

        synchronized void complete(T result, Exception exception, boolean canceled) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            for (Runnable listener : listeners) listener.run();
            listeners.clear();
        }

        private synchronized Task<T> whenComplete(Executor executor, Runnable action) {
            Executor on = executor != null ? executor : new Handler(Looper.getMainLooper())::post;
            Runnable run = () -> on.execute(action);
            if (complete) run.run();
            else listeners.add(run);
            return this;
        }

        @Override public synchronized boolean isComplete() { return complete; }
        @Override public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }
        @Override public synchronized boolean isCanceled() { return canceled; }
        @Override public synchronized Exception getException() { return exception; }

        @Override
        public synchronized T getResult() {
            // A canceled task returns a null result here, where Play services throw
            // CancellationException; a failure is wrapped in a plain RuntimeException, not a
            // RuntimeExecutionException.
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return addOnSuccessListener((Executor) null, listener);
        }

        @Override
        public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
            return whenComplete(executor, () -> { if (isSuccessful()) listener.onSuccess(result); });
        }

        /**
         * Both Activity overloads ignore the activity in this stub, so the listener stays
         * registered after the activity stops, unlike Play services, which remove it when the
         * activity stops.
         */
        @Override
        public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
            return addOnSuccessListener((Executor) null, listener);
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return addOnFailureListener((Executor) null, listener);
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return whenComplete(executor, () -> { if (exception != null) listener.onFailure(exception); });
        }

        @Override
        public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return addOnFailureListener((Executor) null, listener);
        }

        @Override
        public Task<T> addOnCanceledListener(OnCanceledListener listener) {
            return whenComplete(null, () -> { if (canceled) listener.onCanceled(); });
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return whenComplete(null, () -> listener.onComplete(this));
        }
    }
}
