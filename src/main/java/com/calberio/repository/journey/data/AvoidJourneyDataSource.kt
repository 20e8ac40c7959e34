/*
 * Stores, lists and deletes the lines and stops a user wants journeys to avoid, with each kind in
 * its own DAO. Models are converted to database rows before insert. Reads return those rows
 * unconverted, and deletes go by string id.
 */
package com.calberio.repository.journey.data

import com.calberio.model.core.data.journey.AvoidLine
import com.calberio.model.core.data.journey.AvoidStop
import com.calberio.repository.journey.data.dao.AvoidLineDao
import com.calberio.repository.journey.data.dao.AvoidLineDb
import com.calberio.repository.journey.data.dao.AvoidStopDao
import com.calberio.repository.journey.data.dao.AvoidStopDb
import com.calberio.repository.journey.data.dao.toAvoidLineDb
import com.calberio.repository.journey.data.dao.toAvoidStopDb

class AvoidJourneyDataSource(private val avoidLineDao: AvoidLineDao, private val avoidStopDao: AvoidStopDao) {

    fun saveAvoidLine(avoidLine: AvoidLine) {
        avoidLineDao.insert(avoidLine.toAvoidLineDb())
    }


    /**
     * Returns AvoidLineDb rows rather than AvoidLine models.
     */
    fun getAllAvoidedLines(): List<AvoidLineDb>{
        return avoidLineDao.selectAll()
    }

    fun deleteAvoidedLine(id: String) {
        avoidLineDao.deleteAvoidItemById(id)
    }


    fun insertAvoidedStop(avoidedStop: AvoidStop) {
        avoidStopDao.insert(avoidedStop.toAvoidStopDb())
    }

    fun getAllAvoidedStops(): List<AvoidStopDb> {
        return avoidStopDao.selectAll()
    }

    fun deleteAvoidedStop(id: String) {
        avoidStopDao.deleteAvoidItemById(id)

    }

}
