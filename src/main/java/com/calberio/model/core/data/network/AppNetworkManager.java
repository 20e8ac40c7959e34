package com.calberio.model.core.data.network;

/**
 * Holds the network (the transport authority's configuration) that the app currently runs on;
 * every web-service request is scoped to its id.
 */
public interface AppNetworkManager {
    AppNetwork getNetwork();

    int getId();
}
