/*
 * Inflates the BikeSharingStation row binding inside the given parent. Passing false means the
 * parent supplies layout parameters, but the new view is not attached; the caller attaches it.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeSharingStationBinding

internal object BikeSharingStationInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemBikeSharingStationBinding by {
    inflater, parent -> AroundMeBottomSheetItemBikeSharingStationBinding.inflate(inflater, parent, false)
}
