package com.`is`.android.helper

/** The legacy screens' name for the forms' countries and dialling codes. */
typealias CountryCode = com.calberio.authentication.ui.common.views.CountryCode
