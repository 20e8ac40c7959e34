/*
 * Shows one or more detail pages for a brand's item in a pager inside an anchored bottom sheet,
 * with a map above the sheet once the view model asks for one. The fragment reads its item
 * context, call context and date from its arguments and passes them to the view model. It then
 * observes the view model's live data and events to fill the pager, toolbar, action buttons,
 * loading and error states. Page swipes go to the view model, and the current-position observer
 * redraws the map and buttons. A primary-button click copies the view model's code into code-based
 * actions before dispatching the action.
 */
package com.`is`.android.views.serveractionviews.commercialbranditemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.util.CoreFragment
import com.calberio.core.util.behaviors.AnchorBottomSheetBehavior
import com.calberio.maps.MapKit
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.SupportMapFragment
import com.calberio.maps.model.LatLngBounds
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.fragment.argument
import com.`is`.android.R
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.databinding.ItemDetailFragmentBinding
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatColorList
import com.`is`.android.sharedextensions.getThemeColor
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.sharedextensions.visible
import com.`is`.android.tools.MapTools
import com.ncapdevi.fragnav.ToolbarOptions
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CommercialBrandItemDetailFragment :
    CoreFragment<ItemDetailFragmentBinding, CommercialBrandItemDetailViewModel>() {

    /**
     * Built lazily on first use in onViewCreated; it gets onOperatorIconClick as its click
     * callback and this fragment.
     */
    private val adapter by lazy {
        itemDetailAdapter(::onOperatorIconClick, this)
    }

    /**
     * Returns the same ToolbarOptions instance that initViewWithDetailInfo later retitles and
     * pushes through updateNavComponent.
     */
    override fun hasToolbar() = toolbarOptions

    private var toolbarOptions = ToolbarOptions()

    /**
     * The three argument values are passed in this fixed order, which must match the parameters
     * the view model is resolved with.
     */
    override val viewModel: CommercialBrandItemDetailViewModel by viewModel {
        parametersOf(
            itemContext,
            callContext,
            date
        )
    }

    /**
     * itemContext is set by every factory below; callContext and date are only set by the car-form
     * and place factories, so they are null for the code-based contexts.
     */
    private val itemContext: ItemDetailContext by argument()
    private val callContext: String? by argument()
    private val date: String? by argument()

    /**
     * Remembered so the actionSentLoading observer can restore the label after blanking it while
     * an action is being sent.
     */
    private var primaryActionText: String = ""
    /**
     * Null until onViewCreated attaches it to the bottom sheet.
     */
    internal var bottomSheetBehavior: AnchorBottomSheetBehavior<MaterialCardView>? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding is stored before the root is returned, because onViewCreated and every
        // observer read it through the property.
        val binding = ItemDetailFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = adapter

        // The tab configuration block is empty, so the tabs carry no text and act only as one page
        // indicator per item.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The view model gets the new index; the currentDetailInfoPosition observer in
                // registerUI reacts to it.
                viewModel.updateCurrentDetailInfo(position)
            }
        })

        ViewCompat.setNestedScrollingEnabled(binding.pager, false)
        // With isFitToContents off, the sheet's positions do not follow its content height;
        // SAVE_ALL keeps all behaviour flags across state restore. The sheet starts collapsed, and
        // bottomSheetCallback2 animates the map whenever it collapses again.
        bottomSheetBehavior = (AnchorBottomSheetBehavior.from(binding.bottomSheet) as AnchorBottomSheetBehavior<MaterialCardView>).apply {
            isFitToContents = false
            saveFlags = BottomSheetBehavior.SAVE_ALL
            state = BottomSheetBehavior.STATE_COLLAPSED
            setBottomSheetCallback(bottomSheetCallback2)
        }
    }

    override fun CommercialBrandItemDetailViewModel.registerUI() {

        detailsInfo.observe(viewLifecycleOwner) { detailInfos ->
            adapter.setItems(detailInfos)
            // With two or more pages the tabs are shown; with one or none they stay hidden and
            // swiping is turned off instead.
            if (detailInfos.size > 1) binding.tabLayout.visible() else binding.pager.isUserInputEnabled =
                false
        }

        currentDetailInfoPosition.observe(viewLifecycleOwner) { position ->
            // Make sure that we have a map
            viewModel.map?.let {
                // Before showMapEvent has created a map, map is null, so only the buttons and
                // title are refreshed here.
                initMapWithDetailInfo(it, viewModel.getDetailInfo(position))
            }
            initViewWithDetailInfo(viewModel.getDetailInfo(position))
        }

        // Creates the map fragment from Koin under the given qualifier, places it in R.id.map, and
        // lets the view model receive the map as its OnMapReadyCallback.
        showMapEvent.observeEvent(viewLifecycleOwner) { detailInfo ->
            val builder = NestedFragmentBuilder(childFragmentManager, true)
            (builder.fragment(get<Fragment>(named("SupportMapFragmentStringQualifier")), R.id.map) as SupportMapFragment)
                .getMapAsync(viewModel as OnMapReadyCallback)
            builder.build()

            // Posted so the coordinator layout already has its measured size when the peek height
            // is computed.
            binding.coordinatorLayout.viewLifecyclePost {
                // Leaves a 16:9 strip on top for the map, for example width 1080 and height 1920
                // gives 1920 - 607 = 1313 px of peek and a 607 px map.
                val peekHeight = height - (width * 9 / 16)
                bottomSheetBehavior?.setPeekHeight(peekHeight)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.map.layoutParams.height = height - peekHeight
                binding.map.requestLayout()
                binding.cardIndicator.visibility = View.VISIBLE
                // A second post waits for the resized map to be laid out; the coroutine then
                // suspends until the map is ready before drawing this detail info.
                viewLifecyclePost {
                    viewLifecycleOwner.lifecycleScope.launch {
                        this@registerUI.whenMapIsReady { initMapWithDetailInfo(it, detailInfo) }
                    }
                }
            }
        }

        loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
        }

        // While an action is in flight, both buttons are disabled and the primary label is swapped
        // for a spinner.
        actionSentLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.primaryAction.isEnabled = !isLoading
            binding.primaryAction.text = if (isLoading) "" else primaryActionText
            binding.primaryActionProgress.isVisible = isLoading
            binding.secondaryActions.isEnabled = !isLoading
        }

        errorEvent.observeEvent(viewLifecycleOwner) { errorMessage ->
            binding.error.visibility = if (errorMessage == null) View.GONE else View.VISIBLE
            binding.error.text = errorMessage
        }

        // Called only after the observers above are attached.
        getItemDetailInfo(this@CommercialBrandItemDetailFragment)

        // Finishing code entry or making a connection fires the primary action as if it were
        // tapped, so it goes through onPrimaryClick with the current code.
        doneEnteringCodeEvent.observeEvent(viewLifecycleOwner) {
            binding.primaryAction.performClick()
        }

        connectionMade.observeEvent(viewLifecycleOwner) {
            binding.primaryAction.performClick()
        }
    }

    /**
     * Clears the map, lets the view model add its data, then fits the camera. A path frames its
     * start, end and every decoded shape point with 48 dp padding. A lone position zooms to level
     * 15, and with neither the camera stays put.
     */
    internal fun initMapWithDetailInfo(map: MapKit, itemDetailInfo: ItemDetailInfo) {
        map.clear()
        val latLng = itemDetailInfo.latLng
        val path = itemDetailInfo.path

        viewModel.addMapData(map, itemDetailInfo)

        if (path != null) {
            val boundsBuilder = LatLngBounds.Builder()
                .include(path.from)
                .include(path.to)
            path.shapes.forEach { shape ->
                MapTools.decode(shape)
                    .forEach { latLng ->
                        boundsBuilder.include(latLng)
                    }
            }
            viewModel.moveMapTo(map, boundsBuilder.build(), dp2px(48))
        } else if (latLng != null) {
            viewModel.moveMapTo(map, latLng, 15f)
        }
    }

    private fun initViewWithDetailInfo(detailInfo: ItemDetailInfo) {
        // The toolbar title follows the brand of the page now shown and is republished on every
        // page change.
        toolbarOptions.title = detailInfo.brand.name
        updateNavComponent(toolbarOptions)
        // Without a primary action the button is hidden, so a stale action from another page
        // cannot stay visible.
        detailInfo.primaryAction?.let { setPrimaryButtonInfo(binding.primaryAction, it, detailInfo.brand) }
            ?: run { binding.primaryAction.visibility = View.GONE }

        if (detailInfo.secondaryActions.isEmpty()) {
            binding.secondaryActions.visibility = View.GONE
        } else {
            binding.secondaryActions.visibility = View.VISIBLE
            // The secondary button opens the view model's menu items as a bottom sheet menu.
            binding.secondaryActions.setOnClickListener { BottomSheetMenu.show(requireActivity(), viewModel.menuItems) }
        }
        // Margins are computed from the visibilities just set above.
        updateActionsButtonsMargins(binding, binding.primaryAction.visibility==View.VISIBLE, binding.secondaryActions.visibility == View.VISIBLE)
    }

    private fun updateActionsButtonsMargins(
        binding: ItemDetailFragmentBinding,
        isPrimaryVisible: Boolean,
        isSecondaryVisible: Boolean
    ) {
        // With both buttons shown each gets 10 dp side margins; with only one, 72 dp on each side
        // narrows it. The bottom margin is always 32 dp.
        val marginHorizontal = when {
            isPrimaryVisible && isSecondaryVisible -> binding.primaryAction.context.dp2px(10)
            else -> binding.primaryAction.context.dp2px(72)
        }
        val marginBottom = binding.primaryAction.context.dp2px(32)

        binding.primaryAction.updateMargins(marginHorizontal, marginBottom)
        binding.secondaryActions.updateMargins(marginHorizontal, marginBottom)
    }

    /**
     * The button's layout params must be ConstraintLayout params, or the cast throws; the top
     * margin is always reset to 0.
     */
    private fun MaterialButton.updateMargins(marginStartEnd: Int, marginBottom: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(marginStartEnd, 0, marginStartEnd, marginBottom)
        requestLayout()
    }

    private fun setPrimaryButtonInfo(button: MaterialButton, actionInfo: Action, brand: AppNetwork.Operator) {
        button.visibility = View.VISIBLE
        // The tint comes from parseColor, which is given the brand's primary color and the theme's
        // networkPrimaryColor.
        button.backgroundTintList = getCompatColorList(
            button.context,
            parseColor(
                brand.primaryColor, getThemeColor(
                    button.context,
                    R.attr.networkPrimaryColor
                )
            ), null
        )
        // The label is stored as text as well as set from the resource, so it can be restored
        // after loading.
        primaryActionText = button.context.getString(actionInfo.labelRes)
        button.setText(actionInfo.labelRes)
        button.setOnClickListener { onPrimaryClick(actionInfo) }
    }

    internal fun onOperatorIconClick(actionInfo: Action) {
        // Operator icon clicks are dispatched with only the analytics context, with no call
        // context or loader.
        actionInfo.onClickEventFromType(this, getMixPanelViewContext())
    }

    /**
     * For unlock, lock and return contexts the action must be the matching webservice type, or the
     * cast throws; the current code is copied in before dispatch.
     */
    private fun onPrimaryClick(actionInfo: Action) {
        // Pass the code held by the view model to the code-based actions
        when (itemContext) {
            is ItemDetailContext.Booking -> {}
            is ItemDetailContext.Form -> {}
            is ItemDetailContext.UnlockCode -> (actionInfo as Action.Maas.UsageWebservice).code = viewModel.code
            is ItemDetailContext.Place -> {}
            is ItemDetailContext.LockCode -> (actionInfo as Action.Maas.LockWebservice).code = viewModel.code
            is ItemDetailContext.ReturnCode -> (actionInfo as Action.Maas.ReturnWebservice).code = viewModel.code
            is ItemDetailContext.AuthCode -> {}
        }
        // Unlike icon clicks, this dispatch also passes callContext and the view model's loader.
        actionInfo.onClickEventFromType(this, getMixPanelViewContext(), callContext, loader = viewModel.loader)
    }

    private fun getMixPanelViewContext(): MixPanelViewContext? {
        // Booking, form and place screens map to an analytics view context; all four code-based
        // contexts report none.
        return when (itemContext) {
            is ItemDetailContext.Booking -> MixPanelViewContext.BOOK_DETAIL
            is ItemDetailContext.Form -> MixPanelViewContext.FORM_DETAIL
            is ItemDetailContext.Place -> MixPanelViewContext.AROUND_DETAIL
            is ItemDetailContext.UnlockCode, is ItemDetailContext.AuthCode, is ItemDetailContext.ReturnCode, is ItemDetailContext.LockCode -> null
        }
    }

    /**
     * Each factory stores values under keys matching the argument-delegated property names; only
     * the car-form and place factories also set callContext and date.
     */
    companion object {
        fun newCarFormInstance(vehicleId: String, context: String? = null, date: String? = null) =
            CommercialBrandItemDetailFragment().apply {
                arguments = bundleOf(
                    Pair("itemContext", ItemDetailContext.Form(vehicleId, ItemDetailContext.Form.Vehicle.CAR)),
                    Pair("callContext", context),
                    Pair("date", date)
                )
            }

        fun newUnlockInstance(brandId: String) =
            CommercialBrandItemDetailFragment().apply {
                arguments = bundleOf(
                    Pair("itemContext", ItemDetailContext.UnlockCode(brandId))
                )
            }

        fun newLockInstance(brandId: String) =
            CommercialBrandItemDetailFragment().apply {
                arguments = bundleOf(
                    Pair("itemContext", ItemDetailContext.LockCode(brandId))
                )
            }

        fun newReturnInstance(brandId: String) =
            CommercialBrandItemDetailFragment().apply {
                arguments = bundleOf(
                    Pair("itemContext", ItemDetailContext.ReturnCode(brandId))
                )
            }

        fun newAuthInstance(brandId: String) =
            CommercialBrandItemDetailFragment().apply {
                arguments = bundleOf(
                    Pair("itemContext", ItemDetailContext.AuthCode(brandId))
                )
            }

        fun newInstance(
            placeId: String,
            vehicleId: String,
            vehicle: ItemDetailContext.Place.Vehicle,
            context: String? = null,
            date: String? = null
        ) = CommercialBrandItemDetailFragment().apply {
            arguments = bundleOf(
                Pair("itemContext", ItemDetailContext.Place(placeId, vehicleId, vehicle)),
                Pair("callContext", context),
                Pair("date", date)
            )
        }

    }

    /**
     * Only a collapse reacts, by animating the map back to the current detail info; other states
     * and sliding are ignored.
     */
    private val bottomSheetCallback2 = object : AnchorBottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> viewModel.animateMapToDetailInfo()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }
    }
}
