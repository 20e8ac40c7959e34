package com.calberio.sdktagmanager.events

/** The chapters under which a Xiti event is filed, and the keys of the chapter tags. */
enum class XitiChapters(val value: String) {
    AROUND("around"),
    BICYCLE("bicycle"),
    CARSHARING("carsharing"),
    CHAPTER_1("chapter_1"),
    CHAPTER_2("chapter_2"),
    CHAPTER_3("chapter_3"),
    DETAIL("detail"),
    LINE("line"),
    MAP("map"),
    MY_FAVOURITES("my_favourites"),
    NOW("now"),
    RESULT("result"),
    ROUTE("route"),
    ROUTE_RESULT_BIKE("route_result_bike"),
    ROUTE_RESULT_CARSHARING("route_result_carsharing"),
    ROUTE_RESULT_TRANSPORT("route_result_transport"),
    SCHEDULES("schedules"),
    SCHEDULES_PREFIX("schedules_"),
    SURVEY("survey"),
    TRAFIC_INFO("trafic_info"),
    TRANSPORT("transport"),
    TWITTER("twitter"),
    WILL("will");
}
