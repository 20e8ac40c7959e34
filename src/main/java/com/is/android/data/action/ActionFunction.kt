package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action

/** An action of a server-described item, with the call that runs it again (after the user signed in to its provider). */
class ActionFunction(val action: Action, val function: () -> Unit)
