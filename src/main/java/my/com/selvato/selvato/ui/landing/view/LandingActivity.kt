/*
 * Runs the landing screen, from which the user signs in, registers, recovers a password, activates
 * an account, or logs in with Facebook or Google, with the decisions handed to the injected
 * presenter. Button clicks call the presenter. The view's open* methods each stack a fragment in
 * landingContainer, and a back-stack listener hides the button panel while any fragment is
 * stacked. Google and Facebook results both arrive in onActivityResult, which routes them by
 * request code to the presenter's handlers. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package my.com.selvato.selvato.ui.landing.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.activation.view.ActivationFragment
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.signin.view.SignInFragment
import my.com.selvato.selvato.ui.signup.view.SignUpFragment
import my.com.selvato.selvato.utils.SignUpType
import my.com.selvato.selvato.utils.extension.addFragment

import timber.log.Timber

/**
 * Landing screen: sign in, register, or continue with Facebook or Google. The account fragments
 * (SignIn, SignUp, ForgetPassword, Activation) are stacked over the buttons, and Back pops them.
 */
class LandingActivity : BaseActivity(), LandingMVPView, SignInFragment.SignInListener,
    SignUpFragment.SignUpListener {

    companion object {
        val TAG: String = LandingActivity::class.java.simpleName
        /**
         * Request code that marks a result as Google sign-in; every other code is passed to the
         * Facebook callback manager.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001
        /**
         * Read permissions requested when the Facebook login starts.
         */
        private val FACEBOOK_PERMISSIONS = listOf("public_profile", "email")
    }

    @Inject
    internal lateinit var presenter: LandingMVPPresenter<LandingMVPView, LandingMVPInteractor>

    /**
     * This one instance must be both the one registered in signInWithFacebook and the one fed in
     * onActivityResult, or the Facebook callback never fires.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)

        // Attached before any listener is set, so no click can reach an unattached presenter.
        presenter.onAttach(this)

        // The buttons show only while no account fragment is stacked over them.
        supportFragmentManager.addOnBackStackChangedListener { updateLandingPanel() }
        // The listener fires only on changes, so the first state is applied here; after recreation
        // with fragments restored, the count is above zero and the panel starts hidden.
        updateLandingPanel()

        findViewById<Button>(R.id.btnLandingSignIn).setOnClickListener {
            presenter.replaceLoginFragment()
        }
        findViewById<Button>(R.id.btnLandingRegister).setOnClickListener {
            presenter.replaceRegisterFragment()
        }
        findViewById<Button>(R.id.btnFacebookSignIn).setOnClickListener {
            signInWithFacebook()
        }
        findViewById<Button>(R.id.btnGoogleSignIn).setOnClickListener {
            // The result returns to onActivityResult tagged with RC_GOOGLE_SIGN_IN.
            startActivityForResult(mGoogleSignInClient.signInIntent, RC_GOOGLE_SIGN_IN)
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Results of the fragments' own requests (country, gallery, crop) go on to them through super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs first so fragment-issued requests still reach their fragments, whichever branch
        // follows.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when the sign-in task failed, so only a real
                // account reaches the next line.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                presenter.handleGoogleSignIn(account)
            } catch (exe: ApiException) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onActivityResult")
                FirebaseCrashlytics.getInstance().recordException(exe)
                Timber.tag(TAG).e("googleSignIn $exe")
                // The presenter is called even on failure, with null, so every Google attempt ends
                // in handleGoogleSignIn.
                presenter.handleGoogleSignIn(null)
            }
        } else {
            // Any non-Google code lands here, including codes from the fragments' own requests.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    override fun openLoginFragment() {
        // Stacks SignInFragment under its TAG; the resulting back-stack change hides the panel.
        supportFragmentManager.addFragment(R.id.landingContainer, SignInFragment.newInstance(), SignInFragment.TAG)
    }

    override fun openRegisterFragment() {
        supportFragmentManager.addFragment(
            R.id.landingContainer, SignUpFragment.newInstance(SignUpType.EMAIL), SignUpFragment.TAG
        )
    }

    /**
     * Same fragment as the email registration, but seeded with the social account's bundle and
     * type.
     */
    override fun openRegisterFragmentWithSocialSignUp(bundle: Bundle, type: SignUpType) {
        supportFragmentManager.addFragment(
            R.id.landingContainer, SignUpFragment.newInstance(bundle, type), SignUpFragment.TAG
        )
    }

    override fun openActivationFragment(bundle: Bundle) {
        supportFragmentManager.addFragment(
            R.id.landingContainer, ActivationFragment.newInstance(bundle), ActivationFragment.TAG
        )
    }

    override fun openForgetPasswordFragment() {
        supportFragmentManager.addFragment(
            R.id.landingContainer, ForgetPasswordFragment.newInstance(), ForgetPasswordFragment.TAG
        )
    }

    override fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen, so Back from MainActivity does not return to it.
        finish()
    }

    override fun goToForgetPassword() {
        // Fragment listener requests go through the presenter rather than adding the fragment
        // directly.
        presenter.replaceForgetPasswordFragment()
    }

    override fun goToActivationFragment(bundle: Bundle) {
        presenter.replaceActivationFragment(bundle)
    }

    override fun signOut() {
        // Signs out only the Google client; the Facebook session is not touched here.
        mGoogleSignInClient.signOut()
    }

    /**
     * A cancelled login does nothing; a failed one shows the unable-to-proceed dialog.
     */
    private fun signInWithFacebook() {
        // Registered on every click, before the login starts, so the result forwarded by
        // onActivityResult finds a callback.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                presenter.handleFacebookSignIn(result)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG signInWithFacebook")
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("signInWithFacebook $error")
                showUnableToProceedDialog()
            }
        })
        // App leaves the SDK's auto-init off; without a full init its Graph requests are refused.
        FacebookSdk.fullyInitialize()
        // Opens the Facebook login; its result comes back through the else branch of
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, FACEBOOK_PERMISSIONS)
    }

    private fun updateLandingPanel() {
        // For example, stacking SignInFragment gives a count of 1 and hides the panel; popping it
        // gives 0 and shows the panel again.
        if (supportFragmentManager.backStackEntryCount > 0) {
            findViewById<View>(R.id.pnlLanding).visibility = View.GONE
        } else {
            findViewById<View>(R.id.pnlLanding).visibility = View.VISIBLE
            // The action bar is hidden whenever the bare panel shows; nothing here shows it again.
            supportActionBar?.hide()
        }
    }
}
