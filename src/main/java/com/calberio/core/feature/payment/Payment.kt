/*
 * Describes the payment feature to the core by name and by the class name of its Koin modules; it
 * declares no screens.
 */
package com.calberio.core.feature.payment

import com.calberio.core.util.Feature

object Payment : Feature.FeatureInfo {

    override val preferenceName: String? = null

    override val name: String = "payment"

    const val KOIN_MODULE: String = "com.calberio.payment.koin.PaymentModules"

    override val koinModule: String = KOIN_MODULE
}
