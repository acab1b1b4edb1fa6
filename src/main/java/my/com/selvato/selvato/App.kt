/*
 * Prepares the Firebase and Facebook SDKs from string resources, then builds the Dagger component,
 * which injects androidInjector into this object. Dagger's Android support reads androidInjector()
 * when each Activity or Fragment injects itself. Application.onCreate runs before any of them, so
 * the field is set in time.
 */
package my.com.selvato.selvato

import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import my.com.selvato.selvato.di.component.DaggerAppComponent

/**
 * The application: builds the Dagger component, injects itself and hands its injector to every
 * Activity and Fragment that asks. The Firebase and Facebook SDKs are set up first from the
 * plain settings in res/values/settings.xml, since the push and sign-in code expects them ready.
 */
class App : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        // initializeApp throws if a default app already exists, so these options are applied only
        // when none has been set up yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.firebase_application_id))
                .setApiKey(getString(R.string.firebase_api_key))
                .setProjectId(getString(R.string.firebase_project_id))
                .setGcmSenderId(getString(R.string.firebase_sender_id))
                .build())
        }
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        FacebookSdk.setAutoInitEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)

        // Until this runs, reading androidInjector throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    override fun androidInjector() = androidInjector
}
