package com.calberio.authentication.ui.profile.edit

import android.view.View

/** What the edit-profile screen's picture, password, address and phone fields open. */
class EditHandler(
    val picture: View.OnClickListener,
    val password: View.OnClickListener,
    val address: View.OnClickListener,
    val phone: View.OnClickListener
)
