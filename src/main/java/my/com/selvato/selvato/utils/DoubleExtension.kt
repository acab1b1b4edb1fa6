package my.com.selvato.selvato.utils

import java.util.Locale

/**
 * The number with exactly two decimals and a dot, whatever the device locale, e.g. 5.0 gives
 * "5.00" and 2.345 gives "2.35".
 */
fun Double.toStringTwoDecimal(): String = String.format(Locale.US, "%.2f", this)
