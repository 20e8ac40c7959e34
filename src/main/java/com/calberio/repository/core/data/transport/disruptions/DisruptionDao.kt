package com.calberio.repository.core.data.transport.disruptions

import androidx.room.Dao

/** The disruptions kept in the transport database (the seen_disruptions table); nothing queries it yet. */
@Dao
interface DisruptionDao
