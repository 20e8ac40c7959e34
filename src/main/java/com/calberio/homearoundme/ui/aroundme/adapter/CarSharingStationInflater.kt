/*
 * Inflates the CarSharingStation row binding inside the given parent. Passing false means the
 * parent supplies layout parameters, but the new view is not attached; the caller attaches it.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCarSharingStationBinding

internal object CarSharingStationInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemCarSharingStationBinding by {
    inflater, parent -> AroundMeBottomSheetItemCarSharingStationBinding.inflate(inflater, parent, false)
}
