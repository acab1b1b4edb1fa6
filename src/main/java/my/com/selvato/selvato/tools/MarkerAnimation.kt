/*
 * Animates a Google Maps marker along a path of LatLng points, or fades it in, out or to a new
 * spot. The path constructors store the points, sum their lengths into totalDistance and set
 * timePerDistance so the whole path spans about 10000 ms, then call moveMarker for the first
 * segment. moveMarker starts turn, turnWhileMove or a skip; each runs a Handler frame loop and
 * then calls nextTurnAnimation, which moves to the next pair of points and calls moveMarker again.
 * When the path ends, the marker's entry in the host EnRouteActivity or TransportActivity
 * isAnimate() map is set to false. The fade constructor passes the marker to FadeAnimation, which
 * reaches this instance only through a weak reference so it can read context.
 */
package my.com.selvato.selvato.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.location.Location
import android.os.AsyncTask
import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import kotlin.math.abs
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.utils.LatLngInterpolator
import timber.log.Timber

class MarkerAnimation {
    private val TAG = "MarkerAnimation"
    private var context: Context? = null
    private var marker: Marker? = null
    private var startPosition: LatLng? = null
    private var finalPosition: LatLng? = null
    /**
     * Sum in metres of every segment length; 10000 divided by it gives timePerDistance.
     */
    private var totalDistance = 0f
    /**
     * Milliseconds per metre, so a segment's duration is its share of about 10000 ms, e.g. 50 m of
     * a 200 m path gives 50 * 50 = 2500 ms.
     */
    private var timePerDistance = 0f
    private var latLngInterpolator: LatLngInterpolator? = null
    /**
     * Set while a segment is animating, so moveMarker does not start a second animation chain on
     * the same marker until the flag is cleared.
     */
    private var isMoveMarker = false
    /**
     * Ordered path points; segment k runs from point k to point k + 1.
     */
    private var snapLocation: List<LatLng>? = null
    private var googleMap: GoogleMap? = null
    /**
     * Controls whether each segment also pans the camera to its end point; the MainActivity host
     * and the first constructor turn it off.
     */
    private var animateCamera = true
    /**
     * Index of the start point for the next segment; it starts at 1 because each path constructor
     * sets the segment from point 0 to point 1 itself.
     */
    private var mIndexCurrentPoint = 1


    /**
     * Moves the marker from where it is now to latlng using a caller-supplied totalDistance, with
     * no GoogleMap, so the camera never moves.
     */
    constructor(marker: Marker, context: Context, latlng: LatLng, totalDistance: Float) {
        this.marker = marker
        startPosition = marker.position
        this.finalPosition = latlng
        this.context = context
        this.totalDistance = totalDistance
        // A totalDistance of 10 m or less makes moveMarker stop before any segment starts, so this
        // ratio is never used to time a movement in that case.
        timePerDistance = 10000 / totalDistance
        animateCamera = false
        latLngInterpolator = LatLngInterpolator.Linear()
        // Builds a two-point path so nextTurnAnimation finds no further segment and ends after
        // this one.
        snapLocation = ArrayList()
        (snapLocation as ArrayList<LatLng>).add(0, startPosition!!)
        (snapLocation as ArrayList<LatLng>).add(1, finalPosition!!)
        moveMarker()
    }

    /**
     * Fade only: no path or marker is stored here; status chooses the fade inside FadeAnimation.
     */
    constructor(marker: Marker, context: Context, bearing: Float, mLatLng: LatLng, status: String) {
        this.context = context
        // The weak back-reference lets the fade listeners read context without FadeAnimation
        // keeping this object alive.
        FadeAnimation(status, bearing, mLatLng, this).execute(marker)
    }

    /**
     * Single-segment move between two given points, with an optional camera pan that follows the
     * marker.
     */
    constructor(
        marker: Marker,
        startLocation: LatLng,
        snapLocation: LatLng,
        latLngInterpolator: LatLngInterpolator,
        context: Context,
        googleMap: GoogleMap
    ) {
        this.marker = marker
        this.latLngInterpolator = latLngInterpolator
        startPosition = startLocation
        finalPosition = snapLocation
        this.snapLocation = listOf(startLocation, snapLocation)
        this.context = context
        this.googleMap = googleMap
        if (context is MainActivity) {
            animateCamera = false
        }
        // distanceBetween writes the distance in metres into fs[0]; totalDistance starts at 0, so
        // it ends up equal to this one distance.
        val fs = FloatArray(1)
        Location.distanceBetween(
            startLocation.latitude,
            startPosition!!.longitude,
            finalPosition!!.latitude,
            finalPosition!!.longitude,
            fs
        )
        totalDistance += fs[0]
        timePerDistance = 10000 / totalDistance
        moveMarker()
    }


    /**
     * Multi-point move; the path must hold at least two points, because points 0 and 1 are read
     * directly.
     */
    constructor(
        marker: Marker,
        snapLocation: List<LatLng>,
        latLngInterpolator: LatLngInterpolator,
        context: Context,
        googleMap: GoogleMap
    ) {
        this.marker = marker
        this.snapLocation = snapLocation
        this.latLngInterpolator = latLngInterpolator
        startPosition = snapLocation[0]
        finalPosition = snapLocation[1]
        this.context = context
        this.googleMap = googleMap
        if (context is MainActivity) {
            animateCamera = false
        }
        val fs = FloatArray(1)
        // Adds up every consecutive pair, e.g. legs of 30, 40 and 50 m give 120 m and about 83.3
        // ms per metre.
        for (i in 0 until snapLocation.size - 1) {
            Location.distanceBetween(
                snapLocation[i].latitude,
                snapLocation[i].longitude,
                snapLocation[i + 1].latitude,
                snapLocation[i + 1].longitude,
                fs
            )
            totalDistance += fs[0]
        }
        timePerDistance = 10000 / totalDistance
        moveMarker()
    }

    /**
     * Runs the chosen fade on the main thread: doInBackground only captures the marker, and
     * onPostExecute passes the status to fadeIn, fadeOut or fadeUpdate.
     */
    class FadeAnimation : AsyncTask<Marker, Void, String> {
        private var marker: Marker? = null
        private var status: String
        var bearing = 0f
        var mLatLng: LatLng? = null
        /**
         * Empty when the one-argument constructor is used, so the end-of-fade map updates then do
         * nothing.
         */
        private var mMarkerAnimRef: WeakReference<MarkerAnimation>? = null

        constructor(status: String) {
            this.status = status
        }

        constructor(status: String, bearing: Float, mLatLng: LatLng, mMarkerAnim: MarkerAnimation
        ) {
            this.status = status
            this.bearing = bearing
            this.mLatLng = mLatLng
            mMarkerAnimRef = WeakReference(mMarkerAnim)
        }

        override fun doInBackground(vararg values: Marker): String {
            marker = values[0]
            return status
        }


        /**
         * Runs on the main thread, where the animators can change the marker; a status other than
         * the three names does nothing.
         */
        override fun onPostExecute(status: String) {
            if (marker != null) {
                when (status) {
                    "FadeIn" -> {
                        fadeIn(marker!!)
                    }
                    "FadeOut" -> {
                        fadeOut(marker!!)
                    }
                    "FadeUpdate" -> {
                        fadeUpdate(marker!!)
                    }
                }
            }
        }

        /**
         * Takes alpha from 0 to 1 over 250 ms, then marks the marker as no longer animating in the
         * host's map.
         */
        private fun fadeIn(marker: Marker) {
            val animator = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f)
            animator.duration = 250L
            val animatorSet = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The back-reference or its context may be gone by the time the fade ends;
                    // then no host is matched and nothing changes.
                    when (val _context = mMarkerAnimRef?.get()?.context) {
                        is EnRouteActivity -> {
                            _context.isAnimate()[marker] = false
                        }
                        is TransportActivity -> {
                            _context.isAnimate()[marker] = false
                        }
                    }
                }
            })
            animatorSet.start()
        }

        /**
         * Takes alpha from 1 to 0 over 250 ms, then drops the marker's map entry and removes it
         * from the map.
         */
        private fun fadeOut(marker: Marker) {
            val animator = ObjectAnimator.ofFloat(marker, "alpha", 1f, 0f)
            animator.duration = 250L
            val animatorSet = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    when (val _context = mMarkerAnimRef?.get()?.context) {
                        is EnRouteActivity -> {
                            _context.isAnimate().remove(marker)
                        }
                        is TransportActivity -> {
                            _context.isAnimate().remove(marker)
                        }
                        else -> {
                            // With no matching host, the marker stays on the map at alpha 0 and is
                            // not removed.
                            return
                        }
                    }
                    marker.remove()
                }
            })

            animatorSet.start()
        }

        /**
         * Two fades chained: fade out, jump to mLatLng and bearing while hidden, then fade back
         * in, so the marker never visibly slides.
         */
        private fun fadeUpdate(marker: Marker) {
            val animator = ObjectAnimator.ofFloat(marker, "alpha", 1f, 0f)
            animator.duration = 250L
            val animator1 = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f)
            animator1.duration = 250L
            val animatorSet = AnimatorSet()
            val animatorSet1 = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Requires mLatLng to be set, which only the four-argument constructor does.
                    marker.position = mLatLng!!
                    marker.rotation = bearing
                    animatorSet1.play(animator1)
                    animatorSet1.start()
                }
            })
            animatorSet1.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    when (val _context = mMarkerAnimRef?.get()?.context) {
                        is EnRouteActivity -> {
                            _context.isAnimate()[marker] = false
                        }
                        is TransportActivity -> {
                            _context.isAnimate()[marker] = false
                        }
                    }
                }
            })
            animatorSet.start()
        }
    }

    /**
     * Animates one segment, from startPosition to finalPosition, and chooses how to turn the
     * marker to face the segment's bearing.
     */
    private fun moveMarker() {
        // Runs only if no segment is running and the whole path rounds to more than 10 m;
        // otherwise the chain ends here.
        if (!isMoveMarker && Math.round(totalDistance) > 10) {
            isMoveMarker = true
            // The remainder keeps the current rotation within (-360, 360) before the turn
            // difference is taken.
            val currentRotation = marker!!.rotation % 360
            val driverCurrentLocation = startPosition!!
            val driverTargetLocation = finalPosition!!
            val toRotation = bearingBetweenLocations(
                driverCurrentLocation,
                driverTargetLocation
            ).toFloat()
            // Signed shortest turn in degrees from whichWayToTurn, in the range [-180, 180).
            val direction = whichWayToTurn(currentRotation, toRotation)
            val distance = FloatArray(1)
            Location.distanceBetween(
                driverCurrentLocation.latitude,
                driverCurrentLocation.longitude,
                driverTargetLocation.latitude,
                driverTargetLocation.longitude,
                distance
            )
            // Example: a 40 m segment at 25 ms per metre gives 1000 ms.
            val duration = distance[0] * timePerDistance
            // Segments of 5 m or less, or with a duration that rounds to 0, are skipped without
            // animation and the chain moves on.
            if ((Math.round(duration) > 0) && (distance[0] > 5)) {
                // A turn smaller than 50 degrees is blended into the movement; a sharper one
                // rotates in place first and then moves.
                if (abs(direction) < 50f) {
                    if (animateCamera) {
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLng(driverTargetLocation),
                            900,
                            null
                        )
                    }
                    turnWhileMove(
                        duration,
                        currentRotation,
                        toRotation,
                        direction,
                        driverCurrentLocation,
                        driverTargetLocation
                    )
                } else {
                    // toRotation is not passed, so turn always applies the rotation, even when
                    // direction is 0.
                    turn(duration, currentRotation, direction, driverCurrentLocation, driverTargetLocation)
                }
            } else {
                isMoveMarker = false
                nextTurnAnimation()
            }
        } else {
            // Ends the chain: clears the move flag and marks the marker idle in the host map.
            isMoveMarker = false
            when (context) {
                is EnRouteActivity -> {
                    (context as EnRouteActivity).isAnimate()[marker!!] = false
                }
                is TransportActivity -> {
                    (context as TransportActivity).isAnimate()[marker!!] = false
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * Slides the marker over durationInMs with no rotation; turn calls it once its rotation is
     * done.
     */
    private fun move(durationInMs: Float, startPosition: LatLng, finalPosition: LatLng) {
        if (animateCamera) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(finalPosition), 900, null)
        }
        val startTime = SystemClock.uptimeMillis()
        val interpolator = LinearInterpolator()
        // The no-argument Handler posts to the looper of the calling thread, so the frame loop
        // runs there.
        val handler = Handler()
        try {
            handler.post(object : Runnable {
                var elapsed: Long = 0
                private var t = 0f
                private var v = 0f
                override fun run() {
                    // Calculate progress using interpolator
                    elapsed = SystemClock.uptimeMillis() - startTime
                    // Progress runs from 0 up to and past 1; the loop stops on the first frame
                    // where t reaches 1.
                    t = elapsed / durationInMs
                    v = interpolator.getInterpolation(t)
                    marker?.position = latLngInterpolator?.interpolate(v, startPosition, finalPosition)
                    // Repeat till progress is complete.
                    if (t < 1) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16)
                    } else {
                        // Clearing the flag before the next segment lets the moveMarker call
                        // inside nextTurnAnimation pass its guard.
                        isMoveMarker = false
                        nextTurnAnimation()
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "MarkerAnimation - move")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e(e.toString())
        }
    }


    /**
     * Moves the segment window forward by one point and starts it, or ends the chain when no point
     * is left.
     */
    private fun nextTurnAnimation() {
        if (snapLocation != null) {
            // Example with 4 points: index 1 runs 1 to 2, index 2 runs 2 to 3, and index 3 equals
            // size - 1, which ends the path.
            if (mIndexCurrentPoint < snapLocation!!.size - 1) {
                startPosition = snapLocation!![mIndexCurrentPoint]
                finalPosition = snapLocation!![mIndexCurrentPoint + 1]
                mIndexCurrentPoint += 1
                moveMarker()
            } else {
                // Only updates an entry the host already holds, so a marker that was removed from
                // the map, for example by fadeOut, is not added back.
                when (context) {
                    is TransportActivity -> {
                        if (!(context as TransportActivity).isAnimate().containsKey(marker!!)) {
                            return
                        }
                        (context as TransportActivity).isAnimate()[marker!!] = false
                    }
                    is EnRouteActivity -> {
                        if (!(context as EnRouteActivity).isAnimate().containsKey(marker!!)) {
                            return
                        }
                        (context as EnRouteActivity).isAnimate()[marker!!] = false
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Rotates in place over a fixed 1000 ms that does not depend on the segment duration, then
     * hands the segment to move.
     */
    private fun turn(
        durationInMs: Float,
        startRotate: Float,
        rotate: Float,
        startPosition: LatLng,
        finalPosition: LatLng
    ) {
        val startTime = SystemClock.uptimeMillis()
        val interpolator = LinearInterpolator()
        val handler = Handler()

        try {
            handler.post(object : Runnable {
                var elapsed: Long = 0
                private var t = 0f
                private var v = 0f
                override fun run() {
                    // Calculate progress using interpolator
                    elapsed = SystemClock.uptimeMillis() - startTime
                    // The 1000 ms turn delays the segment, so the path's real total exceeds the
                    // 10000 ms budget by 1 s for each sharp turn.
                    t = elapsed / 1000f
                    v = interpolator.getInterpolation(t)
                    marker?.rotation = startRotate + rotate * v
                    // Repeat till progress is complete.
                    if (t < 1) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16)
                    } else {
                        move(durationInMs, startPosition, finalPosition)
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "MarkerAnimation - turn")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e(e.toString())
        }
    }

    /**
     * Rotates and moves together over durationInMs, so the marker ends facing the segment as it
     * reaches its end point.
     */
    private fun turnWhileMove(
        durationInMs: Float,
        startRotate: Float,
        toRotate: Float,
        rotate: Float,
        startPosition: LatLng,
        finalPosition: LatLng
    ) {
        val startTime = SystemClock.uptimeMillis()
        val interpolator = LinearInterpolator()
        val handler = Handler()
        try {
            handler.post(object : Runnable {
                var elapsed: Long = 0
                private var t = 0f
                private var v = 0f
                override fun run() {
                    // Calculate progress using interpolator
                    elapsed = SystemClock.uptimeMillis() - startTime
                    t = elapsed / durationInMs
                    v = interpolator.getInterpolation(t)
                    // A target bearing of exactly 0 skips rotation, so the marker keeps its
                    // current heading for that segment.
                    if (toRotate != 0f) {
                        marker?.rotation = startRotate + rotate * v
                    }
                    marker?.position = latLngInterpolator!!.interpolate(v, startPosition, finalPosition)
                    // Repeat till progress is complete.
                    if (t < 1) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16)
                    } else {
                        isMoveMarker = false
                        nextTurnAnimation()
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "MarkerAnimation - turnWhileMove")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e(e.toString())
        }
    }

    /**
     * Shortest signed turn from startRotation to toRotation; a positive result turns clockwise.
     */
    private fun whichWayToTurn(startRotation: Float, toRotation: Float): Float {
        // Rounds to whole degrees, then maps a turn over 180 either way to the shorter one, e.g. 10
        // to 350 gives 340, returned as -20.
        val difference = Math.round(toRotation - startRotation).toFloat()
        return if (abs(difference) == 0f) 0f else ((difference % 360) + 540) % 360 - 180
    }

    /**
     * Initial bearing from the first point to the second, found by wrapping both points in
     * Location objects.
     */
    private fun bearingBetweenLocations(latLng1: LatLng, latLng2: LatLng): Double {
        val lat1 = latLng1.latitude
        val lng1 = latLng1.longitude
        val lat2 = latLng2.latitude
        val lng2 = latLng2.longitude
        val loc1 = Location("")
        val loc2 = Location("")
        loc1.latitude = lat1
        loc1.longitude = lng1
        loc2.latitude = lat2
        loc2.longitude = lng2
        // bearingTo gives degrees east of true north in the range -180 to 180, which
        // whichWayToTurn then normalises.
        return loc1.bearingTo(loc2).toDouble()
    }
}
