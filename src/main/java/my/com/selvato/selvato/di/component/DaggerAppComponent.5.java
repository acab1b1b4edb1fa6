package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindDeliveryActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsPresenter;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsPresenter_Factory;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsPagerAdapter;
import my.com.selvato.selvato.ui.managecards.ManageCardsModule;
import my.com.selvato.selvato.ui.managecards.ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.managecards.ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.managecards.ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsInteractor;
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsMVPPresenter;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsPresenter;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsPresenter_Factory;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment_MembersInjector;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsPagerAdapter;
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;
import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule;
import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsInteractor;
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsMVPPresenter;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsPresenter;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsPresenter_Factory;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsAdapter;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment_MembersInjector;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet_MembersInjector;

/**
 * Root component holding the app-wide bindings. Nested subcomponents read its provider fields
 * through DaggerAppComponent.this, so those fields must be set before any subcomponent resolves a
 * dependency.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Held as a Provider rather than a value, so every get() goes back to whatever binding backs it.
   * Whether callers share one instance depends on that binding, not on this field.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<DividerItemDecoration> provideRecyclerViewDivider$app_releaseProvider;

  /**
   * Non-static inner class on purpose: every subcomponent below reaches the root's providers and
   * appModule through the enclosing instances, so it cannot outlive or be built without a
   * DaggerAppComponent.
   */
  private final class DeliveryActivitySubcomponentImpl implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {

    /**
     * Each factory fails fast on a null argument through checkNotNull, which throws
     * NullPointerException before any subcomponent is built.
     */
    private final class ConfirmDeliveryBottomSheetSubcomponentFactory implements DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent create(ConfirmDeliveryBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ConfirmDeliveryBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class DFP_PSCF$__SearchContactsFragmentSubcomponentFactory implements DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent create(SearchContactsFragment searchContactsFragment) {
        Preconditions.checkNotNull(searchContactsFragment);
        // A fresh SearchContactsModule is made per create() call, so module state is never shared
        // between two fragment instances.
        return new DFP_PSCF$__SearchContactsFragmentSubcomponentImpl(new SearchContactsModule(), searchContactsFragment);
      }
    }

    private final class DFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory implements DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent create(LoyaltyCardsFragment loyaltyCardsFragment) {
        Preconditions.checkNotNull(loyaltyCardsFragment);
        // A new LoyaltyCardsModule per create() call, same as above: nothing carried across
        // fragment instances.
        return new DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(new LoyaltyCardsModule(), loyaltyCardsFragment);
      }
    }

    private final class DFP_PMCF$__ManageCardsFragmentSubcomponentFactory implements DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent create(ManageCardsFragment manageCardsFragment) {
        Preconditions.checkNotNull(manageCardsFragment);
        // A new ManageCardsModule per create() call; no module state survives to the next
        // fragment.
        return new DFP_PMCF$__ManageCardsFragmentSubcomponentImpl(new ManageCardsModule(), manageCardsFragment);
      }
    }

    /**
     * This subcomponent has nothing to inject. The constructor ignores its argument and inject()
     * is a no-op, but the factory still rejects null.
     */
    private final class DFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl implements DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent {
      private DFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl(
          SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {

      }

      @Override
      public void inject(SearchContactsConfirmationBottomSheet sheet) {
      }
    }

    /**
     * Same shape as the confirmation sheet: no members to set, so inject() does nothing and the
     * sheet passed in is not kept.
     */
    private final class DFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl implements DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent {
      private DFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(OtherPanelBottomSheet otherPanelBottomSheet) {

      }

      @Override
      public void inject(OtherPanelBottomSheet sheet) {
      }
    }

    private final class DFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory implements DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent create(OtherPanelBottomSheet otherPanelBottomSheet) {
        Preconditions.checkNotNull(otherPanelBottomSheet);
        return new DFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(otherPanelBottomSheet);
      }
    }

    private final class DFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentFactory implements DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent create(SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {
        Preconditions.checkNotNull(searchContactsConfirmationBottomSheet);
        return new DFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl(searchContactsConfirmationBottomSheet);
      }
    }

    /**
     * Every getter here builds a new object graph on each call; nothing is cached in this
     * subcomponent beyond the module.
     */
    private final class DFP_PMCF$__ManageCardsFragmentSubcomponentImpl implements DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent {
      private final ManageCardsModule manageCardsModule;

      private DFP_PMCF$__ManageCardsFragmentSubcomponentImpl(ManageCardsModule manageCardsModule,
          ManageCardsFragment manageCardsFragment) {
        this.manageCardsModule = manageCardsModule;

      }

      /**
       * The adapter gets the context from the root component and a fragment manager from this
       * subcomponent. The module method decides how they are combined.
       */
      private ManageCardsPagerAdapter getManageCardsPagerAdapter() {
        return ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory.provideManageCardsPagerAdapter$app_release(manageCardsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get(), getFragmentManager());
      }

      /**
       * Built directly with its constructor from context, preference helper and server API, so
       * every call yields a new interactor.
       */
      private ManageCardsInteractor getManageCardsInteractor() {
        return new ManageCardsInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      /**
       * The concrete presenter is passed through the module, which decides what is bound to the
       * MVP presenter interface. Swapping the implementation means changing that module method,
       * not this call.
       */
      private ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor() {
        return ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory.provideManageCardsPresenter$app_release(manageCardsModule, getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
      }

      /**
       * Same pattern for the interactor: the module maps the concrete ManageCardsInteractor to the
       * MVP interface.
       */
      private ManageCardsMVPInteractor getManageCardsMVPInteractor() {
        return ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory.provideManageCardsInteractor$app_release(manageCardsModule, getManageCardsInteractor());
      }

      /**
       * The presenter is set before the pager adapter. Each getter call builds its own presenter
       * and interactor, so two injections of the same fragment never share them.
       */
      @CanIgnoreReturnValue
      private ManageCardsFragment injectManageCardsFragment(
          ManageCardsFragment instance) {
        ManageCardsFragment_MembersInjector.injectPresenter(instance, getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
        ManageCardsFragment_MembersInjector.injectManageCardsPagerAdapter(instance, getManageCardsPagerAdapter());
        return instance;
      }

      /**
       * Scheduler provider, composite disposable and connectivity settings come from appModule
       * method calls at this point, not from cached fields. Each presenter gets whatever those
       * methods return per call.
       */
      private ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor() {
        return ManageCardsPresenter_Factory.newInstance(getManageCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * Entry point used by the fragment; the returned instance from the helper is intentionally
       * discarded.
       */
      @Override
      public void inject(ManageCardsFragment fragment) {
        injectManageCardsFragment(fragment);
      }
    }

    private final class DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl implements DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent {
      private final LoyaltyCardsModule loyaltyCardsModule;

      private DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(LoyaltyCardsModule loyaltyCardsModule,
          LoyaltyCardsFragment loyaltyCardsFragment) {
        this.loyaltyCardsModule = loyaltyCardsModule;

      }

      /**
       * Only the context is needed here; unlike the manage-cards adapter no fragment manager is
       * passed.
       */
      private LoyaltyCardsPagerAdapter getLoyaltyCardsPagerAdapter() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory.provideLoyaltyCardsPagerAdapter$app_release(loyaltyCardsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      /**
       * Builds a fresh presenter with the same appModule-derived scheduler, disposable and
       * connectivity settings as the other screens.
       */
      private LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor(
          ) {
        return LoyaltyCardsPresenter_Factory.newInstance(getLoyaltyCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * Presenter first, then pager adapter, mirroring the manage-cards subcomponent.
       */
      @CanIgnoreReturnValue
      private LoyaltyCardsFragment injectLoyaltyCardsFragment(
          LoyaltyCardsFragment instance) {
        LoyaltyCardsFragment_MembersInjector.injectPresenter(instance, getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
        LoyaltyCardsFragment_MembersInjector.injectLoyaltyCardsPagerAdapter(instance, getLoyaltyCardsPagerAdapter());
        return instance;
      }

      @Override
      public void inject(LoyaltyCardsFragment fragment) {
        injectLoyaltyCardsFragment(fragment);
      }
    }

    /**
     * The module is supplied by the caller rather than created here. The sheet argument is not
     * retained.
     */
    private final class DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl implements DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent {
      private final TaxiTypeBottomModule taxiTypeBottomModule;

      private DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(TaxiTypeBottomModule taxiTypeBottomModule,
          TaxiTypeBottomSheet taxiTypeBottomSheet) {
        this.taxiTypeBottomModule = taxiTypeBottomModule;

      }

      /**
       * Only the vehicle adapter is injected; it comes straight from the module with no root-level
       * dependency.
       */
      @CanIgnoreReturnValue
      private TaxiTypeBottomSheet injectTaxiTypeBottomSheet(TaxiTypeBottomSheet instance) {
        TaxiTypeBottomSheet_MembersInjector.injectVehicleAdapter(instance, TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeBottomModule));
        return instance;
      }

      @Override
      public void inject(TaxiTypeBottomSheet sheet) {
        injectTaxiTypeBottomSheet(sheet);
      }
    }

    /**
     * No members to inject, so the sheet passed to the constructor and to inject() is unused.
     */
    private final class ConfirmDeliveryBottomSheetSubcomponentImpl implements DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent {
      private ConfirmDeliveryBottomSheetSubcomponentImpl(
          ConfirmDeliveryBottomSheet confirmDeliveryBottomSheet) {

      }

      @Override
      public void inject(ConfirmDeliveryBottomSheet sheet) {
      }
    }

    private final class DFP_PSCF$__SearchContactsFragmentSubcomponentImpl implements DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent {
      private final SearchContactsModule searchContactsModule;

      private DFP_PSCF$__SearchContactsFragmentSubcomponentImpl(
          SearchContactsModule searchContactsModule,
          SearchContactsFragment searchContactsFragment) {
        this.searchContactsModule = searchContactsModule;

      }

      /**
       * New adapter per call, built from the application-level context provider.
       */
      private SearchContactsAdapter getSearchContactsAdapter() {
        return SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory.provideSearchContactsAdapter$app_release(searchContactsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> getSearchContactsMVPPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor(
          ) {
        return SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory.provideSearchContactsPresenter$app_release(searchContactsModule, getSearchContactsPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor());
      }

      /**
       * Direct construction with the three root-level dependencies; a new interactor each time.
       */
      private SearchContactsInteractor getSearchContactsInteractor() {
        return new SearchContactsInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> getSearchContactsPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor(
          ) {
        return SearchContactsPresenter_Factory.newInstance(getSearchContactsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private SearchContactsMVPInteractor getSearchContactsMVPInteractor() {
        return SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory.provideSearchContactsInteractor$app_release(searchContactsModule, getSearchContactsInteractor());
      }

      /**
       * Adapter, layout manager, divider, then presenter. The layout manager and divider are
       * handed over as Providers, not instances, so the fragment decides when to call get() and
       * may obtain a new object each time. This matters because a RecyclerView layout manager
       * cannot be attached to two views at once.
       */
      @CanIgnoreReturnValue
      private SearchContactsFragment injectSearchContactsFragment(
          SearchContactsFragment instance) {
        SearchContactsFragment_MembersInjector.injectSearchContactsAdapter(instance, getSearchContactsAdapter());
        // Passes the Provider itself; the fragment's field type must stay
        // Provider<LinearLayoutManager> for this to compile.
        SearchContactsFragment_MembersInjector.injectContactLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        // Also a Provider, for the same reason: the fragment pulls a divider when it needs one.
        SearchContactsFragment_MembersInjector.injectRvDivider(instance, DaggerAppComponent.this.provideRecyclerViewDivider$app_releaseProvider);
        // The presenter is resolved through the module so the fragment sees only the MVP interface
        // type.
        SearchContactsFragment_MembersInjector.injectPresenter(instance, getSearchContactsMVPPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor());
        return instance;
      }

      @Override
      public void inject(SearchContactsFragment fragment) {
        injectSearchContactsFragment(fragment);
      }
    }
  }
}
