/*
 * Replaces whatever fragment fills the activity's frame container with the given one, in one
 * committed transaction.
 */
package com.`is`.android.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.`is`.android.R

/** Shows a screen's steps in the activity's frame container. */
object NavigationTools {

    @JvmStatic
    fun displayNewView(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        val tag = fragment.javaClass.name
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment, tag)
        // Without this entry, Back cannot bring the replaced fragment back.
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
