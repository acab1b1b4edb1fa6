/*
 * Runs a loop on a main-looper Handler. focus asks the camera to focus, the callback calls
 * onFocusDone, and that posts focusRunnable to call focus again after FOCUS_INTERVAL_MS. stopped
 * and focusing are touched from the handler, the camera callback and stop, so those methods are
 * synchronized. Once stopped the loop never restarts.
 */
package my.com.selvato.selvato.custom.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Keeps an open camera in focus: in auto or macro focus mode it asks the camera to focus again
 * two seconds after each focus ends, until stop. In the other modes the camera focuses by itself
 * and nothing is done.
 */
@SuppressWarnings("deprecation") // android.hardware.Camera is what the camera screens use
public final class AutoFocusManager {

    private static final String TAG = AutoFocusManager.class.getSimpleName();

    private static final long FOCUS_INTERVAL_MS = 2000L;

    private final Camera camera;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final boolean useAutoFocus;

    private boolean stopped;

    /**
     * True from the autoFocus request until its callback or a failure, so a second request cannot
     * overlap one in flight.
     */
    private boolean focusing;

    /**
     * A single instance, so removeCallbacks in stop matches what was posted; a new method
     * reference each time would not.
     */
    private final Runnable focusRunnable = this::focus;

    /**
     * Starts focusing at once. A null camera, or settings not asking for auto focus, make a
     * manager that does nothing.
     */
    public AutoFocusManager(Camera camera, CameraSettings settings) {
        this.camera = camera;
        boolean autoMode = false;
        // Settings and the camera's current mode must both allow it; a camera in continuous focus
        // is left alone.
        if (camera != null && settings != null && settings.getFocusMode() == CameraSettings.FocusMode.AUTO) {
            try {
                String mode = camera.getParameters().getFocusMode();
                autoMode = Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
            } catch (RuntimeException e) {
                Timber.tag(TAG).e("AutoFocusManager " + e);
            }
        }
        useAutoFocus = autoMode;
        focus();
    }

    /**
     * Stops focusing; the camera may be released afterwards.
     */
    public synchronized void stop() {
        // Set first so a callback arriving afterwards posts nothing more.
        stopped = true;
        handler.removeCallbacks(focusRunnable);
        if (useAutoFocus && focusing) {
            try {
                // The callback may then never come, which is why focusing is reset below.
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Timber.tag(TAG).e("cancelAutoFocus " + e);
            }
        }
        focusing = false;
    }

    private synchronized void focus() {
        if (!useAutoFocus || stopped || focusing) {
            return;
        }
        try {
            focusing = true;
            camera.autoFocus((success, focusedCamera) -> onFocusDone());
        } catch (RuntimeException e) {
            // A camera that is closing can throw here; the next attempt is scheduled anyway.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " focus");
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag(TAG).e("focus " + e);
            onFocusDone();
        }
    }

    private synchronized void onFocusDone() {
        focusing = false;
        if (!stopped) {
            // A focus ending at 10.0 s brings the next request at 12.0 s.
            handler.postDelayed(focusRunnable, FOCUS_INTERVAL_MS);
        }
    }
}
