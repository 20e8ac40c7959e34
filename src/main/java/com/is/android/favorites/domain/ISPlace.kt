package com.`is`.android.favorites.domain

/** A place that can be kept as a favourite, of one [Type]. */
open class ISPlace {
    enum class Type {
        ADDRESS, STOP_AREA, POI;

        companion object {
            /** The type at [ordinal]; ADDRESS for an ordinal out of range. */
            @JvmStatic
            fun fromOrdinal(ordinal: Int): Type = values().getOrElse(ordinal) { ADDRESS }
        }
    }
}

/** The address of a favourite place. */
class ISAddress {
    var name: String? = null
    var city: String? = null
    var postCode: String? = null
    var lat: Double? = null
    var lon: Double? = null
}
