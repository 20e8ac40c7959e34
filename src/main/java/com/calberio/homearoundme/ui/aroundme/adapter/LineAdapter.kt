/*
 * Builds a list adapter for Transport items, where Line rows and MoreLine rows each get their own
 * layout. Neither delegate binds any item data. Each row only sets a click listener that passes
 * the same stopArea to onClickListener. So a tap on any row, a line or the "more" entry, reports
 * the enclosing stop area rather than the tapped element.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.content.Context
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineMoreLinesBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopPointLinesBinding

fun linesAdapter(
    context: Context,
    onClickListener: (ListItem) -> Unit,
    stopArea: ListItem,
): AsyncListDifferDelegationAdapter<Transport> {
    // The inflater comes from the given context, and TransportLineDiff compares the items in the
    // submitted lists.
    val inflater = LayoutInflater.from(context)
    return AdapterBuilder<Transport>().apply {
        diffCallback(diff = TransportLineDiff)

        // Line items use the data-view builder and MoreLine items the plain view builder. Both get
        // the same listener and stopArea.
        withDataView(lineDelegate(onClickListener, stopArea))
        withView(moreLineDelegate(onClickListener, stopArea))
    }.build(inflater)
}

private fun lineDelegate(
    onClickListener: (ListItem) -> Unit,
    stopArea: ListItem,
) = AdapterDelegateDataBuilder<Transport.Line, Transport, AroundMeBottomSheetItemLineStopPointLinesBinding>().apply {
    // Only Transport.Line items are routed to this delegate.
    whenViewMatches { view -> view is Transport.Line }
    bindBinding { inflater, parent ->
        AroundMeBottomSheetItemLineStopPointLinesBinding.inflate(inflater, parent, false)
    }
    // The binding is empty, so the row shows only what its inflated layout already contains.
    bindLayout { _, _, _ -> }
    bindEvents { _, binding ->
        binding.rootView.setOnClickListener {
            onClickListener(stopArea)
        }
    }
}

private fun moreLineDelegate(
    onClickListener: (ListItem) -> Unit,
    stopArea: ListItem,
) = AdapterDelegateBuilder<Transport.MoreLine, Transport, AroundMeBottomSheetItemLineMoreLinesBinding>().apply {
    // Only Transport.MoreLine items are routed to this delegate.
    whenViewMatches { view -> view is Transport.MoreLine }
    bindBinding { inflater, parent ->
        AroundMeBottomSheetItemLineMoreLinesBinding.inflate(inflater, parent, false)
    }
    bindLayout { _, _, _ -> }
    bindEvents { _, binding ->
        binding.rootView.setOnClickListener {
            // The tapped item is ignored, and the stop area captured at construction is reported
            // instead.
            onClickListener(stopArea)
        }
    }
}
