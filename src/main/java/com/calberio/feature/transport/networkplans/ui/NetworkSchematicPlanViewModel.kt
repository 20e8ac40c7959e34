package com.calberio.feature.transport.networkplans.ui

import androidx.lifecycle.ViewModel
import com.calberio.sdktagmanager.SDKTagManager

/** The schematic plan tab: its page view is tracked. */
class NetworkSchematicPlanViewModel(val sdkTagManager: SDKTagManager) : ViewModel()
