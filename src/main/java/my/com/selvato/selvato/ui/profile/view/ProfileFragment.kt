/*
 * Runs the profile form as a passive view driven by a presenter. The presenter is attached in
 * onCreate and detached in onDestroy, and setUp first loads the details and then wires the
 * listeners. Every text change, gender choice, date pick or picker result passes its value to the
 * presenter and then calls validateFields. The presenter answers through the many small methods
 * below, which only change widgets: field text, clear buttons, error backgrounds and messages,
 * focus, and the Update button. Country codes and the profile picture come back through
 * onActivityResult, while moves to other screens go to the host through mListener.
 */
package my.com.selvato.selvato.ui.profile.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.country.view.CountryActivity
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType

import timber.log.Timber

/**
 * The passenger's profile: every field reports its changes and focus to the presenter, which
 * decides the error states and when Update may be pressed. Update sends an SMS code and hands the
 * new profile to the host for the activation step.
 */
class ProfileFragment : BaseFragment(), ProfileMVPView {

    /**
     * Implemented by the host activity, which owns the screens the profile leads to.
     */
    interface ProfileListener {
        fun onProfileChangePassword()
        fun onProfileActivationCode(bundle: Bundle)
        fun onProfileSignOut()
    }

    companion object {
        internal val TAG: String = ProfileFragment::class.java.simpleName
        /**
         * Request codes for startActivityForResult; onActivityResult uses them to tell the two
         * country pickers and the gallery apart.
         */
        private const val GET_COUNTRY = 3
        private const val GET_EMERGENCY_COUNTRY = 4
        private const val GET_FROM_GALLERY = 5

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    @Inject
    lateinit var presenter: ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>

    /**
     * Set in onAttach, which throws if the host lacks the interface, so every later use can rely
     * on it being set.
     */
    private lateinit var mListener: ProfileListener

    /**
     * The host must implement ProfileListener; any other host fails here with a clear message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as ProfileListener
        } catch (e: ClassCastException) {
            // The original cast error goes to Crashlytics before the clearer one is thrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            throw ClassCastException("$context must implement ProfileListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the view exists; view calls made that early do nothing, because every
        // lookup goes through view?.
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * The details are loaded before the listeners are added, so filling the fields does not count
     * as editing them.
     */
    override fun setUp() {
        setupToolbar(getString(R.string.profile))
        presenter.loadPassengerDetails()
        setEditTextListeners()
        setOnClickListeners()
    }

    /**
     * All lookups use view?, so a presenter call that arrives while the fragment has no view
     * returns null here and changes nothing instead of crashing.
     */
    private fun editText(id: Int): EditText? = view?.findViewById(id)
    private fun textView(id: Int): TextView? = view?.findViewById(id)
    private fun imageView(id: Int): ImageView? = view?.findViewById(id)

    /**
     * One watcher and focus listener per field; the presenter re-validates after each change.
     */
    private fun setEditTextListeners() {
        watch(R.id.txtNameVal, { presenter.onNameChanged(it) }, { presenter.updateNameFocus(it) })
        watch(R.id.txtEmailVal, { presenter.onEmailChanged(it) }, { presenter.updateEmailFocus(it) })
        watch(R.id.txtMobileVal, { presenter.onPhoneNoChanged(it) }, { presenter.updatePhoneNoFocus(it) })
        watch(R.id.txtICVal, { presenter.onICNoChanged(it) }, { presenter.updateICNoFocus(it) })
        watch(R.id.txtEmergencyMobileVal, { presenter.onEmergencyPhoneNoChanged(it) }, { presenter.updateEmergencyPhoneNoFocus(it) })
    }

    /**
     * Both listeners go on the same EditText. The focus callback gets true when the field gains
     * focus and false when it loses it.
     */
    private fun watch(id: Int, onChanged: (String) -> Unit, onFocus: (Boolean) -> Unit) {
        editText(id)?.setOnFocusChangeListener { _, hasFocus -> onFocus(hasFocus) }
        editText(id)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text is passed as "". Validation runs after every keystroke, so the error
                // states and the Update button follow each edit, including text set from code.
                onChanged(s?.toString() ?: "")
                presenter.validateFields()
            }
        })
    }

    private fun setOnClickListeners() {
        imageView(R.id.imgNameClear)?.setOnClickListener { presenter.clearName() }
        imageView(R.id.imgEmailClear)?.setOnClickListener { presenter.clearEmail() }
        imageView(R.id.imgMobileClear)?.setOnClickListener { presenter.clearPhoneNo() }
        imageView(R.id.imgICClear)?.setOnClickListener { presenter.clearICNo() }
        imageView(R.id.imgEmergencyMobileClear)?.setOnClickListener { presenter.clearEmergencyPhoneNo() }
        textView(R.id.txtCountry)?.setOnClickListener { presenter.openCountryCodeSelection(PhoneType.PERSONAL) }
        textView(R.id.txtEmergencyCountry)?.setOnClickListener { presenter.openCountryCodeSelection(PhoneType.EMERGENCY) }
        textView(R.id.txtDOBVal)?.setOnClickListener { openDatePicker() }
        imageView(R.id.imgProfile)?.setOnClickListener { openGallery() }
        // Any checked id other than rbMale counts as female, including -1 when the group is
        // cleared.
        view?.findViewById<RadioGroup>(R.id.rgGender)?.setOnCheckedChangeListener { _, checkedId ->
            presenter.setGender(if (checkedId == R.id.rbMale) Gender.MALE else Gender.FEMALE)
            presenter.validateFields()
        }
        textView(R.id.btnChangePassword)?.setOnClickListener { presenter.onChangePassword() }
        view?.findViewById<Button>(R.id.btnUpdate)?.setOnClickListener {
            // The keyboard is hidden and focus cleared before the update is submitted.
            hideKeyboard()
            presenter.clearAllFocus()
            presenter.onUpdatePassenger()
        }
        view?.findViewById<Button>(R.id.btnSignOut)?.setOnClickListener { presenter.onSignOutPress() }
    }

    /**
     * The picker's month is zero-based: the display form gets month + 1 and the server form the
     * raw month, as CommonUtil.getFormatDOB expects.
     */
    private fun openDatePicker() {
        val now = Calendar.getInstance()
        // The picker opens on today's month and day twenty years back: if the current year is Y,
        // it starts at Y - 20.
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            val displayDob = CommonUtil.getFormatDOB(dayOfMonth, month + 1, year, true)
            textView(R.id.txtDOBVal)?.text = displayDob
            // For example, 5 March arrives as month 2: the display form is built with 3 and the
            // server form with 2. The display form is also what txtDOBVal shows.
            presenter.setDOB(displayDob, CommonUtil.getFormatDOB(dayOfMonth, month, year, false))
            presenter.validateFields()
        }, now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The gallery is only started when some app can handle ACTION_PICK on images; otherwise
        // the tap does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, GET_FROM_GALLERY)
        }
    }

    /**
     * A chosen country comes back from CountryActivity under its selectedCountry extra; the
     * request code says which number it is for.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and empty results are ignored, and no validation runs for them.
        if (resultCode != Activity.RESULT_OK || data == null) return
        try {
            when (requestCode) {
                // A result without the country extra is skipped; otherwise both the presenter and
                // the dial-code label get the new country.
                GET_COUNTRY -> data.getParcelableExtra<ObjCountry>(CountryActivity.EXTRA_SELECTED_COUNTRY)?.let {
                    presenter.setCountry(it)
                    setPhoneNoCountry(it)
                }
                GET_EMERGENCY_COUNTRY -> data.getParcelableExtra<ObjCountry>(CountryActivity.EXTRA_SELECTED_COUNTRY)?.let {
                    presenter.setEmergencyCountry(it)
                    setEmergencyPhoneNoCountry(it)
                }
                GET_FROM_GALLERY -> data.data?.let { uri ->
                    val bitmap = requireActivity().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    bitmap?.let {
                        imageView(R.id.imgProfile)?.setImageBitmap(it)
                        presenter.setProfileImageBitmap(it)
                    }
                }
            }
            // Runs after any handled result, so the Update button reflects the new country or
            // picture.
            presenter.validateFields()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onActivityResult")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onActivityResult $e")
        }
    }

    //region Navigation
    override fun onNavigateToChangePassword() {
        mListener.onProfileChangePassword()
    }

    override fun onNavigateToActivationCode(bundle: Bundle) {
        mListener.onProfileActivationCode(bundle)
    }

    override fun onNavigateToSearchCountry(type: PhoneType) {
        val intent = Intent(requireActivity(), CountryActivity::class.java)
        // PERSONAL maps to GET_COUNTRY and any other type to GET_EMERGENCY_COUNTRY, which decides
        // which number the result is applied to.
        startActivityForResult(intent, if (type == PhoneType.PERSONAL) GET_COUNTRY else GET_EMERGENCY_COUNTRY)
    }

    override fun signOut() {
        mListener.onProfileSignOut()
    }
    //endregion

    //region Field values
    override fun setupName(name: String) {
        editText(R.id.txtNameVal)?.setText(name)
    }

    override fun setupGender(gender: String) {
        when {
            // The match ignores letter case, and a value that is neither gender leaves the group
            // unchecked. If the group's listener is already set, checking a button here also
            // reports the gender to the presenter and revalidates.
            gender.equals(Gender.MALE.gender, ignoreCase = true) -> view?.findViewById<RadioButton>(R.id.rbMale)?.isChecked = true
            gender.equals(Gender.FEMALE.gender, ignoreCase = true) -> view?.findViewById<RadioButton>(R.id.rbFemale)?.isChecked = true
        }
    }

    override fun setupDob(dob: String) {
        textView(R.id.txtDOBVal)?.text = dob
    }

    override fun setupEmail(emailAddress: String) {
        editText(R.id.txtEmailVal)?.setText(emailAddress)
    }

    override fun setupSocialEmail(emailAddress: String) {
        // Fills the same field as setupEmail.
        editText(R.id.txtEmailVal)?.setText(emailAddress)
    }

    override fun setupPhoneNo(phoneNo: String) {
        editText(R.id.txtMobileVal)?.setText(phoneNo)
    }

    override fun setupICNo(icNo: String) {
        editText(R.id.txtICVal)?.setText(icNo)
    }

    override fun setupEmergencyPhoneNo(phoneNo: String) {
        editText(R.id.txtEmergencyMobileVal)?.setText(phoneNo)
    }

    /**
     * A link is loaded from the network; anything else is taken as a Base64 picture.
     */
    override fun setupProfileImg(profilePic: String) {
        val imgProfile = imageView(R.id.imgProfile) ?: return
        try {
            // Any string containing "http" anywhere is taken as a link, so both http and https
            // addresses go to GlideApp.
            if (profilePic.contains("http")) {
                GlideApp.with(this).load(profilePic).placeholder(R.drawable.profile_user).into(imgProfile)
            } else if (profilePic.isNotBlank()) {
                // Base64.decode throws IllegalArgumentException on bad input, which is caught
                // below; bytes that are not an image give a null bitmap and the default picture.
                val bytes = Base64.decode(profilePic, Base64.DEFAULT)
                val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap != null) imgProfile.setImageBitmap(bitmap) else imgProfile.setImageResource(R.drawable.profile_user)
            } else {
                imgProfile.setImageResource(R.drawable.profile_user)
            }
        } catch (e: IllegalArgumentException) {
            // On bad Base64 the error is reported and logged, and the default picture is shown.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG setupProfileImg")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("setupProfileImg $e")
            imgProfile.setImageResource(R.drawable.profile_user)
        }
    }

    override fun setPhoneNoCountry(country: ObjCountry) {
        textView(R.id.txtCountry)?.text = country.countryDialCode
    }

    override fun setEmergencyPhoneNoCountry(country: ObjCountry) {
        textView(R.id.txtEmergencyCountry)?.text = country.countryDialCode
    }

    /**
     * Only editing is turned off; the field keeps showing its text.
     */
    override fun disableEmailEditing() {
        editText(R.id.txtEmailVal)?.isEnabled = false
    }

    override fun hidePassword() {
        view?.findViewById<View>(R.id.btnChangePassword)?.visibility = View.GONE
    }
    //endregion

    //region Update button and loading
    override fun disabledUpdateButton() {
        // Colour and background are changed together with isEnabled, so the button's look follows
        // its state; enableUpdateButton reverses all three.
        view?.findViewById<Button>(R.id.btnUpdate)?.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
            setBackgroundResource(R.drawable.main_button_disable_round)
        }
    }

    override fun enableUpdateButton() {
        view?.findViewById<Button>(R.id.btnUpdate)?.apply {
            isEnabled = true
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
            setBackgroundResource(R.drawable.main_button_enable_round)
        }
    }

    override fun showLoadingBar() {
        view?.findViewById<ProgressBar>(R.id.pnlProgressbar)?.visibility = View.VISIBLE
    }

    override fun hideLoadingBar() {
        view?.findViewById<ProgressBar>(R.id.pnlProgressbar)?.visibility = View.GONE
    }
    //endregion

    //region Focus
    override fun requestMainViewFocus() {
        // Moves focus to the main panel, taking it off whichever field held it.
        view?.findViewById<View>(R.id.pnlProfileMain)?.requestFocus()
    }

    override fun clearNameFocus() { editText(R.id.txtNameVal)?.clearFocus() }
    override fun clearEmailFocus() { editText(R.id.txtEmailVal)?.clearFocus() }
    override fun clearPhoneNoFocus() { editText(R.id.txtMobileVal)?.clearFocus() }
    override fun clearICNoFocus() { editText(R.id.txtICVal)?.clearFocus() }
    override fun clearEmergencyPhoneNoFocus() { editText(R.id.txtEmergencyMobileVal)?.clearFocus() }

    override fun getNameFocus() { editText(R.id.txtNameVal)?.requestFocus() }
    override fun getEmailFocus() { editText(R.id.txtEmailVal)?.requestFocus() }
    override fun getPhoneNoFocus() { editText(R.id.txtMobileVal)?.requestFocus() }
    override fun getICNoFocus() { editText(R.id.txtICVal)?.requestFocus() }
    override fun getEmergencyPhoneNoFocus() { editText(R.id.txtEmergencyMobileVal)?.requestFocus() }
    //endregion

    //region Clearing (setText re-runs the watchers, so the presenter sees the empty value)
    override fun resetName() { editText(R.id.txtNameVal)?.setText("") }
    override fun resetEmail() { editText(R.id.txtEmailVal)?.setText("") }
    override fun resetPhoneNo() { editText(R.id.txtMobileVal)?.setText("") }
    override fun resetICNo() { editText(R.id.txtICVal)?.setText("") }
    override fun resetEmergencyPhoneNo() { editText(R.id.txtEmergencyMobileVal)?.setText("") }

    /**
     * These calls change visibility only; a tap on a clear button is wired in setOnClickListeners
     * to the presenter's matching clear call.
     */
    override fun showClearNameButton() { imageView(R.id.imgNameClear)?.visibility = View.VISIBLE }
    override fun hideClearNameButton() { imageView(R.id.imgNameClear)?.visibility = View.GONE }
    override fun showClearEmailButton() { imageView(R.id.imgEmailClear)?.visibility = View.VISIBLE }
    override fun hideClearEmailButton() { imageView(R.id.imgEmailClear)?.visibility = View.GONE }
    override fun showClearPhoneNoButton() { imageView(R.id.imgMobileClear)?.visibility = View.VISIBLE }
    override fun hideClearPhoneNoButton() { imageView(R.id.imgMobileClear)?.visibility = View.GONE }
    override fun showClearICNoButton() { imageView(R.id.imgICClear)?.visibility = View.VISIBLE }
    override fun hideClearICNoButton() { imageView(R.id.imgICClear)?.visibility = View.GONE }
    override fun showClearEmergencyPhoneNoButton() { imageView(R.id.imgEmergencyMobileClear)?.visibility = View.VISIBLE }
    override fun hideClearEmergencyPhoneNoButton() { imageView(R.id.imgEmergencyMobileClear)?.visibility = View.GONE }
    //endregion

    //region Errors: the background and alert calls pair with a message call that sets the text
    override fun showRequiredNameAlertMessage() { textView(R.id.txtAlertName)?.text = getString(R.string.name_required) }
    override fun showErrorNameBackground() { editText(R.id.txtNameVal)?.setBackgroundResource(R.drawable.edittext_error) }
    override fun showErrorAlertName() { textView(R.id.txtAlertName)?.visibility = View.VISIBLE }
    override fun resetNameBackground() { editText(R.id.txtNameVal)?.setBackgroundResource(R.drawable.edittext_normal) }
    override fun hideErrorAlertName() { textView(R.id.txtAlertName)?.visibility = View.GONE }

    override fun showRequiredEmailAlertMessage() { textView(R.id.txtAlertEmail)?.text = getString(R.string.email_required) }
    override fun showInvalidEmailAlertMessage() { textView(R.id.txtAlertEmail)?.text = getString(R.string.invalid_email_format) }
    override fun showErrorEmailBackground() { editText(R.id.txtEmailVal)?.setBackgroundResource(R.drawable.edittext_error) }
    override fun showErrorAlertEmail() { textView(R.id.txtAlertEmail)?.visibility = View.VISIBLE }
    override fun resetEmailBackground() { editText(R.id.txtEmailVal)?.setBackgroundResource(R.drawable.edittext_normal) }
    override fun hideErrorAlertEmail() { textView(R.id.txtAlertEmail)?.visibility = View.GONE }

    override fun showRequiredPhoneNoAlertMessage() { textView(R.id.txtAlertMobile)?.text = getString(R.string.mobile_required) }
    override fun showMinLengthPhoneNoAlertMessage() { textView(R.id.txtAlertMobile)?.text = getString(R.string.mobile_format) }
    override fun showErrorPhoneNoBackground() { editText(R.id.txtMobileVal)?.setBackgroundResource(R.drawable.edittext_error) }
    override fun showErrorAlertPhoneNo() { textView(R.id.txtAlertMobile)?.visibility = View.VISIBLE }
    override fun resetPhoneNoBackground() { editText(R.id.txtMobileVal)?.setBackgroundResource(R.drawable.edittext_normal) }
    override fun hideErrorAlertPhoneNo() { textView(R.id.txtAlertMobile)?.visibility = View.GONE }

    /**
     * The IC field has no message call here, so txtAlertIC shows whatever text the layout gives
     * it.
     */
    override fun showErrorICNoBackground() { editText(R.id.txtICVal)?.setBackgroundResource(R.drawable.edittext_error) }
    override fun showErrorAlertICNo() { textView(R.id.txtAlertIC)?.visibility = View.VISIBLE }
    override fun resetICNoBackground() { editText(R.id.txtICVal)?.setBackgroundResource(R.drawable.edittext_normal) }
    override fun hideErrorAlertICNo() { textView(R.id.txtAlertIC)?.visibility = View.GONE }

    /**
     * The emergency number has only a minimum-length message, and it uses the same mobile_format
     * string as the personal number.
     */
    override fun showMinLengthEmergencyPhoneNoAlertMessage() { textView(R.id.txtAlertEmergencyMobile)?.text = getString(R.string.mobile_format) }
    override fun showErrorEmergencyPhoneNoBackground() { editText(R.id.txtEmergencyMobileVal)?.setBackgroundResource(R.drawable.edittext_error) }
    override fun showErrorAlertEmergencyPhoneNo() { textView(R.id.txtAlertEmergencyMobile)?.visibility = View.VISIBLE }
    override fun resetEmergencyPhoneNoBackground() { editText(R.id.txtEmergencyMobileVal)?.setBackgroundResource(R.drawable.edittext_normal) }
    override fun hideErrorAlertEmergencyPhoneNo() { textView(R.id.txtAlertEmergencyMobile)?.visibility = View.GONE }
    //endregion
}
