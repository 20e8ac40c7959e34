/*
 * Maps disruption response payloads into domain models wrapped in Option. Each mapper runs inside
 * runCatching and turns its Result into an Option. A failure in a required part is logged under
 * the tag Mapper and fails the whole result. A failure in a single list item is logged through
 * Timber, and only that item is dropped.
 */
package com.calberio.webservice.core.data.disruptions

import android.util.Log
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.intoOption
import com.calberio.core.utilities.option.requireData
import com.calberio.log.Timber
import com.calberio.model.core.data.disruptions.LineDisruption
import com.calberio.model.core.data.disruptions.TimeSortedLineDisruption
import com.calberio.model.core.data.disruptions.TimeSortedLinesDisruptions
import com.calberio.model.core.data.transport.Disruption
import com.calberio.webservice.core.data.toDisruption
import com.calberio.webservice.core.data.toLine
import com.`is`.android.sharedextensions.toDateFromIso8601Expanded
import java.util.Date

fun TimeSortedLinesDisruptionsResponse.toModel(): Option<TimeSortedLinesDisruptions> {
    return runCatching {
        // A null parse result makes !! throw, which fails the whole mapping.
        val timestamp: Date = timestamp.toDateFromIso8601Expanded()!!
        val lines: List<TimeSortedLineDisruption> = lines.mapNotNull {
            try {
                // A line whose nested mapping throws, including in requireData, is logged and
                // skipped.
                it.toModel().requireData()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        // A null disruptions list becomes empty instead of failing the mapping.
        val disruptions: List<Disruption> = disruptions?.mapNotNull {
            try {
                it.toDisruption()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }.orEmpty()
        TimeSortedLinesDisruptions(timestamp, lines, disruptions)
    }.onFailure {
        Log.w("Mapper", it)
    }.intoOption()
}

fun TimeSortedLineResponse.toModel(): Option<TimeSortedLineDisruption> {
    return runCatching {
        // Unlike list items, a failing line conversion fails this whole entry.
        val line = line.toLine()
        val currentDisruptions = currentDisruptions.mapNotNull {
            try {
                it.toDisruption()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        TimeSortedLineDisruption(line, currentDisruptions)
    }.onFailure {
        Log.w("Mapper", it)
    }.intoOption()
}

fun LineDisruptionResponse.toModel(): Option<LineDisruption> {
    return runCatching {
        // A null main line stays null, but a main line that fails to convert fails the mapping.
        val mainLine = mainLine?.toLine()
        val lines = lines.mapNotNull {
            try {
                it.toLine()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        LineDisruption(
            mainLine = mainLine,
            lines = lines,
            updateDate = updateDate,
            startValidity = startValidity
        )
    }.onFailure {
        Log.w("Mapper", it)
    }.intoOption()
}
