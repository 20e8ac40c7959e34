/*
 * Handles a tap on a server-driven Action from a fragment: when the action will leave the app and
 * a boolean resource allows it, a toast warns the user and the code waits three seconds, then the
 * action goes to a shared repository that starts it and records its tracking tag. All of this runs
 * in the fragment's lifecycleScope, so it stops if the fragment is destroyed during the wait.
 */
package com.`is`.android.data.action

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calberio.model.core.data.action.Action
import com.calberio.sdktagmanager.tags.BaseTag
import com.`is`.android.R
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

private val repository by KoinJavaComponent.getKoin().scopeRegistry.rootScope.inject<ServerActionRepository>()

fun Action.onClickEventFromType(fragment: NavigationFragment, context: MixPanelViewContext?, callContext: String? = null, metadata: List<BaseTag>? = null, loader: MutableLiveData<Boolean>? = null, successBlock: (suspend () -> Unit)? = null) {
    fragment.lifecycleScope.launch {
        if (willLeaveApp && fragment.resources.getBoolean(R.bool.display_alert_when_action_will_leave_app)) {
            // With no attached context the toast is skipped, but the three-second delay still
            // happens.
            fragment.context?.run {
                Toast.makeText(this, fragment.getString(R.string.action_alert_will_leave_app_message, fragment.getString(R.string.app_name)), Toast.LENGTH_SHORT).show()
            }
            // Give the user time to read the message before leaving the app
            delay(3000)
        }
        // The same lifecycleScope is handed on, so the started action is tied to the fragment's
        // lifecycle too.
        processClick(fragment, fragment.lifecycleScope, context, callContext, metadata, loader, successBlock)
    }
}

private fun Action.processClick(fragment: NavigationFragment, coroutineScope: CoroutineScope, context: MixPanelViewContext?, callContext: String? = null, metadata: List<BaseTag>? = null, loader: MutableLiveData<Boolean>? = null, successBlock: (suspend () -> Unit)? = null) {
    repository.startAction(this, coroutineScope, fragment, callContext, loader, successBlock)
    // Tagging runs right after startAction returns, in the same click.
    repository.tagAction(this, context, metadata)
}
