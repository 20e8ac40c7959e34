/*
 * Supplies the hosting activity as a Koin ViewModelOwner, so it serves as both the view-model
 * store and the saved-state registry.
 */
package com.`is`.android.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class MainCalbeRioActivityViewModelOwner constructor(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {

    /**
     * Both casts always succeed because ComponentActivity implements both interfaces.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner, activity as SavedStateRegistryOwner)
}
