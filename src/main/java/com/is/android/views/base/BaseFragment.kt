package com.`is`.android.views.base

import com.ncapdevi.fragnav.NavigationFragment

/** The base of the app's screens that its fragment navigation shows. */
abstract class BaseFragment : NavigationFragment()
