/*
 * Holds the journey mode settings as two lists of mode options, each with an enabled flag and
 * operators, and writes them to an Android Parcel by hand. Each list is written as a count
 * followed by its ModeOptions, and each ModeOption writes its own operators the same way. The
 * creators read fields back in exactly the order they were written, so each writer and reader must
 * change together.
 */
package com.calberio.core.utilities.uicomponents.data

import android.os.Parcel
import android.os.Parcelable
import com.calberio.model.core.data.transport.Modes

data class SettingsJourneyModeOptions(
    val publicModes: List<ModeOption>,
    val otherModes: List<ModeOption>
) : Parcelable {

    data class ModeOption(
        val mode: Modes,
        val enabled: Boolean = true,
        val operators: List<Operator> = emptyList()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The mode is stored by its enum name; valueOf throws on read if Modes no longer has
            // that name.
            parcel.writeString(mode.name)
            // Written as 1 or 0; the reader treats any nonzero value as true.
            parcel.writeInt(if (enabled) 1 else 0)
            // The count lets the reader rebuild a list of exactly that many operators from the
            // stream that follows.
            parcel.writeInt(operators.size)
            operators.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ModeOption> {
            override fun createFromParcel(parcel: Parcel): ModeOption {
                return ModeOption(
                    Modes.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt().let { size ->
                        List(size) { Operator.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int): Array<ModeOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Operator(val id: String, val name: String, val iconUrl: String?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            // iconUrl may be null and is written and read as null, while id and name are asserted
            // non-null on read.
            parcel.writeString(iconUrl)
        }

        companion object CREATOR : Parcelable.Creator<Operator> {
            override fun createFromParcel(parcel: Parcel) =
                Operator(parcel.readString()!!, parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Operator?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // publicModes is written first because the reader fills the first constructor argument
        // first.
        parcel.writeInt(publicModes.size)
        publicModes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(otherModes.size)
        otherModes.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SettingsJourneyModeOptions> {
        override fun createFromParcel(parcel: Parcel): SettingsJourneyModeOptions {
            return SettingsJourneyModeOptions(parcel.readInt().let { size ->
                List(size) { ModeOption.CREATOR.createFromParcel(parcel) }
            }, parcel.readInt().let { size ->
                List(size) { ModeOption.CREATOR.createFromParcel(parcel) }
            })
        }

        override fun newArray(size: Int): Array<SettingsJourneyModeOptions?> {
            return arrayOfNulls(size)
        }
    }
}
