/*
 * Forwards lifecycle events from a LifecycleOwner to an AutoClearedValue, so that its onDestroy
 * runs when the owner reaches ON_DESTROY and on no other event.
 */
package com.calberio.sdk.tools.fragment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated Adapter for AutoClearedValue which is used to make AutoClearedValue as LifecycleObserver
 */
public class AutoClearedValue_LifecycleAdapter implements GeneratedAdapter {
    final AutoClearedValue mReceiver;

    AutoClearedValue_LifecycleAdapter(AutoClearedValue receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are ignored, because the receiver only reacts to ON_DESTROY.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, the call is made only if approveCall accepts "onDestroy" with call
            // type 1. Without a logger, the call is always made.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
