package com.calberio.location.geofence

/** The device's geofencing service; the app registers no geofence through it yet. */
interface GeofencingClient
