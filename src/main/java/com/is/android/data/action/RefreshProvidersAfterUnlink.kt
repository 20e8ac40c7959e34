/*
 * After an unlink, asks the MaaS repository to reload its providers.
 */
package com.`is`.android.data.action

internal suspend fun refreshProvidersAfterUnlink(repository: MaasActionRepository) {
    repository.maasRepository.refreshProviders()
}
