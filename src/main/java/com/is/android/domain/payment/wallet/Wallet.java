package com.is.android.domain.payment.wallet;

import com.google.gson.annotations.SerializedName;

/** The user's wallet: its balance and the part of it that was given for free, in cents. */
public class Wallet {
    @SerializedName("amount")
    public int amount;
    @SerializedName("freeAmount")
    public int freeAmount;
}
