package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.feature.interop.instantbase.ActionInterop
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment

/** Lets the feature modules run an action of the app the way its own screens do. */
class DefaultActionInterop : ActionInterop {
    override fun onClick(
        action: Action,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>?,
        successBlock: (suspend () -> Unit)?
    ) {
        action.onClickEventFromType(fragment, null, loader = loader, successBlock = successBlock)
    }
}
