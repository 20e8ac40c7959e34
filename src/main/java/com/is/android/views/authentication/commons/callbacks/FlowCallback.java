package com.is.android.views.authentication.commons.callbacks;

/** How the steps of a flow move it on. */
public interface FlowCallback {
    void onNext();

    void onPrevious();

    void onFlowEnded();
}
