/*
 * Root singleton component for the app: the Builder takes the application instance, and build()
 * wires AndroidInjectionModule, AppModule and ActivityBuilder into a component that injects App.
 */
package my.com.selvato.selvato.di.component

import androidx.multidex.MultiDexApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton
import my.com.selvato.selvato.App
import my.com.selvato.selvato.di.builder.ActivityBuilder
import my.com.selvato.selvato.di.module.AppModule

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityBuilder::class])
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed instance as MultiDexApplication, so modules can request that type
         * without providing it themselves.
         */
        @BindsInstance
        fun application(application: MultiDexApplication): AppComponent.Builder

        fun build(): AppComponent
    }

    fun inject(app: MultiDexApplication)
}
