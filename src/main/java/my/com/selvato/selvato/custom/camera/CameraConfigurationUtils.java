/*
 * Edits a Camera.Parameters object in place with two static helpers. setFocus turns a FocusMode
 * into an ordered list of camera focus modes and takes the first one the camera reports.
 * setMetering adds one centre metering area. Neither throws for an unsupported value; each logs
 * and leaves that parameter as it was.
 */
package my.com.selvato.selvato.custom.camera;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Sets focus and metering on camera parameters, choosing only values the camera says it supports.
 * The parameters still have to be given back with Camera.setParameters.
 */
@SuppressWarnings("deprecation") // android.hardware.Camera is what the camera screens use
public final class CameraConfigurationUtils {

    private static final String TAG = CameraConfigurationUtils.class.getSimpleName();

    private CameraConfigurationUtils() {
    }

    /**
     * Sets the first supported focus mode for the wanted mode. In safe mode only plain auto focus
     * is tried; with no supported choice the camera's mode is left as it is.
     */
    public static void setFocus(Camera.Parameters parameters, CameraSettings.FocusMode focusMode, boolean safeMode) {
        String[] wanted;
        // safeMode or a null mode falls back to plain auto, whatever was asked.
        if (safeMode || focusMode == null || focusMode == CameraSettings.FocusMode.AUTO) {
            wanted = new String[]{Camera.Parameters.FOCUS_MODE_AUTO};
        } else if (focusMode == CameraSettings.FocusMode.CONTINUOUS) {
            // Tried in order, so a camera listing only auto and continuous video gets continuous
            // video.
            wanted = new String[]{Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, Camera.Parameters.FOCUS_MODE_AUTO};
        } else if (focusMode == CameraSettings.FocusMode.INFINITY) {
            wanted = new String[]{Camera.Parameters.FOCUS_MODE_INFINITY};
        } else {
            wanted = new String[]{Camera.Parameters.FOCUS_MODE_MACRO};
        }
        List<String> supported = parameters.getSupportedFocusModes();
        for (String mode : wanted) {
            // A null supported list matches nothing, so the loop falls through to the log.
            if (supported != null && supported.contains(mode)) {
                parameters.setFocusMode(mode);
                return;
            }
        }
        Timber.tag(TAG).e("setFocus no supported focus mode among " + supported);
    }

    /**
     * Meters exposure on the centre of the picture, when the camera supports metering areas.
     */
    public static void setMetering(Camera.Parameters parameters) {
        // Cameras without metering-area support report 0 here; the area's weight of 1000 is the
        // highest the API takes.
        if (parameters.getMaxNumMeteringAreas() > 0) {
            // Camera areas run from -1000 to 1000 on both axes; this is the middle 40%.
            parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(new Rect(-400, -400, 400, 400), 1000)));
        } else {
            Timber.tag(TAG).e("setMetering metering areas not supported");
        }
    }
}
