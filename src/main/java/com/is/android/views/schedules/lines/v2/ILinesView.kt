package com.`is`.android.views.schedules.lines.v2

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.domain.network.location.line.Line

/** A list of lines that [LinesPresenter] fills, for the modes the user chose. */
interface ILinesView {
    fun getSelectedModes(): List<Modes>
    fun showLoading()
    fun showError(errorImageRes: Int?, errorTextRes: Int?)
    fun showEmptySearch()
    fun showEmptySearchResults()
    fun showLines(lines: List<Line>)
}
