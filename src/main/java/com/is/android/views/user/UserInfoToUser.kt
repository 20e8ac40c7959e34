package com.`is`.android.views.user

import com.calberio.model.authentication.data.user.UserInfo
import com.`is`.android.domain.user.User
import com.`is`.android.sharedextensions.toIso8601String

/**
 * The signed-in user as the legacy screens keep it: [known] (the stored user, with its tokens)
 * updated with this account's fields, or a new one.
 */
internal fun UserInfo.Default.toUser(known: User?): User = (known ?: User()).also { user ->
    user.setId(id)
    user.email = email
    user.phone = phone
    user.firstname = firstName
    user.lastname = lastName
    user.birthdate = birthdate?.toIso8601String()
    user.imageUrl = imageUrl
}
