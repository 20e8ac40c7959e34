package com.`is`.android.domain.favorites.schedules.datasource

import com.google.android.gms.maps.model.LatLng

/** A favourite schedule as the legacy store kept it: where its stop lies. */
class FavoriteNextDeparture(val position: LatLng?)
