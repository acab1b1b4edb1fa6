/*
 * Opens the front camera onto a TextureView preview, configures its preview and picture sizes, and
 * shows the capture button only while face detection reports a face. onResume launches the camera
 * at once if the texture surface is ready, or else waits for mTextureListener; onPause detaches
 * that listener and releases the camera. launchCamera releases any old camera, opens the front
 * one, runs setParameters (full settings, then safe mode), and starts preview, face detection and
 * autofocus. A tap on capture stops these, snapshots the texture bitmap, stores it in
 * VerificationActivity and hands a Bundle to the host through TakeSelfieListener.
 */
package my.com.selvato.selvato.ui.verification.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.camera.AutoFitTextureView
import my.com.selvato.selvato.custom.camera.AutoFocusManager
import my.com.selvato.selvato.custom.camera.CameraConfigurationUtils
import my.com.selvato.selvato.custom.camera.CameraSettings
import my.com.selvato.selvato.custom.camera.Size
import timber.log.Timber
import java.io.ByteArrayOutputStream
import kotlin.math.abs

/**
 * A simple [Fragment] subclass.
 *
 */
class TakeSelfieFragment : Fragment() {

    /**
     * Host activity, set in onAttach; receives the captured image.
     */
    private var mListener: TakeSelfieListener? = null
    /**
     * Each launchCamera creates a new one; it is stopped and cleared before capture and in
     * closeCamera.
     */
    private var autoFocusManager: AutoFocusManager? = null

    // views
    private var vImgCapture: ImageView? = null
    private var vTextureView: AutoFitTextureView? = null


    /**
     * Carries the focus mode, metering flag and requested camera id, and is shared with
     * AutoFocusManager.
     */
    private var settings = CameraSettings()

    /**
     * Null whenever no camera is held; a held camera must be released before another open.
     */
    private var vCamera: Camera? = null

    /**
     * Default camera parameters when you are going to change the settings of camera
     */
    private var defaultParameters: String? = null
    /**
     * First supported preview size, or null when the device lists none; previewSize below is what
     * the camera reports after configuration, falling back to this.
     */
    private var requestedPreviewSize: Size? = null
    private var previewSize: Size? = null

    /**
     * Autofocus is stopped before the camera is released, and both references are cleared so the
     * next launch starts fresh.
     */
    private fun closeCamera() {
        // release the camera immediately on pause event

        if(autoFocusManager != null) {
            autoFocusManager!!.stop()
            autoFocusManager = null
        }
        if(vCamera != null) {
            vCamera!!.stopPreview()
            vCamera!!.stopFaceDetection()
            vCamera!!.release()
            vCamera = null
        }
    }

    /**
     * The first call saves the camera's parameters as a flattened string; later calls restore that
     * snapshot, so the safe-mode retry starts from the original state and not from the failed
     * attempt. Returns null when no camera is open.
     */
    private fun getDefaultCameraParameters(): Camera.Parameters? {
        val parameters = vCamera?.parameters
        // Save these, temporarily
        if (defaultParameters == null) {
            defaultParameters = parameters?.flatten()
        } else {
            parameters?.unflatten(defaultParameters)
        }
        return parameters
    }

    /**
     * Does nothing if the texture has no bitmap. The Bundle carries a copy under "image", while
     * the activity gets the texture bitmap itself.
     */
    private fun getImage() {
        val textureBitmap = vTextureView?.bitmap
        if (textureBitmap != null) {
            val bitmap = Bitmap.createBitmap(textureBitmap)
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 50,
                    byteArrayOutputStream
            )
            val bundle = Bundle()
            bundle.putParcelable("image", bitmap)
            (activity as VerificationActivity).setImageBitmap(textureBitmap)
            mListener?.onPrepareToCheckSelfie(bundle)
        }
    }

    /**
     * Falls back to the current picture size when the device gives no list, or to an empty list if
     * that is null too.
     */
    private fun getPictureSizes(parameters: Camera.Parameters): List<Size> {
        val rawSupportedSizes =
                parameters.supportedPictureSizes
        if (rawSupportedSizes == null) {
            val defaultSize = parameters.pictureSize
            return ArrayList<Size>().apply {
                if (defaultSize != null) {
                    add(Size(defaultSize.width, defaultSize.height))
                }
            }
        }

        return rawSupportedSizes.map { Size(it.width, it.height) }
    }

    /**
     * Same fallback as getPictureSizes, for preview sizes.
     */
    private fun getPreviewSizes(parameters: Camera.Parameters): List<Size> {
        val rawSupportedSizes =
                parameters.supportedPreviewSizes
        if (rawSupportedSizes == null) {
            val defaultSize = parameters.previewSize
            return ArrayList<Size>().apply {
                if (defaultSize != null) {
                    add(Size(defaultSize.width, defaultSize.height))
                }
            }
        }

        return rawSupportedSizes.map { Size(it.width, it.height) }
    }

    /**
     * Exceptions are recorded to Crashlytics and Timber, not thrown. A camera is opened only when
     * a front camera exists; otherwise vCamera stays null and the following null-safe calls do
     * nothing.
     */
    private fun launchCamera(surfaceTexture: SurfaceTexture) {
        try {
            val frontCamera = getFrontCamera()
            val cameraId: Int = if (frontCamera != null) {
                frontCamera.second
            } else {
                0
            }

            // Camera.open fails while a camera is still held, so any earlier one is released
            // first.
            releaseCameraAndPreview()

            if(frontCamera != null) {
                vCamera = Camera.open(cameraId)
                settings.setRequestedCameraId(cameraId)
            }

            setParameters()

            // Fixed 90-degree clockwise rotation, not derived from the device rotation or the
            // camera's mounting orientation.
            vCamera?.setDisplayOrientation(90)

            vCamera?.startPreview()
            vCamera?.setPreviewTexture(surfaceTexture)

            // Drives the capture button's visibility from detection results.
            vCamera?.setFaceDetectionListener(faceDetectionListener)
            vCamera?.startFaceDetection()
            autoFocusManager = AutoFocusManager(vCamera, settings)
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG launchCamera")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("launchCamera $e")
        }
    }

    /**
     * Runs on each detection result; the button is visible only while at least one face is found,
     * so a capture needs a face in frame.
     */
    private val faceDetectionListener = Camera.FaceDetectionListener { faces, camera ->
        if(faces.isNotEmpty()) {
            vImgCapture?.visibility = View.VISIBLE
        } else {
            vImgCapture?.visibility = View.GONE
        }
    }

    /**
     * Autofocus, preview and face detection are stopped first so the preview stays on its last
     * frame when getImage reads it.
     */
    private fun loadClickEvents() {
        vImgCapture?.setOnClickListener {
            autoFocusManager?.stop()
            autoFocusManager = null
            vCamera?.stopPreview()
            vCamera?.stopFaceDetection()
            getImage()
        }
    }

    /**
     * Like closeCamera but leaves autoFocusManager alone; called before opening a camera.
     */
    private fun releaseCameraAndPreview() {
        if (vCamera != null) {
            vCamera?.stopPreview()
            vCamera?.stopFaceDetection()
            vCamera?.release()
            vCamera = null
        }
    }

    /**
     * In safe mode focus is set with the safe flag and metering is skipped; preview size, picture
     * size and aspect ratio are applied in both modes. Exceptions propagate to setParameters,
     * which decides whether to retry.
     */
    private fun setDesiredParameters(safeMode: Boolean) {

        val parameters = getDefaultCameraParameters()

        // With no camera or no parameters nothing is configured.
        if (parameters == null) {
            Timber.tag(TakeSelfieFragment::class.java.simpleName).e("Device error: no camera " +
                    "parameters are available. Proceeding without configuration."
            )
            return
        }

        Timber.tag(TakeSelfieFragment::class.java.simpleName).e("Initial camera parameters: " + parameters.flatten())

        if (safeMode) {
            Timber.tag(TakeSelfieFragment::class.java.simpleName).e("In camera config safe mode -- most settings will not be honored")
        }

        CameraConfigurationUtils.setFocus(
                parameters, settings.getFocusMode(), safeMode
        )
        if (!safeMode) {
            if (settings.isMeteringEnabled()) {
                CameraConfigurationUtils.setMetering(parameters)
            }
        }

        // Takes the first listed size without comparing it with the screen: for [1920x1080,
        // 1280x720] it requests 1920x1080.
        val previewSizes = getPreviewSizes(parameters)
        if (previewSizes.isEmpty()) {
            requestedPreviewSize = null
        } else {
            requestedPreviewSize = previewSizes[0]
                requestedPreviewSize?.let {
                    parameters.setPreviewSize(it.width, it.height)
                }
        }

        val rawSupportedSizes =
                getPictureSizes(parameters)
        if (rawSupportedSizes.isNullOrEmpty()) {
                rawSupportedSizes?.get(0)?.let {
                    parameters.setPictureSize(
                            it.width, it.height
                    )
                }
        } else {
            // Pick the first picture size whose aspect ratio matches the screen's
            for (size in rawSupportedSizes) {
                // Example: on a 1080x2340 display screenRatio is 2340 / 1080 = 2 in integer
                // division, so only a size like 1280x640 matches; with no match the picture size
                // stays unchanged.
                val dm = DisplayMetrics()

                val wm = (activity as VerificationActivity).getWindowManager()
                wm?.defaultDisplay?.getMetrics(dm)

                val screenRatio = dm.heightPixels / dm.widthPixels
                val pictureRatio = size.width / size.height.toFloat()
                if (abs(pictureRatio - screenRatio) < 0.00001f) {
                    parameters.setPictureSize(size.width, size.height)
                    break
                }
            }
        }
        // Uses the requested preview size, not the one the camera finally accepts; in portrait
        // 1920x1080 becomes setAspectRatio(1080, 1920).
        if (requestedPreviewSize != null) {
            // Be sure to call this *after* setting preview size, so aspect ratio matches
            // There's an inverse relationship here between the camera orientation
            // versus the natural orientation of the device.
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                requestedPreviewSize?.let {
                    vTextureView?.setAspectRatio(
                            it.width, it.height
                    )
                }
            } else {
                requestedPreviewSize?.let {
                    vTextureView?.setAspectRatio(
                        it.height, it.width
                    )
                }
            }
        }
        Timber.tag(TakeSelfieFragment::class.java.simpleName).e("Final camera parameters: " + parameters.flatten())
        // All changes are applied in one call; a rejected set throws, which triggers the safe-mode
        // retry.
        vCamera?.setParameters(parameters)

    }

    /**
     * Never throws: full configuration is tried, then safe mode, with each failure recorded. The
     * actual preview size is then read back, falling back to requestedPreviewSize when no camera
     * is open.
     */
    private fun setParameters() {
        try {
            setDesiredParameters(false)
        } catch (re: Exception) {
            FirebaseCrashlytics.getInstance().recordException(re)
            try {
                setDesiredParameters(true)
            } catch (re2: Exception) {
                FirebaseCrashlytics.getInstance().recordException(re2)
                // Give up
                Timber.tag(TakeSelfieFragment::class.java.simpleName).e("Camera rejected even safe-mode parameters! No configuration")
            }
        }
        val cameraParameters =
            vCamera?.parameters
        if(cameraParameters?.previewSize == null) {
            previewSize = requestedPreviewSize
        } else {
            previewSize = Size(cameraParameters.previewSize.width, cameraParameters.previewSize.height)
        }
    }

    /**
     * Returns the first front-facing camera's info and index, or null if there is none; one
     * CameraInfo instance is reused while scanning.
     */
    private fun getFrontCamera(): Pair<Camera.CameraInfo, Int>? {
        val cameraInfo = Camera.CameraInfo()
        val cameraCount: Int = Camera.getNumberOfCameras()

        for(i in 0 until cameraCount) {
            Camera.getCameraInfo(i, cameraInfo)

            if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return Pair(cameraInfo, i)
            }
        }

        return null
    }

    /**
     * Registered only when the surface isn't ready in onResume; the camera launches once the
     * surface appears.
     */
    private var mTextureListener: TextureView.SurfaceTextureListener = object :
        TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            launchCamera(surface)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // Returning false means the TextureView does not release the SurfaceTexture itself.
            return false
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host not implementing the listener fails here with a clearer message.
            mListener = context as TakeSelfieListener
        } catch (e: ClassCastException) {
            throw java.lang.ClassCastException("$context must implement TakeSelfieListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_take_selfie, container, false)

        (activity as VerificationActivity).hideToolbar()

        vTextureView = rootView.findViewById(R.id.textureView)
        vImgCapture = rootView.findViewById(R.id.imgCapture)


        // Listeners are set before any camera exists.
        loadClickEvents()

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Cleared before closing so a late surface callback can't relaunch the camera.
        vTextureView?.surfaceTextureListener = null
        closeCamera()
    }

    override fun onResume() {
        super.onResume()


        (activity as VerificationActivity).hideToolbar()

        // If the surface is already available, onSurfaceTextureAvailable won't fire again, so the
        // camera is launched directly.
        if (vTextureView != null && vTextureView!!.isAvailable) {
            launchCamera(vTextureView!!.surfaceTexture!!)
        } else {
            vTextureView?.surfaceTextureListener = mTextureListener
        }
    }

    companion object {
        internal val TAG: String = TakeSelfieFragment::class.java.simpleName

        fun newInstance(): TakeSelfieFragment {
            return TakeSelfieFragment()
        }
    }

    /**
     * Implemented by the host activity; receives the Bundle with the captured image.
     */
    interface TakeSelfieListener {
        fun onPrepareToCheckSelfie(bundle: Bundle)
    }
}
