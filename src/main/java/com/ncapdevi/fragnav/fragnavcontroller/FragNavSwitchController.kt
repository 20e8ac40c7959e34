package com.ncapdevi.fragnav.fragnavcontroller

/** Switches the tab shown when the tab history goes back to another tab. */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
