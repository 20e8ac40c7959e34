/*
 * Runs as a no-argument callback that launches a task on the given scope: it creates a service
 * account for the operator's id, refreshes providers on success, and toasts any error.
 */
package com.`is`.android.data.action

import android.widget.Toast
import com.calberio.core.util.coroutines.task
import com.calberio.model.core.data.network.AppNetwork
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class ActivateProviderLaunch(
    private val coroutineScope: CoroutineScope,
    private val repository: MaasActionRepository,
    private val brand: AppNetwork.Operator,
    private val fragment: NavigationFragment
) : () -> Unit {
    override fun invoke() {
        coroutineScope.task {
            request {
                repository.maasRepository.createServiceAccount(brand.id)
            }
            success {
                repository.maasRepository.refreshProviders()
            }
            // No toast appears if the fragment has no context when the error arrives.
            error { error ->
                fragment.context?.let { Toast.makeText(it, error.localizedMessage, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
