package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Sealed, so a `when` over Place can be exhaustive; adding a subclass breaks such `when`
 * expressions until they handle it.
 */
sealed class Place {
	/**
	 * brandId may be null even when a place implements this interface.
	 */
	interface Branded {
		 val brandId: String?
	}

	/**
	 * Data class equality compares every property, including typeActions, so equal ids alone do
	 * not make two places equal.
	 */
	data class ExternalLocation(
		override val id: String,
		override val gisTypeId: String?,
		override val name: String,
		override val latLng: LatLng,
		override val typeActions: List<Action> = listOf(),
		val city: String,
		val extId: String
	) : Place()

	data class ChargingStation(
		override val id: String,
		override val gisTypeId: String?,
		override val latLng: LatLng,
		override val name: String,
		override val brandId: String?,
		override val typeActions: List<Action> = listOf(),
		val evses: List<Evse>
	) : Place(), Branded {

		/**
		 * capabilities and connectors default to empty, so an Evse without connector data is still
		 * valid.
		 */
		data class Evse(
			val id: String,
			val status: Status,
			val capabilities: List<Capabilities> = emptyList(),
			val connectors: List<Connector> = emptyList()
		) {
			enum class Status {
				AVAILABLE,
				CHARGING,
				UNKNOWN,
				REMOVED,
				INOPERATIVE}

			enum class Capabilities{
				RFID_READER,
				REMOTE_START_STOP_CAPABLE}

			data class Connector(
				val id: String,
				val standard: Standard,
				val kwPower: Int,
				val powerType: PowerType
			) {
				enum class Standard {
					DOMESTIC_E,
					IEC_62196_T2,
					IEC_62196_T3A
				}

				enum class PowerType {
					AC_1_PHASE,
					AC_3_PHASE
				}
			}
		}
	}

	data class RideSharingStation(
		override val id: String,
		override val gisTypeId: String?,
		override val latLng: LatLng,
		override val name: String,
		override val typeActions: List<Action> = listOf(),
		val nameWithCity: String
	) : Place()
}
