package com.is.android.views.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** A list adapter whose items are replaced as a whole, with a message for an empty list. */
public abstract class UpdatableAdapter<T> extends ArrayAdapter<T> {

    public UpdatableAdapter(Context context) {
        super(context, 0);
    }

    /** The message shown when the list is empty. */
    public abstract String getEmptyListMessage();

    /** Shows these items in place of the former ones; null shows none. */
    public void update(List<T> items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) addAll(items);
        notifyDataSetChanged();
    }
}
