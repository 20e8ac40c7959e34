package com.`is`.android.domain.usecases

import com.calberio.repository.core.data.transport.NetworkRepository

/** Whether a network is already stored on the device, without asking the server. */
class GetIfLocalNetworkExistUseCase(private val networkRepository: NetworkRepository) {
    operator fun invoke(): Boolean = networkRepository.hasLocalNetwork()
}
