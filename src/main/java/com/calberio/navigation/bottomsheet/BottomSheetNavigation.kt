/*
 * Shows a flow of fragments one at a time in a single container, hiding the previous fragment
 * instead of removing it and keeping nothing on the fragment back stack. The flow steps are held
 * in fragmentStack and the index points at the step on screen. Detours pushed by forward(fragment)
 * sit in nonFlowfragmentStack, and back() drops them before it steps back. Every transaction is
 * committed at once through safeCommit. Moving past either end of the flow calls clear(), which
 * removes all tracked fragments and resets the state.
 */
package com.calberio.navigation.bottomsheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calberio.log.Timber
import kotlin.reflect.KClass

class BottomSheetNavigation(private val manager: FragmentManager, val containerViewId: Int) {
    /**
     * -1 means no step is shown; the start methods pre-increment it, so the first step is 0.
     */
    private var index = -1
    var currentFragment: Fragment? = null
        private set
    /**
     * Parallel to fragmentStack: each position holds that fragment's class name, so each class
     * appears at most once in a flow.
     */
    private val fragmentStackTags: MutableList<String> = ArrayList()
    private val fragmentStack: MutableList<Fragment> = ArrayList()
    private val nonFlowfragmentStack: MutableList<Fragment> = ArrayList()

    fun flowWithFragmentClass(frags: List<KClass<out Fragment>>): Fragment? {
        clear()
        frags.forEach { fragmentClass -> fragment(fragmentClass) }
        // An empty list leaves no element at position 0, so this lookup throws.
        return add(fragmentStack[++index])
    }

    fun startFlow(frags: List<Fragment>): Fragment? {
        clear()
        frags.forEach { fragmentClass -> fragment(fragmentClass) }
        return add(fragmentStack[++index])
    }

    fun addToCurrentFlowWithFragmentClass(frags: List<KClass<out Fragment>>): Fragment? {
        frags.forEach { fragmentClass -> fragment(fragmentClass) }

        return forward()
    }

    fun addToCurrentFlow(it: Fragment): Fragment? {
        // true means the class is already in the flow, so it jumps to that step. Otherwise the
        // fragment was appended, and forward() shows the step after the current one, which is the
        // new fragment only when the flow was at its last step.
        return if (fragment(it)) {
            goTo(it)
        } else {
            forward()
        }
    }

    fun goTo(fragment: Fragment): Fragment? {
        val fragmentTag = fragment::class.java.name
        // indexOf gives -1 for a class not in the flow, and the lookup below then throws.
        index = fragmentStackTags.indexOf(fragmentTag)
        return add(fragmentStack[index])
    }

    fun <T : Fragment> fragment(fragmentClass: KClass<out T>): Boolean {
        val fragmentTag = fragmentClass.java.name
        // A fragment the manager already holds under this tag is reused. Otherwise a new one is
        // built through the no-argument constructor, even when the tag is already tracked and the
        // instance is discarded.
        val newFragment =
            manager.findFragmentByTag(fragmentTag) ?: fragmentClass.java.newInstance()
        if (fragmentStackTags.contains(fragmentTag)) {
            return true
        }

        fragmentStackTags.add(fragmentTag)
        fragmentStack.add(newFragment)
        return false
    }

    fun fragment(fragmentClass: Fragment): Boolean {
        val fragmentTag = fragmentClass::class.java.name
        val newFragment =
            manager.findFragmentByTag(fragmentTag) ?: fragmentClass
        if (fragmentStackTags.contains(fragmentTag)) {
            return true
        }

        fragmentStackTags.add(fragmentTag)
        fragmentStack.add(newFragment)
        return false
    }

    private fun add(fragment: Fragment): Fragment? {
        val ft = manager.beginTransaction()
        ft.disallowAddToBackStack()

        currentFragment?.let { ft.hide(it) }
        // Attached fragments are only shown, which keeps their state. The class-name tag lets
        // fragment() find them again with findFragmentByTag.
        if (manager.fragments.contains(fragment)) {
            ft.show(fragment)
        } else {
            ft.add(containerViewId, fragment, fragment::class.java.name)
        }

        currentFragment = fragment
        safeCommit(ft)

        return currentFragment
    }

    fun forward(fragment: Fragment): Fragment? {
        nonFlowfragmentStack.add(fragment)
        return add(fragment)
    }

    fun forward(): Fragment? {
        // With 3 steps and index 2, 2 >= 2 holds, so the flow ends and null is returned.
        if (index >= fragmentStack.size - 1) {
            clear()
        } else {
            add(fragmentStack[++index])
        }
        return currentFragment
    }

    fun back(): Fragment? {
        val ft = manager.beginTransaction()
        ft.disallowAddToBackStack()

        currentFragment?.let { ft.hide(it) }

        // Non active flow
        if (nonFlowfragmentStack.isNotEmpty()) {
            if (fragmentStack.isEmpty()) {
                clear()
            } else {
                nonFlowfragmentStack.forEach { ft.remove(it) }
                nonFlowfragmentStack.clear()
                currentFragment = fragmentStack[index]
                currentFragment?.let { ft.show(it) }
            }
        } else {
            // From index 1 this shows step 0; from index 0 it reaches -1 and clears.
            index--

            if (fragmentStack.isNotEmpty()) {
                if (index < 0) {
                    clear()
                } else {
                    currentFragment = fragmentStack[index]
                    currentFragment?.let { ft.show(it) }
                }
            }
        }
        safeCommit(ft)

        return currentFragment
    }

    fun clear() {
        val ft = manager.beginTransaction()
        fragmentStack.forEach { ft.remove(it) }
        nonFlowfragmentStack.forEach { ft.remove(it) }
        safeCommit(ft)
        // The lists are reset even if the commit above failed.
        fragmentStackTags.clear()
        fragmentStack.clear()
        nonFlowfragmentStack.clear()
        index = -1
        currentFragment = null
    }

    fun findFragment(tag: String): Fragment? {
        manager.fragments.forEach {
            // Matches by class name, like the tags, so the first fragment of that class wins.
            if (it::class.java.name == tag) {
                return it
            }
        }
        return null
    }

    private fun safeCommit(ft: FragmentTransaction) {
        try {
            // commitNow runs the transaction synchronously. If it throws, the commit is retried
            // with state loss allowed, and a second failure is only logged.
            ft.commitNow()
        } catch (ise: Exception) {

            try {
                ft.commitNowAllowingStateLoss()
            } catch (ise: Exception) {

                if (ise.message == "commit already called") {
                    Timber.d(ise)
                } else {
                    Timber.e(ise)
                }
            }
        }
    }
}
