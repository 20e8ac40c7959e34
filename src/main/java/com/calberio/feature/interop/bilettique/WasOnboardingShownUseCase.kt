package com.calberio.feature.interop.bilettique

/**
 * Whether the app's base onboarding was ever shown, handed in by the build that carries the
 * onboarding: the ticketing onboarding is shown again only after it.
 */
interface WasOnboardingShownUseCase {
    operator fun invoke(): Boolean
}
