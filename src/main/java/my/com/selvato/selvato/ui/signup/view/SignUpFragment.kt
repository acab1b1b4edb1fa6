/*
 * Runs the sign-up form screen as the passive view in a presenter pattern. Edits, focus changes,
 * taps and activity results are pushed into the injected presenter. The presenter calls back
 * through the view interface to show or hide clear buttons, error text, error backgrounds and the
 * confirm button state. Photo picking goes gallery → crop screen → circle bitmap; country picking
 * goes through a separate screen whose result comes back by request code. The presenter is
 * attached in onCreate and detached in onDestroy, and setUp wires every listener before handing
 * the fragment arguments to the presenter.
 */
package my.com.selvato.selvato.ui.signup.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_register.view.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.country.view.CountryActivity
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType
import my.com.selvato.selvato.utils.SignUpType

import timber.log.Timber

/**
 * Fragment that draws the sign-up form and forwards all user input to the presenter. It also
 * receives the date picker callback through onDateSet.
 */
class SignUpFragment : BaseFragment(), SignUpMVPView, DatePickerDialog.OnDateSetListener {

    /**
     * Must be injected before onCreate, because onCreate attaches this fragment to it. Every
     * listener wired in setUp calls into it.
     */
    @Inject
    lateinit var presenter: SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor>

    /**
     * Set in onAttach from the host context. onNavigateToActivationCode uses it to hand the result
     * bundle on.
     */
    private lateinit var mListener: SignUpListener
    /**
     * Stays null until setUp builds it, and while null, taps on the date-of-birth row do nothing.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Starts a gallery pick only when some installed app can handle the intent; otherwise it shows
     * a toast. If the fragment has no host activity, nothing happens. Its result returns to
     * onActivityResult under GET_FROM_GALLERY.
     */
    private fun openGallery() {
        hideKeyboard()
        try {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val hostActivity = activity
            if (hostActivity != null) {
                if (intent.resolveActivity(hostActivity.packageManager) != null) {
                    startActivityForResult(intent, GET_FROM_GALLERY)
                } else {
                    showToastMessage(getString(R.string.no_suitable_app))
                }
            }
        } catch (ex: Exception) {
            // Failures are recorded to Crashlytics and logged, not rethrown, so a failed pick
            // leaves the form as it was.
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("openGallery $ex")
        }
    }

    /**
     * Contract the host activity must implement; onAttach enforces it by throwing.
     */
    interface SignUpListener {
        fun goToActivationFragment(bundle: Bundle)
    }

    /**
     * Wires the same pattern on each of the five inputs. A focus listener reports focus to the
     * presenter. onTextChanged pushes the new text, then afterTextChanged asks for full
     * validation, so the presenter already holds the latest value when it validates.
     */
    private fun setEditTextListener() {
        view!!.txtNameVal.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            presenter.updateNameFocus(
                hasFocus
            )
        }
        view!!.txtNameVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onNameChanged(cs.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }
        })
        // No-suggestions combined with the visible-password variation keeps text readable while
        // most keyboards stop offering word suggestions for the name.
        view!!.txtNameVal.inputType =
            (InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        CommonUtil.setFilter(view!!.txtMobileVal, InputFilter.LengthFilter(20))
        // Assigning the array replaces any filters already on the field. Typing "ali" shows "ALI",
        // and the presenter receives the upper-case text, capped at 50 characters.
        view!!.txtNameVal.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(), InputFilter.LengthFilter(
                50
            )
        )
        view!!.txtEmailVal.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            presenter.updateEmailFocus(
                hasFocus
            )
        }
        view!!.txtEmailVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onEmailChanged(cs.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }
        })
        // Setting inputType again after listeners are added does not remove them; only keyboard
        // behaviour changes.
        view!!.txtEmailVal.inputType =
            (InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        CommonUtil.setFilter(view!!.txtEmailVal, InputFilter.LengthFilter(50))
        view!!.txtPasswordVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onPasswordChanged(cs.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }
        })
        view!!.txtPasswordVal.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            presenter.updatePasswordFocus(
                hasFocus
            )
        }
        view!!.txtMobileVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onPhoneNoChanged(cs.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }
        })
        view!!.txtMobileVal.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            presenter.updatePhoneNoFocus(
                hasFocus
            )
        }
        view!!.txtEmergencyMobileVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onEmergencyPhoneNoChanged(cs.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }
        })
        view!!.txtEmergencyMobileVal.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            presenter.updateEmergencyPhoneNoFocus(
                hasFocus
            )
        }
    }

    /**
     * Connects taps, the gender toggle and the terms checkbox to presenter calls. Most handlers
     * hide the keyboard and clear focus first, so focus listeners report a stable state before the
     * action runs.
     */
    private fun setOnClickListeners() {
        view!!.imgProfile?.setOnClickListener {
            // Below API 23, storage access is granted at install, so the gallery opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        baseActivity!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The request goes through the host activity, and this listener opens the
                    // gallery only when the permission is already held at tap time. After
                    // granting, a second tap opens it.
                    ActivityCompat.requestPermissions(
                        baseActivity!!,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        EXTERNAL_STORAGE_REQUEST_CODE
                    )
                } else {
                    openGallery()
                }
            } else openGallery()
        }
        view!!.imgNameClear.setOnClickListener { presenter.clearName() }
        view!!.imgEmailClear.setOnClickListener { presenter.clearEmail() }
        view!!.imgPasswordClear.setOnClickListener { presenter.clearPassword() }
        view!!.imgMobileClear.setOnClickListener { presenter.clearPhoneNo() }
        view!!.imgEmergencyMobileClear.setOnClickListener { presenter.clearEmergencyPhoneNo() }
        // Both country rows use the same presenter call; the PhoneType decides which request code
        // onNavigateToSearchCountry uses and so which result branch fills in the flag.
        view!!.spinner_country.setOnClickListener { presenter.openCountryCodeSelection(PhoneType.PERSONAL) }
        view!!.spinner_country_emergency.setOnClickListener { presenter.openCountryCodeSelection(PhoneType.EMERGENCY) }
        view!!.rlDOB?.setOnClickListener {
            // The isAdded check stops a second show while the picker is already on screen, such as
            // after a quick double tap.
            if (datePickerDialog != null && !datePickerDialog!!.isAdded) {
                datePickerDialog!!.show(baseActivity!!.supportFragmentManager, "datepicker")
            }
        }
        view!!.segmentedGroup.setOnCheckedChangeListener { group, checkedId ->
            hideKeyboard()
            presenter.clearAllFocus()
            // Any checked id other than rbMale is treated as female.
            presenter.setGender(if (checkedId == R.id.rbMale) Gender.MALE else Gender.FEMALE)
        }
        view!!.checkboxTnC.setOnCheckedChangeListener { compoundButton, isChecked ->
            presenter.setTnCCheck(view!!.checkboxTnC.isChecked)
            presenter.validateFields()
            hideKeyboard()
            presenter.clearAllFocus()
            requestMainViewFocus()
        }
        // Focus is cleared before sign-up so pending focus-change handling reaches the presenter
        // first.
        view!!.btnConfirm.setOnClickListener {
            hideKeyboard()
            presenter.clearAllFocus()
            presenter.onSignUpPress()
        }
    }

    override fun clearEmailFocus() {
        view!!.txtEmailVal.clearFocus()
    }

    override fun clearEmergencyPhoneNoFocus() {
        view!!.txtEmergencyMobileVal.clearFocus()
    }

    override fun clearNameFocus() {
        view!!.txtNameVal.clearFocus()
    }

    override fun clearPasswordFocus() {
        view!!.txtPasswordVal.clearFocus()
    }

    override fun clearPhoneNoFocus() {
        view!!.txtMobileVal.clearFocus()
    }

    /**
     * Disabling also swaps text colour and background so the button looks inactive;
     * enableConfirmButton reverses all three.
     */
    override fun disabledConfirmButton() {
        view!!.btnConfirm.isEnabled = false
        view!!.btnConfirm.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGrey23
            )
        )
        view!!.btnConfirm.setBackgroundResource(R.drawable.main_button_disable_round)
    }

    /**
     * Clearing the key listener and focusability makes the field read-only even if it is later
     * re-enabled, and the grey colour marks it as locked.
     */
    override fun disabledEmail() {
        view!!.txtEmailVal.isEnabled = false
        view!!.txtEmailVal.keyListener = null
        view!!.txtEmailVal.isFocusable = false
        view!!.txtEmailVal.setTextColor(ResourcesCompat.getColor(resources, R.color.colorGrey16, null))
    }

    override fun enableConfirmButton() {
        view!!.btnConfirm.isEnabled = true
        view!!.btnConfirm.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        view!!.btnConfirm.setBackgroundResource(R.drawable.main_button_enable_round)
    }

    override fun getEmailFocus() {
        view!!.txtEmailVal.requestFocus()
    }

    override fun getEmergencyPhoneNoFocus() {
        view!!.txtEmergencyMobileVal.requestFocus()
    }

    override fun getNameFocus() {
        view!!.txtNameVal.requestFocus()
    }

    override fun getPasswordFocus() {
        view!!.txtPasswordVal.requestFocus()
    }

    override fun getPhoneNoFocus() {
        view!!.txtMobileVal.requestFocus()
    }

    override fun hideClearEmailButton() {
        view!!.imgEmailClear.visibility = View.GONE
    }

    override fun hideClearEmergencyPhoneNoButton() {
        view!!.imgEmergencyMobileClear.visibility = View.GONE
    }

    override fun hideClearNameButton() {
        view!!.imgNameClear.visibility = View.GONE
    }

    override fun hideClearPasswordButton() {
        view!!.imgPasswordClear.visibility = View.GONE
    }

    override fun hideClearPhoneNoButton() {
        view!!.imgMobileClear.visibility = View.GONE
    }

    override fun hideErrorAlertEmail() {
        view!!.txtAlertEmail.visibility = View.GONE
    }

    override fun hideErrorAlertEmergencyPhoneNo() {
        view!!.pnlAlertEmergencyMobile.visibility = View.GONE
    }

    override fun hideErrorAlertName() {
        view!!.txtAlertName.visibility = View.GONE
    }

    override fun hideErrorAlertPassword() {
        view!!.txtAlertPassword.visibility = View.GONE
    }

    override fun hideErrorAlertPhoneNo() {
        view!!.pnlAlertMobile.visibility = View.GONE
    }

    override fun hidePassword() {
        view!!.txtPasswordVal.visibility = View.GONE
    }

    /**
     * Dispatches on request and result codes. A gallery pick starts a square crop. A finished crop
     * becomes a circle bitmap given to the presenter and shown. A country pick updates the
     * personal or emergency dial code and revalidates. Any exception inside is swallowed, so a bad
     * result leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == GET_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
                // Fixes a 1:1 aspect ratio and hides rotation, guidelines and multi-touch. The
                // cropped output is compressed at quality 50. Starting with this fragment routes
                // the crop result back here.
                CropImage
                    .activity(data.data)
                    .setActivityMenuIconColor(R.color.colorBlack)
                    .setAspectRatio(1, 1)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setMinCropWindowSize(0, 0)
                    .setInitialCropWindowPaddingRatio(0.0f)
                    .setBorderCornerColor(Color.TRANSPARENT)
                    .setMultiTouchEnabled(false)
                    .setOutputCompressQuality(50)
                    .setRequestedSize(250, 2500)
                    .setAllowRotation(false)
                    .start(baseActivity!!, this)
            } else if (requestCode == CROP_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
                // The cropped file is read back as a bitmap, rounded, and stored in the presenter
                // before it is drawn, so the presenter holds the same image the user sees.
                val resultUri = CropImage.getActivityResult(data).uri
                val bitmap =
                    MediaStore.Images.Media.getBitmap(activity?.contentResolver, resultUri)
                val finalBitmap = CommonUtil.getCircleBitmap(bitmap)
                presenter.setProfileImageBitmap(finalBitmap)
                GlideApp.with(baseActivity!!)
                    .load(finalBitmap).into(
                        view!!.imgProfile
                    )
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // This branch checks only the result code, so any request that reaches it with the
                // crop error code only logs the error.
                val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                Timber.tag(TAG).e("CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ${result.error}")
            } else if (requestCode == GET_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
                // A result without extras returns early and skips validation; a bundle without a
                // country still triggers validateFields.
                val bundle = data.extras ?: return
                val country = bundle.getParcelable<ObjCountry>("selectedCountry")
                if (country != null) {
                    presenter.setCountry(country)
                    GlideApp.with(baseActivity!!)
                        .load(country.countryFlagRes).into(
                            view!!.imgCountry
                        )
                    if (view!!.txtCountry != null) {
                        view!!.txtCountry.text = getString(
                            R.string.country_code,
                            country.countryDialCode
                        )
                    }
                }
                presenter.validateFields()
            } else if (requestCode == GET_EMERGENCY_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
                // Mirrors the personal branch but writes to the emergency country fields and
                // presenter state.
                val bundle = data.extras ?: return
                val country = bundle.getParcelable<ObjCountry>("selectedCountry")
                if (country != null) {
                    presenter.setEmergencyCountry(country)
                    GlideApp.with(baseActivity!!)
                        .load(country.countryFlagRes).into(
                            view!!.imgEmergencyCountry
                        )
                    if (view!!.txtEmergencyCountry != null) {
                        view!!.txtEmergencyCountry.text = getString(
                            R.string.country_code,
                            country.countryDialCode
                        )
                    }
                }
                presenter.validateFields()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Fails fast with a RuntimeException if the host does not implement SignUpListener, so
     * mListener is always set once attach succeeds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement SignUpListener")
        }
    }

    /**
     * Attaches the presenter before any view exists, so presenter calls made this early must not
     * touch the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_register, container, false
        )
    }

    /**
     * Receives a zero-based month from the picker. Picking 5 March 1990 gives monthOfYear 2: the
     * label is built from 5, 3, 1990 with the flag true. The presenter also gets the label text
     * and a second value built from 5, 2, 1990 with the flag false.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (this.view!!.txtDOBVal != null) {
            this.view!!.txtDOBVal.text = CommonUtil.getFormatDOB(
                dayOfMonth,
                monthOfYear + 1, year, true
            )
        }
        presenter.setDOB(
            this.view!!.txtDOBVal?.text.toString(),
            CommonUtil.getFormatDOB(dayOfMonth, monthOfYear, year, false)
        )
    }

    /**
     * Detaching before the superclass call keeps the presenter from calling back into a fragment
     * that is being torn down.
     */
    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onNavigateToActivationCode(bundle: Bundle) {
        mListener.goToActivationFragment(bundle)
    }

    /**
     * PERSONAL maps to GET_COUNTRY and any other type to GET_EMERGENCY_COUNTRY. onActivityResult
     * uses that code to decide which fields the chosen country fills.
     */
    override fun onNavigateToSearchCountry(type: PhoneType) {
        val intent = Intent(baseActivity, CountryActivity::class.java)
        intent.addFlags(0)
        startActivityForResult(intent, if (type == PhoneType.PERSONAL) GET_COUNTRY else GET_EMERGENCY_COUNTRY)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * Every clear button is hidden on each resume, whatever the fields hold, until the presenter
     * shows them again.
     */
    override fun onResume() {
        super.onResume()
        hideClearNameButton()
        hideClearEmailButton()
        hideClearPasswordButton()
        hideClearPhoneNoButton()
        hideClearEmergencyPhoneNoButton()
    }

    /**
     * Moves focus to a placeholder view so that no input field keeps it.
     */
    override fun requestMainViewFocus() {
        view!!.emptyFocus.requestFocus()
    }

    override fun resetEmail() {
        view!!.txtEmailVal.setText("")
    }

    override fun resetEmailBackground() {
        view!!.txtEmailVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun resetEmergencyPhoneNo() {
        view!!.txtEmergencyMobileVal.setText("")
    }

    override fun resetEmergencyPhoneNoBackground() {
        view!!.txtEmergencyMobileVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun resetName() {
        view!!.txtNameVal.setText("")
    }

    override fun resetNameBackground() {
        view!!.txtNameVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun resetPassword() {
        view!!.txtPasswordVal.setText("")
    }

    override fun resetPasswordBackground() {
        view!!.txtPasswordVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun resetPhoneNo() {
        view!!.txtMobileVal.setText("")
    }

    override fun resetPhoneNoBackground() {
        view!!.txtMobileVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    /**
     * Takes a date in dd/MM/yyyy form and shows it with spaced slashes, so "15/08/1995" becomes
     * "15 / 08 / 1995". If parsing fails, the calendar stays at the current date, and the
     * presenter receives today's day, month and year as the second value.
     */
    override fun setDob(dob: String) {
        var calendar: Calendar = Calendar.getInstance()
        if (view!!.txtDOBVal != null) view!!.txtDOBVal.text = dob.replace("/", " / ")
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            calendar.time = sdf.parse(dob)
        } catch (ex: Exception) {
            Timber.tag(TAG).e("sign up setDob $ex")
        }
        // Month comes from Calendar.MONTH, which is zero-based, matching what onDateSet passes
        // with the false flag.
        presenter.setDOB(
            view!!.txtDOBVal?.text.toString(), CommonUtil.getFormatDOB(
                calendar.get(
                    Calendar.DAY_OF_MONTH
                ),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), false
            )
        )
    }

    override fun setEmail(email: String) {
        view!!.txtEmailVal.setText(email)
    }

    /**
     * Stores the default in the presenter and sets the flag directly, without the Glide load used
     * after a user pick.
     */
    override fun setEmergencyPhoneNoCountry(defaultCountry: ObjCountry) {
        presenter.setEmergencyCountry(defaultCountry)
        view!!.imgEmergencyCountry.setImageResource(defaultCountry.countryFlagRes)
        view!!.txtEmergencyCountry.text =
            getString(R.string.country_code, defaultCountry.countryDialCode)
    }

    /**
     * Matching ignores case, so "male" and "Male" both select rbMale. Any other string leaves the
     * current selection as is.
     */
    override fun setGender(gender: String) {

        when (gender.toUpperCase(Locale.ROOT)) {
            "MALE" -> view!!.segmentedGroup?.check(R.id.rbMale)
            "FEMALE" -> view!!.segmentedGroup?.check(R.id.rbFemale)
        }
    }

    override fun setName(name: String) {
        view!!.txtNameVal.setText(name)
    }

    /**
     * Personal-number counterpart of setEmergencyPhoneNoCountry.
     */
    override fun setPhoneNoCountry(defaultCountry: ObjCountry) {
        presenter.setCountry(defaultCountry)
        view!!.imgCountry.setImageResource(defaultCountry.countryFlagRes)
        view!!.txtCountry.text = getString(R.string.country_code, defaultCountry.countryDialCode)
    }

    /**
     * Loads the remote photo circle-cropped, with a cross-fade, and shows the default profile
     * drawable until it arrives.
     */
    override fun setProfilePhoto(url: String) {
        GlideApp.with(requireActivity())
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.profile_user)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view!!.imgProfile)
    }

    /**
     * Wiring order matters: listeners and countries are set up first, then the date range and
     * terms link. Focus and keyboard go to the name field, and presenter.onSetup receives the
     * arguments last, so values it fills in pass through the watchers already attached.
     */
    override fun setUp() {
        setupToolbar("", 200)
        setEditTextListener()
        setOnClickListeners()
        presenter.populateCountries()
        if (view!!.scrollView != null) view!!.scrollView.isSmoothScrollingEnabled = true
        val todayCalendar: Calendar = Calendar.getInstance()
        // Earliest selectable birth date lies a hundred years back
        val minimumCalendar: Calendar = Calendar.getInstance()
        // Subtracting 100 from the year gives the lower bound; the date picker then offers today
        // back to about a century earlier.
        minimumCalendar[Calendar.YEAR] = minimumCalendar[Calendar.YEAR] - 100
        minimumCalendar[Calendar.DAY_OF_MONTH] = minimumCalendar[Calendar.MONTH]
        minimumCalendar[Calendar.DAY_OF_MONTH] = minimumCalendar[Calendar.DATE]
        // The picker opens on today's date, which is also the latest selectable date.
        datePickerDialog = DatePickerDialog.newInstance(
            this@SignUpFragment,
            todayCalendar[Calendar.YEAR], todayCalendar[Calendar.MONTH],
            todayCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog?.accentColor = Color.parseColor("#000000")
        datePickerDialog?.setMinDate(minimumCalendar)
        datePickerDialog?.maxDate = todayCalendar
        // LinkMovementMethod makes links inside the HTML terms text tappable.
        view!!.txtTnC.isClickable = true
        view!!.txtTnC.movementMethod = LinkMovementMethod.getInstance()
        // The flag-taking fromHtml overload exists from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (view!!.txtTnC != null) view!!.txtTnC.text =
                Html.fromHtml(getString(R.string.read_terms_and_conditions), Html.FROM_HTML_MODE_LEGACY)
        } else {
            if (view!!.txtTnC != null) view!!.txtTnC.text =
                Html.fromHtml(getString(R.string.read_terms_and_conditions))
        }
        getNameFocus()
        showKeyboard(view!!.txtNameVal)
        // requireArguments throws if no arguments were set; both newInstance factories always set
        // them.
        val bundle = requireArguments()
        presenter.onSetup(bundle)
    }

    override fun showClearEmailButton() {
        view!!.imgEmailClear.visibility = View.VISIBLE
    }

    override fun showClearEmergencyPhoneNoButton() {
        view!!.imgEmergencyMobileClear.visibility = View.VISIBLE
    }

    override fun showClearNameButton() {
        view!!.imgNameClear.visibility = View.VISIBLE
    }

    override fun showClearPasswordButton() {
        view!!.imgPasswordClear.visibility = View.VISIBLE
    }

    override fun showClearPhoneNoButton() {
        view!!.imgMobileClear.visibility = View.VISIBLE
    }

    override fun showErrorAlertEmail() {
        view!!.txtAlertEmail.visibility = View.VISIBLE
    }

    override fun showErrorAlertEmergencyPhoneNo() {
        view!!.pnlAlertEmergencyMobile.visibility = View.VISIBLE
    }

    override fun showErrorAlertName() {
        view!!.txtAlertName.visibility = View.VISIBLE
    }

    override fun showErrorAlertPassword() {
        view!!.txtAlertPassword.visibility = View.VISIBLE
    }

    override fun showErrorAlertPhoneNo() {
        view!!.pnlAlertMobile.visibility = View.VISIBLE
    }

    override fun showErrorEmailBackground() {
        view!!.txtEmailVal.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showErrorEmergencyPhoneNoBackground() {
        view!!.txtEmergencyMobileVal.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showErrorNameBackground() {
        view!!.txtNameVal.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showErrorPasswordBackground() {
        view!!.txtPasswordVal.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showErrorPhoneNoBackground() {
        view!!.txtMobileVal.setBackgroundResource(R.drawable.edittext_error)
    }

    /**
     * Clears focus first so the dialog does not open over a focused field. An empty message falls
     * back to the generic unable-to-proceed text.
     */
    override fun showFailedRegisterDialog(message: String) {
        presenter.clearAllFocus()
        DialogHelper.showAlertMessage(
            baseActivity!!, "",
            message.ifEmpty { getString(R.string.unable_proceed) })
    }

    override fun showInvalidEmailAlertMessage() {
        view!!.txtAlertEmail.setText(R.string.invalid_email_format)
    }

    override fun showMinLengthEmergencyPhoneNoAlertMessage() {
        if (view!!.txtAlertEmergencyMobile != null) view!!.txtAlertEmergencyMobile.setText(R.string.mobile_format)
    }

    override fun showMinLengthPasswordAlertMessage() {
        view!!.txtAlertPassword.setText(R.string.password_length)
    }

    override fun showMinLengthPhoneNoAlertMessage() {
        view!!.txtAlertMobile.setText(R.string.mobile_format)
    }

    override fun showRequiredEmailAlertMessage() {
        view!!.txtAlertEmail.setText(R.string.email_required)
    }

    override fun showRequiredNameAlertMessage() {
        view!!.txtAlertName.setText(R.string.name_required)
    }

    override fun showRequiredPasswordAlertMessage() {
        view!!.txtAlertPassword.setText(R.string.password_required)
    }

    override fun showRequiredPhoneNoAlertMessage() {
        view!!.txtAlertMobile.setText(R.string.mobile_required)
    }

    /**
     * Request codes are distinct so onActivityResult can tell the results apart. CROP_IMAGE is the
     * code under which the crop screen reports back.
     */
    companion object {
        val TAG = SignUpFragment::class.java.simpleName
        private const val GET_FROM_GALLERY = 1
        private const val CROP_IMAGE = 203
        private const val GET_COUNTRY = 3
        private const val GET_EMERGENCY_COUNTRY = 4
        private const val EXTERNAL_STORAGE_REQUEST_CODE = 2222

        /**
         * Stores the sign-up type under "registerType" in a fresh bundle that becomes the fragment
         * arguments.
         */
        fun newInstance(type: SignUpType): SignUpFragment {
            val bundle = Bundle()
            bundle.putSerializable("registerType", type)
            val fragment = SignUpFragment()
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Writes "registerType" into the caller's bundle and uses that same bundle as the
         * arguments, so the caller's extra keys reach presenter.onSetup.
         */
        fun newInstance(bundle: Bundle, type: SignUpType): SignUpFragment {
            bundle.putSerializable("registerType", type)
            val fragment = SignUpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
