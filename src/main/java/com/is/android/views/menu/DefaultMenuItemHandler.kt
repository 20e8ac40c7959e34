/*
 * Relies on MenuItemHandler's default, so canHandleDisplay returns null for every item.
 */
package com.`is`.android.views.menu

class DefaultMenuItemHandler : MenuItemHandler {

}
