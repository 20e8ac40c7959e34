/*
 * Builds the account menu as a flow of MenuItem lists from locally stored V2 menu groups, rebuilt
 * each time the user or the stored profile preference changes. The groups are read once on the IO
 * dispatcher before the flow exists, then each emission maps every group to an optional category
 * header plus its children. The full list is a logo header, then the groups, then a watermark. A
 * counter declared inside the combine block restarts at zero on each rebuild and numbers only the
 * items passed to getMenu.transform.
 */
package com.`is`.android.views.accountforwardmenu

import android.content.Context
import android.content.SharedPreferences

import com.calberio.core.util.keyAsFlow
import com.calberio.core.utilities.option.orNull
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.maaspro.domain.GetRealmLogoSetUseCase
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.core.data.type.StringResource
import com.`is`.android.R
import com.`is`.android.sharedextensions.getIdentifier
import com.`is`.android.views.menu.data.MenuLocalDataSource
import com.`is`.android.views.menu.data.model.MenuHeaders
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.MenuItemsResponseV2
import com.`is`.android.views.menu.data.model.MenuTargets
import com.`is`.android.views.menu.data.model.titleResource
import com.`is`.android.views.menu.domain.GetMenuUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GetAccountForwardMenuUseCase(
    private val dataSource: MenuLocalDataSource,
    private val getUser: GetUserUseCase,
    private val getMenu: GetMenuUseCase,
    private val preferences: SharedPreferences,
    private val getRealmLogoSetUseCase: GetRealmLogoSetUseCase?
) {
    suspend operator fun invoke(
        context: Context
    ): Flow<List<MenuItem>> {
        // A null result from getV2MenuItems makes the flow emit one empty list, and no user or
        // preference flow is collected.
        val v2MenuItems = withContext(Dispatchers.IO) {
            dataSource.getV2MenuItems()
        } ?: return flowOf(listOf())
        // combine emits nothing until both sources have emitted once, then rebuilds on every later
        // emission from either; a missing preference key yields "__unset__".
        return combine(
            getUser(),
            preferences.keyAsFlow("pref_maas_pro_profile", "__unset__", String::class)
        ) { userInfo: UserInfo.Default, selection ->
            var current = 0

            // position handed to transform, counted across all groups
            fun index() = current++

            val logo = getRealmLogoSetUseCase?.invoke(context)
                ?.orNull()
                ?.companyLogoUrl

            // The logo stays null when no GetRealmLogoSetUseCase was injected or it yields no
            // value.
            val header = MenuItem.Header(overrideLogoUrl = logo)
            val watermark = MenuItem.Watermark()

            // A group gets a category header only when its upper-cased groupId names a MenuHeaders
            // constant; runCatching turns a null or unknown groupId into no header.
            val list = v2MenuItems.items.map { menuItemsResponseV2 ->
                val header = runCatching { MenuHeaders.valueOf(menuItemsResponseV2.groupId!!.uppercase()) }.getOrNull()
                    ?.let {
                    // The info icon is shown when the group has a message title, a description, or
                    // both.
                    val hasInformation = menuItemsResponseV2.messageDescription != null || menuItemsResponseV2.messageTitle != null
                    MenuItem.CategoryHeader(
                        menuItemsResponseV2.groupId!!,
                        StringResource(it.titleResource),
                        icon = R.drawable.ic_icon_infos.takeIf { hasInformation },
                        onClickDescription = menuItemsResponseV2.messageDescription?.let {
                            context.getIdentifier(it)
                        },
                        onClickTitle = menuItemsResponseV2.messageTitle?.let {
                            context.getIdentifier(it)
                        }
                    )
                }
                val children = menuItemsResponseV2.items.mapIndexed { i, it ->
                    when {
                        // Each child id must be non-null and the exact name of a MenuIdentifier
                        // constant, because !! and enumValueOf throw otherwise and nothing here
                        // catches them.
                        enumValueOf<MenuIdentifier>(it.id!!).name.contains(MenuIdentifier.NOT_LOGGED_USER.name) -> {
                            MenuItem.UserHeader(
                                user = userInfo,
                                id = "Card-User-Header"
                            )
                        }
                        // The card text comes from a string resource named after the preference
                        // value, for example "menu_item_profile___unset__". It falls back to
                        // menu_item_profile_not_found when no resource with that name is found.
                        enumValueOf<MenuIdentifier>(it.id).name.contains(MenuIdentifier.MAAS_PRO_USER_MOBILITY.name) -> {
                            MenuItem.CardWithButton(
                                id = it.id,
                                target = MenuTargets.maasUserSwitchProfile,
                                menuIdentifier = MenuIdentifier.MAAS_PRO_USER_MOBILITY,
                                cardText = StringResource(
                                    context.getIdentifier(
                                        resourceName = "menu_item_profile_$selection",
                                        defType = "string"
                                    ) ?: R.string.menu_item_profile_not_found
                                ),
                                buttonText = StringResource(R.string.menu_item_profile_change),
                                primaryButton = true,
                                topCornered = true,
                                botCornered = true
                            )
                        }
                        else -> {
                            // Only this branch advances index(), so user headers and profile cards
                            // use no positions: groups [user, a, b] and [c] give a=0, b=1, c=2.
                            getMenu.transform(it, index()).let { item ->
                                if (item is MenuItem.Card) {
                                    var card: MenuItem.Card = item
                                    // Corners follow i, the position inside the group, so the card
                                    // in a one-item group gets both corners rounded.
                                    if (i == 0) card = card.copy(topCornered = true)
                                    if (i == menuItemsResponseV2.items.size - 1) card = card.copy(botCornered = true)
                                    card
                                } else item
                            }
                        }
                    }
                }
                // listOfNotNull drops a missing category header.
                listOfNotNull(header, *children.toTypedArray())
            }.flatten()
            listOf(header) + list + watermark
        }.flowOn(Dispatchers.Default)
    }
}
