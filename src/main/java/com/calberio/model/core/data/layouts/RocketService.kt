/*
 * Lists the seven service kinds a RocketItem card can name.
 */
package com.calberio.model.core.data.layouts

enum class RocketService {
  BIKE,
  BUS,
  CARSHARING,
  RIDESHARING,
  KICKSCOOTER,
  PARK,
  RIDEHAILING,
}
