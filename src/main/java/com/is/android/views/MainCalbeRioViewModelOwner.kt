/*
 * Returns a Koin ViewModelOwner backed by the activity, so view models live in its store and can
 * use its saved-state registry.
 */
package com.`is`.android.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class MainCalbeRioViewModelOwner(private val activity: ComponentActivity) : () -> ViewModelOwner {

    /**
     * For a ComponentActivity, both casts always succeed.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner, activity as SavedStateRegistryOwner)
}
