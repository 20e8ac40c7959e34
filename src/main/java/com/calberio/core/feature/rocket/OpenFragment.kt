/*
 * Action carrying a Fragment class, a non-null Bundle and an optional tag.
 */
package com.calberio.core.feature.rocket

import android.os.Bundle
import androidx.fragment.app.Fragment

class OpenFragment<T : Fragment>(
    val fragment: Class<T>,
    val bundle: Bundle,
    override val tag: String?
) : RocketHubItem.Action()
