package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.`is`.android.data.disruptions.DisruptionRepository
import com.`is`.android.domain.disruptions.Disruption

/** The network's news for a screen context (the home sheet asks for "DISRUPTIONS_INFO"); none when the call fails. */
class GetGeneralDisruptionUseCase(private val repository: DisruptionRepository) {

    suspend operator fun invoke(context: String): List<Disruption> =
        (repository.callGeneralDisruptions(context) as? Result.Success)?.data.orEmpty()
}
