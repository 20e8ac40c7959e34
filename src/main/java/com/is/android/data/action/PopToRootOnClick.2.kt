package com.`is`.android.data.action

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavigationFragment

/**
 * Ignores the dialog and pops this fragment's stack back to its root.
 */
class PopToRootOnClick(private val fragment: NavigationFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.findNavController().popBackToRootFragment()
    }
}
