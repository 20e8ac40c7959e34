/*
 * Lets the user pick an image of a document, compresses it to JPEG and uploads it through the view
 * model, then shows the document's status. The upload button opens the picker helper, and its
 * result arrives through onActivityResult or after a permission request. Both paths hand the
 * shared callback to the helper, and the callback stores the bitmap and sends it. The view model's
 * status LiveData is bound to the layout and refreshed on each resume and again after a successful
 * upload. The picker helper survives recreation by being saved as a parcelable in the instance
 * state.
 */
package com.calberio.authentication.ui.profile.display

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.calberio.authentication.R
import com.calberio.authentication.databinding.AuthenticationUserDocumentFragmentBinding
import com.calberio.core.util.CoreFragment
import com.calberio.core.util.imagepicker.ImageOperationCallback
import com.calberio.core.util.imagepicker.ImagePickerHelper
import com.calberio.sdk.result.observeEvent
import com.`is`.android.sharedextensions.bundleOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

class UserDocumentFragment :
    CoreFragment<AuthenticationUserDocumentFragmentBinding, UserDocumentViewModel>(titleRes = R.string.user_profile_add_document_title),
    ImagePickerHelper.ImagePickerHelperInterface {

    companion object {
        private const val FILENAME = "file"
        /**
         * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
         */
        private const val QUALITY = 70

        fun newInstance() =
            UserDocumentFragment().apply {
                arguments = bundleOf()
            }
    }

    /**
     * Holds the latest picked bitmap, and sendUserDocument does nothing while it is null.
     */
    private var bitmapImageChanged: Bitmap? = null

    private var pickerHelper: ImagePickerHelper<Bitmap>? = null

    /**
     * Shared by the button click and the activity result path, so either route ends in the same
     * upload or error toast.
     */
    private val imageOperationCallback = object : ImageOperationCallback<Bitmap> {
        override fun onSuccess(result: Bitmap) {
            this@UserDocumentFragment.bitmapImageChanged = result
            sendUserDocument()
        }

        override fun onFailure(error: Throwable) {
            context?.apply {
                Toast.makeText(this, R.string.pick_user_photo_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override val viewModel: UserDocumentViewModel by viewModel()

    private fun sendUserDocument() {
        if (bitmapImageChanged != null) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Compressing into an in-memory stream gives the bytes for the request body, and a
            // higher quality value gives a larger upload.
            bitmapImageChanged?.compress(Bitmap.CompressFormat.JPEG, QUALITY, byteArrayOutputStream)
            val photoBytes = byteArrayOutputStream.toByteArray()
            // The form field name and the file name are both the FILENAME constant, and the body
            // is sent as image/jpeg over the full byte range, from offset 0 to photoBytes.size.
            viewModel.uploadUserDocument(
                MultipartBody.Part.createFormData(
                    FILENAME,
                    FILENAME,
                    photoBytes.toRequestBody("image/jpeg".toMediaType(), 0, photoBytes.size)
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState.apply {
            // Saving the helper lets onCreateView restore it after recreation, so a pending picker
            // request can still be handled by the same helper.
            putParcelable(ImagePickerHelper.IMAGE_PICKER_HELPER, pickerHelper)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchUserDocumentStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthenticationUserDocumentFragmentBinding.inflate(inflater, container, false)
        // On a fresh start a new helper is built with this fragment as its host, and after
        // recreation the saved one is read back instead.
        pickerHelper = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(ImagePickerHelper.IMAGE_PICKER_HELPER)
        } else {
            ImagePickerHelper(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uploadButton.setOnClickListener {
            pickerHelper?.show(requireActivity(), imageOperationCallback)
        }
    }

    /**
     * Forwards every activity result, with its request code, to the helper, which may report a
     * picked bitmap or a failure through the shared callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.let { binding ->
            pickerHelper?.getBitmapFromResult(
                requireContext(),
                requestCode,
                resultCode,
                data,
                imageOperationCallback
            )
        }
    }

    override fun UserDocumentViewModel.registerUI() {

        userDocumentStatus.observe(viewLifecycleOwner) {
            binding.setData(it)
        }

        // Handle error
        onError.observeEvent(viewLifecycleOwner) {
            Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
        }

        // Handle upload successful
        onUploadSuccess.observeEvent(viewLifecycleOwner) {
            // Reloads the status so the bound layout reflects the new upload.
            viewModel.fetchUserDocumentStatus()
        }
    }

    override fun openSourceForResult(intent: Intent, sourceType: Int) {
        // The source type doubles as the request code, so results coming back to onActivityResult
        // carry it for the helper.
        startActivityForResult(intent, sourceType)
    }

    override fun requestPermission(permission: String, sourceType: Int) {
        requestPermissions(arrayOf(permission), sourceType)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the helper only while the fragment is attached to an activity.
        activity?.let { activity ->
            pickerHelper?.handleRequestPermissionResult(
                activity,
                requestCode,
                permissions,
                grantResults
            )
        }
    }
}
