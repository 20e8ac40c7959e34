/*
 * Builds three executors once per instance and hands them out: disk work runs in order on one
 * thread, network work on up to three threads at once, and main-thread work goes to the main
 * looper.
 */
package com.calberio.sdk.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's threads: one for disk work, a pool for network work, and the main thread. */
public class AppExecutors {

    private static final int NETWORK_THREADS = 3;

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    public AppExecutors() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        diskIO = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(NETWORK_THREADS);
        // Each task is posted to the main looper's queue, so it runs later even when handed in
        // from the main thread.
        mainThread = mainHandler::post;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
