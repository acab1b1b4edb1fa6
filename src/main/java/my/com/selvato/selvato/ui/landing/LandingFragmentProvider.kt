/*
 * Dagger Android module in which each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent able to inject the returned fragment type. The fragments then get their fields
 * filled through that generated injector.
 */
package my.com.selvato.selvato.ui.landing

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule
import my.com.selvato.selvato.ui.activation.view.ActivationFragment
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment
import my.com.selvato.selvato.ui.signin.view.SignInFragment
import my.com.selvato.selvato.ui.signup.view.SignUpFragment

@Module
abstract class LandingFragmentProvider {

    @ContributesAndroidInjector
    internal abstract fun provideLoginFragment(): SignInFragment

    @ContributesAndroidInjector
    internal abstract fun provideRegisterFragment(): SignUpFragment

    @ContributesAndroidInjector
    internal abstract fun provideForgetPasswordFragment(): ForgetPasswordFragment

    /**
     * Only this subcomponent also installs ActivationFragmentModule, so that module's bindings
     * reach ActivationFragment alone.
     */
    @ContributesAndroidInjector(modules = [(ActivationFragmentModule::class)])
    abstract fun bindActivationFragment(): ActivationFragment
}
