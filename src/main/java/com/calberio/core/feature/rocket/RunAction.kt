package com.calberio.core.feature.rocket

import com.calberio.model.core.data.action.Action

/** Runs [action], a server-described action, as the screens' action buttons do. */
class RunAction(
    val action: Action,
    override val tag: String?
) : RocketHubItem.Action()
