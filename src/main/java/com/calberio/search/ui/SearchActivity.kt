/*
 * Wires a search field, clear and retry buttons and a place list to SearchViewModel: text changes
 * and retries call search, list rows call select and the delete methods, and the state LiveData
 * chooses between progress, error and list. The screen closes when finished turns true and starts
 * over for the destination when destinationAsked fires.
 */
package com.calberio.search.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.CoreActivity
import com.calberio.core.util.Feature
import com.calberio.model.core.data.place.Poi
import com.calberio.search.databinding.SearchActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The search screen that [Feature.Search] starts by name: a search field over the list of
 * places; the picked place goes back through [Feature.Search.searchListener].
 */
class SearchActivity : CoreActivity() {

    private lateinit var binding: SearchActivityBinding

    private val viewModel: SearchViewModel by viewModel {
        // Given in the order origin, destination, mode; a missing mode extra means SEARCH, and a
        // name that matches no SearchMode makes valueOf throw.
        parametersOf(
            intent.getParcelableExtra<Poi>(Feature.Search.INTENT_ORIGIN_POI),
            intent.getParcelableExtra<Poi>(Feature.Search.INTENT_DESTINATION_POI),
            intent.getStringExtra(Feature.Search.INTENT_SEARCH_MODE)
                ?.let { Feature.Search.SearchMode.valueOf(it) } ?: Feature.Search.SearchMode.SEARCH
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = searchAdapter(
            this,
            onClick = viewModel::select,
            onRecentItemMenuClick = viewModel::deleteRecentItem,
            onDeleteFavoriteItemMenuClick = viewModel::deleteFavoriteItem,
        )
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.adapter = adapter
        binding.searchEditText.setHint(viewModel.hint)
        // Also runs on a programmatic setText, so clearing the field hides the clear button and
        // calls search with an empty string, which shows the default items.
        binding.searchEditText.doAfterTextChanged { text ->
            binding.clearButton.isVisible = !text.isNullOrEmpty()
            viewModel.search(text?.toString().orEmpty())
        }
        binding.clearButton.setOnClickListener { binding.searchEditText.setText("") }
        binding.backButton.setOnClickListener { finish() }
        // A blank field just brings back the default items.
        binding.errorRetryButton.setOnClickListener {
            viewModel.search(binding.searchEditText.text?.toString().orEmpty())
        }

        // Exactly one of the three views is visible for each state.
        viewModel.state.observe(this) { state ->
            binding.progress.isVisible = state is SearchViewModel.State.Loading
            binding.errorLayout.isVisible = state is SearchViewModel.State.Error
            binding.searchRecyclerView.isVisible = state is SearchViewModel.State.Items
            when (state) {
                is SearchViewModel.State.Items -> adapter.items = state.items
                is SearchViewModel.State.Error -> binding.errorTextView.text = state.message
                else -> Unit
            }
        }
        viewModel.finished.observe(this) { if (it) finish() }
        viewModel.destinationAsked.observe(this) {
            // This goes through the text listener and shows the default items; the hint is read
            // again with origin now set, so it becomes the destination hint.
            binding.searchEditText.setText("")
            binding.searchEditText.setHint(viewModel.hint)
        }
    }
}
