package com.calberio.repository.core.data.transport.home

import androidx.room.Dao

/** The home cards kept in the transport database (the home_cards table); HomeSettingsRepository keeps them in the preferences. */
@Dao
interface HomeSettingsDao
