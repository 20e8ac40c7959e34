/*
 * Exposes the launch news that the repository holds as LiveData for a screen to observe.
 */
package com.`is`.android.views.launchnews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.`is`.android.data.launchnews.LaunchNewsRepository
import com.`is`.android.data.launchnews.model.LaunchNews

/** The launch news that the repository found to show. */
class LaunchNewsViewModel(repository: LaunchNewsRepository) : ViewModel() {
    /**
     * The value is set once, when the view model is built; with null news it stays unset and
     * observers receive nothing.
     */
    val singleNews: LiveData<LaunchNews> = MutableLiveData<LaunchNews>().apply { repository.news?.let { value = it } }
}
