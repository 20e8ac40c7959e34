package com.`is`.android.views.start

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.calberio.design.ui.Paul
import com.calberio.log.Timber
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.tools.fragment.AutoClearedValue
import com.`is`.android.databinding.ConfigurationFragmentBinding
import com.`is`.android.sharedextensions.getIdentifier
import com.`is`.android.views.MainActivityViewModel
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfigurationFragment : NavigationFragment() {

    private var binding: ConfigurationFragmentBinding by AutoClearedValue()
    private val viewModel: MainActivityViewModel by sharedViewModel()
    private val preferences by inject<SharedPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfigurationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loader.addView(Paul.loader(view.context))
        lifecycleScope.launch {
            try {
                viewModel.loadFreshNetwork()
            } catch (e: NetworkCallException) {
                // Without the network (the server down, the phone offline) the screen says so, and stays.
                if (this@ConfigurationFragment.view == null) return@launch
                binding.loader.removeAllViews()
                binding.loader.addView(Paul.error(view.context))
                binding.description.text = e.message
                return@launch
            }
            // Without a realm (no company code given) the theme is the app's own, AppThemeCalbeRio.
            val realmName = preferences.getString("pref_realm_name", "")

            // No stored theme yet: derive it from the realm and its first MaaS pro profile
            if (preferences.getString("pref_realm_theme", null) == null) {
                // Any failure here, whether getIdentifier returning null (so the !! throws) or the
                // array not being found, gives a null defaultTheme, so the theme falls back to the
                // base name with no profile suffix.
                val defaultTheme = runCatching {
                    resources
                        .getStringArray(context?.getIdentifier("${realmName}_maas_pro_profiles", "array")!!)
                        .toList()
                        .firstOrNull()
                }.getOrNull()
                val baseName = "${realmName}AppThemeCalbeRio"
                // A stored pref_maas_pro_profile wins over the realm's first profile. For example,
                // realm "abc" with profile "pro" gives "abcAppThemeCalbeRio.pro".
                val profileSuffix = defaultTheme?.let { ".${preferences.getString("pref_maas_pro_profile", defaultTheme)}" }.orEmpty()
                val themeName = "$baseName$profileSuffix"
                val themeResId = view.context.getIdentifier(themeName, "style")

                if (themeResId != null) {
                    preferences.edit {
                        putString("pref_realm_theme", themeName)
                    }
                    activity?.setTheme(themeResId)
                    findNavController().reapplyTheme()
                } else {
                    // The key is left absent so the next launch tries to derive the theme again.
                    preferences.edit {
                        remove("pref_realm_theme")
                    }
                    Timber.w(NullPointerException("Theme : $themeName does not exits in app."))
                }
            }
            // This runs whether or not a theme was applied, before the fragment pops itself.
            viewModel.runConfigurationTasks()
            // Only this screen leaves: one opened over it meanwhile (a deep link's) stays, and this
            // one leaves when it shows again.
            if (findNavController().currentFragment === this@ConfigurationFragment) findNavController().popBack()
        }
    }
}
