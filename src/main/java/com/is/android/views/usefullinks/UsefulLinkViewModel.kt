/*
 * Gives screens the network's useful links as LiveData and registers the view model with Koin.
 */
package com.`is`.android.views.usefullinks

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dropbox.android.external.store4.get
import com.`is`.android.data.usefullinks.UsefulLinksRepository
import com.`is`.android.data.usefullinks.model.UsefulLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The useful links of the network, loaded when first observed.
 */
class UsefulLinkViewModel(private val repository: UsefulLinksRepository) : ViewModel() {

    val usefulLinks: LiveData<List<UsefulLink>> = liveData {
        // The block runs when the LiveData first gets an observer, and the store is read with the
        // single Unit key.
        emit(repository.allLinks.get(Unit))
    }
}

val usefulLinkModule = module {
    viewModel { UsefulLinkViewModel(get()) }
}
