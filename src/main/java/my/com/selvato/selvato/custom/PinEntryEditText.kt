/*
 * Adds two helpers to AppCompatEditText that callers use to move focus into or out of the field
 * and to empty it.
 */
package my.com.selvato.selvato.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field the SMS activation code is typed into. Its length limit and digits-only input come
 * from the layout (maxLength, digits).
 */
class PinEntryEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Gives the field focus with the cursor after the typed digits, or takes focus away and hides
     * the keyboard.
     */
    fun setFocus(focus: Boolean) {
        if (focus) {
            // Needed before requestFocus, which fails in touch mode on a view that cannot take
            // focus there.
            isFocusableInTouchMode = true
            requestFocus()
            // Null text counts as length 0; with four digits typed the cursor lands at index 4.
            setSelection(text?.length ?: 0)
        } else {
            // If the system service is not an InputMethodManager, the as? cast gives null and only
            // focus is cleared.
            clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * Empties the field; text watchers see the change like any other edit.
     */
    fun clearText() {
        setText("")
    }
}
