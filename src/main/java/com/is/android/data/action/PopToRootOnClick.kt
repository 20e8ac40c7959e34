/*
 * Dialog click handler that pops the stored fragment's navigation stack back to its root fragment.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavigationFragment

internal class PopToRootOnClick(private val fragment: NavigationFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.findNavController().popBackToRootFragment()
    }
}
