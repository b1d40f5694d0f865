/*
 * Makes the text bold while keeping the TextView's current typeface.
 */
package util.ext.view

import android.graphics.Typeface
import android.widget.TextView

fun TextView.boldTypeface() {
    setTypeface(typeface, Typeface.BOLD)
}
