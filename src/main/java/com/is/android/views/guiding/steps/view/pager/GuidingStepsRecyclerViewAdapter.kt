package com.`is`.android.views.guiding.steps.view.pager

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.`is`.android.views.guiding.model.GuidingStep

/** The guidance cards, each drawn by the delegate of its kind of step. */
class GuidingStepsRecyclerViewAdapter(delegatesManager: AdapterDelegatesManager<List<GuidingStep>>) :
    ListDelegationAdapter<List<GuidingStep>>(delegatesManager)
