/*
 * Lets the user edit their profile. When the view is created it attaches a click handler to the
 * data binding, asks the view model to fetch the profile, and shows or hides each field according
 * to a string-array resource. Tapping the picture opens a camera or gallery chooser. The picker
 * helper calls back into this fragment to launch an intent or request a permission, and the
 * results are routed back to the helper, which delivers a bitmap to the callback. The other rows
 * open their own screens, and the view model's leave event pops back.
 */
package com.calberio.authentication.ui.profile.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationEditProfileBinding
import com.calberio.authentication.ui.common.AuthenticationBaseFragment
import com.calberio.authentication.ui.profile.address.ChangeAddressFragment
import com.calberio.authentication.ui.profile.password.UpdatePasswordFragment
import com.calberio.authentication.ui.profile.phone.UpdatePhoneFragment
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.core.util.date.datePicker
import com.calberio.core.util.imagepicker.ImageOperationCallback
import com.calberio.core.util.imagepicker.ImagePickerHelper
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.setBottomScrollingInsets
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditUserProfileFragment : AuthenticationBaseFragment<AuthenticationEditProfileBinding, EditUserProfileViewModel>(R.layout.authentication_edit_profile), ImagePickerHelper.ImagePickerHelperInterface {

    override val viewModel: EditUserProfileViewModel by viewModel()

    /**
     * Created lazily on first use with this fragment as its host. The same instance must receive
     * the activity and permission results it started.
     */
    private val pickerHelper by lazy { ImagePickerHelper<Bitmap>(this) }

    override fun hasToolbar() = ToolbarOptions(
        title = getString(R.string.update_user_title)
    )

    private fun setupBirthDatePicker() {
        // A new picker opens on each tap. The chosen date goes to the view model as epoch
        // milliseconds and is shown using the date_format_ymd pattern in the current locale, with
        // Locale.FRANCE also passed to LocaleHelper.attemptFormat.
        datePicker(requireContext(), null, null, Date()) { selectedDate ->
            viewModel.updateBirthdate(selectedDate.time)
            binding.birthdateText.setText(
                LocaleHelper.attemptFormat(
                    selectedDate.time,
                    SimpleDateFormat(getString(R.string.date_format_ymd), LocaleHelper.getCurrentLocale(requireContext())),
                    Locale.FRANCE))
        }
    }

    override fun EditUserProfileViewModel.registerUI() {
        // The observer is bound to the view lifecycle, so popping the back stack only happens
        // while the view exists.
        leaveEditViewEvent.observeEvent(viewLifecycleOwner) {
            findNavController().popBack()
        }
    }

    // Click listeners in order: picture, password, address, phone
    private val handler: EditHandler = EditHandler(
        View.OnClickListener {
            showMediaSelector()
        },
        View.OnClickListener {
            findNavController().navigate(UpdatePasswordFragment())
        },
        View.OnClickListener {
            findNavController().navigate(ChangeAddressFragment())
        },
        View.OnClickListener {
            // The phone is null if the profile has not been loaded yet, and the phone screen
            // receives that null.
            findNavController().navigate(UpdatePhoneFragment.newInstance(viewModel.currentUser?.phone))
        }
    )

    private val imageOperationCallback = object : ImageOperationCallback<Bitmap> {

        // The bitmap is stored in the view model first and only then displayed as a circle in the
        // picture view.
        override fun onSuccess(result: Bitmap) {
            viewModel.updatePhoto(result)
            Glide.with(binding.root.context)
                .asBitmap()
                .load(result)
                .circleCrop()
                .into(binding.ivEditInfoPicture)
        }

        override fun onFailure(throwable: Throwable?) {
            // The error toast is skipped when the fragment is no longer attached.
            context?.apply {
                Toast.makeText(this, R.string.pick_user_photo_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initBindings(viewModel: EditUserProfileViewModel) {
        binding.rootScrollView.setBottomScrollingInsets()
        binding.icoEditPicture.bringToFront()
        // The handler must be set before the user can tap the picture, password, address or phone
        // rows.
        binding.handler = handler
        binding.birthdateText.setOnClickListener { setupBirthDatePicker() }
        viewModel.fetchProfile()
        setupFieldsVisibility()
    }

    private fun setupFieldsVisibility() {
        // Matching is exact and case-sensitive. For example, an array holding only "PHONE" and
        // "EMAIL" hides the other six rows, and any field not listed is gone.
        val authProfileEditableFields = resources.getStringArray(R.array.auth_profile_editable_fields)
        binding.run {
            birthdateInputText.visibility            = if (authProfileEditableFields.contains("BIRTHDATE"))  View.VISIBLE else View.GONE
            layoutEditInfoPicture.visibility         = if (authProfileEditableFields.contains("PICTURE"))    View.VISIBLE else View.GONE
            tilEditInfoFirstname.visibility          = if (authProfileEditableFields.contains("FIRSTNAME"))  View.VISIBLE else View.GONE
            tilEditInfoLastname.visibility           = if (authProfileEditableFields.contains("LASTNAME"))   View.VISIBLE else View.GONE
            tilEditInfoPassword.visibility           = if (authProfileEditableFields.contains("PASSWORD"))   View.VISIBLE else View.GONE
            tilEditInfoAddress.visibility            = if (authProfileEditableFields.contains("ADDRESS"))    View.VISIBLE else View.GONE
            tilEditInfoPhone.visibility              = if (authProfileEditableFields.contains("PHONE"))      View.VISIBLE else View.GONE
            tilEditInfoEmail.visibility              = if (authProfileEditableFields.contains("EMAIL"))      View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindings(viewModel)
    }

    private fun showMediaSelector() {
        val labels = mutableListOf<String>()
       labels.add(getString(R.string.from_camera))
       labels.add(getString(R.string.from_gallery))
       // Nothing is shown if the fragment has no activity. Index 0 opens the camera, and any other
       // index opens the gallery.
       activity?.alert(null) {
           titleResource = R.string.pick_user_photo
           items(labels) { _, _, index ->
               when (index) {
                   0 -> pickerHelper.openCamera()
                   else -> pickerHelper.openGallery()
               }
           }
       }?.show()
    }

    /**
     * The helper chooses the request code, and it comes back to onActivityResult.
     */
    override fun openSourceForResult(intent: Intent, type: Int) {
        startActivityForResult(intent, type)
    }

    /**
     * Called by the helper. The type is used as the request code, so the answer reaches
     * onRequestPermissionsResult.
     */
    override fun requestPermission(permission: String, type: Int) {
        requestPermissions(arrayOf(permission), type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the fragment is detached, the result is dropped and the callback never runs.
        pickerHelper.getBitmapFromResult(context ?: return, requestCode, resultCode, data, imageOperationCallback)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission results reach the helper only while an activity is attached.
        activity?.apply { pickerHelper.handleRequestPermissionResult(this, requestCode, permissions, grantResults) }
    }
}
