/*
 * Base navigation fragment for ViewBinding layouts. Subclasses inflate their own view in
 * onCreateView and store it in binding. onCreate loads their Koin modules once, and onViewCreated
 * runs their registerUI. The toolbar title is chosen from the title string, then titleRes, then
 * the NavigationFragment default.
 */
package com.calberio.core.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.calberio.core.koin.util.tryLoadKoinModules
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.core.module.Module

/**
 * isChild is a plain constructor parameter, read only by init.
 */
abstract class CoreFragment<B: ViewBinding, VM : ViewModel>(isChild: Boolean = false, private val titleRes: Int? = null, private val title: String? = null /* used when titleRes not existing, like variable arguments */) : NavigationFragment() {

    /**
     * Held by an auto-cleared value; subclasses set it in [onCreateView].
     */
    var binding: B by autoClearedValue()
        /**
         * This must be set inside onCreateView, before registerUI reads it in onViewCreated.
         */
        protected set

    abstract val viewModel: VM

    init {
        setNavigationEventsEnabled(!isChild)
    }

    open fun useModules(): List<Module> = emptyList()

    /**
     * Being lazy, tryLoadKoinModules runs at most once per fragment instance.
     */
    private val loadFeatures by lazy {
        tryLoadKoinModules(useModules())
    }

    private fun injectFeatures() = loadFeatures


    /**
     * See [NavigationFragment.hasToolbar]
     */
    override fun hasToolbar(): ToolbarOptions? =
        when {
            title != null -> ToolbarOptions(title = title)
            titleRes != null -> ToolbarOptions(title = getString(titleRes))
            else -> super.hasToolbar()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatures()
    }

    /**
     * Declaring this abstract forces each subclass to inflate its own binding.
     */
    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun VM.registerUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.registerUI()
    }
}
