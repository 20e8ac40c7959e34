package com.calberio.repository.core.zones.data

import com.calberio.core.utilities.result.getOrThrow
import com.calberio.maps.model.LatLng
import com.calberio.webservice.core.data.zones.ProviderZoneResponse
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The zones where a provider's vehicles may be used, keyed by brand id. */
class ZonesRepository(private val remote: ZonesRemoteDataSource) {

    val zones: Store<String, ProviderZones> = StoreBuilder.from(
        fetcher = Fetcher.of { brandId: String -> remote.getZones(brandId).getOrThrow().toProviderZones(brandId) }
    ).build()
}

/** A provider's ([operator] is its brand id) service zones. */
data class ProviderZones(val operator: String, val zones: List<Zone>) {

    /** One zone: its outlines, each a closed list of positions. */
    data class Zone(val id: String, val info: Info, val coordinates: List<List<LatLng>>)

    /** What the zone is ([type]) and the colour it is drawn in. */
    data class Info(val type: String?, val color: String?)
}

/**
 * Each feature of the GeoJSON collection is a zone (its id, else its index; its "type" and "color"
 * properties); each polygon's outline is one coordinate list. Positions are [longitude, latitude].
 */
internal fun ProviderZoneResponse.toProviderZones(requestedBrandId: String): ProviderZones {
    val features = geometries?.let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("features") } ?: JsonArray()
    return ProviderZones(
        operator = brandId ?: requestedBrandId,
        zones = features.mapIndexed { index, element ->
            val feature = element.asJsonObject
            val properties = feature.get("properties")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            ProviderZones.Zone(
                id = feature.get("id")?.takeUnless { it.isJsonNull }?.asString ?: index.toString(),
                info = ProviderZones.Info(
                    type = properties.get("type")?.takeUnless { it.isJsonNull }?.asString,
                    color = properties.get("color")?.takeUnless { it.isJsonNull }?.asString
                ),
                coordinates = feature.get("geometry")?.takeIf { it.isJsonObject }?.asJsonObject?.outlines().orEmpty()
            )
        }
    )
}

private fun JsonObject.outlines(): List<List<LatLng>> {
    val coordinates = getAsJsonArray("coordinates") ?: return emptyList()
    fun JsonArray.ring() = map { position -> position.asJsonArray.let { LatLng(it[1].asDouble, it[0].asDouble) } }
    return when (get("type")?.asString) {
        "Polygon" -> listOf(coordinates[0].asJsonArray.ring())
        "MultiPolygon" -> coordinates.map { it.asJsonArray[0].asJsonArray.ring() }
        else -> emptyList()
    }
}
