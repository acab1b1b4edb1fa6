/*
 * Qualifier annotation that tells apart Dagger bindings sharing a type.
 */
package my.com.selvato.selvato.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
