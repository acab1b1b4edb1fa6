/*
 * Implements LayoutTransition.TransitionListener with empty startTransition and endTransition
 * bodies, so registering it on a transition leaves the animation unchanged.
 */
package my.com.selvato.selvato.ui.transport.view

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

class ShowBookButtonTransitionListener : LayoutTransition.TransitionListener {
    override fun endTransition(
        transition: LayoutTransition?,
        container: ViewGroup?,
        view: View?,
        transitionType: Int
    ) {

    }

    override fun startTransition(
        transition: LayoutTransition?,
        container: ViewGroup?,
        view: View?,
        transitionType: Int
    ) {

    }
}
