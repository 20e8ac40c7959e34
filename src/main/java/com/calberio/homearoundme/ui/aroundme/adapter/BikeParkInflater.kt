/*
 * Inflates the BikePark row binding inside the given parent. Passing false means the parent
 * supplies layout parameters, but the new view is not added to it; the caller adds it.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeParkBinding

internal object BikeParkInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemBikeParkBinding by {
    inflater, parent -> AroundMeBottomSheetItemBikeParkBinding.inflate(inflater, parent, false)
}
