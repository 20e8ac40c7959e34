package com.ncapdevi.fragnav.tools

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Places fragments into containers of a screen in one transaction, committed by [build]. A
 * fragment already in place under its tag is kept rather than added again.
 */
class NestedFragmentBuilder(
    private val fragmentManager: FragmentManager,
    private val allowStateLoss: Boolean = true
) {
    private val transaction = fragmentManager.beginTransaction()

    /** The fragment of [fragmentClass] in [containerId], created by the manager's factory. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(fragmentClass: KClass<T>, @IdRes containerId: Int): T {
        val tag = fragmentClass.java.name
        (fragmentManager.findFragmentByTag(tag) as? T)?.let { return it }
        val fragment = fragmentManager.fragmentFactory
            .instantiate(fragmentClass.java.classLoader ?: javaClass.classLoader!!, tag) as T
        transaction.replace(containerId, fragment, tag)
        return fragment
    }

    /** [fragment] in [containerId]. */
    fun fragment(fragment: Fragment, @IdRes containerId: Int): Fragment {
        val tag = fragment.javaClass.name
        fragmentManager.findFragmentByTag(tag)?.let { return it }
        transaction.replace(containerId, fragment, tag)
        return fragment
    }

    fun build() {
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
