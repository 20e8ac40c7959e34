package com.`is`.android.components.view.list

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The view that shows a list inside a bottom sheet. */
class BottomSheetListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs)
