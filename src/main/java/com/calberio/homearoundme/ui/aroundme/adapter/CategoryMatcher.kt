/*
 * Returns true for any CategoryItem instance, subclasses included. Every other ListItem yields
 * false.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.category.CategoryItem

internal object CategoryMatcher : (ListItem) -> Boolean by { it is CategoryItem }
