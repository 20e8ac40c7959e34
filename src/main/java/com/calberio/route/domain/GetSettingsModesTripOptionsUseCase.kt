/*
 * Builds the journey-mode settings from the current network's modes, minus the excluded ones,
 * split into public transport and other lists. Each mode becomes an option marked enabled when the
 * preference helper reports it active, and it lists the network operators that serve it.
 */
package com.calberio.route.domain

import com.calberio.core.data.preferences.PreferenceModesHelper
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions.ModeOption
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions.Operator
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Modes

class GetSettingsModesTripOptionsUseCase(
    private val appNetwork: AppNetworkManager
) {

    /**
     * Read through the getter on each access, so the manager's current network is used on every
     * call.
     */
    private val network: AppNetwork get() = appNetwork.network
    private val excludedModes = listOf(Modes.FEEDERPUBLICTRANSPORT)

    operator fun invoke(): SettingsJourneyModeOptions {
        val publicTransportOptions = mutableListOf<ModeOption>()
        val otherTransportOptions = mutableListOf<ModeOption>()

        val availableModes = network.modes.toMutableList()
        availableModes.removeAll(excludedModes)
        // Active modes come from the filtered list, so excluded modes never reach the preference
        // helper.
        val activeModes = PreferenceModesHelper.getActiveModes(availableModes).toSet()

        // groupBy keeps encounter order, so each list follows the network's mode order.
        availableModes
            .groupBy {
                Modes.getPUBLIC_TRANSPORT_MODES().contains(it)
            }.forEach { (isPublicTransport, modes) ->
                if (isPublicTransport) {
                    publicTransportOptions.addAll(createSettingModesList(modes, activeModes))
                } else {
                    otherTransportOptions.addAll(createSettingModesList(modes, activeModes))
                }
            }

        return SettingsJourneyModeOptions(
            publicModes = publicTransportOptions,
            otherModes = otherTransportOptions
        )
    }

    /**
     * An operator is listed for a mode only when exactly one of its modes matches; with zero
     * matches, or with two or more, singleOrNull yields null and mapNotNull drops that operator.
     */
    private fun createSettingModesList(modes: List<Modes>, savedModes: Set<Modes>): List<ModeOption> {

        return modes.map { mode ->
            ModeOption(
                mode = mode,
                enabled = savedModes.contains(mode),
                operators = network
                    .operators
                    .mapNotNull { operator ->
                        operator
                            .modes
                            .filter {
                                it == mode || mode.hasScooterMode(it)
                            }
                            .singleOrNull()
                            ?.let {
                                Operator(operator.id, operator.name, operator.logoUrl)
                            }

                    }
            )
        }
    }

    /**
     * Lets the free-floating scooter option match operator modes whose mode string is SCOOTER.
     */
    private fun Modes.hasScooterMode(operatorMode: Modes) =
        this == Modes.FREEFLOATINGSCOOTER && operatorMode.mode == "SCOOTER"
}
