/*
 * Xiti event names by their sent strings; entries ending in _PREFIX have values ending with an
 * underscore and need a suffix added.
 */
package com.calberio.sdktagmanager.events

/** Xiti event names, name prefixes and event types. */
enum class XitiEvents(val value: String) {
    AROUND_MAP("around_map"),
    BOOK_PREFIX("book_"),
    CLICK_FAVORITES("click_favorites"),
    DETAIL_PREFIX("detail_"),
    FAVORITES_ADD("favorites_add"),
    MAP_WELCOME("map_welcome"),
    MY_FAVORITES_WELCOME("my_favorites_welcome"),
    MY_FAVORITES_WELCOME_LIEUX("my_favorites_welcome_lieux"),
    MY_FAVORITES_WELCOME_LIGNES("my_favorites_welcome_lignes"),
    REDIRECT_PREFIX("redirect_"),
    SCHEDULES_WELCOME("schedules_welcome"),
    SERVICES("services"),
    TRAFIC_INFO_DETAIL("trafic_info_detail"),
    TRAFIC_INFO_WELCOME_NOW("trafic_info_welcome_now"),
    /**
     * TYPE_EVENT and TYPE_PAGE are type values, which XitiTrackBuilder passes as the track call's
     * type, not event names.
     */
    TYPE_EVENT("event"),
    TYPE_PAGE("page"),
    WELCOME_PREFIX("welcome_");
}
