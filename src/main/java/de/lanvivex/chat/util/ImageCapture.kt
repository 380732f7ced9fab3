/*
 * Starts picking a gallery image or taking a camera photo for a host Activity, asking first for
 * any runtime permission still missing. Results are not returned here: both pickers report to the
 * activity's onActivityResult under REQUEST_GALLERY or REQUEST_CAMERA. The activity must also
 * forward its permission results to onRequestPermissionsResult, which retries the pending action
 * once the needed grants arrive. bitmapToFile separately stores a bitmap in the media store and
 * gives back its Uri.
 */
package de.lanvivex.chat.util

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.UUID

class ImageCapture(val activity: Activity) {

    var currentPhotoPath: Uri? = null

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            ),
            PERMISSION_WRITE_STORAGE
        )
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.CAMERA,
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            ),
            PERMISSION_CAMERA
        )
    }

    /**
     * The picked image comes back to the activity's onActivityResult with REQUEST_GALLERY.
     */
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        activity.startActivityForResult(
            Intent.createChooser(intent, "Select File"),
            REQUEST_GALLERY
        )
    }

    /**
     * If no installed app can handle image capture, resolveActivity is null and nothing happens,
     * with no callback.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                activity.startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }
    }

    /**
     * Both storage permissions must be granted; otherwise the request goes out and the gallery
     * opens later from onRequestPermissionsResult.
     */
    fun openGallery() {
        if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            choosePhoto()
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Needs camera plus both storage permissions; any one missing triggers a request for all
     * three.
     */
    fun takePhoto() {
        if (ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            dispatchTakePictureIntent()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Must be called from the host activity's own permission callback; request codes not listed
     * here are ignored.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_WRITE_STORAGE -> {
                // Only the first result, which belongs to the write permission, is checked before
                // opening the gallery.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto()
                }
            }

            PERMISSION_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // Runs takePhoto again only when every requested permission was granted, so a
                    // denied one does not trigger another request.
                    takePhoto()
                }
            }
        }
    }

    /**
     * Stores the bitmap through CapturePhotoUtils under a random UUID title and parses the
     * returned string into a Uri.
     */
    fun bitmapToFile(bitmap: Bitmap): Uri {
        return Uri.parse(
            CapturePhotoUtils.insertImage(
                activity.contentResolver,
                bitmap,
                UUID.randomUUID().toString(),
                "Image Capture"
            )
        )
    }

    /**
     * The permission and activity request codes share the host activity's callbacks, so they must
     * not clash with other codes that activity uses.
     */
    companion object {
        const val PERMISSION_CAMERA = 1005
        const val PERMISSION_WRITE_STORAGE = 1002
        const val REQUEST_CAMERA = 1000
        const val REQUEST_GALLERY = 1001
    }
}
