/*
 * Lets the user supply a profile photo, either by shooting it with the android.hardware.Camera
 * preview or by picking an image through a system chooser. The chosen photo's URI goes back to the
 * caller with RESULT_CODE_PICTURE_TAKEN. showCamera opens the camera in onResume and releaseCamera
 * frees it in onPause, so currentCamera and userPhotoCameraPreview are meant for use between those
 * calls; switching cameras repeats the same release-then-open pair. A shot JPEG is decoded with a
 * 512 target, cropped to a centred square, rotated and scaled to 512 pixels, recompressed and
 * written to a temp file in the cache directory, whose file URI is returned. A gallery pick
 * returns the chosen URI unchanged.
 */
package com.is.android.views.user.profile.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.calberio.log.Timber;
import com.is.android.R;
import com.is.android.tools.ImageTools;
import com.is.android.tools.Tools;
import com.is.android.views.base.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PickUserPhotoActivity extends BaseActivity {

    /**
     * Side in pixels of the square output photo, also passed as both target dimensions when
     * decoding the camera JPEG.
     */
    public static final int PICTURE_WIDTH_HEIGHT = 512;

    public static final String INTENT_PICTURE_URI = "INTENT_PICTURE_URI";

    /**
     * Custom result codes for the caller: a shot or picked picture is reported with the first, its
     * URI under INTENT_PICTURE_URI; the second is set only when leaving through the toolbar home
     * button.
     */
    public static final int RESULT_CODE_PICTURE_TAKEN = 11000;
    public static final int RESULT_CODE_NO_PICTURE_TAKEN = 11001;

    /**
     * Facing constants used directly as camera ids by setCameraNumber, switchCamera and
     * showCamera.
     */
    private static final int REAR_CAMERA = Camera.CameraInfo.CAMERA_FACING_BACK;
    private static final int FRONT_CAMERA = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private static final int CHOOSE_A_FILE_REQUEST_CODE = 101;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 102;

    /**
     * Id given to the camera opener and to getCameraInfo; it keeps the int default 0, the same
     * value as CAMERA_FACING_BACK, when no camera is reported.
     */
    int currentCameraId;

    private UserPhotoCameraView userPhotoCameraPreview;
    private Camera currentCamera;
    private View switchCamera;
    private FrameLayout cameraContainer;
    /**
     * Set while a capture is in flight so repeated shutter taps cannot start a second takePicture
     * before the JPEG callback runs; the callback's finally block clears it on success and on
     * failure.
     */
    private boolean takingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_pickuserphoto_activity);
        Tools.configureToolbar(this, R.id.toolbar);
        cameraContainer = findViewById(R.id.camera_preview);
        currentCamera = CameraFactory.provideCameraSupport(this).getOldCameraInstance();

        switchCamera = findViewById(R.id.switchCamera);
        // Hidden until setCameraNumber finds more than one camera.
        switchCamera.setVisibility(View.INVISIBLE);
        switchCamera.setOnClickListener(v -> switchCamera());

        findViewById(R.id.takePicture).setOnClickListener(v -> {
            if (currentCamera == null || takingPicture) {
                return;
            }
            takingPicture = true;
            // Only the JPEG callback is given, shutter and raw are null. If processing or writing
            // throws, the activity stays open and the preview is restarted, because the camera
            // stops its preview after taking a picture.
            currentCamera.takePicture(null, null, (data, camera) -> {
                try {
                    File imagePath = writeTempFile(this, "picture", ".jpeg", compressAndFormatCameraPicture(data));

                    Intent i = new Intent();
                    i.putExtra(INTENT_PICTURE_URI, Uri.parse(imagePath.toURI().toString()));
                    setResult(RESULT_CODE_PICTURE_TAKEN, i);
                    finish();
                } catch (Exception e) {
                    Timber.w(e, "Failed to handle camera picture");
                    camera.startPreview();
                } finally {
                    takingPicture = false;
                }
            });
        });

        // The pick comes back in onActivityResult under CHOOSE_A_FILE_REQUEST_CODE.
        findViewById(R.id.selectPicture).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.pick_user_photo)), CHOOSE_A_FILE_REQUEST_CODE);
        });
        // Picks the initial camera id before onResume opens it.
        setCameraNumber();
    }

    /**
     * createTempFile adds a unique part between prefix and suffix, so repeated shots never
     * overwrite each other; try-with-resources closes the stream even if write throws.
     */
    public static File writeTempFile(Context context, String prefix, String suffix, byte[] content) throws IOException {
        File cameraPicture = File.createTempFile(prefix, suffix, context.getCacheDir());
        try (OutputStream picOut = new BufferedOutputStream(new FileOutputStream(cameraPicture))) {
            picOut.write(content);
            picOut.flush();
        }
        return cameraPicture;
    }

    /**
     * Two or more cameras start on the front one and reveal the switch button, one camera uses the
     * rear, and none leaves currentCameraId unchanged.
     */
    private void setCameraNumber() {
        int num = Camera.getNumberOfCameras();
        if (num > 1) {
            currentCameraId = FRONT_CAMERA;
            switchCamera.setVisibility(View.VISIBLE);
        } else if (num == 1) {
            currentCameraId = REAR_CAMERA;
        }
    }

    /**
     * The rotation comes from getCameraDisplayOrientation, which ignores the display rotation; a
     * negative value, from the front camera, mirrors the image. cropAndResizePhoto recycles the
     * decoded bitmap, so realImage is reassigned to the crop before it is compressed and then
     * recycled here.
     */
    private byte[] compressAndFormatCameraPicture(byte[] data) throws IOException {
        Bitmap realImage = ImageTools.decodeSampledBitmapFromResource(data, PICTURE_WIDTH_HEIGHT, PICTURE_WIDTH_HEIGHT);
        realImage = cropAndResizePhoto(realImage, PICTURE_WIDTH_HEIGHT, getCameraDisplayOrientation(currentCameraId));
        byte[] result;
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            realImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            result = bos.toByteArray();
            realImage.recycle();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCamera(currentCameraId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * Called from onPause and before each switch, so the camera is freed and can be opened again
     * later by showCamera.
     */
    private void releaseCamera() {
        if (currentCamera != null) {
            currentCamera.setPreviewCallback(null);
            userPhotoCameraPreview.getHolder().removeCallback(userPhotoCameraPreview);
            currentCamera.release();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button counts as a cancel.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CODE_NO_PICTURE_TAKEN);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled picks fall through to super with no result set. If
        // data is null, getData throws; the exception is printed and the activity stays open.
        if (requestCode == CHOOSE_A_FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Intent i = new Intent();
                i.putExtra(INTENT_PICTURE_URI, data.getData());
                setResult(RESULT_CODE_PICTURE_TAKEN, i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The open camera is released before another is opened. Any id other than REAR_CAMERA switches
     * to the rear one.
     */
    private void switchCamera() {
        releaseCamera();
        if (currentCameraId == REAR_CAMERA) {
            showCamera(FRONT_CAMERA);
        } else {
                            /*
                             * If we are on "selfie camera" switch
                             * to the back*/
            showCamera(REAR_CAMERA);
        }
    }

    private void showCamera(int cameraId) {
        // Without the permission nothing is opened; onRequestPermissionsResult calls showCamera
        // again once it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            try {
                currentCameraId = cameraId;
                // Cleared before opening so that a failed open leaves it null, which makes the
                // shutter handler do nothing.
                currentCamera = null;
                currentCamera = CameraFactory.provideCameraSupport(this).open(currentCameraId).getOldCameraInstance();
                setCameraDisplayOrientation();
                // Each open replaces any previous preview view in the container.
                userPhotoCameraPreview = new UserPhotoCameraView(this, currentCamera);
                cameraContainer.removeAllViews();
                cameraContainer.addView(userPhotoCameraPreview);
            } catch (Exception e) {
                Timber.w(e, "Cannot start camera");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, since only the camera permission is requested;
        // recounting cameras also reveals the switch button when there are several.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setCameraNumber();
            showCamera(currentCameraId);
        }
    }

    /**
     * Crop bitmap following a centered square based on the width (or the height when rotated by 90 or 270 degrees)
     * Scale bitmap to scale calculated based on square side size and new image size
     * Rotate bitmap to be displayed on device properly, mirrored when rotation is negative
     */
    public Bitmap cropAndResizePhoto(Bitmap realImage, float width_height, int rotation) {
        // Example: a 512x384 decode with rotation 90 gives side = 384 * 0.8 = 307, left = 256 -
        // 153 = 103, top = 192 - 153 = 39 and scale = 512 / 307 ≈ 1.668, so the rotated crop comes
        // out about 512x512. The crop rectangle must lie inside the bitmap, otherwise createBitmap
        // throws.
        Matrix m = new Matrix();
        m.postRotate(rotation);
        int centerX = realImage.getWidth() / 2;
        int centerY = realImage.getHeight() / 2;
        int side;
        if (rotation == 90 || rotation == -90 || rotation == 270 || rotation == -270) {
            side = realImage.getHeight();
        } else {
            side = realImage.getWidth();
        }
        side = (int) (side * 0.8f);
        int left = centerX - (side / 2);
        int top = centerY - (side / 2);
        float scale = width_height / (float) (side);
        if (rotation < 0) {
            // Negating only the x scale mirrors the output horizontally.
            m.postScale(1 * scale * -1f, 1 * scale);
        } else {
            m.postScale(1 * scale, 1 * scale);
        }
        Bitmap crop = Bitmap.createBitmap(realImage, left, top, side, side, m, true);
        // The input is recycled, so callers may use only the returned bitmap.
        realImage.recycle();
        return crop;
    }

    /**
     * Rotate camera preview depending on device display flip position
     */
    public void setCameraDisplayOrientation() {
        // degrees stays 0 for any rotation value outside 0 to 3.
        int degrees = 0;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(currentCameraId, info);
        int rotation = getWindowManager()
                .getDefaultDisplay()
                .getRotation();

        // Cases 0 to 3 are the Surface.ROTATION_0 to ROTATION_270 values.
        switch (rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }

        int result;
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example, front camera with orientation 270 at rotation 0: (270 + 0) % 360 = 270,
            // then (360 - 270) % 360 = 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Example, back camera with orientation 90 at rotation 1: (90 - 90 + 360) % 360 = 0;
            // adding 360 keeps the dividend non-negative.
            result = (info.orientation - degrees + 360) % 360;
        }
        currentCamera.setDisplayOrientation(result);
    }

    /**
     * Rotation for the saved picture, taken from the sensor orientation alone. For the front
     * camera, unary minus binds before %, so orientation 270 gives -(90) % 360 = -90, and that
     * sign tells cropAndResizePhoto to mirror. A back camera with orientation 90 returns 90.
     */
    public static int getCameraDisplayOrientation(int cameraId) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);

        int result;
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation) % 360;
            // negative value marks the picture as mirrored
            result = -(360 - result) % 360;
        } else {  // back-facing
            result = (info.orientation + 360) % 360;
        }
        return result;
    }
}
