package com.is.android.domain.payment.wallet;

import com.google.gson.annotations.SerializedName;

/** A credit of the wallet, in cents. */
public class Transfer {
    @SerializedName("amount")
    public final int amount;

    public Transfer(int amount) {
        this.amount = amount;
    }
}
