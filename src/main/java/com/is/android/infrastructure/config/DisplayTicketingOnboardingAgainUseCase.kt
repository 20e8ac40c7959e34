/*
 * Decides whether the ticketing onboarding should be opened again for a screen and navigates to it
 * when needed. It first checks the ticketing features and the fragment's remote config tag. It
 * then compares the date stored in shared preferences with the cutoff date from remote config and
 * checks that the base onboarding was shown before. Each check that stops the flow returns its own
 * ShownStatus, and anything thrown along the way becomes Result.error.
 */
package com.`is`.android.infrastructure.config

import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.bilettique.WasOnboardingShownUseCase
import com.calberio.log.Timber
import com.`is`.android.sharedextensions.toDateFromIso8601
import com.`is`.android.sharedextensions.toIso8601String
import com.ncapdevi.fragnav.NavigationFragment

import java.util.Date

/**
 * Expects the remote config string "ANDROID_FORCE_SHOW_TICKETING_ONBOARDING_DATE"
 * to hold an ISO 8601 date.
 *
 * This will show the ticketing onboarding again if the user
 * hasn't seen it since that date.
 */
class DisplayTicketingOnboardingAgainUseCase(
    private val wasOnboardingShownUseCase: WasOnboardingShownUseCase?,
    private val sharedPrefs: SharedPreferences
) {
    /**
     * Runs the checks in a fixed order, and each early exit maps to one ShownStatus value.
     * Reaching ShownStatus.Ok means a navigation call was made.
     */
    operator fun invoke(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        navigationFragment: NavigationFragment
    ): Result<ShownStatus> {
        return try {
            // requireContext throws when the fragment is not attached, so this call sits inside
            // the try and ends up as Result.error rather than a crash.
            val context = navigationFragment.requireContext()
            if (context.hasFeature(Feature.Eticketing) || context.hasFeature(Feature.UgapEticketing)) {
                // Only fragments whose remoteConfigTag equals "ticketing" can trigger the
                // onboarding. Every other tag returns TagDoesntApply.
                if (navigationFragment.remoteConfigTag == "ticketing") {
                    // When no value is stored, the default is Date(0) in ISO form, so a user with
                    // no record counts as last shown at the epoch, which is older than any cutoff.
                    // Only a value that fails to parse becomes null here.
                    val lastTimeTicketsOnboardingWasShown = runCatching {
                        sharedPrefs.getString(
                            "shown_onboarding_ticketing_date",
                            Date(0).toIso8601String()
                        )
                            ?.let { it.toDateFromIso8601() }
                            .also { Timber.d("last time ticketing onboarding was shown: $it") }
                    }.getOrNull()
                    if (lastTimeTicketsOnboardingWasShown != null) {
                        // A remote config value that fails to parse as ISO 8601 is turned into
                        // null by runCatching, which leads to CannotParseFirebase.
                        val showOnboardingIfNotShownSince = runCatching {
                            firebaseRemoteConfig.getString("ANDROID_FORCE_SHOW_TICKETING_ONBOARDING_DATE")
                                .toDateFromIso8601()
                        }.getOrNull()

                        showOnboardingIfNotShownSince?.let {
                            Timber.d("show ticketing onboarding if not shown since: $showOnboardingIfNotShownSince")
                        }
                        if (showOnboardingIfNotShownSince != null) {
                            // Strictly less than: if the onboarding was last shown one day before
                            // the cutoff, it is shown again. If it was last shown exactly at the
                            // cutoff or later, the result is AlreadyShown.
                            if (lastTimeTicketsOnboardingWasShown < showOnboardingIfNotShownSince) {
                                // A cutoff still in the future is ignored until that moment
                                // passes, returning FirebaseAfterToday meanwhile.
                                if (showOnboardingIfNotShownSince <= Date()) {
                                    // A null use case, or one that returns false, is treated as
                                    // never having shown the base onboarding, giving
                                    // IsFirstLaunch.
                                    if (wasOnboardingShownUseCase?.invoke() == true) {
                                        val navController =
                                            navigationFragment.findNavController()
                                        // UgapEticketing is tested before Eticketing, so when both
                                        // features are present the UGAP onboarding fragment is
                                        // chosen.
                                        val showOnboardingFragmentName =
                                            if (context.hasFeature(Feature.UgapEticketing)) {
                                                "com.is.android.billetique.nfc.ticketing.onboarding.OnBoardingFragment"
                                            } else if (context.hasFeature(Feature.Eticketing)) {
                                                "com.calberio.eticketing.onboarding.ui.TicketOnBoardingFragment"
                                            } else return Result.success(ShownStatus.TargetFragmentUnknown)

                                        // The args carry the cutoff date as an ISO string. They
                                        // follow the same feature order as the fragment name, so
                                        // the name and the args always belong to the same feature.
                                        val args =
                                            if (context.hasFeature(Feature.UgapEticketing)) {
                                                Feature.UgapEticketing.createOnboardingArgs(
                                                    showOnboardingIfNotShownSince.toIso8601String(),
                                                )
                                            } else if (context.hasFeature(Feature.Eticketing)) {
                                                Feature.Eticketing.createOnboardingArgs(
                                                    showOnboardingIfNotShownSince.toIso8601String(),
                                                )
                                            } else return Result.success(ShownStatus.TargetFragmentUnknown)

                                        // Compares the current fragment's qualified class name
                                        // with the target name so the onboarding is not pushed on
                                        // top of itself. A null current fragment gives null, which
                                        // never matches, so navigation proceeds.
                                        if (navController.currentFragment?.let { it::class.qualifiedName } != showOnboardingFragmentName) {
                                            navController.navigateToFeatureFragment(
                                                showOnboardingFragmentName,
                                                args
                                            )
                                            Result.success(ShownStatus.Ok)
                                        } else {
                                            Timber.d("Already on the onboarding fragment, skipping.")
                                            Result.success(ShownStatus.OnboardingCurrentlyShown)
                                        }
                                    } else {
                                        Timber.d("Never showed the base onboarding, skipping")
                                        Result.success(ShownStatus.IsFirstLaunch)
                                    }
                                } else {
                                    Timber.d("requested shown date is later than today. Skipping")
                                    Result.success(ShownStatus.FirebaseAfterToday)
                                }
                            } else {
                                Timber.d("Already displayed the right onboarding revision, skipping.")
                                Result.success(ShownStatus.AlreadyShown)
                            }
                        } else {
                            Result.success(ShownStatus.CannotParseFirebase)
                        }
                    } else {
                        Result.success(ShownStatus.CannotParsePrefs)
                    }
                } else {
                    Timber.d("Not on a fragment that is tagged as ticketing, skipping. tag: ${navigationFragment.remoteConfigTag}")
                    Result.success(ShownStatus.TagDoesntApply)
                }
            } else {
                Timber.d("Missing ETicketing feature, skipping.")
                Result.success(ShownStatus.FeatureDisabled)
            }
        } catch (t: Throwable) {
            // Any Throwable is logged as a warning and returned as an error result instead of
            // being rethrown to the caller.
            Timber.w(t)
            Result.error(t)
        }
    }

    /**
     * One value per outcome of invoke. Ok is the only value that follows a navigation call.
     */
    enum class ShownStatus {
        CannotParseFirebase,
        CannotParsePrefs,
        AlreadyShown,
        FirebaseAfterToday,
        TagDoesntApply,
        IsFirstLaunch,
        FeatureDisabled,
        TargetFragmentUnknown,
        OnboardingCurrentlyShown,
        Ok,
    }
}
