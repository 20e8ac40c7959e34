package com.`is`.android.sharedextensions

import android.os.Bundle
import androidx.core.os.bundleOf as androidxBundleOf

/** A bundle holding the given key-value pairs. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidxBundleOf(*pairs)
