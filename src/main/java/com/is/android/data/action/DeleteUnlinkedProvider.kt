/*
 * Removes the unlinked provider by passing the action's brand id to the repository, returning that
 * call's Result unchanged.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action

internal suspend fun deleteUnlinkedProvider(
    repository: MaasActionRepository,
    action: Action.Maas.UnlinkProvider): Result<Unit> {
    return repository.maasRepository.deleteProvider(action.brandId)
}
