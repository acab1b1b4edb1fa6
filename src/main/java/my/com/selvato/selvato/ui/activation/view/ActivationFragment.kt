/*
 * Shows the account activation screen: the phone number the code was sent to, a PIN entry box and
 * a resend button that stays locked behind a 30-second progress bar. Typed PIN text and resend
 * taps go to the injected presenter, which calls back through the view methods to show toasts,
 * clear the code, restart the bar or open dialogs that lead to the main activity. The presenter is
 * attached in onCreate and detached in onDestroy, while setUp reads the arguments and wires the
 * listeners. The bar's animators are kept in fields, chain from the resize to the colour
 * animation, and are cancelled in onDestroyView.
 */
package my.com.selvato.selvato.ui.activation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.PinEntryEditText
import my.com.selvato.selvato.tools.ResizeWidthAnimation
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.DialogHelper

class ActivationFragment : BaseFragment(), ActivationMVPView {

    companion object {
        val TAG: String = ActivationFragment::class.java.simpleName

        /**
         * Stores the bundle as the fragment's arguments; loadContent reads its "CountryCode" and
         * "PhoneNo" strings, and setUp passes the whole bundle to the presenter.
         */
        fun newInstance(bundle: Bundle): ActivationFragment {
            val fragment = ActivationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Field-injected; it has to be set before onCreate runs, because onCreate attaches this view
     * to it and a lateinit read before assignment throws.
     */
    @Inject
    lateinit var presenter: ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor>

    /**
     * Holds the most recent toast so cancelToast can dismiss it; each show method replaces the
     * reference.
     */
    private var mToast: Toast? = null
    /**
     * Width of progress_back, captured by the layout listener and used as the target width of the
     * resize animation.
     */
    private var backWidth: Int = 0
    private  var colorAnimation: ValueAnimator? = null
    private var colorReverseAnimation: ValueAnimator? = null
    private var resizeAnimation: ResizeWidthAnimation? = null
    /**
     * Runs the delayed focus requests on the main thread; onDestroyView drops any that are still
     * pending.
     */
    private val focusHandler = Handler(Looper.getMainLooper())

    private fun loadContent() {
        val code = arguments?.getString("CountryCode")
        // The label shows the country code followed by the phone number, so CountryCode "60" and
        // PhoneNo "123456789" display as "+60123456789".
        val phoneNo = code + arguments?.getString("PhoneNo")
        requireView().findViewById<TextView>(R.id.lblPhoneNo)?.text = "+$phoneNo"

        // Focus is requested 300 ms later, while the keyboard is asked for at once below.
        focusHandler.postDelayed({
            requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border).setFocus(true)
        }, 300)

        showKeyboard(requireView().findViewById(R.id.pin_entry_border))
    }

    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btnResend).setOnClickListener {
            presenter.resendActivationCode()
        }

        requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border)
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit sends the whole current PIN text, read back from the view, to the
                    // presenter.
                    presenter.onPinChanged(requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border)?.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })


        // The bar's width is zero until it has been laid out, so the listener stays registered
        // until it sees a positive width, and every layout pass up to then starts the loading
        // animation again.
        requireView().findViewById<LinearLayout>(R.id.progress_back)
            ?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    backWidth = requireView().findViewById<LinearLayout>(R.id.progress_back)!!.width
                    startLoadingAnimation()
                    if (backWidth > 0) {
                        requireView().findViewById<LinearLayout>(R.id.progress_back)
                            ?.removeOnLayoutChangeListener(this)
                    }
                }
            })

    }

    private fun startLoadingAnimation() {
        // Grows progress_fore to backWidth over 30000 ms; the resend button stays disabled from
        // the start of this animation until colorAnimation ends.
        resizeAnimation = ResizeWidthAnimation(requireView().findViewById<RelativeLayout>(R.id.progress_fore), backWidth)
        resizeAnimation?.duration = 30000


        resizeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (requireView().findViewById<Button>(R.id.btnResend) != null) {
                    // colorAnimation is read when the resize ends, so it picks up the animator
                    // assigned further down, not whatever the field held when this listener was
                    // created.
                    colorAnimation?.start()

                }
            }

            override fun onAnimationStart(animation: Animation) {
                requireView().findViewById<Button>(R.id.btnResend)?.isEnabled = false
            }
        })

        requireView().findViewById<RelativeLayout>(R.id.progress_fore)?.startAnimation(resizeAnimation)

        // It has no update listener, so its only effect is to serve as a 1000 ms delay before its
        // end callback runs.
        colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            Color.parseColor("#cacaca"),
            Color.parseColor("#00a4e8")
        )

        colorAnimation?.interpolator = DecelerateInterpolator()
        colorAnimation?.duration = 1000

        colorAnimation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // After that delay the button is re-enabled and both bars are hidden.
                // progress_fore is reset to zero width at its current height, so the next resize
                // starts from empty.
                requireView().findViewById<Button>(R.id.btnResend).isEnabled = true

                requireView().findViewById<LinearLayout>(R.id.progress_back).visibility = View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.progress_fore).layoutParams = RelativeLayout.LayoutParams(0, requireView().findViewById<RelativeLayout>(R.id.progress_fore)?.height!!)
                requireView().findViewById<RelativeLayout>(R.id.progress_fore).requestLayout()
                requireView().findViewById<RelativeLayout>(R.id.progress_fore).visibility = View.INVISIBLE
                requireView().findViewById<Button>(R.id.btnResend)
                    ?.setBackgroundResource(R.drawable.main_button_enable_round)
            }
        })

        // Reverse pass used by restartColorAnimation: when it ends, both bars are visible again
        // and the button takes the disabled background, ready for the next countdown.
        colorReverseAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            Color.parseColor("#00a4e8"),
            Color.parseColor("#cacaca")

        )

        colorReverseAnimation?.interpolator = DecelerateInterpolator()
        colorReverseAnimation?.duration = 1000

        colorReverseAnimation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                requireView().findViewById<RelativeLayout>(R.id.progress_fore)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.progress_back)?.visibility =
                    View.VISIBLE
                requireView().findViewById<Button>(R.id.btnResend)
                    .setBackgroundResource(R.drawable.main_button_disable_round)
            }
        })

    }

    /**
     * Cancels the resize animation.
     */
    override fun cancelResizeAnimation() {
        resizeAnimation?.cancel()
    }

    /**
     * Cancels the toast.
     */
    override fun cancelToast() {
        mToast?.cancel()
    }

    /**
     * Clears the activation code.
     */
    override fun clearActivationCode() {
        requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border)?.clearText()
    }

    /**
     * Navigates to the main activity.
     */
    override fun goToMainActivity() {
        // Finishing the host activity after starting MainActivity takes the activation screen
        // away, so Back does not return to it.
        startActivity(Intent(getBaseActivity(), MainActivity::class.java))
        getBaseActivity()?.finish()
    }

    /**
     * Attaching in onCreate means the presenter holds the view before onCreateView has run; it is
     * detached in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_activate_account, container, false)

    override fun onDestroyView() {
        // Listeners are removed before cancelling because cancel still delivers onAnimationEnd,
        // and those callbacks call requireView, which throws once the view is gone; the pending
        // focus runnables are dropped for the same reason.
        focusHandler.removeCallbacksAndMessages(null)
        colorAnimation?.removeAllListeners()
        colorAnimation?.cancel()
        colorReverseAnimation?.removeAllListeners()
        colorReverseAnimation?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clears focus and hides the keyboard while paused; onResume repeats the delayed focus
        // request and the keyboard request made in loadContent.
        requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border).setFocus(false)
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        focusHandler.postDelayed({
            requireView().findViewById<PinEntryEditText>(R.id.pin_entry_border).setFocus(true)
        }, 300)
        showKeyboard(requireView().findViewById(R.id.pin_entry_border))
    }

    override fun restartColorAnimation() {
        // The existing reverse animator is started first. startLoadingAnimation then replaces both
        // animator fields with new instances, and the running animator keeps its own end listener.
        colorReverseAnimation?.start()
        startLoadingAnimation()
    }

    override fun setUp() {
        // onSetup receives the arguments only when there are some, while loadContent and the
        // listeners are set up in every case.
        arguments?.let { presenter.onSetup(it) }

        loadContent()
        setOnClickListeners()
    }

    /**
     * Shows the custom toast that the activation code has been sent.
     */
    override fun showActivationCodeSentToast() {
        // The toast is moved 50 dp above the screen centre; the dp value is converted to pixels
        // because setGravity takes its y offset in pixels.
        val height = CommonUtil.convertDpToPixel(activity!!, 50)

        mToast =
            showCustomizedToastMessage(getString(R.string.activation_sent))
        mToast!!.setGravity(Gravity.CENTER, 0, -height)
        mToast!!.show()
    }

    /**
     * Shows the custom toast that the activation code is incorrect.
     */
    override fun showInactivationCodeToast() {
        // Same placement as the code-sent toast, 50 dp above the centre, and it replaces the
        // mToast reference.
        val height = CommonUtil.convertDpToPixel(activity!!, 50)

        mToast =
            showCustomizedToastMessage(getString(R.string.incorrect_activation))
        mToast!!.setGravity(Gravity.CENTER, 0, -height)
        mToast!!.show()
    }

    /**
     * Shows the custom toast that the user has reached the maximum retry count.
     */
    override fun showMaxTryToast() {
        // Same placement and mToast replacement as the other toasts.
        val height = CommonUtil.convertDpToPixel(activity!!, 50)

        mToast = showCustomizedToastMessage(getString(R.string.max_retry))
        mToast!!.setGravity(Gravity.CENTER, 0, -height)
        mToast!!.show()
    }

    /**
     * Shows the dialog that the user password is successfully updated.
     */
    override fun showPasswordUpdatedDialog() {
        hideKeyboard()

        val alertDialog = DialogHelper.showAlertMessage(
            getBaseActivity()!!, "",
            getString(R.string.password_changed)
        )
        // The positive button's click listener is replaced so that a tap dismisses the dialog and
        // then opens MainActivity.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            alertDialog.dismiss()

            goToMainActivity()
        }
        alertDialog?.show()
    }


    /**
     * Shows the dialog that the user profile is successfully updated.
     */
    override fun showProfileUpdatedDialog() {
        hideKeyboard()

        val alertDialog = DialogHelper.showAlertMessage(
            getBaseActivity()!!, "",
            getString(R.string.profile_updated)
        )
        // Same flow as showPasswordUpdatedDialog, but with the profile-updated message.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            alertDialog.dismiss()

            goToMainActivity()
        }
        alertDialog?.show()
    }
}
