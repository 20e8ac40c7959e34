package com.`is`.android.data.action

import android.content.DialogInterface

/**
 * Declared as an object because it holds no state, so every alert shares one instance.
 */
internal object UnlinkProviderCancelListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Cancelling needs no extra handling.
    }

}
