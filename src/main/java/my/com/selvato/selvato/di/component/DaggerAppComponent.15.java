package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindEnRouteActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule;
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordInteractor;
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter_Factory;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment_MembersInjector;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView;
import my.com.selvato.selvato.ui.enroute.EnRouteFragmentProvider_ProvideChatroomFragment$app_release;
import my.com.selvato.selvato.ui.enroute.EnRouteModule;
import my.com.selvato.selvato.ui.enroute.EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteInteractor;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.main.MainActivityModule;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideChangePasswordFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideNewsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideProfileFragment$app_release;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.news.NewsModule;
import my.com.selvato.selvato.ui.news.view.NewsFragment;
import my.com.selvato.selvato.ui.news.view.NewsFragment_MembersInjector;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodInteractor;
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter_Factory;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment_MembersInjector;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentSectionAdapter;
import my.com.selvato.selvato.ui.profile.ProfileModule;
import my.com.selvato.selvato.ui.profile.ProfileModule_ProvideProfileInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.profile.ProfileModule_ProvideProfilePresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.profile.interactor.ProfileInteractor;
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter;
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter;
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter_Factory;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment_MembersInjector;
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView;

/**
 * Hand-written root of the Dagger graph for the app. Each screen gets a subcomponent that reads
 * the app-wide providers held here. These providers are never assigned in the code shown, so they
 * must be set before any subcomponent asks for a dependency, or the get() calls fail with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * AppModule is called directly for the scheduler provider, composite disposable and
   * internet-observing settings. It is never wrapped in a Provider, so each presenter receives
   * whatever the module method returns on that call.
   */
  private final AppModule appModule;

  /**
   * The repo, API helper, context and layout manager providers below are reached through
   * DaggerAppComponent.this from the inner subcomponents. That is why they are instance fields and
   * not local to any one subcomponent.
   */
  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  /**
   * This field is passed as a Provider, not as an instance. The fragment can then ask for a layout
   * manager each time it needs one, and two RecyclerViews never share the same manager.
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;



  /**
   * Subcomponent scoped to MainActivity. It holds the factories and implementations for the
   * fragments hosted by the main screen: news, change password, profile and payment method.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * Injects NewsFragment. Unlike its siblings, this class keeps no module field, so its
     * presenter and adapter come from helper methods on the class itself.
     */
    private final class NewsFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent {

      @CanIgnoreReturnValue
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The presenter is injected first and the adapter and layout manager after it. Each value
        // is built fresh on every inject call, so injecting the same fragment again replaces all
        // three.
        NewsFragment_MembersInjector.injectPresenter(
            instance, getNewsMVPPresenterOfNewsMVPViewAndNewsMVPInteractor());
        NewsFragment_MembersInjector.injectNewsAdapter(instance, getNewsAdapter());
        NewsFragment_MembersInjector.injectNewsLayoutManager(
            instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }
    }

    /**
     * Every create call builds a new NewsModule. No module state is carried from one NewsFragment
     * instance to the next.
     */
    private final class NewsFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent create(
          NewsFragment newsFragment) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is allocated.
        Preconditions.checkNotNull(newsFragment);
        return new NewsFragmentSubcomponentImpl(new NewsModule(), newsFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideChangePasswordFragment$app_release
            .ChangePasswordFragmentSubcomponent {
      /**
       * Kept so that each provide call below goes through the same module instance for the life of
       * this subcomponent.
       */
      private final ChangePasswordModule changePasswordModule;

      /**
       * The fragment argument is accepted to match the factory signature, but it is not stored.
       * Nothing in this subcomponent depends on the fragment instance itself.
       */
      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordModule changePasswordModule, ChangePasswordFragment changePasswordFragment) {
        this.changePasswordModule = changePasswordModule;
      }

      /**
       * Builds a new interactor on every call. Context, preferences, the XML server API and the
       * passenger repo come from the root component's providers, so whether they are shared
       * depends on how those providers are scoped.
       */
      private ChangePasswordInteractor getChangePasswordInteractor() {
        return new ChangePasswordInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

      private ChangePasswordMVPInteractor getChangePasswordMVPInteractor() {
        return ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory
            .provideChangePasswordInteractor$app_release(
                changePasswordModule, getChangePasswordInteractor());
      }

      /**
       * The concrete presenter is routed through the module so the fragment receives the MVP
       * interface type. Calling this twice yields two separate presenter and interactor chains.
       */
      private ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>
          getChangePasswordMVPPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor() {
        return ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory
            .provideChangePasswordPresenter$app_release(
                changePasswordModule,
                getChangePasswordPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor());
      }

      private ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>
          getChangePasswordPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor() {
        // Argument order must match the presenter constructor: interactor, scheduler provider,
        // composite disposable, internet-observing settings. Passing a new disposable container
        // per presenter keeps one screen's subscriptions from being cleared by another.
        return ChangePasswordPresenter_Factory.newInstance(
            getChangePasswordMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      @CanIgnoreReturnValue
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectPresenter(
            instance, getChangePasswordMVPPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideChangePasswordFragment$app_release
            .ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideChangePasswordFragment$app_release
          .ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        return new ChangePasswordFragmentSubcomponentImpl(
              new ChangePasswordModule(), changePasswordFragment);
      }
    }

    /**
     * Injects ProfileFragment. Its interactor needs more data sources than the other screens: the
     * passenger, favourite-location and payment-method repos, alongside the XML server API.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileFragment$app_release
            .ProfileFragmentSubcomponent {
      private final ProfileModule profileModule;

      private ProfileFragmentSubcomponentImpl(
          ProfileModule profileModule, ProfileFragment profileFragment) {
        this.profileModule = profileModule;
      }

      private ProfileInteractor getProfileInteractor() {
        // Six providers are resolved eagerly here. If any root provider has not been initialized,
        // profile injection fails even when the fragment never uses that dependency.
        return new ProfileInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get());
      }

      private ProfileMVPInteractor getProfileMVPInteractor() {
        return ProfileModule_ProvideProfileInteractor$app_releaseFactory
            .provideProfileInteractor$app_release(profileModule, getProfileInteractor());
      }

      private ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>
          getProfileMVPPresenterOfProfileMVPViewAndProfileMVPInteractor() {
        return ProfileModule_ProvideProfilePresenter$app_releaseFactory
            .provideProfilePresenter$app_release(
                profileModule, getProfilePresenterOfProfileMVPViewAndProfileMVPInteractor());
      }

      private ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>
          getProfilePresenterOfProfileMVPViewAndProfileMVPInteractor() {
        return ProfilePresenter_Factory.newInstance(
            getProfileMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      @CanIgnoreReturnValue
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectPresenter(
            instance, getProfileMVPPresenterOfProfileMVPViewAndProfileMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileFragment$app_release
            .ProfileFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideProfileFragment$app_release
          .ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
        Preconditions.checkNotNull(profileFragment);
        return new ProfileFragmentSubcomponentImpl(new ProfileModule(), profileFragment);
      }
    }

    /**
     * Injects PaymentMethodFragment. This is the only fragment subcomponent that uses the IPay88
     * API helper.
     */
    private final class PaymentMethodFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvidePaymentMethodFragment$app_release
            .PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private PaymentMethodFragmentSubcomponentImpl(
          PaymentMethodModule paymentMethodModule, PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodModule = paymentMethodModule;
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Calls the IPay88 helper provider in addition to the shared server API. Payment screens
        // therefore depend on that provider being set up at the root.
        return new PaymentMethodInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory
            .providePaymentMethodInteractor$app_release(
                paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
          getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory
            .providePaymentMethodPresenter$app_release(
                paymentMethodModule,
                getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
          getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodPresenter_Factory.newInstance(
            getPaymentMethodMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      /**
       * The adapter receives the context from the root provider, not from the fragment. It may
       * therefore outlive the fragment's view if the root context is application-scoped.
       */
      private PaymentSectionAdapter getPaymentSectionAdapter() {
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory
            .providePaymentSectionAdapter$app_release(
                paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        // The presenter, adapter and layout manager are injected in that order. Each inject call
        // creates a new presenter and adapter, while the layout manager stays a Provider that the
        // fragment resolves later.
        PaymentMethodFragment_MembersInjector.injectPresenter(
            instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(
            instance, getPaymentSectionAdapter());
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(
            instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }
    }

    private final class PaymentMethodFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvidePaymentMethodFragment$app_release
            .PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvidePaymentMethodFragment$app_release
          .PaymentMethodFragmentSubcomponent create(PaymentMethodFragment paymentMethodFragment) {
        Preconditions.checkNotNull(paymentMethodFragment);
        return new PaymentMethodFragmentSubcomponentImpl(new PaymentMethodModule(), paymentMethodFragment);
      }
    }
  }

  /**
   * Builds a MainActivitySubcomponentImpl with a fresh MainActivityModule. Each activity instance
   * therefore gets its own fragment factories.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // Same null guard as the fragment factories: a null activity fails here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), mainActivity);
    }
  }

  /**
   * Subcomponent for EnRouteActivity. It owns the chatroom fragment factory provider and builds
   * the interactor that uses both server APIs.
   */
  private final class EnRouteActivitySubcomponentImpl
      implements ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent {
    private final EnRouteModule enRouteModule;

    /**
     * Filled in by initialize, not in the field declaration. It must be assigned before the
     * injector map for chatroom fragments is built.
     */
    private Provider<EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory>
        chatroomFragmentSubcomponentFactoryProvider;

    private EnRouteActivitySubcomponentImpl(
        EnRouteModule enRouteModule, EnRouteActivity enRouteActivity) {
      this.enRouteModule = enRouteModule;
      // initialize runs after enRouteModule is assigned. Any provider it creates that captures the
      // module therefore sees the real instance, not null.
      initialize(enRouteModule, enRouteActivity);
    }

    private EnRouteInteractor getEnRouteInteractor() {
      // Needs both the XML server API and the JSON API provider. It is the only interactor shown
      // that uses provideServerGoogleApi.
      return new EnRouteInteractor(
          DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
          DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
          DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
          DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
    }

    private EnRouteMVPInteractor getEnRouteMVPInteractor() {
      return EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory
          .provideEnRouteInteractor$app_release(enRouteModule, getEnRouteInteractor());
    }

    /**
     * The dispatching injector routes each fragment class to its subcomponent factory through the
     * class-keyed map. The empty map passed second means no factories are registered by class
     * name.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

}
