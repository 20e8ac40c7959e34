/*
 * Action carrying bottom-sheet menu entries of one element type, T.
 */
package com.calberio.core.feature.rocket

class OpenBottomMenu<T : RocketBottomSheetMenuItem>(
    val items: List<T>,
    override val tag: String?
) : RocketHubItem.Action()
