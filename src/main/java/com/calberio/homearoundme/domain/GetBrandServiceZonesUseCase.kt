/*
 * Turns a brand's stored service zones into coloured polygons for drawing. The zones Store stream,
 * keyed by brand id, is read from cache without forcing a refresh. Each Data payload is then
 * mapped into BrandServicePolygons, which holds the operator and one ServiceZone per zone.
 */
package com.calberio.homearoundme.domain

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneShape
import com.calberio.homearoundme.data.model.zones.BrandServicePolygons
import com.calberio.log.Timber
import com.calberio.repository.core.zones.data.ZonesRepository
import com.`is`.android.sharedextensions.mapData
import com.`is`.android.sharedextensions.parseColor
import kotlinx.coroutines.flow.Flow

/**
 * Fetch service zones to draw polygons for a network brand.
 *
 * @param repository the repository to query.
 */
class GetBrandServiceZonesUseCase(private val repository: ZonesRepository) {

    operator fun invoke(brandId: String): Flow<StoreResponse<BrandServicePolygons>> =
        repository.zones
            .stream(StoreRequest.cached(brandId, refresh = false))
            .mapData { data ->
                BrandServicePolygons(
                    operator = data.operator,
                    serviceZones = data
                        .zones
                        .map { zone ->
                            val color = zone.info.color.parseColor(Color.WHITE)
                            // Keeps the same RGB with alpha 127 of 255, roughly half opacity; for
                            // example, 0xFFFF0000 becomes 0x7FFF0000. Both the opaque colour and
                            // this translucent one go to each polygon.
                            val alpha = ColorUtils.setAlphaComponent(color, 127)
                            BrandServicePolygons.ServiceZone(
                                id = zone.id,
                                name = zone.info.type,
                                polygons = zone.coordinates.mapNotNull { coordinates ->
                                     try {
                                         // A coordinate set whose Polygon construction throws is
                                         // logged as a warning and then dropped by mapNotNull. One
                                         // bad ring therefore removes only itself, not the whole
                                         // zone or the stream.
                                         ZoneShape.Polygon(coordinates, color, alpha)
                                     } catch (e: Exception) {
                                         Timber.w(e)
                                         null
                                     }
                                }
                            )
                        }
                )
            }
}
