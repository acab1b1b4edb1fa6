package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCountryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLandingActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.country.CountryActivityModule;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.country.interactor.CountryInteractor;
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter;
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter;
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter_Factory;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity_MembersInjector;
import my.com.selvato.selvato.ui.country.view.CountryAdapter;
import my.com.selvato.selvato.ui.country.view.CountryMVPView;
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordInteractor;
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter_Factory;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView;
import my.com.selvato.selvato.ui.landing.LandingActivityModule;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLandingInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLandingPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideForgetPasswordFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideLoginFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideRegisterFragment$app_release;
import my.com.selvato.selvato.ui.landing.interactor.LandingInteractor;
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter;
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter;
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter_Factory;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.landing.view.LandingMVPView;

/**
 * Dagger-built root of the object graph. Activity and fragment subcomponents are inner classes so
 * they can read this component's app-wide providers and its appModule directly.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private final AppModule appModule;

  /**
   * Builds one CountryActivity subcomponent per activity instance handed to the dispatching
   * injector.
   */
  private final class CountryActivitySubcomponentFactory implements ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent create(CountryActivity instance) {
      // A null activity fails here, before any module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new CountryActivityModule is made for every activity instance, so module-provided values
      // never outlive one injection.
      return new CountryActivitySubcomponentImpl(new CountryActivityModule(), instance);
    }
  }

  /**
   * Holds only the activity module. The activity passed in is not stored, because nothing in this
   * graph depends on it.
   */
  private final class CountryActivitySubcomponentImpl implements ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent {
    private final CountryActivityModule countryActivityModule;

    private CountryActivitySubcomponentImpl(CountryActivityModule countryActivityModule,
        CountryActivity activity) {
      this.countryActivityModule = countryActivityModule;

    }

    private CountryMVPInteractor getCountryMVPInteractor() {
      // The module method receives the concrete interactor and returns it under the MVP interface
      // type that the presenter expects.
      return CountryActivityModule_ProvideCountryInteractor$app_releaseFactory.provideCountryInteractor$app_release(countryActivityModule, getCountryInteractor());
    }

    private CountryInteractor getCountryInteractor() {
      // Each call builds a fresh CountryInteractor. Only context, preferences and server API come
      // from the component-level providers, so their lifetime is set there rather than here.
      return new CountryInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private CountryMVPPresenter<CountryMVPView, CountryMVPInteractor> getCountryMVPPresenterOfCountryMVPViewAndCountryMVPInteractor() {
      // The concrete presenter is passed through the module, so the activity receives it as the
      // MVP interface.
      return CountryActivityModule_ProvideCountryPresenter$app_releaseFactory.provideCountryPresenter$app_release(countryActivityModule, getCountryPresenterOfCountryMVPViewAndCountryMVPInteractor());
    }

    private CountryPresenter<CountryMVPView, CountryMVPInteractor> getCountryPresenterOfCountryMVPViewAndCountryMVPInteractor() {
      // Scheduler provider, composite disposable and internet observing settings are read straight
      // from appModule on every call with no caching. Each presenter therefore gets a new result
      // of those module methods, including its own CompositeDisposable, unless the module itself
      // returns a shared one.
      return CountryPresenter_Factory.newInstance(getCountryMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private CountryAdapter getCountryAdapter() {
      // The adapter is built from the component's application context, not from the activity.
      return CountryActivityModule_ProvideCountryAdapter$app_releaseFactory.provideCountryAdapter$app_release(countryActivityModule, provideContext$app_releaseProvider.get());
    }

    @CanIgnoreReturnValue
    private CountryActivity injectCountryActivity(CountryActivity instance) {
      // The BaseActivity fields are injected first, then the CountryActivity fields. This matches
      // Dagger's rule that superclass members are injected before subclass members.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Presenter and adapter are built fresh for every inject call. A recreated activity gets new
      // instances and nothing is shared with the previous one.
      CountryActivity_MembersInjector.injectPresenter(instance, getCountryMVPPresenterOfCountryMVPViewAndCountryMVPInteractor());
      CountryActivity_MembersInjector.injectCountryAdapter(instance, getCountryAdapter());
      // The Provider itself is injected, not an instance, so the activity calls get() each time it
      // needs a layout manager. Scoping is decided where the provider is built, which lies outside
      // these lines.
      CountryActivity_MembersInjector.injectCountryLayoutManager(instance, provideLinearLayoutManager$app_releaseProvider);
      return instance;
    }

    @Override
    public void inject(CountryActivity activity) {
      injectCountryActivity(activity);
    }
  }

  /**
   * Subcomponent for LandingActivity. It also owns the factories for the activation,
   * forget-password, sign-in and sign-up fragment subcomponents.
   */
  private final class LandingActivitySubcomponentImpl implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
    private final LandingActivityModule landingActivityModule;

    private Provider<LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private LandingActivitySubcomponentImpl(LandingActivityModule landingActivityModule,
        LandingActivity activity) {
      this.landingActivityModule = landingActivityModule;
      // initialize must run after landingActivityModule is set, because the fragment factory
      // providers it creates may call getters that read that field.
      initialize(landingActivityModule, activity);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Only the activity-level injector map is filled in. The second map is empty, so no injector
      // factories are keyed by class name string.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private LandingMVPInteractor getLandingMVPInteractor() {
      return LandingActivityModule_ProvideLandingInteractor$app_releaseFactory.provideLandingInteractor$app_release(landingActivityModule, getLandingInteractor());
    }

    private LandingInteractor getLandingInteractor() {
      // The landing interactor needs the passenger, favourite location and payment method
      // repositories in addition to the three dependencies the other interactors share.
      return new LandingInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), providePassengerRepoHelper$app_releaseProvider.get(), provideFavLocationRepoHelper$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
    }

    private LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor() {
      return LandingActivityModule_ProvideLandingPresenter$app_releaseFactory.provideLandingPresenter$app_release(landingActivityModule, getLandingPresenterOfLandingMVPViewAndLandingMVPInteractor());
    }

    private LandingPresenter<LandingMVPView, LandingMVPInteractor> getLandingPresenterOfLandingMVPViewAndLandingMVPInteractor() {
      // Landing, country and forget-password presenters all take the same four dependencies in the
      // same order: interactor, scheduler provider, composite disposable, internet observing
      // settings. Keep that order in step with each presenter's factory signature.
      return LandingPresenter_Factory.newInstance(getLandingMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private ForgetPasswordMVPInteractor getForgetPasswordMVPInteractor() {
      return LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory.provideForgetPasswordInteractor$app_release(landingActivityModule, getForgetPasswordInteractor());
    }

    private ForgetPasswordInteractor getForgetPasswordInteractor() {
      // Same dependency set as CountryInteractor, built fresh on each call.
      return new ForgetPasswordInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> getForgetPasswordMVPPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor() {
      // The forget-password presenter lives in the landing module because its fragment is a child
      // of LandingActivity.
      return LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory.provideForgetPasswordPresenter$app_release(landingActivityModule, getForgetPasswordPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor());
    }

    private ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> getForgetPasswordPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor() {
      return ForgetPasswordPresenter_Factory.newInstance(getForgetPasswordMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

  }
}
