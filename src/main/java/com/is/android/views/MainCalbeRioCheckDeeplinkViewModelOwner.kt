/*
 * Supplies the activity as a Koin ViewModelOwner, used as the store that keeps view models across
 * configuration changes and as the saved-state registry.
 */
package com.`is`.android.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class MainCalbeRioCheckDeeplinkViewModelOwner constructor(private val activity: ComponentActivity) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // These casts cannot fail for a ComponentActivity.
        return ViewModelOwner.from(activity as ViewModelStoreOwner, activity as SavedStateRegistryOwner)
    }
}
