package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindTransportActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingInteractor;
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter_Factory;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment_MembersInjector;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView;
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
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter_Factory;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationAdapter;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoAdapter;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet_MembersInjector;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment;

/**
 * Root component. The Provider fields are shared by every subcomponent below, which reads them
 * through DaggerAppComponent.this. Each subcomponent therefore sees the same bindings as the rest
 * of the app.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  /**
   * The AppModule methods for scheduler, CompositeDisposable and internet-observing settings are
   * called directly on this instance, with no Provider in between. Each presenter build calls them
   * again.
   */
  private final AppModule appModule;

  /**
   * Fragment subcomponents for the transport screen. Each factory builds a new subcomponent with
   * its own fresh module instance, so module state is never shared between two fragments.
   */
  private final class TransportActivitySubcomponentImpl
      implements ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent {

    private final class TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent {
      private final TaxiTypeBottomModule taxiTypeBottomModule;

      @CanIgnoreReturnValue
      private TaxiTypeBottomSheet injectTaxiTypeBottomSheet(TaxiTypeBottomSheet instance) {
        // The adapter is requested from the module on every inject call. A re-injected sheet gets
        // whatever the module returns at that moment.
        TaxiTypeBottomSheet_MembersInjector.injectVehicleAdapter(instance, TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeBottomModule));
        return instance;
      }

      @Override
      public void inject(TaxiTypeBottomSheet fragment) {
        injectTaxiTypeBottomSheet(fragment);
      }
    }

    private final class TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory implements TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent create(
          TaxiTypeBottomSheet instance) {
        // A null fragment fails here with a NullPointerException before any module is created.
        Preconditions.checkNotNull(instance);
        // A new TaxiTypeBottomModule per subcomponent, so each bottom sheet gets its own module.
        return new TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(new TaxiTypeBottomModule(), instance);
      }
    }

    private final class TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      /**
       * The fragment argument is accepted but not stored. Only the module is kept for later
       * provisioning.
       */
      private TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(TaxiTypeInfoModule taxiTypeInfoModuleParam,
          TaxiTypeInfoDialogFragment arg1) {
        this.taxiTypeInfoModule = taxiTypeInfoModuleParam;
      }

      @CanIgnoreReturnValue
      private TaxiTypeInfoDialogFragment injectTaxiTypeInfoDialogFragment(
          TaxiTypeInfoDialogFragment instance) {
        TaxiTypeInfoDialogFragment_MembersInjector.injectPagerAdapter(instance, getTaxiTypeInfoAdapter());
        return instance;
      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        // The Context is read from the root provider only when the adapter is built, that is,
        // during injection.
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @Override
      public void inject(TaxiTypeInfoDialogFragment fragment) {
        injectTaxiTypeInfoDialogFragment(fragment);
      }
    }

    private final class TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent create(
          TaxiTypeInfoDialogFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(new TaxiTypeInfoModule(), instance);
      }
    }

    private final class AdvancedBookingFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent {
      private final AdvancedBookingModule advancedBookingModule;

      private AdvancedBookingFragmentSubcomponentImpl(AdvancedBookingModule advancedBookingModuleParam,
          AdvancedBookingFragment arg1) {
        this.advancedBookingModule = advancedBookingModuleParam;
      }

      @CanIgnoreReturnValue
      private AdvancedBookingFragment injectAdvancedBookingFragment(
          AdvancedBookingFragment instance) {
        // Builds the whole presenter chain (interactor, then presenter, then MVP wrapper) at
        // injection time. Each inject call yields a new presenter.
        AdvancedBookingFragment_MembersInjector.injectPresenter(instance, getAdvancedBookingMVPPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor());
        return instance;
      }

      private AdvancedBookingInteractor getAdvancedBookingInteractor() {
        // The interactor takes Context, preferences and the XML server helper, all pulled from the
        // root component's providers at construction time.
        return new AdvancedBookingInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private AdvancedBookingMVPInteractor getAdvancedBookingMVPInteractor() {
        // The module exposes the concrete interactor under its MVP interface. The interactor is
        // never built until this call.
        return AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory.provideAdvancedBookingInteractor$app_release(advancedBookingModule, getAdvancedBookingInteractor());
      }

      private AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> getAdvancedBookingMVPPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor() {
        // The concrete presenter is built first, then passed through the module, which returns it
        // as the MVP presenter type injected into the fragment.
        return AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory.provideAdvancedBookingPresenter$app_release(advancedBookingModule, getAdvancedBookingPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor());
      }

      private AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> getAdvancedBookingPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor() {
        // Calls getAdvancedBookingMVPInteractor again. Within one injection the presenter holds
        // its own interactor instance, built by this call. The scheduler, disposable container and
        // connectivity settings come straight from appModule.
        return AdvancedBookingPresenter_Factory.newInstance(getAdvancedBookingMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @Override
      public void inject(AdvancedBookingFragment fragment) {
        injectAdvancedBookingFragment(fragment);
      }
    }

    private final class AdvancedBookingFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent create(
          AdvancedBookingFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new AdvancedBookingFragmentSubcomponentImpl(new AdvancedBookingModule(), instance);
      }
    }

    private final class TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(PaymentMethodModule paymentMethodModuleParam,
          PaymentMethodFragment arg1) {
        this.paymentMethodModule = paymentMethodModuleParam;
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        // Order: presenter first, then adapter, then layout manager. Each one is built
        // independently, so none of them depends on another having been set.
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(instance, getPaymentSectionAdapter());
        // The Provider itself is injected, not a LinearLayoutManager. The fragment decides when to
        // call get(), so the manager is resolved lazily, and again on every get() call.
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Unlike the booking interactor, this one also receives the iPay88 helper, on top of
        // Context, preferences and the XML server helper.
        return new PaymentMethodInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        // Wraps the concrete payment interactor as its MVP interface through the module.
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory.providePaymentMethodInteractor$app_release(paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory.providePaymentMethodPresenter$app_release(paymentMethodModule, getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        // Each presenter build creates a new interactor through getPaymentMethodMVPInteractor. The
        // AppModule values are fetched on every call.
        return PaymentMethodPresenter_Factory.newInstance(getPaymentMethodMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private PaymentSectionAdapter getPaymentSectionAdapter() {
        // The adapter is built from the module with the root Context, at injection time.
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory.providePaymentSectionAdapter$app_release(paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @Override
      public void inject(PaymentMethodFragment fragment) {
        injectPaymentMethodFragment(fragment);
      }
    }

    private final class TFP_PPMF$__PaymentMethodFragmentSubcomponentFactory implements TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent create(
          PaymentMethodFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(new PaymentMethodModule(), instance);
      }
    }

    /**
     * Subcomponent for the location search fragment. It holds only its own SearchLocationModule;
     * everything else comes from the root providers.
     */
    private final class TFP_PSLF$__SearchLocationFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent {
      private final SearchLocationModule searchLocationModule;

      /**
       * The fragment argument is ignored; only the module is kept.
       */
      private TFP_PSLF$__SearchLocationFragmentSubcomponentImpl(
          SearchLocationModule searchLocationModuleParam,
          SearchLocationFragment arg1) {
        this.searchLocationModule = searchLocationModuleParam;
      }

      private SearchLocationInteractor getSearchLocationInteractor() {
        // The search interactor takes five root bindings: Context, preferences, the XML server
        // helper, the JSON server helper and the favourite-location repository. All of them are
        // read at construction time.
        return new SearchLocationInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get(), DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get());
      }

      private SearchLocationMVPInteractor getSearchLocationMVPInteractor() {
        // The module returns the concrete interactor as SearchLocationMVPInteractor.
        return SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory.provideSearchLocationInteractor$app_release(searchLocationModule, getSearchLocationInteractor());
      }

      private SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationMVPPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        return SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory.provideSearchLocationPresenter$app_release(searchLocationModule, getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor());
      }

      private SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        // Like the other presenters, this one receives a newly built interactor plus scheduler,
        // disposable container and connectivity settings taken directly from appModule.
        return SearchLocationPresenter_Factory.newInstance(getSearchLocationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private SearchLocationAdapter getSearchLocationAdapter() {
        // The adapter is built with the root Context, taken from its provider when this method
        // runs.
        return SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory.provideSearchLocationAdapter$app_release(searchLocationModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }
    }
  }
}
