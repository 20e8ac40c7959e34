/*
 * Fetches journeys through the repository for a mode and request, tagged with the current network
 * id. A successful response is flattened into one ordered list of section headers, journeys and
 * per-group errors, with top-level errors and paging dates carried beside it; an error result is
 * returned unchanged.
 */
package com.calberio.route.domain

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.route.data.journey.model.JourneyItem
import com.calberio.route.data.journey.model.JourneyItemsContainer
import com.calberio.route.data.journey.model.JourneySetMetadata
import com.calberio.route.data.journey.model.toError
import com.calberio.route.data.journey.model.toResultItemResult
import com.calberio.route.data.journey.model.toSection

class GetJourneyUseCase(
	private val repository: JourneyRepository,
	private val appNetworkManager: AppNetworkManager
) {
 
	suspend operator fun invoke(
		mode: String?,
		parameters: JourneyRequest
	): Result<JourneyItemsContainer> {

		val requestResult = repository.getJourney(
			mode,
			appNetworkManager.id,
			parameters
		)

		return if (requestResult !is Result.Error) {
			val journeys = (requestResult as Result.Success).data

			val list = mutableListOf<JourneyItem>()
			journeys.groups.map {

				// Journeys with no steps are dropped before the group is judged empty.
				val results = it.results.toResultItemResult().journeys.filter { it.steps.any() }

				// A group with usable journeys adds its section header, when flagged, and then its
				// journeys; that group's own errors are ignored.
				if (results.any()) {
					if (it.displaySection) {
						list += it.toSection()
					}

					list += results
				} else {
					// Errors that fail conversion are logged and skipped, so a group with neither
					// journeys nor convertible errors adds nothing, not even its header.
					val errors = it.errors.mapNotNull {
						try {
							it.toError()
						} catch (e: Exception) {
							Timber.w(e)
							null
						}
					}

					if (errors.any()) {
						if (it.displaySection) {
							list += it.toSection()
						}
						list += errors
					}
				}
			}

			// Top-level errors are converted the same way but kept out of the item list.
			val errors = journeys.errors.mapNotNull {
				try {
					it.toError()
				} catch (e: Exception) {
					Timber.w(e)
					null
				}
			}

			// Paging dates are taken from the first group that has any of them
			val metadata = journeys.groups.map {
				val prevDate = it.results.previousArrivalDate
				val nextDate = it.results.nextStartDate
				Pair(prevDate, nextDate)
			}.firstOrNull { it.first != null || it.second != null }
				.run {
					val p = this?.first
					val n = this?.second

					JourneySetMetadata(p, n)
				}

			Result.Success(
                JourneyItemsContainer(journeyItems = list, sectionErrors = errors, metadata = metadata)
            )
		} else {
			requestResult
		}
	}

}
