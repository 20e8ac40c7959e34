package com.calberio.authentication.ui.profile.password

import android.view.View

/** What the change-password screen's cancel button does. */
class ChangePasswordHandler(val cancel: View.OnClickListener)
