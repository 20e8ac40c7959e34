package com.calberio.authentication.ui.profile.display

import androidx.core.os.bundleOf
import com.calberio.authentication.R
import com.`is`.android.views.base.BaseContentWebViewFragment

/** The payment page that completes a credit of the wallet, shown in the app. */
class TransferFundWebViewFragment : BaseContentWebViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(url: String?) = TransferFundWebViewFragment().apply {
            arguments = bundleOf(BaseContentWebViewFragment.INTENT_URL to url, BaseContentWebViewFragment.INTENT_TITLE to R.string.user_wallet_title)
        }
    }
}
