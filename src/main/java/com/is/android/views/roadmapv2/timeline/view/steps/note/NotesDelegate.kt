/*
 * Builds a function that inflates a RoadmapItemNoteBinding into a parent view, without attaching
 * it, from a given inflater.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.note

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.RoadmapItemNoteBinding

internal typealias NotesDelegate = (LayoutInflater, ViewGroup) -> RoadmapItemNoteBinding

internal val notesDelegate: NotesDelegate = { inflater, root ->
    RoadmapItemNoteBinding.inflate(inflater, root, false)
}
