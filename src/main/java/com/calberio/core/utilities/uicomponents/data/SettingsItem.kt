package com.calberio.core.utilities.uicomponents.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.StringResource
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * A row of a settings list (see settingsAdapter): each kind of row is a subclass, told apart in
 * the list by its [id].
 */
sealed class SettingsItem {

    abstract val id: String

    /** A section title. */
    data class Header(override val id: String, val name: StringResource) : SettingsItem() {
        companion object {
            /** The around-me options' form: [text] is its id. */
            operator fun invoke(text: String, textStringResource: StringResource) = Header(id = text, name = textStringResource)
        }
    }

    /** A line between sections. */
    data class Divider(override val id: String) : SettingsItem()

    /** A title, and a text under it; a tap runs [action]. */
    data class Default(
        override val id: String,
        val title: String,
        val valueDescription: String? = null,
        val action: (Default) -> Unit
    ) : SettingsItem()

    /** A setting with a chosen [value], shown as [valueDescription]; a tap runs [action]. */
    data class Value<T>(
        override val id: String,
        val title: String,
        val value: T,
        val valueDescription: String?,
        val action: (Value<T>) -> Unit
    ) : SettingsItem() {
        companion object {
            /** The journey settings' form: a tap runs [onItemClick]. */
            operator fun <T> invoke(id: String, title: String, value: T, valueDescription: String?, onItemClick: (Value<T>) -> Unit) =
                Value(id, title, value, valueDescription, onItemClick)
        }
    }

    /**
     * An on/off setting: a tap runs [listener] with the switch, whose state [checked] tells
     * before the tap. Its icon is the [mode]'s, else [icon], else the picture at [iconUrl].
     */
    data class Switch(
        override val id: String,
        val title: String,
        val checked: Boolean,
        val text: String? = null,
        val displayAsWarning: Boolean = false,
        var enabled: Boolean = true,
        val icon: Icon? = null,
        val mode: Modes? = null,
        val iconUrl: String? = null,
        val listener: (Switch, SwitchMaterial) -> Unit
    ) : SettingsItem() {
        /** The around-me options' form: [key] is the id, [isSelected] the state, [logoUrl] the picture. */
        constructor(
            key: String,
            title: String,
            isSelected: Boolean,
            isEnabled: Boolean = true,
            subTitle: String? = null,
            mode: Modes? = null,
            icon: Icon? = null,
            logoUrl: String? = null,
            onClick: (Switch, SwitchMaterial) -> Unit
        ) : this(key, title, isSelected, subTitle, false, isEnabled, icon, mode, logoUrl, onClick)

        /** The journey settings' form: [description] under the title, [value] the mode it turns on or off. */
        constructor(
            id: String,
            title: String,
            checked: Boolean,
            description: String? = null,
            value: Modes? = null,
            onItemClick: (Switch, SwitchMaterial) -> Unit
        ) : this(id, title, checked, description, false, true, null, value, null, onItemClick)
    }

    /** A title and description with an icon at the end: each has its own tap action. */
    data class IconValue(
        override val id: String,
        val title: String,
        val description: String?,
        @DrawableRes val icon: Int,
        val clickAction: (IconValue) -> Unit,
        val iconAction: (IconValue) -> Unit
    ) : SettingsItem() {
        companion object {
            /** The journey settings' form: [onItemClick] on the text, [onActionClick] on the icon. */
            operator fun invoke(
                id: String, title: String, description: String?, @DrawableRes icon: Int,
                onItemClick: (IconValue) -> Unit, onActionClick: (IconValue) -> Unit
            ) = IconValue(id, title, description, icon, onItemClick, onActionClick)
        }
    }

    /**
     * An on/off setting with options: a tap on the text runs [clickAction], a tap on the switch
     * [switchAction]; [valueDescription] shows under the title while [showValue].
     */
    data class SwitchValue(
        override val id: String,
        val title: String,
        val checked: Boolean,
        val valueDescription: String? = null,
        val showValue: Boolean = true,
        val mode: Modes? = null,
        val icon: Icon? = null,
        val iconUrl: String? = null,
        val clickAction: (SwitchValue) -> Unit,
        val switchAction: (SwitchValue, SwitchMaterial) -> Unit
    ) : SettingsItem() {
        /**
         * The around-me options' form: a tap on the switch runs [onClick], on the text
         * [onOptionsClicked]; the [subTitle] shows while it [hasOptions].
         */
        constructor(
            key: String,
            title: String,
            isSelected: Boolean,
            hasOptions: Boolean,
            subTitle: String? = null,
            mode: Modes? = null,
            onClick: (SwitchValue, SwitchMaterial) -> Unit,
            onOptionsClicked: (SwitchValue) -> Unit
        ) : this(key, title, isSelected, subTitle, hasOptions, mode, null, null, onOptionsClicked, onClick)

        /**
         * The journey settings' form: [value] is the mode, a tap on the switch runs [onItemClick],
         * on the text [onValueClick].
         */
        constructor(
            id: String,
            value: Modes,
            title: String,
            checked: Boolean,
            showValue: Boolean,
            valueDescription: String?,
            onItemClick: (SwitchValue, SwitchMaterial) -> Unit,
            onValueClick: (SwitchValue) -> Unit
        ) : this(id, title, checked, valueDescription, showValue, value, null, null, onValueClick, onItemClick)
    }

    /** A number chosen on a slider, from [minValue] to [maxValue] by [step], shown with its [unit]. */
    data class SeekBar(
        override val id: String,
        val title: String,
        val value: Int,
        val minValue: Int,
        val maxValue: Int,
        val step: Int,
        val unit: String,
        val onValueChange: (Int) -> Unit
    ) : SettingsItem()

    /** A round choice of a group ([groupId]), with its picture; [checked] marks it chosen. */
    data class CheckableCircleButton(
        override val id: String,
        val groupId: String,
        val icon: Icon?,
        val title: String,
        val checked: Boolean,
        val iconUrl: String?,
        val isLoading: Boolean,
        val clickAction: (CheckableCircleButton) -> Unit
    ) : SettingsItem() {
        companion object {
            /** The change payload's key: the new [checked]. */
            const val BUNDLE_CHECKED = "checked"
        }
    }

    /** The round choices of one group, in a row. */
    data class CheckableCircleList(
        override val id: String,
        val groupId: String,
        val items: List<CheckableCircleButton>
    ) : SettingsItem()

    /** A picture on a round background, with their tints. */
    data class Icon(
        @DrawableRes val icon: Int,
        @DrawableRes val background: Int,
        @ColorRes val backgroundTint: Int,
        @ColorRes val iconTint: Int
    )
}
