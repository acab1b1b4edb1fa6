package my.com.selvato.selvato.utils

/**
 * Called back by the alert dialogs of DialogHelper when the user presses OK. A fun interface, so
 * callers may pass a lambda.
 */
fun interface DialogListener {

    /**
     * The OK button was pressed; the dialog is dismissed right after.
     */
    fun onOkClick()
}
