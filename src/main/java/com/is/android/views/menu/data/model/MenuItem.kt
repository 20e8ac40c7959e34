/*
 * Models menu rows as a sealed hierarchy in which each subtype answers DiffComparator's two
 * questions: isTheSameAs decides whether two items are the same row, and hasTheSameContentAs
 * decides whether that row's content is unchanged. Identity is matched by subtype and, except for
 * Header, by id. Content is compared either by data-class equality or by an explicit field list.
 * CardWithButton, Card and Default also implement Typed, so code can read menuIdentifier and
 * target and toggle isVisible without knowing the concrete subtype.
 */
package com.`is`.android.views.menu.data.model

import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.core.data.type.StringResource
import com.calberio.model.core.util.adapters.DiffComparator

sealed class MenuItem : DiffComparator<MenuItem> {

    abstract val id: String

    data class Header(
        override val id: String = "AppHeader",
        val overrideLogoUrl: String? = null
    ) : MenuItem() {

        /**
         * Any Header matches any other Header whatever its id, so a list with two headers can pair
         * either one with the first.
         */
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is Header
        }

        override fun hasTheSameContentAs(newItem: MenuItem): Boolean {
            // Data-class equality compares both id and overrideLogoUrl, so a changed logo URL
            // counts as changed content.
            return newItem is Header && newItem == this
        }
    }

    data class Watermark(
        override val id: String = "Watermark"
    ) : MenuItem() {
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is Watermark && newItem.id == id
        }

        override fun hasTheSameContentAs(newItem: MenuItem): Boolean = newItem == this
    }

    data class UserHeader(
        override val id: String,
        val user: UserInfo?
    ) : MenuItem() {
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is UserHeader && newItem.id == id
        }

        /**
         * The user is part of equality, so a new UserInfo for the same id keeps the row but marks
         * its content as changed.
         */
        override fun hasTheSameContentAs(newItem: MenuItem): Boolean = newItem == this
    }

    data class CategoryHeader(
        override val id: String,
        val title: StringResource,
        val icon: Int?,
        val onClickTitle: Int? = null,
        val onClickDescription: Int? = null
    ) : MenuItem() {
        override fun hasTheSameContentAs(newItem: MenuItem): Boolean = newItem == this
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is CategoryHeader && newItem.id == id
        }

        /**
         * True if either resource is set; for example, a header with only onClickDescription set
         * returns true.
         */
        fun hasOnClickResponse(): Boolean {
            return onClickTitle != null || onClickDescription != null
        }
    }

    /**
     * The var fields isVisible, topCornered and botCornered sit in the primary constructor, so
     * they take part in equals and hashCode. Content checks therefore use their values at the
     * moment of comparison.
     */
    data class CardWithButton(
        override val id: String,
        override val target: MenuTarget,
        override val menuIdentifier: MenuIdentifier,
        override var isVisible: Boolean = true,
        val cardText: StringResource,
        val buttonText: StringResource,
        val icon: Int? = null,
        val primaryButton: Boolean = false,
        var topCornered: Boolean = false,
        var botCornered: Boolean = false,
        val cardSubtext: StringResource? = null
    ) : MenuItem(), Typed {
        override fun hasTheSameContentAs(newItem: MenuItem): Boolean = newItem == this
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is CardWithButton && newItem.id == id
        }
    }

    data class Card(
        override val id: String,
        override val menuIdentifier: MenuIdentifier,
        override val target: MenuTarget,
        override var isVisible: Boolean = true,
        val overrideType: OverrideType? = null,
        val userIconAndName: Pair<String, String>? = null,
        var topCornered: Boolean = false,
        var botCornered: Boolean = false,
    ) : MenuItem(), Typed {

        /**
         * A Card matches another Card only when their ids are equal. Content is compared
         * separately in hasTheSameContentAs.
         */
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is Card && newItem.id == id
        }

        @Suppress("ComplexCondition")
        override fun hasTheSameContentAs(newItem: MenuItem): Boolean {
            // Rejecting a different id first means content is compared only between matching rows.
            if (newItem !is Card || newItem.id != id) return false
            // This lists every constructor property, so the result agrees with data-class
            // equality.
            return newItem.menuIdentifier == menuIdentifier &&
                    newItem.overrideType == overrideType &&
                    newItem.isVisible == isVisible &&
                    newItem.userIconAndName == userIconAndName &&
                    newItem.topCornered == topCornered &&
                    newItem.botCornered == botCornered &&
                    newItem.target == target
        }
    }

    data class Default(
        override val id: String,
        override val menuIdentifier: MenuIdentifier,
        override val target: MenuTarget,
        override var isVisible: Boolean = true,
        val overrideType: OverrideType? = null
    ) : MenuItem(), Typed {

        /**
         * A Default matches another Default only when their ids are equal. The id is also
         * compared in hasTheSameContentAs.
         */
        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is Default && newItem.id == id
        }

        override fun hasTheSameContentAs(newItem: MenuItem): Boolean {
            if (newItem !is Default || newItem.id != id) return false
            // Every property of Default is checked here, including the mutable isVisible, so
            // showing or hiding the row counts as a content change.
            return newItem.menuIdentifier == menuIdentifier &&
                    newItem.overrideType == overrideType &&
                    newItem.isVisible == isVisible
        }
    }

    /**
     * Sealed, so only types declared in this file can implement it; here those are CardWithButton,
     * Card and Default.
     */
    sealed interface Typed {
        val menuIdentifier: MenuIdentifier
        val target: MenuTarget
        /**
         * This is a var, so a holder of a Typed reference can change visibility in place without
         * creating a copy.
         */
        var isVisible: Boolean
    }

    companion object {
        /**
         * A fixed id string exposed on the companion, so other code can refer to it without an
         * instance.
         */
        const val CARD_USER_ID = "menu-user-item-id"
    }
}
