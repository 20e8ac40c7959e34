package com.is.android.domain.payment.wallet;

import com.google.gson.annotations.SerializedName;

/** A payment from or to the wallet, as its label tells it. */
public class Transaction {
    @SerializedName("label")
    public String label;
}
