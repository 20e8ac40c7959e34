package com.calberio.homearoundme.domain

import com.calberio.repository.core.data.transport.banners.BannersRepository

/** Dismisses a home banner: it is not shown again. */
class DismissBannerUseCase(private val bannersRepository: BannersRepository) {

    suspend fun dismiss(id: String) = bannersRepository.dismiss(id)
}
