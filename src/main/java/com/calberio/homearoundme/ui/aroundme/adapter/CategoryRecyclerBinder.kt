package com.calberio.homearoundme.ui.aroundme.adapter

import androidx.recyclerview.widget.RecyclerView
import com.calberio.homearoundme.data.model.aroundme.list.category.CategoryItem
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCategoryRecyclerViewBinding

/**
 * Item supplier is never called; only the nested adapter's item count matters.
 */
internal object CategoryRecyclerBinder : (() -> CategoryItem?, AroundMeBottomSheetItemCategoryRecyclerViewBinding) -> Unit by { _, binding ->
    binding.categoryRecyclerView.apply {
        // Runs after layout, when width is set; 1000 wide with six items gives 100 per side.
        post {
            // More than five categories: pad each side by half of a fifth of the width
            val paddingToApply = if ((adapter?.itemCount ?: 0) > 5){ (width / 5) / 2 } else { 0 }
            setPadding(paddingToApply, 0, paddingToApply, 0)
            smoothScrollToPosition(0)
        }
    }
}
