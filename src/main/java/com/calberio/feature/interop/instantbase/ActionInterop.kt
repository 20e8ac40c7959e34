/*
 * Declares one entry point for handling a click on an Action shown in a NavigationFragment.
 */
package com.calberio.feature.interop.instantbase

import androidx.lifecycle.MutableLiveData

import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment

interface ActionInterop {
    /**
     * The loader and success block default to null, so callers may pass only the action and
     * fragment.
     */
    fun onClick(
        action: Action,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>? = null,
        successBlock: (suspend () -> Unit)? = null,
    )
}
