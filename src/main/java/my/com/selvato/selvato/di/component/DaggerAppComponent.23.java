package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLandingActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindSplashActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter;
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter;
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter_Factory;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment_MembersInjector;
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment_MembersInjector;
import my.com.selvato.selvato.ui.landing.LandingActivityModule;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideForgetPasswordFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideLoginFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideRegisterFragment$app_release;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.signin.view.SignInFragment;
import my.com.selvato.selvato.ui.signin.view.SignInFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.view.SignUpFragment;
import my.com.selvato.selvato.ui.signup.view.SignUpFragment_MembersInjector;
import my.com.selvato.selvato.ui.splash.SplashActivityModule;
import my.com.selvato.selvato.ui.splash.SplashActivityModule_ProvideSplashInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.splash.SplashActivityModule_ProvideSplashPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.splash.interactor.SplashInteractor;
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter;
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter;
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter_Factory;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.splash.view.SplashActivity_MembersInjector;
import my.com.selvato.selvato.ui.splash.view.SplashMVPView;

/**
 * Root component for the application. It holds the app-wide providers and builds one subcomponent
 * per activity or fragment, so each screen gets its own presenter graph.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent below. The scheduler, composite disposable and internet
     * observing settings are asked from it on each presenter build.
     */
    private final AppModule appModule;

    /**
     * The provider fields below are read with get() by the nested subcomponents, so they must be
     * assigned before any activity or fragment is injected.
     */
    private Provider<Context> provideContext$app_releaseProvider;

    private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

    private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

    private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

    private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

    private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

    private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

    /**
     * Builds the landing activity's graph. A new LandingActivityModule is created for every
     * activity instance, so nothing held by that module carries over between activities.
     */
    private final class LandingActivitySubcomponentFactory implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent create(LandingActivity instance) {
            // A null activity fails here with a NullPointerException instead of later during
            // injection.
            Preconditions.checkNotNull(instance);
            return new LandingActivitySubcomponentImpl(new LandingActivityModule(), instance);
        }
    }

    /**
     * Per-activity graph for SplashActivity. Each call to a getter below builds new objects; only
     * the values taken from the outer providers can be shared.
     */
    private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        private final SplashActivityModule splashActivityModule;

        private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModule, SplashActivity instance) {

          this.splashActivityModule = splashActivityModule;
        }

        /**
         * Seven collaborators come from the outer component and one from getSQLiteDatabase(). The
         * argument order must match the SplashInteractor constructor, and several have no distinct
         * types to catch a swap.
         */
        private SplashInteractor getSplashInteractor() {
          return new SplashInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), getSQLiteDatabase(), providePassengerRepoHelper$app_releaseProvider.get(), provideFavLocationRepoHelper$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
        }

        /**
         * Passes the concrete interactor through the module so the presenter sees only the
         * SplashMVPInteractor type.
         */
        private SplashMVPInteractor getSplashMVPInteractor() {
          return SplashActivityModule_ProvideSplashInteractor$app_releaseFactory.provideSplashInteractor$app_release(splashActivityModule, getSplashInteractor());
        }

        /**
         * The module narrows the concrete presenter to SplashMVPPresenter, which is the type
         * SplashActivity takes.
         */
        private SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor() {
          return SplashActivityModule_ProvideSplashPresenter$app_releaseFactory.provideSplashPresenter$app_release(splashActivityModule, getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor());
        }

        /**
         * Every call creates a new presenter with its own interactor and its own
         * CompositeDisposable from the app module. Two calls never share disposables.
         */
        private SplashPresenter<SplashMVPView, SplashMVPInteractor> getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor() {
          return SplashPresenter_Factory.newInstance(getSplashMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
        }

        /**
         * Fills the BaseActivity fields first, then the splash presenter. The presenter is the
         * last thing set, so the base members are already in place when it is assigned.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
          // The dispatching injector lets fragments hosted by this activity find their own
          // subcomponent factories.
          BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
          BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
          BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
          // The presenter is built fresh here, so re-injecting the same activity replaces its
          // presenter instead of reusing the old one.
          SplashActivity_MembersInjector.injectPresenter(instance, getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor());
          return instance;
        }

        @Override
        public void inject(SplashActivity instance) {
          injectSplashActivity(instance);
        }
    }

    /**
     * Graph for LandingActivity. It hosts the sign-in, sign-up, forget-password and activation
     * fragment subcomponents, which can reach this graph's members.
     */
    private final class LandingActivitySubcomponentImpl implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {

        /**
         * Holds no state of its own. Its presenter comes from the enclosing landing graph on every
         * inject call.
         */
        private final class ForgetPasswordFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent {
          private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment instance) {

          }

          @Override
          public void inject(ForgetPasswordFragment instance) {
            injectForgetPasswordFragment(instance);
          }

          @CanIgnoreReturnValue
          private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
            // A new presenter is obtained on each injection, so each fragment instance gets its
            // own.
            ForgetPasswordFragment_MembersInjector.injectPresenter(instance, getForgetPasswordMVPPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor());
            return instance;
          }
        }

        private final class SignInFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent {
          private SignInFragmentSubcomponentImpl(SignInFragment instance) {

          }

          @Override
          public void inject(SignInFragment instance) {
            injectSignInFragment(instance);
          }

          @CanIgnoreReturnValue
          private SignInFragment injectSignInFragment(SignInFragment instance) {
            SignInFragment_MembersInjector.injectPresenter(instance, getSignInMVPPresenterOfSignInMVPViewAndSignInMVPInteractor());
            return instance;
          }
        }

        private final class SignUpFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent {
          private SignUpFragmentSubcomponentImpl(SignUpFragment instance) {

          }

          @Override
          public void inject(SignUpFragment instance) {
            injectSignUpFragment(instance);
          }

          @CanIgnoreReturnValue
          private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            SignUpFragment_MembersInjector.injectPresenter(instance, getSignUpMVPPresenterOfSignUpMVPViewAndSignUpMVPInteractor());
            return instance;
          }
        }

        /**
         * Each create call yields a separate subcomponent. A null fragment is rejected before
         * construction.
         */
        private final class ForgetPasswordFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent create(ForgetPasswordFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ForgetPasswordFragmentSubcomponentImpl(instance);
          }
        }

        private final class SignInFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent create(SignInFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignInFragmentSubcomponentImpl(instance);
          }
        }

        private final class SignUpFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent create(SignUpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignUpFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Only the activation fragment carries a module. It is created fresh per fragment in the
         * factory below, so its provided objects are not shared between fragments.
         */
        private final class LFP_BAF_ActivationFragmentSubcomponentImpl implements LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent {
          private final ActivationFragmentModule activationFragmentModule;

          /**
           * The concrete interactor is passed through the module, which returns it as
           * ActivationMVPInteractor.
           */
          private ActivationMVPInteractor getActivationMVPInteractor() {
            return ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory.provideActivationInteractor$app_release(activationFragmentModule, getActivationInteractor());
          }

          private ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor() {
            return ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory.provideActivationPresenter$app_release(activationFragmentModule, getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor());
          }

          /**
           * Same shape as the splash presenter. It gets a new interactor, scheduler provider,
           * CompositeDisposable and internet settings on each call, taken from the app-level
           * module.
           */
          private ActivationPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor() {
            return ActivationPresenter_Factory.newInstance(getActivationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
          }

          /**
           * Sets only the presenter. Any other fields of ActivationFragment are not filled here.
           */
          @CanIgnoreReturnValue
          private ActivationFragment injectActivationFragment(ActivationFragment instance) {
            ActivationFragment_MembersInjector.injectPresenter(instance, getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor());
            return instance;
          }

          @Override
          public void inject(ActivationFragment instance) {
            injectActivationFragment(instance);
          }
        }

        /**
         * Rejects a null fragment, then pairs a new ActivationFragmentModule with the new
         * subcomponent.
         */
        private final class LFP_BAF_ActivationFragmentSubcomponentFactory implements LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent create(ActivationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LFP_BAF_ActivationFragmentSubcomponentImpl(new ActivationFragmentModule(), instance);
          }
        }
    }

    /**
     * Builds the splash graph with a fresh SplashActivityModule per activity instance.
     */
    private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            // A null activity passed to create fails with a NullPointerException before this line
            // runs.
            return new SplashActivitySubcomponentImpl(new SplashActivityModule(), instance);
        }
    }

    /**
     * The only way to obtain the component. application() must be called before build().
     */
    private static final class Builder implements AppComponent.Builder {
        private MultiDexApplication application;

        @Override
        public Builder application(MultiDexApplication application) {
          // A null application throws at once, so build() never sees a value that was set but is
          // null.
          this.application = Preconditions.checkNotNull(application);
          return this;
        }

        @Override
        public AppComponent build() {
          // Throws IllegalStateException if application() was never called.
          Preconditions.checkBuilderRequirement(application, MultiDexApplication.class);
          // Always supplies a new AppModule, so callers cannot pass in a preconfigured one.
          return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
