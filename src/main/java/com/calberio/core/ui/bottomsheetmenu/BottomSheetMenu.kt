/*
 * The menu's items live only in a field that show sets before the fragment is added; they are
 * never put in the arguments. A menu that the system recreates on its own therefore comes back
 * empty, and onCreate closes it. show, isVisible and hide all find the menu through one fragment
 * tag, and show dismisses whatever menu that tag finds before it adds the new one.
 */
package com.calberio.core.ui.bottomsheetmenu

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A menu that slides up from the bottom of the screen: one row per [BottomSheetMenuItem]; a tap on
 * a row closes the menu and runs the item's action.
 */
class BottomSheetMenu : BottomSheetDialogFragment() {

    /**
     * show sets this right after construction and before the fragment is added, so it is in place
     * by the time onCreate and onCreateView read it.
     */
    private var items: List<BottomSheetMenuItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actions can't be saved with the screen: a menu brought back after a restart closes.
        if (items.isEmpty()) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // This is 16 dp in pixels, used for the side padding of each row and the gap beside an
        // icon; half of it pads the list and each row above and below.
        val padding = dp(16f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding / 2, 0, padding / 2)
            items.forEach { item -> addView(row(item, padding)) }
        }
    }

    private fun row(item: BottomSheetMenuItem, padding: Int): View {
        val context = requireContext()
        val title = getString(item.titleRes)
        return TextView(context).apply {
            // A description goes on a second line under the title, e.g. "Share" over "By email".
            text = item.description?.let { "$title\n$it" } ?: title
            // Screen readers announce the same title and description that the row shows.
            contentDescription = text
            gravity = Gravity.CENTER_VERTICAL
            // The 48 dp minimum keeps each row a full touch target even when the title fits on one
            // line.
            minHeight = dp(48f)
            setPadding(padding, padding / 2, padding, padding / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            item.colorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
            item.iconRes?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
                compoundDrawablePadding = padding
            }
            isClickable = true
            isFocusable = true
            setOnClickListener {
                dismiss()
                item.onMenuClicked()
            }
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val TAG = "BottomSheetMenu"

        /** Shows [items] in a menu over [activity], in place of a menu it already shows. */
        @JvmStatic
        fun show(activity: FragmentActivity?, items: List<BottomSheetMenuItem>) {
            val fragmentManager = activity?.supportFragmentManager ?: return
            // Adding a fragment after the state is saved throws, so the call is dropped and no
            // menu shows.
            if (fragmentManager.isStateSaved) return
            hide(activity)
            // The list is copied, so later changes to the caller's list don't reach the menu.
            BottomSheetMenu().also { it.items = items.toList() }.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun isVisible(activity: FragmentActivity?): Boolean =
            (activity?.supportFragmentManager?.findFragmentByTag(TAG) as? BottomSheetMenu)?.isAdded == true

        @JvmStatic
        fun hide(activity: FragmentActivity?) {
            (activity?.supportFragmentManager?.findFragmentByTag(TAG) as? BottomSheetMenu)?.dismissAllowingStateLoss()
        }
    }
}
