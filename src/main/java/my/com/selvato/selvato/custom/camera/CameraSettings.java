/*
 * A mutable holder read by the camera code; AutoFocusManager reads its focus mode. Defaults are
 * camera 0 and AUTO focus.
 */
package my.com.selvato.selvato.custom.camera;

/**
 * What the camera screens ask of the camera: which camera, how to focus and whether to meter on
 * the centre. Kotlin callers use it both through the getters and as properties.
 */
public class CameraSettings {

    /**
     * Focus behaviours, from CameraConfigurationUtils' point of view; the camera may not support
     * the one asked for, and then keeps its own.
     */
    public enum FocusMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }

    /**
     * Id of the camera that is opened; 0 is the first (usually the back) camera.
     */
    private int requestedCameraId = 0;

    /**
     * AUTO is the only mode under which AutoFocusManager drives its repeat-focus loop.
     */
    private FocusMode focusMode = FocusMode.AUTO;

    private boolean meteringEnabled = false;

    public int getRequestedCameraId() {
        return requestedCameraId;
    }

    public void setRequestedCameraId(int requestedCameraId) {
        // Any int is stored as given; no range check is made here.
        this.requestedCameraId = requestedCameraId;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    /**
     * Whether exposure is metered on the centre of the picture; off by default.
     */
    public boolean isMeteringEnabled() {
        return meteringEnabled;
    }
}
