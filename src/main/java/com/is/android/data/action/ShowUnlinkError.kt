/*
 * Reports an unlink failure as a short toast with the error's localized message, skipped when the
 * fragment has no context.
 */
package com.`is`.android.data.action

import android.widget.Toast
import com.calberio.core.utilities.result.Result
import com.ncapdevi.fragnav.NavigationFragment

internal suspend fun showUnlinkError(fragment: NavigationFragment, error: Result.Error) {
    fragment.context?.let {
        Toast.makeText(it, error.localizedMessage, Toast.LENGTH_SHORT).apply {
            show()
        }
    }
}
