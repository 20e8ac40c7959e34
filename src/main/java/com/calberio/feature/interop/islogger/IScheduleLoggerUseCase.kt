package com.calberio.feature.interop.islogger

/**
 * Schedules the sending of the app's logs, handed in by the build that carries the logger: the
 * main screen looks it up with getOrNull and runs it once it is created.
 */
interface IScheduleLoggerUseCase {
    operator fun invoke()
}
