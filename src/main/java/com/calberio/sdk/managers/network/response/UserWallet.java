/*
 * Parcelable holder for wallet balances and two lists of PaymentItem, with plain getters and
 * setters.
 */
package com.calberio.sdk.managers.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserWallet implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<UserWallet> CREATOR = new Creator<UserWallet>() {
        @Override
        public UserWallet createFromParcel(Parcel in) {
            return new UserWallet(in);
        }

        @Override
        public UserWallet[] newArray(int size) {
            return new UserWallet[size];
        }
    };
    private int amount;
    private int freeAmount;
    private List<PaymentItem> cards;
    private List<PaymentItem> ibans;

    public UserWallet() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: amount, freeAmount, cards, ibans.
     * Changing one side without the other shifts every later read.
     */
    protected UserWallet(Parcel in) {
        amount = in.readInt();
        freeAmount = in.readInt();
        // A list written as null comes back as null, not as an empty list.
        cards = in.createTypedArrayList(PaymentItem.CREATOR);
        ibans = in.createTypedArrayList(PaymentItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeInt(freeAmount);
        // Each PaymentItem is written with its own writeToParcel, paired with PaymentItem.CREATOR
        // on the read side.
        dest.writeTypedList(cards);
        dest.writeTypedList(ibans);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(int freeAmount) {
        this.freeAmount = freeAmount;
    }

    public List<PaymentItem> getCards() {
        return cards;
    }

    public void setCards(List<PaymentItem> cards) {
        this.cards = cards;
    }

    public List<PaymentItem> getIbans() {
        return ibans;
    }

    public void setIbans(List<PaymentItem> ibans) {
        this.ibans = ibans;
    }
}
