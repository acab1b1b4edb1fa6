/*
 * Builds dialogs along one private path. builder sets the message and the optional title, show
 * creates the dialog and shows it unless its activity is finishing, and the public methods add
 * buttons or views built in code. The card-binding and points alerts reuse showAlertMessage with
 * an empty title. Callers get the AlertDialog back to dismiss it or to replace button listeners;
 * for a finishing activity it comes back created but not shown.
 */
package my.com.selvato.selvato.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import my.com.selvato.selvato.R

/**
 * Builds and shows the app's dialogs. Each one is already showing when it is returned, so callers
 * can fetch its buttons at once; the views are built in code, no layouts are needed.
 */
object DialogHelper {

    /**
     * An alert with the message and an OK button that closes it. An empty title shows none.
     */
    fun showAlertMessage(context: Context, title: String, message: String): AlertDialog {
        return show(context, builder(context, title, message)
            .setPositiveButton(R.string.textbox_okay) { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Like showAlertMessage, and OK also calls okResponse.
     */
    fun showAlertMessage(context: Context, title: String, message: String, okResponse: DialogListener): AlertDialog {
        return show(context, builder(context, title, message)
            .setPositiveButton(R.string.textbox_okay) { dialog, _ ->
                dialog.dismiss()
                // dismiss runs before the callback, so the callback runs with this dialog already
                // closing.
                okResponse.onOkClick()
            })
    }

    /**
     * A spinner on a transparent background, not cancelable until the caller says otherwise.
     */
    fun showProgressDialog(context: Context): AlertDialog {
        // A FrameLayout with centre gravity keeps the spinner in the middle of the window,
        // whatever its size.
        val container = FrameLayout(context)
        container.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val dialog = show(context, AlertDialog.Builder(context).setView(container).setCancelable(false))
        // A transparent background hides the dialog frame so only the spinner shows; window is
        // null-checked because it may be absent.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * The result of adding a loyalty card: the success text, or the server's message (or a
     * generic one) on failure.
     */
    fun showBindCardStatus(context: Context, success: Boolean, message: String?): AlertDialog {
        // On success the message is ignored; on failure a null or blank message falls back to the
        // generic text.
        val text = if (success) context.getString(R.string.bind_card_success)
        else message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.bind_card_failed)
        return showAlertMessage(context, "", text)
    }

    /**
     * A question with the given OK and cancel texts; both buttons just close it unless the caller
     * replaces their listeners.
     */
    fun showConfirmationMessage(activity: Activity, title: String, message: String, ok: String, cancel: String): AlertDialog {
        return show(activity, builder(activity, title, message)
            .setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() })
    }

    /**
     * A failed booking for lack of points: the server's message, then the points needed and the
     * points held.
     */
    fun showInsufficientPoint(activity: Activity, requiredPoint: String, balancePoint: String, message: String): AlertDialog {
        // Blank parts are dropped, so an empty server message leaves only the points line, with no
        // leading blank lines.
        val text = listOf(message, activity.getString(R.string.insufficient_point, requiredPoint, balancePoint))
            .filter { it.isNotBlank() }.joinToString("\n\n")
        return showAlertMessage(activity, "", text)
    }

    /**
     * The message with the email address below it in bold, and an OK button (id btnOkay) that
     * closes the dialog.
     */
    fun showReceiptMessage(activity: Activity, title: String, message: String, email: String): AlertDialog {
        // 20dp of padding on three sides and half of that at the bottom, e.g. 60px and 30px at
        // density 3.
        val padding = CommonUtil.convertDpToPixel(activity, 20)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
            addView(TextView(activity).apply { text = message })
            addView(TextView(activity).apply {
                text = email
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        val okButton = Button(activity).apply {
            // The id lets callers find the button with findViewById once the dialog is shown.
            id = R.id.btnOkay
            setText(R.string.textbox_okay)
        }
        content.addView(okButton, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        val builder = AlertDialog.Builder(activity).setView(content)
        if (title.isNotEmpty()) builder.setTitle(title)
        val dialog = show(activity, builder)
        // The listener is set after show so it can capture the dialog. This is a plain view, not a
        // dialog button, so without the listener it would not close the dialog.
        okButton.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * A builder with the message, and the title only when there is one.
     */
    private fun builder(context: Context, title: String, message: String): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context).setMessage(message)
        if (title.isNotEmpty()) builder.setTitle(title)
        return builder
    }

    /**
     * Creates the dialog and shows it, unless its activity is already finishing (showing then
     * would throw); the dialog is returned either way.
     */
    private fun show(context: Context, builder: AlertDialog.Builder): AlertDialog {
        val dialog = builder.create()
        // A context that is not an Activity always gets the dialog shown.
        if (!(context is Activity && context.isFinishing)) dialog.show()
        return dialog
    }
}
