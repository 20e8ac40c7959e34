package com.`is`.android.components.view.list

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The view that shows a list with an index. */
class IndexableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs)
