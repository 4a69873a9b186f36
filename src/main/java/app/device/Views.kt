/*
 * View helpers for the View-based screens: focus a text field with the caret at its end.
 */
package app.device

import android.widget.EditText

object Views {
    @JvmStatic
    fun focus(field: EditText) {
        field.requestFocus()
        field.setSelection(field.text.length)
    }
}
