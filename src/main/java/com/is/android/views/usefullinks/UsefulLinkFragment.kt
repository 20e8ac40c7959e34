/*
 * Screen listing useful links: the view model's usefulLinks live data feeds the adapter, and
 * tapping an item opens its url in a BaseContentWebViewFragment through the nav controller. The
 * click listener is built in onCreate and must exist before the lazy adapter is first read, which
 * happens in onActivityCreated when the recycler view is set up.
 */
package com.`is`.android.views.usefullinks

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.CoreDataFragment
import com.`is`.android.R
import com.`is`.android.data.usefullinks.model.UsefulLink
import com.`is`.android.databinding.UsefulLinkListFragmentBinding
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.views.base.BaseContentWebViewFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsefulLinkFragment : CoreDataFragment<UsefulLinkListFragmentBinding, UsefulLinkViewModel>(
    R.layout.useful_link_list_fragment, false, R.string.nav_useful_links
) {
    interface OnItemClickListener {
        fun onItemClick(item: UsefulLink)
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var listener: OnItemClickListener

    override val viewModel: UsefulLinkViewModel by viewModel()

    /**
     * Lazy so the adapter receives the listener only after onCreate has assigned it.
     */
    private val adapter by lazy { UsefulLinkAdapter(listener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = object : OnItemClickListener {
            override fun onItemClick(item: UsefulLink) {
                // Only one web view is pushed at a time; a tap while one is already in the stack
                // closes it if it is on top, and otherwise does nothing.
                if (!findNavController().containsFragment(BaseContentWebViewFragment::class.java)) {
                    // The OPEN_EXTERNAL flag is true only when openMethod equals that exact
                    // string, so null or any other value gives false.
                    findNavController().navigate(
                        BaseContentWebViewFragment(), bundleOf(
                            "INTENT_HTML" to item.url,
                            "INTENT_TITLE_STRING" to item.title,
                            "OPEN_EXTERNAL" to (item.openMethod == "OPEN_EXTERNAL")
                        )
                    )
                } else {
                    // A web view is already in the stack: close it if it is the one on top
                    findNavController().currentFragment?.let {
                        // Compares exact classes, so a subclass on top is not popped.
                        if (it.javaClass == BaseContentWebViewFragment::class.java) {
                            findNavController().popBack()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@UsefulLinkFragment.context)
            adapter = this@UsefulLinkFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    this@UsefulLinkFragment.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The custom divider drawable is set only when both the context and the
                    // drawable are non-null; otherwise the default divider stays.
                    this@UsefulLinkFragment.context?.getCompatDrawable(R.drawable.useful_link_list_divider)?.also {
                        setDrawable(it)
                    }
                })
        }
    }

    override fun UsefulLinkViewModel.registerUI() {
        // Tied to the view lifecycle so updates stop once the view is destroyed; each emission
        // replaces the whole list.
        usefulLinks.observe(viewLifecycleOwner) { usefulLinkList ->
            adapter.update(usefulLinkList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UsefulLinkFragment {
            return UsefulLinkFragment()
        }
    }
}
