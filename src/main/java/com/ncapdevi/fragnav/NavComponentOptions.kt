package com.ncapdevi.fragnav

/** Options of one navigation component (toolbar, tabs, bottom bar, FAB) that a screen asks for. */
interface NavComponentOptions
