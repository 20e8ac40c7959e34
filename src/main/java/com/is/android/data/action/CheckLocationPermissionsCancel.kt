/*
 * A no-argument callback with an empty body, so invoking it has no effect.
 */
package com.`is`.android.data.action

internal object CheckLocationPermissionsCancel : () -> Unit {

    override fun invoke() {
        //nop
    }

}
