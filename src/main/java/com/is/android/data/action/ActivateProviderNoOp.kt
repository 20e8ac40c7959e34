/*
 * A private callback whose invoke does nothing at all.
 */
package com.`is`.android.data.action

private object ActivateProviderNoOp : () -> Unit {
    override fun invoke() {
        // noop
    }
}
