package com.calberio.core.feature.rocket

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Holds the Fragment class, not an instance, plus its argument Bundle.
 */
class OpenFragment(
    val fragment: Class<out Fragment>,
    val bundle: Bundle,
    override val tag: String?
) : RocketHubItem.Action()
