/*
 * Lists the sixteen panel kinds a home layout can hold; declaration order fixes each ordinal and
 * the order of values().
 */
package com.calberio.model.core.data.layouts

enum class HomePanels {
    ONGOING_TRIPS,
    INCOMING_TRIPS,
    FAVOURITE_PLACES,
    SAVED_ROADMAPS,
    GENERAL_DISRUPTIONS,
    FAVOURITE_SCHEDULE_DISRUPTIONS,
    FAVOURITE_LINE_DISRUPTIONS,
    FAVOURITE_NEAR_SCHEDULES,
    FAVOURITE_SCHEDULES,
    NEAR_STOPAREAS,
    TOD_TRIPS,
    ETICKET_IN_USE,
    PROPOSED_RIDESHARING_TRIPS,
    ACTIVE_RIDESHARING_TRIPS,
    BANNERS,
    NETWORK_MAPS

}
