package com.calberio.core.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavigationFragment

/** The fragment class of the given name, for features that the app loads by name. */
@Suppress("UNCHECKED_CAST")
fun getFragmentWithName(className: String): Class<NavigationFragment> =
    Class.forName(className) as Class<NavigationFragment>

/** The activity class of the given name. */
@Suppress("UNCHECKED_CAST")
fun getActivityWithName(className: String): Class<out Activity> =
    Class.forName(className) as Class<out Activity>

/**
 * An int field of the app's BuildConfig, read by name; [defaultValue] when the app has no such
 * field.
 */
fun Context.getAppBuildConfigInt(fieldName: String, defaultValue: Int): Int =
    runCatching {
        Class.forName("$packageName.BuildConfig").getField(fieldName).getInt(null)
    }.getOrDefault(defaultValue)

/**
 * Whether a feature is on. The build config sets it per feature name: 0 off, 1 left to the user's
 * preference (off until set), 2 on; without a build config value, [defaultValue] decides.
 */
fun hasFeature(context: Context, feature: Feature.FeatureInfo, defaultValue: Boolean = true): Boolean =
    when (context.getAppBuildConfigInt(feature.name, if (defaultValue) 2 else 0)) {
        1 -> feature.preferenceName?.let {
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(it, false)
        } ?: false
        2 -> true
        else -> false
    }

@JvmName("contextHasFeature")
fun Context.hasFeature(feature: Feature.FeatureInfo, defaultValue: Boolean = true): Boolean =
    hasFeature(this, feature, defaultValue)

/** Navigates to the fragment of a feature, created from its class name. */
fun navigateToFeatureFragment(navController: NavController, className: String, args: Bundle? = null) {
    navController.navigate(createFeatureFragment(className), args)
}

@JvmName("navControllerNavigateToFeatureFragment")
fun NavController.navigateToFeatureFragment(className: String, args: Bundle? = null) =
    navigateToFeatureFragment(this, className, args)

/** Replaces the current fragment with the fragment of a feature. */
fun NavController.replaceToFeatureFragment(className: String, args: Bundle? = null) {
    replace(createFeatureFragment(className), args)
}

private fun createFeatureFragment(className: String): Fragment =
    Class.forName(className).newInstance() as Fragment
