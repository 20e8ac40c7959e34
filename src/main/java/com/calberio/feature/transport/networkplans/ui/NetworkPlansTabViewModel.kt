package com.calberio.feature.transport.networkplans.ui

import androidx.lifecycle.ViewModel
import com.calberio.model.core.data.network.AppNetworkManager

/** The plans tabs: those that the network's layouts name. */
class NetworkPlansTabViewModel(val appNetworkManager: AppNetworkManager) : ViewModel()
