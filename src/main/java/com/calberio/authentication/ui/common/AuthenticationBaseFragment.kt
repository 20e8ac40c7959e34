package com.calberio.authentication.ui.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.calberio.authentication.BR
import com.calberio.sdk.result.Event
import com.ncapdevi.fragnav.NavListener
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import com.calberio.sdk.result.observeEvent as observeLiveEvent

/**
 * A screen of the authentication flows: it inflates its data-binding layout, hands it the view
 * model and the view's lifecycle, and lets the subclass observe the view model in [registerUI].
 * A child screen (a page inside another screen) leaves the toolbar to its parent.
 */
abstract class AuthenticationBaseFragment<B : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutResId: Int,
    private val isChildScreen: Boolean = false
) : NavigationFragment() {

    abstract val viewModel: VM

    private var _binding: B? = null
    val binding: B
        get() = _binding ?: throw IllegalStateException("The binding is only there while the view is")

    override fun hasToolbar(): ToolbarOptions? = if (isChildScreen) null else ToolbarOptions()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: B = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.registerUI()
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Where the subclass observes its view model's state and events. */
    open fun VM.registerUI() {}

    fun <T> observeEvent(event: LiveData<Event<T>>, owner: LifecycleOwner, block: (T) -> Unit) =
        event.observeLiveEvent(owner, block)

    fun hideKeyboard() {
        val view = activity?.currentFocus ?: view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Leaves the flow with its work done: where its screens (those of this view model) stand on the app's main
     * navigation, they close, back to the screen that opened the flow; else the hosting activity ends with RESULT_OK.
     */
    fun exitAuthenticationFlow() {
        val navigation = (activity as? NavListener)?.navController
        val size = navigation?.currentStackSize ?: 0
        val flow = (size - 1 downTo 0).takeWhile { (navigation?.getFragmentAt(it) as? AuthenticationBaseFragment<*, *>)?.viewModel === viewModel }.size
        if (flow in 1 until size) return navigation!!.popFragments(flow)
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
