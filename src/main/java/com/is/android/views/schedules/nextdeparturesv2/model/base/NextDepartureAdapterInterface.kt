package com.`is`.android.views.schedules.nextdeparturesv2.model.base

/** A row of a list of next departures: a departure of a line at a stop. */
interface NextDepartureAdapterInterface
