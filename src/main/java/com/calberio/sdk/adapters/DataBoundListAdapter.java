/*
 * Adapts a list of items to RecyclerView rows whose views come from data binding, leaving
 * subclasses to create the binding, fill it and say when two items match. replace() is the single
 * entry point for new data. A first list or a null list is applied at once, while a change between
 * two lists is diffed on a background AsyncTask. That diff is applied on the main thread only if
 * no later replace() came in. After each applied list, the first index of every section is
 * recorded, so binding can flag the row that opens a section.
 */
package com.calberio.sdk.adapters;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

abstract public class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {
    /**
     * Current list, or null before the first replace() or after replace(null); the adapter keeps
     * the reference it is given.
     */
    protected List<T> items;
    /**
     * Bumped on every replace(); a background diff compares its starting copy with this to tell
     * whether it is stale.
     */
    private int dataVersion = 0;
    private AsyncTask<Void, Void, DiffUtil.DiffResult> updateTask;
    /**
     * Section name mapped to the index of its first item, rebuilt by computeSections() whenever a
     * list is applied directly or through a diff.
     */
    private LinkedHashMap<String, Integer> sectionMapIndex;

    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent, viewType);
        return new DataBoundViewHolder<>(binding);
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        List<T> items = this.items;
        // A position past the end binds the last item instead.
        T item = items.get(Math.min(position, items.size() - 1));
        String section = getSection(item);
        // isFirst is true only where this position is the section's first index. For sections A,
        // A, B the map is {A=0, B=2}, so positions 0 and 2 get true and position 1 gets false. A
        // null or unmapped section yields -1, which no position equals.
        bind(holder, item, (sectionMapIndex != null && sectionMapIndex.get(section) != null ? sectionMapIndex.get(section) : -1) == position);
        // Flushes the bound values at once instead of waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    protected String getSection(T item) {
        return null;
    }

    @MainThread
    public void replace(final List<T> update) {
        // Counted even on the early return, so any diff still running is discarded when it
        // finishes.
        dataVersion++;
        final List<T> oldItems = items;
        if (oldItems == null) {
            if (update == null) {
                return;
            }
            items = update;
            computeSections();
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = oldItems.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            // Only one diff runs at a time; the previous one is cancelled, and the version check
            // in onPostExecute catches one that had already finished.
            if (updateTask != null) {
                updateTask.cancel(true);
            }

            final int startVersion = dataVersion;
            updateTask = new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return update.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);
                            return DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition,
                                                          int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);
                            return DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // A newer replace() happened while diffing, so this result describes lists
                    // that are no longer current.
                    if (startVersion != dataVersion) {
                        // ignore update
                        return;
                    }
                    // items changes here on the main thread, right before the diff is dispatched,
                    // so the row count matches what RecyclerView is told.
                    items = update;
                    computeSections();
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                }
            }.execute();
        }
    }

    protected void bind(DataBoundViewHolder<V> holder, T item, boolean isFirst) {
        bind(holder.binding, item, isFirst);
    }

    //override it if needed
    protected void bind(V binding, T item, boolean isFirst) {
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        List<T> items = this.items;
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Keeps the first index of each non-null section; later repeats are skipped by containsKey,
     * and insertion order follows the list.
     */
    private void computeSections() {
        sectionMapIndex = new LinkedHashMap<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                String section = getSection(items.get(i));
                if (section != null && !sectionMapIndex.containsKey(section)) {
                    sectionMapIndex.put(section, i);
                }
            }
        }
    }
}
