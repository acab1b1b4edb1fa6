/*
 * Applies a chosen language by building a Locale from it and setting both the JVM default and the
 * context's resource configuration. It then returns a new context built on that configuration.
 */
package my.com.selvato.selvato.tools

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Switches the language the app's resources are read in.
 */
object LocaleHelper {

    /**
     * Makes the language (e.g. "en", "ms") the default locale and the locale of the context's
     * resources. Returns a context configured for it, for use in attachBaseContext.
     */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // Copied so the context's live configuration object is not changed in place before
        // updateConfiguration applies it.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The context's own resources are updated too, because callers keep using that context.
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
