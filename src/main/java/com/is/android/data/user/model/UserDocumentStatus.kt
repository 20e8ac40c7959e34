package com.`is`.android.data.user.model

/** The state of the user's identity documents, as the user profile shows it. */
data class UserDocumentStatus(val statusKyc: StatusKyc?)
