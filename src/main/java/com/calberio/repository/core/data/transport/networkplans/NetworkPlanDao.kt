package com.calberio.repository.core.data.transport.networkplans

import androidx.room.Dao

/** The network plans kept in the transport database (the network_plans table); nothing queries it yet. */
@Dao
interface NetworkPlanDao
