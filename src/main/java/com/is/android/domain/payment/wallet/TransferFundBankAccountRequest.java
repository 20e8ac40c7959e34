package com.is.android.domain.payment.wallet;

import com.google.gson.annotations.SerializedName;

/** The bank account that the wallet's refundable balance is transferred to. */
public class TransferFundBankAccountRequest {
    @SerializedName("iban")
    public final String iban;
    @SerializedName("bic")
    public final String bic;

    public TransferFundBankAccountRequest(String iban, String bic) {
        this.iban = iban;
        this.bic = bic;
    }
}
