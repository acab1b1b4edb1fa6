package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindDeliveryActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter_Factory;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment_MembersInjector;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryItemAdapter;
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
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationAdapter;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoAdapter;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;

/**
 * Root component. App-wide dependencies live in the provider fields below, and each nested
 * subcomponent reads them through DaggerAppComponent.this rather than holding copies. Per-screen
 * modules are created fresh for each fragment subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Scheduler, CompositeDisposable and internet-observing settings are obtained by calling this
   * module's methods directly, not through provider fields. Every presenter built therefore
   * triggers a fresh call to each of those methods.
   */
  private final AppModule appModule;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  /**
   * Activity-level subcomponent. It only groups the factories and implementations for the
   * fragments hosted by the delivery activity, and it reaches all shared state through the outer
   * component.
   */
  private final class DeliveryActivitySubcomponentImpl
      implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {

    private final class DeliveryBasicInfoFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent create(DeliveryBasicInfoFragment fragment) {
        // A null fragment fails here with NullPointerException, before any module is allocated.
        // The same check guards every factory in this class.
        Preconditions.checkNotNull(fragment);
        // Each call gets its own DeliveryBasicInfoModule, so module-provided objects are never
        // shared between two fragment instances.
        return new DeliveryBasicInfoFragmentSubcomponentImpl(
            new DeliveryBasicInfoModule(), fragment);
      }
    }

    private final class DeliveryBasicInfoFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent {
      private final DeliveryBasicInfoModule deliveryBasicInfoModule;

      private DeliveryBasicInfoFragmentSubcomponentImpl(DeliveryBasicInfoModule module,
          DeliveryBasicInfoFragment fragment) {
        // The fragment argument is not kept. Only the module is needed later, and the fragment is
        // handed in again through inject().
        this.deliveryBasicInfoModule = module;
      }

      private DeliveryItemAdapter getDeliveryItemAdapter() {
        // Builds a new adapter on every call, bound to the app-level Context from the outer
        // component rather than to the fragment.
        return DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory.provideDeliveryItemAdapter$app_release(deliveryBasicInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private DeliveryBasicInfoInteractor getDeliveryBasicInfoInteractor() {
        // The interactor needs Context, preferences, the XML server API and the passenger
        // repository, in this constructor order. A new interactor is built per call and never
        // cached here.
        return new DeliveryBasicInfoInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

      private DeliveryBasicInfoMVPInteractor getDeliveryBasicInfoMVPInteractor() {
        // The concrete interactor is passed through the module so the presenter depends only on
        // the DeliveryBasicInfoMVPInteractor interface. Swapping implementations means changing
        // the module, not this class.
        return DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory.provideDeliveryBasicInfoInteractor$app_release(deliveryBasicInfoModule, getDeliveryBasicInfoInteractor());
      }

      private DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> getDeliveryBasicInfoPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor() {
        // Argument order must match the presenter constructor: interactor, scheduler provider,
        // composite disposable, internet-observing settings. Each call builds the whole chain
        // anew, including a new interactor.
        return DeliveryBasicInfoPresenter_Factory.newInstance(getDeliveryBasicInfoMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> getDeliveryBasicInfoMVPPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor() {
        // Exposes the presenter under its MVP interface type, which is what the fragment's
        // injected field expects.
        return DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory.provideDeliveryBasicInfoPresenter$app_release(deliveryBasicInfoModule, getDeliveryBasicInfoPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor());
      }

      @CanIgnoreReturnValue
      private DeliveryBasicInfoFragment injectDeliveryBasicInfoFragment(
          DeliveryBasicInfoFragment instance) {
        // Presenter and adapter are created fresh for each inject call. Injecting the same
        // fragment twice replaces both with new objects instead of reusing the old ones.
        DeliveryBasicInfoFragment_MembersInjector.injectPresenter(instance, getDeliveryBasicInfoMVPPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor());
        DeliveryBasicInfoFragment_MembersInjector.injectDeliveryItemAdapter(instance, getDeliveryItemAdapter());
        // The Provider itself is injected, not an instance, so the fragment decides when to obtain
        // a LayoutManager. A RecyclerView LayoutManager can be attached to only one RecyclerView,
        // and passing the provider lets the fragment request one when it needs it.
        DeliveryBasicInfoFragment_MembersInjector.injectDeliveryItemLayoutManager(instance, DaggerAppComponent.this.provideHorizontalLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(DeliveryBasicInfoFragment fragment) {
        // The instance returned by the helper is discarded; injection works by mutating the
        // fragment's fields.
        injectDeliveryBasicInfoFragment(fragment);
      }
    }

    private final class DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent create(TaxiTypeInfoDialogFragment fragment) {
        // A null dialog fragment is rejected before a TaxiTypeInfoModule is created.
        Preconditions.checkNotNull(fragment);
        return new DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
            new TaxiTypeInfoModule(), fragment);
      }
    }

    private final class DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      private DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
          TaxiTypeInfoModule module, TaxiTypeInfoDialogFragment fragment) {
        // Only the module is kept; the dialog fragment argument is unused after construction.
        this.taxiTypeInfoModule = module;
      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        // The pager adapter uses the app-level Context and is rebuilt on every inject call.
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private TaxiTypeInfoDialogFragment injectTaxiTypeInfoDialogFragment(
          TaxiTypeInfoDialogFragment instance) {
        // The only dependency of the dialog is its pager adapter. Nothing from the presenter or
        // network layer is injected here.
        TaxiTypeInfoDialogFragment_MembersInjector.injectPagerAdapter(instance, getTaxiTypeInfoAdapter());
        return instance;
      }

      @Override
      public void inject(TaxiTypeInfoDialogFragment fragment) {
        injectTaxiTypeInfoDialogFragment(fragment);
      }
    }

    private final class DFP_PPMF$__PaymentMethodFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh PaymentMethodModule per fragment keeps payment adapters and presenters from
        // leaking between fragment instances.
        return new DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(
            new PaymentMethodModule(), fragment);
      }
    }

    private final class DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(PaymentMethodModule module,
          PaymentMethodFragment fragment) {
        this.paymentMethodModule = module;
      }

      private PaymentSectionAdapter getPaymentSectionAdapter() {
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory.providePaymentSectionAdapter$app_release(paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Unlike the other interactors, this one also takes the IPay88 API helper, alongside
        // Context, preferences and the XML server API, in that order.
        return new PaymentMethodInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory.providePaymentMethodInteractor$app_release(paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        // Same argument order as the delivery presenter: interactor first, then the three values
        // from AppModule.
        return PaymentMethodPresenter_Factory.newInstance(getPaymentMethodMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory.providePaymentMethodPresenter$app_release(paymentMethodModule, getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(
          PaymentMethodFragment instance) {
        // Each inject call builds a new presenter, interactor and adapter for this fragment.
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(instance, getPaymentSectionAdapter());
        // This takes the vertical LinearLayoutManager provider, whereas the delivery basic info
        // screen takes the horizontal one. Swapping them changes list orientation.
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(PaymentMethodFragment fragment) {
        injectPaymentMethodFragment(fragment);
      }
    }

    private final class DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent create(TaxiTypeBottomSheet sheet) {
        // Rejects a null sheet before any module is created.
        Preconditions.checkNotNull(sheet);
        return new DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(
            new TaxiTypeBottomModule(), sheet);
      }
    }

    private final class DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent {

      @Override
      public void inject(TaxiTypeBottomSheet sheet) {
        injectTaxiTypeBottomSheet(sheet);
      }
    }

    /**
     * Holds the search location module and builds the adapter and interactor on demand from it and
     * the outer providers.
     */
    private final class DFP_PSLF$__SearchLocationFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent {
      private final SearchLocationModule searchLocationModule;

      private DFP_PSLF$__SearchLocationFragmentSubcomponentImpl(SearchLocationModule module,
          SearchLocationFragment fragment) {
        this.searchLocationModule = module;
      }

      private SearchLocationAdapter getSearchLocationAdapter() {
        return SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory.provideSearchLocationAdapter$app_release(searchLocationModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private SearchLocationInteractor getSearchLocationInteractor() {
        // Search needs both server APIs, the XML one and the JSON one, plus the favourite location
        // repository. Constructor order is Context, preferences, XML API, JSON API, favourites
        // repository.
        return new SearchLocationInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get(), DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get());
      }

      private SearchLocationMVPInteractor getSearchLocationMVPInteractor() {
        // Wraps the concrete interactor as SearchLocationMVPInteractor through the module,
        // matching the pattern of the other screens.
        return SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory.provideSearchLocationInteractor$app_release(searchLocationModule, getSearchLocationInteractor());
      }
    }
  }
}
