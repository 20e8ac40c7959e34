package com.calberio.sdk.managers.network.response;

import android.os.Parcel;
import android.os.Parcelable;

/** A means of payment of the user's wallet (a card or a bank account): its id and its label. */
public class PaymentItem implements Parcelable {

    public static final Creator<PaymentItem> CREATOR = new Creator<PaymentItem>() {
        @Override
        public PaymentItem createFromParcel(Parcel in) {
            return new PaymentItem(in);
        }

        @Override
        public PaymentItem[] newArray(int size) {
            return new PaymentItem[size];
        }
    };

    private String id;
    private String label;

    protected PaymentItem(Parcel in) {
        id = in.readString();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
    }
}
