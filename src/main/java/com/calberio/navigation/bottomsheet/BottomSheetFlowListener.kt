/*
 * Contract for hosts that drive a BottomSheetNavigation: start or extend a flow, show a fragment,
 * step back or forward, or close.
 */
package com.calberio.navigation.bottomsheet

import androidx.fragment.app.Fragment

interface BottomSheetFlowListener {

    val bottomSheetNavigation: BottomSheetNavigation

    fun startFlow(list: List<Fragment>)

    fun addToCurrentFlow(fragment: Fragment)

    fun displayInBottomSheet(fragment: Fragment)

    fun goBack()

    fun goForward()

    fun close()
}
