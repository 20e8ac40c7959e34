package com.calberio.model.authentication.data.profile

/** The state of the user's identity document. */
data class UserDocumentStatus(val statusKyc: StatusKyc? = null)
