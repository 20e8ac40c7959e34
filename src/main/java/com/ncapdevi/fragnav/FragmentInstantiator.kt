package com.ncapdevi.fragnav

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** Creates the fragment of a class, or null to let the class's own constructor do it. */
interface FragmentInstantiator {
    fun <T : Fragment> instantiate(clazz: KClass<T>): T?
}
