package com.`is`.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.`is`.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every binding of the build, in each package, inflates its layout and finds each of its views: a view binding
 * through its own inflate, a data binding through the app's data-binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingFindsEveryViewOfItsLayout() {
        val bindings = bindingClasses()
        val failures = bindings.mapNotNull { type ->
            try {
                val binding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                    dataBinding(type)
                } else {
                    viewBinding(type)
                }
                val missing = type.fields
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.get(binding) == null }
                    .map { it.name }
                if (missing.isEmpty()) null else "${type.simpleName}: no ${missing.joinToString()}"
            } catch (e: Throwable) {
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                "${type.simpleName}: $cause"
            }
        }

        assertTrue("only ${bindings.size} bindings found", bindings.size > 500)
        assertEquals("", failures.joinToString("\n"))
    }

    private fun viewBinding(type: Class<*>): Any {
        // the shortest inflate: (inflater), (inflater, parent) for a <merge> layout, else (inflater, parent, false)
        val inflate = type.methods.filter { it.name == "inflate" }.minBy { it.parameterCount }
        return inflate.invoke(null, *arrayOf(inflater, FrameLayout(context), false).copyOf(inflate.parameterCount))
    }

    private fun dataBinding(type: Class<*>): Any {
        val layoutName = type.simpleName.removeSuffix("Binding")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val layout = R.layout::class.java.getField(layoutName).getInt(null)
        // through the app's data-binding mapper, as CoreDataFragment inflates its layout
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
        assertTrue("the mapper gave ${binding?.javaClass?.simpleName}", type.isInstance(binding))
        return binding
    }

    /** The binding classes of the build, in every package: the concrete view bindings and the data-binding bases. */
    private fun bindingClasses(): List<Class<*>> {
        val classes = File(R::class.java.getResource("R.class")!!.toURI()).parentFile.parentFile.parentFile.parentFile
        return classes.resolve("com").walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.name }
            .toList()
    }
}
