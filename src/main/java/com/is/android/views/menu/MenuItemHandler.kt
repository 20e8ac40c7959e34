/*
 * Lets implementers map a menu identifier to a MenuTarget; the default returns null for any item.
 */
package com.`is`.android.views.menu

import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuTarget

interface MenuItemHandler {
    fun canHandleDisplay(menuItem: MenuIdentifier): MenuTarget? = null
}
