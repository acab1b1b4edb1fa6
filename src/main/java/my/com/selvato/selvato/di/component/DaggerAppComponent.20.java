package my.com.selvato.selvato.di.component;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCountryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLoyaltyCardActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindScanQRActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWebViewActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule;
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter_Factory;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment_MembersInjector;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.country.CountryActivityModule;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter_Factory;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRInteractor;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter_Factory;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity_MembersInjector;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView;
import my.com.selvato.selvato.ui.webview.WebViewModule;
import my.com.selvato.selvato.ui.webview.WebViewModule_ProvideWebViewInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.webview.WebViewModule_ProvideWebViewPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.webview.interactor.WebViewInteractor;
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter;
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter;
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter_Factory;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity_MembersInjector;
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView;

/**
 * Implements AppComponent by holding the app-wide module and the providers that every activity and
 * fragment subcomponent below reads from. The inner classes are non-static, so each subcomponent
 * reaches these fields through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * The five providers are shared by all subcomponents. Each injection calls get() on them, so
   * whether callers see one instance or a new one depends on how each provider was built.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private final class CountryActivitySubcomponentImpl implements ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent {
    private final CountryActivityModule countryActivityModule;

    private CountryActivitySubcomponentImpl(CountryActivityModule countryActivityModule, CountryActivity countryActivity) {
      this.countryActivityModule = countryActivityModule;
    }
  }

  /**
   * Each factory rejects a null activity or fragment at create() time, before any subcomponent
   * exists. A new module instance is made per call, so no module state carries over from one
   * screen to the next.
   */
  private final class LoyaltyCardActivitySubcomponentFactory implements ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent create(LoyaltyCardActivity loyaltyCardActivity) {
      // Fails with a NullPointerException here rather than later, inside injection.
      Preconditions.checkNotNull(loyaltyCardActivity);
      return new LoyaltyCardActivitySubcomponentImpl(new LoyaltyCardModule(), loyaltyCardActivity);
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
      Preconditions.checkNotNull(webViewActivity);
      return new WebViewActivitySubcomponentImpl(new WebViewModule(), webViewActivity);
    }
  }

  private final class ScanQRActivitySubcomponentFactory implements ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent create(ScanQRActivity scanQRActivity) {
      Preconditions.checkNotNull(scanQRActivity);
      return new ScanQRActivitySubcomponentImpl(new ScanQRActivityModule(), scanQRActivity);
    }
  }

  /**
   * Parent for the two loyalty-card fragment subcomponents. They are nested inner classes, so they
   * can use both this activity scope and the app-level fields of the enclosing component.
   */
  private final class LoyaltyCardActivitySubcomponentImpl implements ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent {
    private LoyaltyCardActivitySubcomponentImpl(LoyaltyCardModule loyaltyCardModule,
        LoyaltyCardActivity loyaltyCardActivity) {
    }

    /**
     * Builds a subcomponent for one LoyaltyCardDetailFragment. The fragment must not be null.
     */
    private final class LoyaltyCardDetailFragmentSubcomponentFactory implements LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory {
      @Override
      public LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent create(LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
        Preconditions.checkNotNull(loyaltyCardDetailFragment);
        return new LoyaltyCardDetailFragmentSubcomponentImpl(new LoyaltyCardDetailModule(), loyaltyCardDetailFragment);
      }
    }

    /**
     * Builds a subcomponent for one AddLoyaltyCardFragment. The fragment must not be null.
     */
    private final class AddLoyaltyCardFragmentSubcomponentFactory implements LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory {
      @Override
      public LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent create(AddLoyaltyCardFragment addLoyaltyCardFragment) {
        Preconditions.checkNotNull(addLoyaltyCardFragment);
        return new AddLoyaltyCardFragmentSubcomponentImpl(new AddLoyaltyCardModule(), addLoyaltyCardFragment);
      }
    }

    /**
     * Holds only its module. The fragment passed to the constructor is checked for null by the
     * factory and is not kept.
     */
    private final class LoyaltyCardDetailFragmentSubcomponentImpl implements LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent {
      private final LoyaltyCardDetailModule loyaltyCardDetailModule;

      private LoyaltyCardDetailFragmentSubcomponentImpl(LoyaltyCardDetailModule loyaltyCardDetailModule,
          LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
        this.loyaltyCardDetailModule = loyaltyCardDetailModule;
      }

      /**
       * Each call builds a new presenter with a new scheduler provider, composite disposable and
       * connectivity settings from appModule. Nothing here caches them, so two presenters never
       * share a disposable container.
       */
      private LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> getLoyaltyCardDetailPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor() {
        return LoyaltyCardDetailPresenter_Factory.newInstance(getLoyaltyCardDetailMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * The module method is the binding point that exposes the concrete presenter as its MVP
       * interface type. Callers get the interface, not LoyaltyCardDetailPresenter.
       */
      private LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> getLoyaltyCardDetailMVPPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor() {
        return LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory.provLoyaltyCardDetailPresenter$app_release(loyaltyCardDetailModule, getLoyaltyCardDetailPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor());
      }

      @Override
      public void inject(LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
        injectLoyaltyCardDetailFragment(loyaltyCardDetailFragment);
      }

      /**
       * The return value is a convenience for chaining. inject() ignores it, and the fields are
       * set on the same instance that was passed in.
       */
      @CanIgnoreReturnValue
      private LoyaltyCardDetailFragment injectLoyaltyCardDetailFragment(
          LoyaltyCardDetailFragment instance) {
        // The fragment gets a newly built presenter on every injection. Injecting the same
        // fragment twice replaces its presenter with a second, separate one.
        LoyaltyCardDetailFragment_MembersInjector.injectPresenter(instance, getLoyaltyCardDetailMVPPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor());
        return instance;
      }
    }

    private final class AddLoyaltyCardFragmentSubcomponentImpl implements LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent {
      private final AddLoyaltyCardModule addLoyaltyCardModule;

      private AddLoyaltyCardFragmentSubcomponentImpl(AddLoyaltyCardModule addLoyaltyCardModule,
          AddLoyaltyCardFragment addLoyaltyCardFragment) {
        this.addLoyaltyCardModule = addLoyaltyCardModule;
      }

      /**
       * This interactor alone also takes the JSON API helper, in addition to the context,
       * preference helper and XML API helper. Argument order must match the
       * AddLoyaltyCardInteractor constructor.
       */
      private AddLoyaltyCardInteractor getAddLoyaltyCardInteractor() {
        return new AddLoyaltyCardInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
      }

      /**
       * Builds a new presenter and a new interactor chain on every call. The interactor is wrapped
       * by the module as AddLoyaltyCardMVPInteractor before it is handed in.
       */
      private AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> getAddLoyaltyCardPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardPresenter_Factory.newInstance(getAddLoyaltyCardMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * Converts the concrete interactor to its MVP interface through the module, so the presenter
       * depends only on the interface.
       */
      private AddLoyaltyCardMVPInteractor getAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory.provideAddLoyaltyCardInteractor$app_release(addLoyaltyCardModule, getAddLoyaltyCardInteractor());
      }

      private AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> getAddLoyaltyCardMVPPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory.provideLoyaltyCardPresenter$app_release(addLoyaltyCardModule, getAddLoyaltyCardPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor());
      }

      @Override
      public void inject(AddLoyaltyCardFragment addLoyaltyCardFragment) {
        injectAddLoyaltyCardFragment(addLoyaltyCardFragment);
      }

      @CanIgnoreReturnValue
      private AddLoyaltyCardFragment injectAddLoyaltyCardFragment(
          AddLoyaltyCardFragment instance) {
        // One presenter, with its own interactor, is made per injection and assigned to the
        // fragment.
        AddLoyaltyCardFragment_MembersInjector.injectPresenter(instance, getAddLoyaltyCardMVPPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for WebViewActivity. The activity argument is checked by the factory and is
   * not stored.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {
    private final WebViewModule webViewModule;

    private WebViewActivitySubcomponentImpl(WebViewModule webViewModule,
        WebViewActivity webViewActivity) {
      this.webViewModule = webViewModule;
    }

    /**
     * Argument order must match the WebViewInteractor constructor: context, preference helper, XML
     * API helper.
     */
    private WebViewInteractor getWebViewInteractor() {
      return new WebViewInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    /**
     * Like the other presenters, this one is built new per call, with fresh app-module
     * collaborators.
     */
    private WebViewPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
      return WebViewPresenter_Factory.newInstance(getWebViewMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private WebViewMVPInteractor getWebViewMVPInteractor() {
      return WebViewModule_ProvideWebViewInteractor$app_releaseFactory.provideWebViewInteractor$app_release(webViewModule, getWebViewInteractor());
    }

    private WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
      return WebViewModule_ProvideWebViewPresenter$app_releaseFactory.provideWebViewPresenter$app_release(webViewModule, getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Base-activity fields are set before the screen's own presenter. If a step throws, the
     * presenter is left unset, and any fields already assigned stay in place.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Sets the activity's dispatching injector, which fragments hosted in it use to get their
      // own injection.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The Google sign-in client comes from the shared app provider. The location client and GPS
      // helper come from helper methods on the enclosing component.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Set last, after everything BaseActivity needs has been assigned.
      WebViewActivity_MembersInjector.injectPresenter(instance, getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
      return instance;
    }
  }

  /**
   * Per-activity graph for ScanQRActivity. It follows the same build-new-per-call rule as the web
   * view graph.
   */
  private final class ScanQRActivitySubcomponentImpl implements ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent {
    private final ScanQRActivityModule scanQRActivityModule;

    private ScanQRActivitySubcomponentImpl(ScanQRActivityModule scanQRActivityModule,
        ScanQRActivity scanQRActivity) {
      this.scanQRActivityModule = scanQRActivityModule;
    }

    /**
     * Argument order must match the ScanQRInteractor constructor: context, preference helper, XML
     * API helper.
     */
    private ScanQRInteractor getScanQRInteractor() {
      return new ScanQRInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor> getScanQRPresenterOfScanQRMVPViewAndScanQRMVPInteractor() {
      // A new presenter, interactor, disposable container and settings are made for each call.
      return ScanQRPresenter_Factory.newInstance(getScanQRMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private ScanQRMVPInteractor getScanQRMVPInteractor() {
      return ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory.provideScanQRInteractor$app_release(scanQRActivityModule, getScanQRInteractor());
    }

    private ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> getScanQRMVPPresenterOfScanQRMVPViewAndScanQRMVPInteractor() {
      // The module exposes the concrete presenter as ScanQRMVPPresenter. The activity only sees
      // that interface.
      return ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory.provideScanQRPresenter$app_release(scanQRActivityModule, getScanQRPresenterOfScanQRMVPViewAndScanQRMVPInteractor());
    }

    @Override
    public void inject(ScanQRActivity scanQRActivity) {
      injectScanQRActivity(scanQRActivity);
    }

    /**
     * Same order as the web view injector: base-activity fields first, then the screen presenter.
     */
    @CanIgnoreReturnValue
    private ScanQRActivity injectScanQRActivity(ScanQRActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Each injection assigns a new presenter, so reinjecting an activity replaces any earlier
      // one.
      ScanQRActivity_MembersInjector.injectPresenter(instance, getScanQRMVPPresenterOfScanQRMVPViewAndScanQRMVPInteractor());
      return instance;
    }
  }
}
