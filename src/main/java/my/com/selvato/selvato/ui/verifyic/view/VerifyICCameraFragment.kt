/*
 * Shows a live preview from the first back-facing camera through the legacy Camera API and, on
 * tap, hands a cropped horizontal band of the current frame to the host. onResume opens the camera
 * at once if the TextureView's surface is ready, or waits for the texture listener. launchCamera
 * then configures the camera through setParameters, which retries in safe mode if the first
 * attempt fails, and onPause releases everything again. The capture click stops autofocus and the
 * preview, then cropImage crops the TextureView's bitmap using the pixel insets set up in
 * loadComponents. The host must be a VerifyICActivity that implements TakePhotoListener.
 */
package my.com.selvato.selvato.ui.verifyic.view

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.makeramen.roundedimageview.RoundedImageView
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import kotlin.Pair
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.camera.AutoFitTextureView
import my.com.selvato.selvato.custom.camera.AutoFocusManager
import my.com.selvato.selvato.custom.camera.CameraConfigurationUtils
import my.com.selvato.selvato.custom.camera.CameraSettings
import my.com.selvato.selvato.custom.camera.Size
import my.com.selvato.selvato.utils.CommonUtil
import timber.log.Timber

class VerifyICCameraFragment : Fragment() {
    private lateinit var mContext: Context
    /**
     * Assigned in onAttach from the host context and called with the cropped image after each
     * capture.
     */
    private var mListener: TakePhotoListener? = null

    private var vTextureView: AutoFitTextureView? = null
    private var vImgCapture: ImageView? = null
    private var lblInstruction: TextView? = null

    private var vCamera: Camera? = null
    private var autoFocusManager: AutoFocusManager? = null
    /**
     * Set to the first supported preview size in setDesiredParameters, or null when the camera
     * reports none; it drives the TextureView aspect ratio and is the fallback for previewSize.
     */
    private var requestedPreviewSize: Size? = null
    /**
     * The preview size the camera actually holds after configuration, or requestedPreviewSize when
     * no camera parameters could be read.
     */
    private var previewSize: Size? = null

    private var isRegister = false
    /**
     * Defaults to "IC" unless ARG_TYPE overrides it; cropImage keeps bitmapBackup only for "IC".
     */
    private var type = "IC"

    private var settings = CameraSettings()
    /**
     * Flattened snapshot of the first parameters read; it persists across camera reopenings within
     * this fragment instance and is used to reset each later configuration to that baseline.
     */
    private var defaultParameters: String? = null

    private var blnIsCapturing = true
    /**
     * Holds the most recent cropped bitmap, set only when type is "IC".
     */
    private var bitmapBackup: Bitmap? = null
    private var encodedImage: String? = null

    /**
     * 25dp in pixels; cropImage uses it as the left offset of the crop and, times four, as the
     * width reduction.
     */
    private var dimension25 = 0
    private var bottomInset = 0

    /**
     * Installed only when onResume finds the surface not yet available; the camera opens once the
     * surface appears, and size changes are ignored.
     */
    private var mTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                launchCamera(surfaceTexture)
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }

    /**
     * The cast fails for any host that does not implement TakePhotoListener, and the rethrown
     * exception names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            mListener = context as TakePhotoListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement TakePhotoListener")
        }
    }

    /**
     * A missing ARG_TYPE keeps the "IC" default because getString falls back to the current value
     * of type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            isRegister = arguments!!.getBoolean(ARG_IS_REGISTER, false)
            type = arguments!!.getString(ARG_TYPE, type)!!
        }
    }

    /**
     * Casts the host to VerifyICActivity, which throws for any other activity. The views must be
     * looked up before loadComponents, because it reads lblInstruction's layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_verify_ic_camera, container, false)
        (activity as VerifyICActivity).hideToolbar()

        vTextureView = view.findViewById(R.id.textureView)
        vImgCapture = view.findViewById(R.id.imgCapture)
        lblInstruction = view.findViewById(R.id.lblInstruction)

        loadComponents()
        loadClickEvents()

        return view
    }

    /**
     * Uses the real display metrics, which include system bar areas, so the label margin is
     * measured against the full screen height.
     */
    private fun loadComponents() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        dimension25 = CommonUtil.convertDpToPixel(mContext, 25)

        // This holds 85dp, and cropImage subtracts the same value so the label
        // position and the crop band stay aligned.
        bottomInset = CommonUtil.convertDpToPixel(mContext, 85)
        val usableHeight = (screenHeight - bottomInset)
        // Places the instruction label at about two thirds of the usable height: with screenHeight = 2000 and
        // bottomInset = 255px, usableHeight = 1745 and the margin is 872 + 290 = 1162.
        val instructionTopMargin = usableHeight / 2 + usableHeight / 6

        // Requires the label's layout params to be MarginLayoutParams; otherwise the cast throws.
        val params = lblInstruction?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, instructionTopMargin, 0, 0)
        lblInstruction?.layoutParams = params
        // Below API level N the label keeps the text defined in the layout.
        if (type == "PASSPORT") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lblInstruction?.text = Html.fromHtml(getString(R.string.instruction_verify), Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lblInstruction?.text = Html.fromHtml(getString(R.string.instruction_verify), Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Autofocus is stopped and cleared before the preview stops, and stopping the preview leaves
     * the TextureView showing its last frame, which cropImage then reads.
     */
    private fun loadClickEvents() {
        vImgCapture?.setOnClickListener {
            if (null != autoFocusManager) {
                autoFocusManager!!.stop()
                autoFocusManager = null
            }
            vCamera?.stopPreview()
            cropImage()
        }
    }

    /**
     * The listener is removed first, so a surface that becomes available while paused cannot
     * reopen the camera. The camera is released on every pause and reopened in onResume.
     */
    override fun onPause() {
        super.onPause()

        vTextureView?.surfaceTextureListener = null

        closeCamera()
    }

    /**
     * On resume, an already available surface will not fire onSurfaceTextureAvailable again, so
     * the camera is launched directly in that case.
     */
    override fun onResume() {
        super.onResume()

        (activity as VerifyICActivity).hideToolbar()
        if (vTextureView != null) {
            if (vTextureView?.isAvailable!!) {
                launchCamera(vTextureView?.surfaceTexture!!)
            } else {
                vTextureView?.surfaceTextureListener = mTextureListener
            }
        }
    }


    /**
     * The back camera is looked up and any open camera released before opening. With no
     * back-facing camera vCamera stays null, and the safe calls below do nothing. Any exception,
     * such as open failing, goes to Crashlytics and Timber and leaves the camera as far as it got.
     */
    private fun launchCamera(surfaceTexture: SurfaceTexture) {
        try {
            val cameraInfoIntegerPair: Pair<Camera.CameraInfo, Int>? = backCamera
            releaseCameraAndPreview()

            if (cameraInfoIntegerPair != null) {
                val openId = cameraInfoIntegerPair.second
                vCamera = Camera.open(openId)
                settings.requestedCameraId = openId
            }

            setParameters()
            // Fixed 90° rotation for the portrait preview; it is not derived from the display
            // rotation.
            vCamera?.setDisplayOrientation(90)
            vCamera?.startPreview()
            vCamera?.setPreviewTexture(surfaceTexture)

            // A new AutoFocusManager is created after the preview starts and shares settings with
            // the configuration step.
            autoFocusManager = AutoFocusManager(vCamera, settings)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " launchCamera")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("launchCamera $e")
        }
    }

    /**
     * Unlike closeCamera, this leaves autoFocusManager untouched; launchCamera replaces it right
     * after.
     */
    private fun releaseCameraAndPreview() {
        if (null != vCamera) {
            vCamera?.stopPreview()
            vCamera?.stopFaceDetection()
            vCamera?.release()
            vCamera = null
        }
    }

    private fun closeCamera() {
        if (null != autoFocusManager) {
            autoFocusManager!!.stop()
            autoFocusManager = null
        }
        vCamera?.stopPreview()
        vCamera?.stopFaceDetection()
        vCamera?.release()
        vCamera = null
    }

    /**
     * Sets the requested parameters as well as a choice of preview size. May throw if the
     * camera rejects the configuration.
     *
     * @param safeMode on first try to set this is false. In case of errors on the first try this is
     * set to true as a fallback
     */
    private fun setDesiredParameters(safeMode: Boolean) {
        // Null only when no camera is open; configuration is then skipped.
        val parameters: Camera.Parameters = getDefaultCameraParameters() ?: run {
            Timber.tag(VerifyICCameraFragment::class.java.simpleName)
                .e("Device error: no camera parameters are available. Proceeding without configuration.")
            return
        }
        Timber.tag(VerifyICCameraFragment::class.java.simpleName)
            .e("Initial camera parameters: " + parameters.flatten())
        if (safeMode) {
            Timber.tag(VerifyICCameraFragment::class.java.simpleName)
                .e("In camera config safe mode -- most settings will not be honored")
        }
        CameraConfigurationUtils.setFocus(
            parameters,
            settings.focusMode,
            safeMode
        )
        // Metering is applied only outside safe mode and when enabled in settings.
        if (!safeMode && settings.isMeteringEnabled) {
            CameraConfigurationUtils.setMetering(parameters)
        }
        // Takes the first size in the order the camera reports, without matching it to the view.
        val previewSizes = getPreviewSizes(parameters)
        if (previewSizes.isEmpty()) {
            requestedPreviewSize = null
        } else {
                requestedPreviewSize = previewSizes.first()
                parameters.setPreviewSize(
                    requestedPreviewSize!!.width,
                    requestedPreviewSize!!.height
                )
        }
        // Picks the first picture size whose width-to-height ratio equals displayAspectRatio
        // within 1e-5. If none matches, the camera keeps its current picture size.
        val pictureSizes = getPictureSizes(parameters)
        if (pictureSizes.isNotEmpty()) {
            for(size in pictureSizes){
                val displayMetrics = DisplayMetrics()
                (activity as VerifyICActivity).windowManager?.defaultDisplay?.getMetrics(displayMetrics)

                // Integer division: a 2340×1080 display gives 2, so a 4000×2000 picture size would
                // match.
                val displayAspectRatio: Int = displayMetrics.heightPixels / displayMetrics.widthPixels
                if (Math.abs(size.width.toFloat() / size.height - displayAspectRatio) < 0.00001f) {
                    parameters.setPictureSize(size.width, size.height)
                    break
                }
            }
        }else {
            val size = pictureSizes.first()
            parameters.setPictureSize(size.width, size.height)
        }
        // In portrait, width and height are swapped because camera sizes are given in landscape
        // orientation.
        if (requestedPreviewSize != null) {
            // Match the texture view to the requested preview size for the current orientation.
            if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                vTextureView?.setAspectRatio(
                    requestedPreviewSize!!.width,
                    requestedPreviewSize!!.height
                )
            } else {
                vTextureView?.setAspectRatio(
                    requestedPreviewSize!!.height,
                    requestedPreviewSize!!.width
                )
            }
        }
        Timber.tag(VerifyICCameraFragment::class.java.simpleName)
            .e("Final camera parameters: " + parameters.flatten())
        // Camera.setParameters throws a RuntimeException when the camera rejects the set, which
        // sends setParameters into its safe-mode retry.
        vCamera?.parameters = parameters
    }

    /**
     * Reads, one time, values from the camera that are needed by the app.
     */
    private fun setParameters() {
        // Because getDefaultCameraParameters resets to the stored baseline, the safe-mode attempt
        // starts from the original parameters, not from the rejected ones.
        try {
            setDesiredParameters(false)
        } catch (re: Exception) {
            // Reset:
            FirebaseCrashlytics.getInstance().recordException(re)
            try {
                setDesiredParameters(true)
            } catch (re2: Exception) {
                // Well, darn. Give up
                FirebaseCrashlytics.getInstance().recordException(re2)
                Timber.tag(VerifyICCameraFragment::class.java.simpleName)
                    .e("Camera rejected even safe-mode parameters! No configuration")
            }
        }
        // Read back after either attempt, so previewSize reflects what the camera accepted.
        val cameraSize = vCamera?.parameters?.previewSize
        previewSize = if (cameraSize == null) requestedPreviewSize else Size(
            cameraSize.width,
            cameraSize.height
        )
    }

    /**
     * Keeps the camera's order. A null supported list falls back to the current preview size, or
     * to an empty list when that is null too.
     */
    private fun getPreviewSizes(parameters: Camera.Parameters): List<Size> {
        val rawSupportedSizes = parameters.supportedPreviewSizes
        val previewSizes: MutableList<Size> = ArrayList()
        if (rawSupportedSizes == null) {
            val defaultSize = parameters.previewSize ?: return previewSizes
            previewSizes.add(Size(defaultSize.width, defaultSize.height))
            return previewSizes
        }
        for (size in rawSupportedSizes) {
            previewSizes.add(Size(size.width, size.height))
        }
        return previewSizes
    }

    /**
     * The first call stores a flattened snapshot; each later call overwrites the freshly read
     * parameters with that snapshot before returning them.
     */
    private fun getDefaultCameraParameters(): Camera.Parameters? {
        val parameters = vCamera?.parameters
        if (defaultParameters == null) {
            defaultParameters = parameters?.flatten()
        } else {
            parameters?.unflatten(defaultParameters)
        }
        return parameters
    }

    /**
     * Same fallback as getPreviewSizes, applied to picture sizes.
     */
    private fun getPictureSizes(parameters: Camera.Parameters): List<Size> {
        val rawSupportedSizes = parameters.supportedPictureSizes
        val list: MutableList<Size> = ArrayList()
        if (rawSupportedSizes == null) {
            val defaultSize = parameters.pictureSize ?: return list
            list.add(Size(defaultSize.width, defaultSize.height))
            return list
        }
        for (size in rawSupportedSizes) {
            list.add(Size(size.width, size.height))
        }
        return list
    }

    /**
     * Recomputed on each access by scanning camera indices from 0. It returns the first
     * back-facing camera with its index, or null when none exists or the count is zero.
     */
    private val backCamera: Pair<Camera.CameraInfo, Int>?
        get() {
            val cameraInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()
            for (i in 0 until cameraCount) {
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return Pair(cameraInfo, i)
                }
            }
            return null
        }

    private fun updateCameraState(blnCapturing: Boolean) {
    }

    /**
     * Copies the TextureView frame uncropped, passes the copy under "image" to the listener and
     * the original to the activity.
     */
    private fun getImage() {
        val originalBitmap = vTextureView?.bitmap
        if (originalBitmap != null) {
            val bmp = Bitmap.createBitmap(originalBitmap)
            val stream = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream)

            val args = Bundle()
            args.putParcelable("image", bmp)
            (activity as VerifyICActivity).setImageBitmap(originalBitmap)
            mListener?.onPrepareToCheckPhoto(args, type)
        }
    }

    /**
     * The bitmap is read at the TextureView's current size, so the band is computed in view
     * pixels.
     */
    private fun cropImage() {
        var bmp = vTextureView?.bitmap
        if (bmp != null) {
            val blnPassport = type == "PASSPORT"
            val finalHeight = (bmp.height - bottomInset)
            // Crops a horizontal band: left edge at dimension25, width reduced by four times
            // dimension25, top at finalHeight/3 and height finalHeight/3 (both rounded down per
            // step). With a bitmap height of 2000 and bottomInset of 255px, finalHeight is 1745,
            // top is 872 - 290 = 582 and height is 290 * 2 = 580. createBitmap throws if the band
            // falls outside the bitmap.
            val bmFinal = Bitmap.createBitmap(
                bmp,
                dimension25,
                ((finalHeight / 2) - (finalHeight / 6)),
                bmp.width - (dimension25*4),
                ((finalHeight / 6) * 2)
            )
            if (type == "IC") {
                bitmapBackup = bmFinal
            }

            val stream = ByteArrayOutputStream()
            bmFinal.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
            encodedImage = Base64.encodeToString(stream.toByteArray(), 0)

            updateCameraState(true)

            // Requires the fragment's view to still exist; otherwise the assertion throws.
            val imgShot = view!!.findViewById<RoundedImageView>(R.id.imgShot)
            imgShot?.setImageBitmap(bmFinal)

            // The same cropped bitmap goes to the activity and, under the "image" key, to the
            // listener together with type.
            val args = Bundle()
            args.putParcelable("image", bmFinal)
            (activity as VerifyICActivity).setImageBitmap(bmFinal)
            mListener?.onPrepareToCheckPhoto(args, type)
        }
    }

    /**
     * Implemented by the host activity; onPrepareToCheckPhoto receives the bundle holding the
     * captured bitmap and the document type.
     */
    interface TakePhotoListener {
        fun onPrepareToCheckPhoto(bundle: Bundle, type: String)
        fun gotoVerifyCamera(isRegister: Boolean, type: String)
    }

    companion object {
        internal val TAG: String = VerifyICCameraFragment::class.java.simpleName

        private const val ARG_IS_REGISTER = "ARG_IS_REGISTER"
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * Stores both values as arguments, which onCreate reads back.
         */
        fun newInstance(isRegister: Boolean, type: String): VerifyICCameraFragment {
            val fragment = VerifyICCameraFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_REGISTER, isRegister)
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
