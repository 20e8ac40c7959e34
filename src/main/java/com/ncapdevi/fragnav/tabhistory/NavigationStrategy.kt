package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.fragnavcontroller.FragNavSwitchController

/** How back travels between tabs once a tab's stack is at its root. */
sealed class NavigationStrategy

/** Back stays in the current tab. */
class CurrentTabStrategy : NavigationStrategy()

/** Every tab switch is kept in the history, repeats included. */
class UnlimitedTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) : NavigationStrategy()

/** Each tab appears once in the history; back at a root goes to the tab visited before. */
class UniqueTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) : NavigationStrategy()
