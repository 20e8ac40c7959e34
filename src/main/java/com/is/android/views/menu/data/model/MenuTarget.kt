/*
 * Describes one menu entry: what it shows (icon or image URL, title, badge count), an Action
 * telling the menu what to do on selection, and optional descriptors for opening a fragment, an
 * activity started for a result, or a prepared Intent. The guessXitiTags extension copies chapter
 * values from the xitiChapters tags into a XitiTrackBuilder.
 */
package com.`is`.android.views.menu.data.model

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberio.model.core.data.type.StringResource
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.tags.ISTag
import com.calberio.sdktagmanager.trackbuilder.XitiTrackBuilder
import kotlin.reflect.KClass

/**
 * notificationCount is the only var, so it can change after construction; as a constructor
 * property of a data class it still counts in equals, hashCode and copy.
 */
data class MenuTarget(
    val itemId: Int? = null,
    val icon: Int?,
    val imageUrl: String? = null,
    val title: StringResource,
    val action: Action,
    val tag: String?,
    /**
     * This property is used to record Xiti tags properties.
     *
     * Tags whose keys match the [XitiChapters] values set the chapters
     * from the [guessXitiTags] extension.
     * */
    val xitiChapters: List<ISTag<*>> = emptyList(),
    val fragment: FragmentNavigation? = null,
    val startActivityForResult: ActivityNavigation? = null,
    val intentNavigation: IntentNavigation? = null,
    val requestCode: Int? = null,
    var notificationCount: Int = 0,
) {
    data class FragmentNavigation(
        val clazz: KClass<out Fragment>,
        val bundle: Bundle? = null,
    )

    data class ActivityNavigation(
        val clazz: KClass<out Activity>,
        val bundle: Bundle? = null,
        val requestCode: Int? = null
    )

    data class IntentNavigation(
        val intent: Intent,
        val bundle: Bundle? = null,
    )

    enum class Action {
        NONE,
        NAVIGATE,
        CONTACT,
        CALL,
        LOGOUT,
        RATING,
        TERMS_OF_USE,
        ROUTE;
    }
}

fun MenuTarget.guessXitiTags(
    xiti: XitiTrackBuilder
) {
    // Chapters are only set when at least one tag key mentions "chapter"
    if (xitiChapters.any { it.key.contains("chapter") }) {
        // The first tag whose key equals the chapter value exactly wins; if none matches, the
        // builder field is set to null, clearing any earlier value.
        val chapter1 = xitiChapters.firstOrNull { it.key == XitiChapters.CHAPTER_1.value }
        xiti.chapter1 = chapter1?.value?.toString()

        val chapter2 = xitiChapters.firstOrNull { it.key == XitiChapters.CHAPTER_2.value }
        xiti.chapter2 = chapter2?.value?.toString()

        val chapter3 = xitiChapters.firstOrNull { it.key == XitiChapters.CHAPTER_3.value }
        xiti.chapter3 = chapter3?.value?.toString()
    }
}
