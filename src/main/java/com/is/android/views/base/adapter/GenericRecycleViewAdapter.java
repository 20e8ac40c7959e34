package com.is.android.views.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in the layout that the subclass names and bound by its view holder;
 * a click on a row is told by its position.
 */
public abstract class GenericRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told the position of the row clicked. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected final OnItemClickListener listener;
    private final List<T> items = new ArrayList<>();

    public GenericRecycleViewAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The message shown when the list is empty. */
    public abstract int getEmptyListMessage();

    protected abstract int getLayoutItem(int viewType);

    protected abstract RecyclerView.ViewHolder getHolderView(View view);

    /** Shows these items in place of the former ones; null shows none. */
    public void update(List<T> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutItem(viewType), parent, false);
        return getHolderView(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
