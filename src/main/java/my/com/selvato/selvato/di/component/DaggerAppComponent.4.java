package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindDeliveryActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule;
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsInteractor;
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsMVPPresenter;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsPresenter;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsPresenter_Factory;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment_MembersInjector;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsInteractor;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView;

/**
 * Root Dagger component. Scoped providers are held as fields so every subcomponent, which is an
 * inner class, reads the same instances through the enclosing component. Values built straight
 * from appModule are made again on each call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private final AppModule appModule;

  /**
   * Subcomponent bound to one DeliveryActivity. Each fragment and dialog hosted by that activity
   * gets its own subcomponent factory, reached through the providers below.
   */
  private final class DeliveryActivitySubcomponentImpl implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {
    private Provider<DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory> searchLocationFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory> searchContactsConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory> confirmDeliveryBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory> searchContactsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory> deliveryBasicInfoFragmentSubcomponentFactoryProvider;

    /**
     * Fills every factory provider before any injection runs.
     * getDispatchingAndroidInjectorOfObject needs all of them to build its map of fragment classes
     * to factories. A provider left null here would fail only when that fragment is first
     * injected.
     */
    private void initialize(final DeliveryServiceModule deliveryServiceModuleParam,
        final DeliveryActivity deliveryActivity) {
      // Each get() returns a new, stateless factory. No factory is cached, so each fragment
      // injection creates its own subcomponent.
      this.searchLocationFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PSLF$__SearchLocationFragmentSubcomponentFactory();
        }
      };
      this.paymentMethodFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PPMF$__PaymentMethodFragmentSubcomponentFactory();
        }
      };
      this.deliveryBasicInfoFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory get(
            ) {
          return new DeliveryBasicInfoFragmentSubcomponentFactory();
        }
      };
      this.taxiTypeInfoDialogFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory();
        }
      };
      this.taxiTypeBottomSheetSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory get(
            ) {
          return new DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory();
        }
      };
      this.searchContactsFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PSCF$__SearchContactsFragmentSubcomponentFactory();
        }
      };
      this.otherPanelBottomSheetSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory get(
            ) {
          return new DFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory();
        }
      };
      this.confirmDeliveryBottomSheetSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory get(
            ) {
          return new ConfirmDeliveryBottomSheetSubcomponentFactory();
        }
      };
      this.searchContactsConfirmationBottomSheetSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory get(
            ) {
          return new DFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentFactory();
        }
      };
      this.manageCardsFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PMCF$__ManageCardsFragmentSubcomponentFactory();
        }
      };
      this.loyaltyCardsFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory();
        }
      };
      this.creditCardsFragmentSubcomponentFactoryProvider = new Provider<DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory>() {
        @Override
        public DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory get(
            ) {
          return new DFP_PCCF$__CreditCardsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Base-class members are injected before the DeliveryActivity presenter, following the class
     * hierarchy. The Google sign-in client is read from the root-level provider, so it follows
     * that provider's scope rather than this activity's lifetime.
     */
    @CanIgnoreReturnValue
    private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
      // The dispatching injector lets fragments hosted by this activity find their subcomponent
      // factories. Without it, fragment injection inside DeliveryActivity cannot resolve.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      DeliveryActivity_MembersInjector.injectPresenter(instance, getDeliveryMVPPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor());
      return instance;
    }

    @Override
    public void inject(DeliveryActivity activity) {
      injectDeliveryActivity(activity);
    }

    /**
     * Factory for the credit-cards fragment subcomponent. A new CreditCardsModule is created for
     * each fragment instance, so no module state carries over between fragments.
     */
    private final class DFP_PCCF$__CreditCardsFragmentSubcomponentFactory implements DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent create(
          CreditCardsFragment instance) {
        // A null fragment fails here with a NullPointerException. It is rejected before a
        // subcomponent is built, rather than later during member injection.
        Preconditions.checkNotNull(instance);
        return new DFP_PCCF$__CreditCardsFragmentSubcomponentImpl(new CreditCardsModule(), instance);
      }
    }

    /**
     * Per-fragment subcomponent. The fragment instance is accepted but not stored, because no
     * binding in this subcomponent depends on it.
     */
    private final class DFP_PCCF$__CreditCardsFragmentSubcomponentImpl implements DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent {
      private final CreditCardsModule creditCardsModule;

      private DFP_PCCF$__CreditCardsFragmentSubcomponentImpl(CreditCardsModule creditCardsModuleParam,
          CreditCardsFragment instance) {
        this.creditCardsModule = creditCardsModuleParam;

      }

      private CreditCardsInteractor getCreditCardsInteractor() {
        // A new interactor is built on every call, while its four collaborators come from the root
        // component's providers. Those collaborators may be shared according to their providers'
        // scopes, but the interactor is never shared.
        return new CreditCardsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideIpay88Api$app_releaseProvider.get());
      }

      private CreditCardsMVPInteractor getCreditCardsMVPInteractor() {
        // The module method is named for loyalty cards but takes and returns the credit-cards
        // interactor. Go by the types when rewiring, not by the method name.
        return CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory.provideLoyaltyCardsInteractor$app_release(creditCardsModule, getCreditCardsInteractor());
      }

      private CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor(
          ) {
        // The scheduler provider, composite disposable and internet-observing settings are fresh
        // results of AppModule methods on each call. Each presenter therefore gets its own
        // CompositeDisposable, and clearing it affects only this presenter's subscriptions.
        return CreditCardsPresenter_Factory.newInstance(getCreditCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor(
          ) {
        // This is the same naming mismatch as the interactor. The loyalty-named method wraps the
        // CreditCardsPresenter built just above.
        return CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory.provideLoyaltyCardsPresenter$app_release(creditCardsModule, getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
      }

      /**
       * The presenter is injected first, then the adapter, then the layout manager Provider. Each
       * call builds a new presenter and a new adapter.
       */
      @CanIgnoreReturnValue
      private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
        CreditCardsFragment_MembersInjector.injectPresenter(instance, getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
        CreditCardsFragment_MembersInjector.injectCreditCardsAdapter(instance, CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory.provideCreditCardsAdapter$app_release(creditCardsModule));
        // The Provider itself is injected, not a value, so the fragment can ask for a new
        // LinearLayoutManager each time it needs one. A RecyclerView cannot share a layout manager
        // with another RecyclerView.
        CreditCardsFragment_MembersInjector.injectCreditCardsLayoutManager(instance, provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(CreditCardsFragment fragment) {
        injectCreditCardsFragment(fragment);
      }
    }

    /**
     * Loyalty-cards counterpart to the credit-cards subcomponent. The fragment instance is
     * likewise accepted but not kept.
     */
    private final class DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl implements DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent {
      private final LoyaltyCardsModule loyaltyCardsModule;

      private DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(LoyaltyCardsModule loyaltyCardsModuleParam,
          LoyaltyCardsFragment instance) {
        this.loyaltyCardsModule = loyaltyCardsModuleParam;

      }

      private LoyaltyCardsInteractor getLoyaltyCardsInteractor() {
        // This mirrors the credit-cards interactor but takes the JSON API helper in place of the
        // iPay88 helper. Keep the argument order in step with the LoyaltyCardsInteractor
        // constructor.
        return new LoyaltyCardsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
      }

      private LoyaltyCardsMVPInteractor getLoyaltyCardsMVPInteractor() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory.provideLoyaltyCardsInteractor$app_release(loyaltyCardsModule, getLoyaltyCardsInteractor());
      }

      private LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor(
          ) {
        // The presenter comes from the LoyaltyCardsModule method applied to the concrete presenter
        // getter. Every call builds a new interactor chain, so nothing is cached between
        // injections.
        return LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory.provideLoyaltyCardsPresenter$app_release(loyaltyCardsModule, getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
      }

    }
  }
}
