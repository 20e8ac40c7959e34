package com.calberio.core.feature.maaspro

import com.calberio.core.util.Feature
import com.calberio.core.util.getFragmentWithName
import com.ncapdevi.fragnav.NavigationFragment

object MaasPro : Feature.FeatureInfo {

    override val preferenceName: String? = null

    override val name: String = "maaspro"

    /**
     * Classes here are named by string only, so a rename or move is not caught by the compiler.
     */
    const val KOIN_MODULE: String = "com.calberio.maaspro.koin.MaasProModules"

    override val koinModule: String = KOIN_MODULE

    const val COMPANY_CODE_FRAGMENT: String = "com.calberio.maaspro.ui.CompanyCodeFragment"
    const val PROFILE_FRAGMENT: String = "com.calberio.maaspro.ui.profil.ProfileFragment"
    const val SOP_FRAGMENT: String = "com.calberio.maaspro.ui.sop.SopListFragment"

    const val CONFIGURATION_FRAGMENT: String = "com.is.android.views.start.ConfigurationFragment"

    /**
     * Built anew on every read, so each start of the flow gets three new fragment instances. List
     * order is the flow order: operator list, amount, proof. The cast fails if a named
     * class is not a NavigationFragment.
     */
    val EXPENSES_FLOW: List<NavigationFragment>
        get() = listOf(
            getFragmentWithName(OPERATOR_LIST_FRAGMENT).newInstance() as NavigationFragment,
            getFragmentWithName(AMOUNT_FRAGMENT).newInstance() as NavigationFragment,
            getFragmentWithName(PROOF_FRAGMENT).newInstance() as NavigationFragment
        )

    const val OPERATOR_LIST_FRAGMENT: String = "com.calberio.maaspro.expenses.ui.operatorlist.OperatorListFragment"
    const val AMOUNT_FRAGMENT: String = "com.calberio.maaspro.expenses.ui.amount.AmountFragment"
    const val PROOF_FRAGMENT: String = "com.calberio.maaspro.expenses.ui.proof.ProofFragment"
}
