package com.calberio.feature.interop.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.calberio.core.R
import com.calberio.core.utilities.fragment.ViewPagerTabFragment

/**
 * The signed-in user's profile: a screen of tabs whose pages the authentication feature gives.
 * With [setLayout], the pager stands in the given layout, in place of its view of id pager.
 */
abstract class UserProfileFragment : ViewPagerTabFragment() {

    @LayoutRes
    private var layoutId = 0

    fun setLayout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pager = super.onCreateView(inflater, container, savedInstanceState)
        if (layoutId == 0 || pager == null) return pager
        val root = inflater.inflate(layoutId, container, false)
        val slot = root.findViewById<View>(R.id.pager) ?: return root
        val parent = slot.parent as ViewGroup
        val index = parent.indexOfChild(slot)
        parent.removeView(slot)
        parent.addView(pager, index, slot.layoutParams)
        return root
    }
}
