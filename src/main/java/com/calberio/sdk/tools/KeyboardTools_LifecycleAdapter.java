/*
 * Forwards lifecycle events to a KeyboardTools instance, calling its onPause only for ON_PAUSE;
 * when a logger is given, the call runs only if the logger approves it.
 */
package com.calberio.sdk.tools;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardTools_LifecycleAdapter implements GeneratedAdapter {

    final KeyboardTools mReceiver;

    KeyboardTools_LifecycleAdapter(KeyboardTools receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the any-event pass do nothing here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
        }
    }
}
