/*
 * Keeps one back stack of fragments per tab in a list of lists indexed by currentStackIndex, plus
 * a tab history that the navigation strategy feeds. Every navigation runs through show, which
 * commits one fragment transaction. That transaction removes the fragments taken off a stack,
 * detaches the one shown before, and attaches or adds the new top, while placed and shown record
 * what sits in the container. setRootFragments comes before initialize, which picks the start tab
 * (the saved index first) and shows its top. The transaction listener hears every tab switch and
 * stack change.
 */
package com.ncapdevi.fragnav.fragnavcontroller

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.ncapdevi.fragnav.tabhistory.UnlimitedTabHistoryStrategy
import kotlin.reflect.KClass

/**
 * Keeps one stack of fragments per root (tab) and shows the top of the current one in the
 * container. Pushing, popping and replacing work on the current tab's stack.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    /**
     * Each pair's fragment seeds its tab's stack; the pair order gives the tab indices.
     */
    private var roots: List<Pair<MenuItem?, Fragment>> = emptyList()
    private val stacks = mutableListOf<MutableList<Fragment>>()
    /**
     * Tab indices in visit order, with the current tab last; only switchTab and initialize add to
     * it.
     */
    private val tabHistory = mutableListOf<Int>()
    private var strategy: NavigationStrategy = CurrentTabStrategy()
    private var transactionListener: TransactionListener? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var singleHistoryStack = false
    /**
     * Counts generated tags; it only grows when a fragment shown has no tag yet.
     */
    private var tagCount = 0

    /**
     * Changed only by initialize and switchTab.
     */
    var currentStackIndex: Int = 0
        private set
    var baseFragmentPosition: Int = 0
    var defaultTransactionOptions: FragNavTransactionOptions? = null

    val rootFragments: List<Pair<MenuItem?, Fragment>> get() = roots
    val navigationStrategy: NavigationStrategy get() = strategy

    /** The current tab's stack, its root first. */
    val currentStack: List<Fragment>? get() = stacks.getOrNull(currentStackIndex)?.toList()
    /**
     * The current tab's top fragment, or null when there is no stack at the index.
     */
    val currentFrag: Fragment? get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()
    /**
     * Also true when no stack exists at the current index.
     */
    val isRootFragment: Boolean get() = (stacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun setRootFragments(rootFragments: List<Pair<MenuItem?, Fragment>>) {
        roots = rootFragments
        stacks.clear()
        // Each stack restarts as just its root, so calling this again drops every pushed fragment.
        rootFragments.forEach { stacks.add(mutableListOf(it.second)) }
    }

    fun setTransactionListener(listener: TransactionListener?) {
        transactionListener = listener
    }

    fun setNavigationStrategy(navigationStrategy: NavigationStrategy) {
        strategy = navigationStrategy
    }

    fun setBottomNavigationView(view: BottomNavigationView?) {
        bottomNavigationView = view
    }

    /** With a single history stack, leaving a tab empties its stack down to its root. */
    fun setSingleHistoryStack(single: Boolean) {
        singleHistoryStack = single
    }

    fun initialize(index: Int = 0, savedInstanceState: Bundle? = null, fragments: List<Fragment> = emptyList()) {
        // A saved index takes priority over the index argument.
        currentStackIndex = savedInstanceState?.getInt(KEY_CURRENT_INDEX, index) ?: index
        // With no roots set, the initial fragments get a single stack, which the lookup below
        // finds only at index 0.
        if (stacks.isEmpty() && fragments.isNotEmpty()) stacks.add(mutableListOf())
        // An index with no stack returns without showing anything or resetting the history.
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        stack.addAll(fragments)
        tabHistory.clear()
        tabHistory.add(currentStackIndex)
        // An empty stack returns here, before the listener is told.
        show(stack.lastOrNull() ?: return, defaultTransactionOptions)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_INDEX, currentStackIndex)
    }

    fun switchTab(index: Int, options: FragNavTransactionOptions? = defaultTransactionOptions, args: Bundle? = null) {
        val stack = stacks.getOrNull(index) ?: throw IndexOutOfBoundsException("No tab at $index")
        // The extra arguments are merged into the root's existing ones, overwriting equal keys.
        args?.let { stack.first().arguments = (stack.first().arguments ?: Bundle()).apply { putAll(it) } }
        val trimmed = mutableListOf<Fragment>()
        // With singleHistoryStack, leaving a tab pops it down to its root, and show then removes
        // the popped fragments from the container; switching to the current tab trims nothing.
        if (index != currentStackIndex && singleHistoryStack) {
            stacks.getOrNull(currentStackIndex)?.let { while (it.size > 1) trimmed.add(it.removeAt(it.size - 1)) }
        }
        currentStackIndex = index
        // Unique keeps each tab once and moves it to the end, so [0,2,1] switching to 2 becomes
        // [0,1,2]. Unlimited appends, giving [0,2,1,2]. CurrentTabStrategy leaves the history
        // untouched.
        when (strategy) {
            is UniqueTabHistoryStrategy -> { tabHistory.remove(index); tabHistory.add(index) }
            is UnlimitedTabHistoryStrategy -> tabHistory.add(index)
            is CurrentTabStrategy -> Unit
        }
        show(stack.last(), options, removed = trimmed)
        transactionListener?.onTabTransaction(stack.last(), index)
    }

    fun <T : Fragment> pushFragment(fragmentClass: KClass<T>, args: Bundle? = null, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        // newInstance needs a public no-argument constructor.
        val fragment = fragmentClass.java.newInstance()
        if (args != null) fragment.arguments = args
        pushFragment(fragment, options)
    }

    fun pushFragment(fragment: Fragment, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        // With no stack at the current index, a new stack is appended to the end of the list.
        val stack = stacks.getOrNull(currentStackIndex) ?: mutableListOf<Fragment>().also { stacks.add(it) }
        stack.add(fragment)
        show(fragment, options)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    fun pushFragments(fragments: List<Fragment>, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        fragments.forEach { pushFragment(it, options) }
    }

    fun <T : Fragment> replaceFragment(fragmentClass: KClass<T>, args: Bundle? = null, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        val fragment = fragmentClass.java.newInstance()
        if (args != null) fragment.arguments = args
        replaceFragment(fragment, options)
    }

    fun replaceFragment(fragment: Fragment, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks.getOrNull(currentStackIndex) ?: mutableListOf<Fragment>().also { stacks.add(it) }
        // The old top leaves the container; on an empty stack this acts as a push but is still
        // reported as REPLACE.
        val replaced = if (stack.isNotEmpty()) listOf(stack.removeAt(stack.size - 1)) else emptyList()
        stack.add(fragment)
        show(fragment, options, removed = replaced)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.REPLACE)
    }

    /**
     * Pops the top of the current stack. At a root, the tab history goes back to the tab seen
     * before it, if the strategy keeps one.
     * @return false when there is nothing to go back to
     */
    fun popFragment(options: FragNavTransactionOptions? = defaultTransactionOptions): Boolean {
        val stack = stacks.getOrNull(currentStackIndex) ?: return false
        if (stack.size > 1) {
            val popped = stack.removeAt(stack.size - 1)
            show(stack.last(), options, pop = true, removed = listOf(popped))
            transactionListener?.onFragmentTransaction(stack.last(), TransactionType.POP)
            return true
        }
        // Only the two history strategies carry a switch controller; CurrentTabStrategy or a null
        // controller makes the pop fail.
        val switchController = when (val s = strategy) {
            is UniqueTabHistoryStrategy -> s.fragNavSwitchController
            is UnlimitedTabHistoryStrategy -> s.fragNavSwitchController
            is CurrentTabStrategy -> null
        } ?: return false
        // Going back needs the current entry and at least one before it.
        if (tabHistory.size < 2) return false
        // The current entry is dropped and the previous one taken out, then switchTab adds it
        // back. With Unique history, [0,2,1] becomes [0], then switchTab(2) gives [0,2].
        tabHistory.removeAt(tabHistory.size - 1)
        val previous = tabHistory.removeAt(tabHistory.size - 1)
        switchTab(previous, options)
        // The strategy's controller is given the same index after this controller has switched.
        switchController.switchTab(previous, options)
        return true
    }

    /** Pops [popDepth] fragments; the root stays. */
    @Throws(UnsupportedOperationException::class)
    fun popFragments(popDepth: Int, options: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        // The stack lookup comes first, so with no stack even a bad depth returns quietly.
        if (popDepth < 1) throw UnsupportedOperationException("popFragments needs a depth of at least 1")
        // A stack of size 3 allows a depth of 1 or 2; a depth of 3 would reach the root and
        // throws.
        if (popDepth >= stack.size) throw UnsupportedOperationException("You cannot pop the root fragment")
        // Taken from the top down, so the list holds the popped fragments top first.
        val popped = List(popDepth) { stack.removeAt(stack.size - 1) }
        show(stack.last(), options, pop = true, removed = popped)
        transactionListener?.onFragmentTransaction(stack.last(), TransactionType.POP)
    }

    /** Back to the current tab's root. */
    fun clearStack(options: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        // Already at the root: no transaction and no listener call.
        if (stack.size <= 1) return
        val popped = mutableListOf<Fragment>()
        while (stack.size > 1) popped.add(stack.removeAt(stack.size - 1))
        show(stack.last(), options, pop = true, removed = popped)
        transactionListener?.onFragmentTransaction(stack.last(), TransactionType.POP)
    }

    /** Depth (0 = root) of the first fragment of [fragmentClass] in the current stack, or -1. */
    fun findFragmentDepth(fragmentClass: Class<*>): Int =
        currentStack?.indexOfFirst { it.javaClass == fragmentClass } ?: -1

    /**
     * Depth 0 is the root; a depth out of range gives null.
     */
    fun getFragmentAt(depth: Int): Fragment? = currentStack?.getOrNull(depth)

    /** Dismisses the dialog fragments that are showing. */
    fun clearDialogFragment() {
        // Covers every DialogFragment in this fragment manager, not only the ones this controller
        // pushed.
        fragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Shows [fragment] in the container. The fragment it covers stays in its stack detached, so that
     * its views and child fragments come back with it; the fragments taken off a stack ([removed]) go.
     */
    private fun show(fragment: Fragment, options: FragNavTransactionOptions?, pop: Boolean = false, removed: List<Fragment> = emptyList()) {
        val transaction = fragmentManager.beginTransaction()
        if (options != null && options.enableAnimations) {
            // A pop uses the pop animations as its enter and exit pair.
            if (pop) transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation)
            else transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation, options.popEnterAnimation, options.popExitAnimation)
        }
        // An existing tag is kept; otherwise the tag is the class name plus the counter, so the
        // first untagged fragment of class a.B gets "a.B1".
        val tag = fragment.tag ?: "${fragment.javaClass.name}${++tagCount}"
        // Only fragments this controller added are removed.
        removed.filter { it in placed }.forEach { transaction.remove(it); placed.remove(it) }
        // The previous fragment is detached unless it is the one being shown or was just removed.
        shown?.takeIf { it !== fragment && it in placed }?.let { transaction.detach(it) }
        // A fragment seen before is reattached; a new one is added and recorded.
        if (fragment in placed) transaction.attach(fragment)
        else transaction.add(containerId, fragment, tag).also { placed.add(fragment) }
        shown = fragment
        // After the state is saved, commit would throw, so the transaction commits allowing state
        // loss then, or whenever the options ask for it.
        if (options?.isStateSafe == true || fragmentManager.isStateSaved) transaction.commitAllowingStateLoss()
        else transaction.commit()
    }

    /** The fragments this controller has put in the container (shown or detached), and the one shown. */
    private val placed = mutableSetOf<Fragment>()
    /**
     * The fragment last passed to show.
     */
    private var shown: Fragment? = null

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the current tab index.
         */
        private const val KEY_CURRENT_INDEX = "fragnav_current_index"
    }
}
