/*
 * Supplies the hosting activity as both the view model store owner and the saved state registry
 * owner.
 */
package com.`is`.android.views

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class BottomMenuViewModelOwnerProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
