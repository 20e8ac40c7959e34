package com.is.android.views.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;
import com.is.android.views.base.adapter.GenericRecycleViewAdapter;

/**
 * A screen whose content is a list: the layout that the subclass names holds a recycler view
 * (recycler_view) and, where it has one, a text (errorTextView) that shows the adapter's message
 * while the list is empty.
 */
public abstract class GenericRecyclerViewFragment<T> extends Fragment {

    protected RecyclerView recyclerView;
    private TextView emptyView;

    protected int getLayout() {
        return R.layout.generic_recyclerview_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.errorTextView);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        return view;
    }

    /** Shows the list through this adapter, and its empty message whenever it holds no item. */
    protected void buildAdapter(final GenericRecycleViewAdapter<T> adapter) {
        recyclerView.setAdapter(adapter);
        if (emptyView == null) return;
        emptyView.setText(adapter.getEmptyListMessage());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
