/*
 * Base for the registration steps. It takes the hosting activity as the step callback, and while
 * building the view it runs the step's init before writing its title into the shared steps header.
 */
package com.`is`.android.views.authentication.registration.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.`is`.android.R
import com.`is`.android.tools.StringTools
import com.`is`.android.views.authentication.commons.fragments.FlowBaseFragment
import com.`is`.android.views.authentication.registration.callbacks.RegistrationFlowCallback

abstract class RegistrationFlowBaseFragment<T: RegistrationFlowCallback> : FlowBaseFragment<T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast to T is unchecked, and manager stays unset when the activity does not implement
        // the callback.
        if (activity is RegistrationFlowCallback) {
            @Suppress("UNCHECKED_CAST")
            manager = activity as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val titleRegistrationStepsView = rootView.findViewById<AppCompatTextView>(R.id.title_registration_steps)

        // init runs after the base call, so subclasses can look up their views in rootView there.
        init()

        if (StringTools.isNotEmpty(title) && titleRegistrationStepsView != null) {
            titleRegistrationStepsView.text = title
        }

        return rootView
    }

    abstract override fun getTitle(): String
}
