package com.is.android.views.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/** A list adapter whose items are replaced as a whole, with a message for an empty list. */
public abstract class UpdatableAdapter<T> extends ArrayAdapter<T> {

    public UpdatableAdapter(Context context) {
        super(context, 0);
    }

    /** The message shown when the list is empty. */
    public abstract String getEmptyListMessage();

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    /** The activity that shows the list (the adapter's context). */
    public Activity getActivity() {
        return (Activity) getContext();
    }

    public AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getContext();
    }

    /** Shows these items in place of the former ones; null shows none. */
    public void update(List<T> items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) addAll(items);
        notifyDataSetChanged();
    }
}
