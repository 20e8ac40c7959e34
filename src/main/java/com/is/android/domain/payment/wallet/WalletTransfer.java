package com.is.android.domain.payment.wallet;

import com.google.gson.annotations.SerializedName;

/** A credit of the wallet under way: the payment page that completes it. */
public class WalletTransfer {
    @SerializedName("redirectUrl")
    public String redirectUrl;
}
