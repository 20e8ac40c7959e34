/*
 * Shows sub-networks as a two-column grid of tickable tiles and reports each tick or untick to an
 * ItemClickListener. A tile shows a drawable icon when one exists for the sub-network and its name
 * otherwise. Each tile's SubNetwork is kept as the item view's tag, and onItemClicked reads it
 * back to tell the listener which entry changed. Entries whose id appears in the preselected list
 * are ticked during binding and reported through the same path as a tap, so the listener hears of
 * them again each time their row is bound.
 */
package com.is.android.views.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;
import com.calberio.model.core.data.transport.SubNetwork;

import java.util.List;

public class SubNetworksSelectionAdapter extends RecyclerView.Adapter<SubNetworksSelectionAdapter.SubNetworksSelectionViewHolder> {

    /**
     * Joined with the lower-cased sub-network name to form the drawable resource name that
     * onBindViewHolder looks up.
     */
    private static final String ICON_PREFIX = "ic_subnetwork_";

    private List<SubNetwork> subNetworkList;
    /**
     * Sub-networks to show as ticked. They are matched against the shown entries by id, not by
     * object identity, and the list may be null or empty.
     */
    private List<SubNetwork> subNetworkListSelected;
    private Context context;
    private ItemClickListener itemClickListener;

    public SubNetworksSelectionAdapter(Context context, List<SubNetwork> subNetworkList,
                                       List<SubNetwork> subNetworkListSelected, ItemClickListener itemClickListener) {
        this.subNetworkList = subNetworkList;
        this.subNetworkListSelected = subNetworkListSelected;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SubNetworksSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.subnetworks_selection_item, parent, false);

        // Sizes tiles so that all rows fill the parent's height. The row count is the item count
        // halved and rounded up, and each tile loses a 4 dp gap. For example, 5 items in a 600 px
        // parent give (5+1)/2 = 3 rows, so each tile is 200 px minus 4 dp tall and half the
        // parent's width.
        int height = parent.getHeight() / ((subNetworkList.size() + 1) / 2) - dpToPx(4);
        view.setLayoutParams(new LinearLayout.LayoutParams(parent.getWidth() / 2, height));

        return new SubNetworksSelectionAdapter.SubNetworksSelectionViewHolder(view);
    }

    private int dpToPx(int valueInDp) {
        // Rounds to the nearest pixel; at density 2.0, 4 dp gives 8 px.
        return Math.round(valueInDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onBindViewHolder(final SubNetworksSelectionViewHolder subNetworksSelectionViewHolder, final int position) {

        // getIdentifier returns 0 when no drawable has that name, which sends the tile to the text
        // branch below.
        final int subNetworkIconId = context.getResources().getIdentifier(ICON_PREFIX + subNetworkList.get(position).getName().toLowerCase(),
                "drawable", context.getPackageName());
        // The tag is what onItemClicked hands to the listener, so it must be set before any click
        // or preselection runs.
        subNetworksSelectionViewHolder.itemView.setTag(subNetworkList.get(position));

        if (subNetworkIconId > 0) {
            subNetworksSelectionViewHolder.textView.setVisibility(View.GONE);
            subNetworksSelectionViewHolder.image.setVisibility(View.VISIBLE);
            subNetworksSelectionViewHolder.image.setImageResource(subNetworkIconId);
        } else {
            subNetworksSelectionViewHolder.textView.setVisibility(View.VISIBLE);
            subNetworksSelectionViewHolder.image.setVisibility(View.GONE);
            subNetworksSelectionViewHolder.textView.setText(subNetworkList.get(position).getName());
        }

        // A tap anywhere on the tile is forwarded to the checkbox, which toggles itself and then
        // runs the checkbox listener below.
        subNetworksSelectionViewHolder.itemView.setOnClickListener(view -> subNetworksSelectionViewHolder.checkBox.performClick());

        subNetworksSelectionViewHolder.checkBox.setOnClickListener(view -> onItemClicked(subNetworksSelectionViewHolder));

        // Pre-selected entries are ticked and passed to onItemClicked, so they reach the listener
        // as a user tap would.
        subNetworksSelectionViewHolder.checkBox.setChecked(false);
        // Together with the unticking above, this clears the state a recycled holder kept from its
        // previous entry. The loop below restores it only for preselected ids.
        subNetworksSelectionViewHolder.layoutItem.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        if (subNetworkListSelected != null && !subNetworkListSelected.isEmpty()) {
            for (SubNetwork subNetwork : subNetworkListSelected) {
                // Matches by id. If the same id appears twice in the selected list, the listener
                // is told twice.
                if (subNetwork.getId().equals(subNetworkList.get(position).getId())) {
                    subNetworksSelectionViewHolder.checkBox.setChecked(true);
                    onItemClicked(subNetworksSelectionViewHolder);
                }
            }
        }
    }

    /**
     * Reads the checkbox state after it has changed. A tick highlights the tile and reports
     * itemSelected; an untick clears the highlight and reports itemUnselected.
     */
    private void onItemClicked(SubNetworksSelectionViewHolder subNetworksSelectionViewHolder) {
        if (subNetworksSelectionViewHolder.checkBox.isChecked()) {
            subNetworksSelectionViewHolder.layoutItem.setBackgroundColor(ContextCompat.getColor(context, R.color.subnetwork_selected));
            itemClickListener.itemSelected((SubNetwork) subNetworksSelectionViewHolder.itemView.getTag());
        } else {
            subNetworksSelectionViewHolder.layoutItem.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            itemClickListener.itemUnselected((SubNetwork) subNetworksSelectionViewHolder.itemView.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return subNetworkList.size();
    }

    /**
     * Holds the four child views, looked up once per inflated tile so that binding does not search
     * the layout again.
     */
    public static class SubNetworksSelectionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutItem;
        public CheckBox checkBox;
        public ImageView image;
        public TextView textView;

        public SubNetworksSelectionViewHolder(View v) {
            super(v);
            layoutItem = v.findViewById(R.id.layout_subnetwork_item);
            checkBox = v.findViewById(R.id.checkbox_subnetwork);
            image = v.findViewById(R.id.image_subnetwork);
            textView = v.findViewById(R.id.text_subnetwork);
        }
    }

    /**
     * Receives each tick and untick, including those replayed for preselected entries during
     * binding.
     */
    public interface ItemClickListener {
        void itemSelected(SubNetwork subNetwork);

        void itemUnselected(SubNetwork subNetwork);
    }
}
