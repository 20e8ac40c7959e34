package com.`is`.android.views.communities

import com.`is`.android.Contents

/** A community of the list, with whether the signed-in user belongs to it. */
class CommunityModel(val community: Community) {

    fun userHasThisCommunity(): Boolean = userCommunityIds().contains(community.id)

    companion object {
        /** Whether the signed-in user belongs to any community (one at most). */
        @JvmStatic
        fun userHasCommunity(): Boolean = userCommunityIds().isNotEmpty()

        private fun userCommunityIds(): List<String> = Contents.get().userManager.user?.communityIds.orEmpty()
    }
}
