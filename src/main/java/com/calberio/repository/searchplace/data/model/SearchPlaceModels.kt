package com.calberio.repository.searchplace.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.search.data.SearchPlace
import com.google.gson.annotations.SerializedName

/** The places matching a typed name; [id] names this search (for tracking which one the user picks). */
data class PlacesResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("places") val places: List<PlaceResponse> = emptyList(),
)

/** A place found by name: [type] is a SearchPlace.PlaceType name. */
data class PlaceResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("modes") val modes: List<String> = emptyList(),
)

/** Throws when id, type, name, lat or lon is missing, or the type is unknown. */
fun PlaceResponse.toPlace() = SearchPlace(
    id = id!!,
    gisTypeId = gisTypeId,
    type = type!!,
    place = SearchPlace.PlaceType.valueOf(type),
    name = name!!,
    city = city,
    postalCode = postalCode,
    latLng = LatLng(lat!!, lon!!),
    categoryId = categoryId,
    modes = modes.mapNotNull { Modes.fromEnumNullable(it) },
)

/** A place the user picked in a search, kept as a recent search; [savedAt] orders them. */
@Entity(tableName = "recent_places")
data class PlaceDb(
    @PrimaryKey val id: String,
    val gisTypeId: String?,
    val type: String,
    val name: String,
    val city: String?,
    val postalCode: String?,
    val lat: Double,
    val lon: Double,
    val categoryId: String?,
    val modes: String,
    val savedAt: Long = System.currentTimeMillis(),
)

fun SearchPlace.toPlaceDb() = PlaceDb(id, gisTypeId, type, name, city, postalCode, latLng.latitude, latLng.longitude, categoryId, modes.joinToString(",") { it.name })

/** Throws when the stored type is no longer a place type. */
fun PlaceDb.toPlace() = SearchPlace(
    id = id,
    gisTypeId = gisTypeId,
    type = type,
    place = SearchPlace.PlaceType.valueOf(type),
    name = name,
    city = city,
    postalCode = postalCode,
    latLng = LatLng(lat, lon),
    categoryId = categoryId,
    modes = modes.split(",").filter { it.isNotEmpty() }.mapNotNull { runCatching { Modes.valueOf(it) }.getOrNull() },
)
