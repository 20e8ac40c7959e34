/*
 * Maps a text category id to one of ten point-of-interest categories, with PLACE as the fallback
 * when nothing matches.
 */
package com.calberio.model.core.data.place

enum class PointOfInterestCategory {
    EDUCATION,
    ADMINISTRATION,
    CULT,
    HEALTH,
    LEISURE,
    MOBILITY,
    SHOP,
    SPORT,
    TOURISM,
    PLACE;

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null or unlisted id, such as "shopId",
         * returns PLACE rather than throwing.
         */
        fun fromCategoryId(categoryId: String?): PointOfInterestCategory {
            return when (categoryId) {
                "ShopId" -> SHOP
                "TourismId" -> TOURISM
                "HealthId" -> HEALTH
                "AdministrationId" -> ADMINISTRATION
                "SportId" -> SPORT
                "MobilityId" -> MOBILITY
                "EducationId" -> EDUCATION
                "CultId" -> CULT
                "LeisureId" -> LEISURE
                else -> PLACE
            }
        }
    }
}
