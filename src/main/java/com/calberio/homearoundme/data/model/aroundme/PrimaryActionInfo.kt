package com.calberio.homearoundme.data.model.aroundme

import com.calberio.model.core.data.action.Action

/**
 * The primary action of the item shown in detail, for the button over the map.
 */
data class PrimaryActionInfo(val action: Action, val itemId: String)
