package com.`is`.android.domain.usecases

import com.`is`.android.data.disruptions.DisruptionRepository
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptions

/** The disruptions of the given lines, by time slot (now, to come); none when the call fails. */
class GetFavoriteDisruptionsUseCase(private val repository: DisruptionRepository) {

    suspend operator fun invoke(lineIds: List<String>): List<LineTimeSortedLinesDisruptions> =
        repository.getSortedDisruptionsFromLineIds(lineIds)
}
