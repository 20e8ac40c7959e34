/*
 * Pairs a display name with a click handler that receives a NavController.
 */
package com.calberio.feature.interop.homearoundme

import com.ncapdevi.fragnav.NavController

interface HomeButton {
    fun provideName(): String
    fun onClickListener(navController: NavController)
}
