/*
 * Builds the create-ad screen by loading a class by name, so callers only need this abstract type.
 */
package com.calberio.feature.interop.ridesharing.legacy

import android.os.Bundle

import com.ncapdevi.fragnav.NavigationFragment

abstract class CreateAdFragment : NavigationFragment(false) {

    companion object {
        const val CREATE_AD_FRAGMENT =
            "com.calberio.ridesharing.legacy.ads.create.CreateAdFragment"

        /**
         * Fails if that class is missing or has no public no-argument constructor. The listener is
         * set before the arguments are attached.
         */
        @JvmStatic
        fun newInstance(args: Bundle?, listener: CreateAdCallback): CreateAdFragment =
            (Class.forName(CREATE_AD_FRAGMENT) as Class<CreateAdFragment>).newInstance()
                .apply {
                    setListener(listener)
                    arguments = args
                }
    }

    abstract fun setListener(listener: CreateAdCallback)
}
