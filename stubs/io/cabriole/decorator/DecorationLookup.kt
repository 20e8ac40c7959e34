// Stand-in for the Decorator library's DecorationLookup (io.cabriole:decorator, not served by the
// registry): whether a row of a list gets its decoration.
package io.cabriole.decorator

import androidx.recyclerview.widget.RecyclerView

interface DecorationLookup {
    fun shouldApplyDecoration(viewHolder: RecyclerView.ViewHolder, itemCount: Int): Boolean
}
