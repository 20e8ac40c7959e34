/*
 * Binds a BikePark to its row by assigning it to the binding's data variable. The trailing list
 * argument is ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeParkBinding

internal object BikeParkBinder : (BikePark, AroundMeBottomSheetItemBikeParkBinding, List<Any>) -> Unit by { item, binding, _ ->
    binding.data = item
}
