/*
 * Base navigation fragment for data-binding layouts. onCreate loads the subclass's Koin modules
 * once. onCreateView inflates the layout given in the constructor and cannot be overridden.
 * onViewCreated ties the binding to the view lifecycle, binds viewModel and runs the subclass's
 * registerUI. The toolbar title comes from the title string, then titleRes, then the
 * NavigationFragment default.
 */
package com.calberio.core.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.calberio.core.BR
import com.calberio.core.koin.util.tryLoadKoinModules
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.core.module.Module

abstract class CoreDataFragment<B: ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutResourceId: Int, private val isChild: Boolean = false, private val titleRes: Int? = null, private val title: String? = null /* used when titleRes not existing, like variable arguments */) : NavigationFragment() {

    /**
     * Held by an auto-cleared value; set in [onCreateView].
     */
    var binding: B by autoClearedValue()
        protected set

    abstract val viewModel: VM

    init {
        // Child fragments get navigation events disabled.
        setNavigationEventsEnabled(!isChild)
    }

    open fun useModules(): List<Module> = emptyList()

    private val loadFeatures by lazy {
        tryLoadKoinModules(useModules())
    }

    private fun injectFeatures() = loadFeatures


    /**
     * See [NavigationFragment.hasToolbar]
     */
    override fun hasToolbar(): ToolbarOptions? =
        when {
            // A given title string wins over titleRes.
            title != null -> ToolbarOptions(title = title)
            titleRes != null -> ToolbarOptions(title = getString(titleRes))
            else -> super.hasToolbar()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatures()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A child inflates without a parent, so its layout params are not resolved against the
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId, if (isChild) null else container, false)
        return binding.root
    }

    abstract fun VM.registerUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the view lifecycle as owner, LiveData bindings stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The layout must declare a variable named viewModel for this to bind anything.
        binding.setVariable(BR.viewModel, viewModel)
        // registerUI is an extension on VM, so its body can call view-model members directly.
        viewModel.registerUI()
    }
}
