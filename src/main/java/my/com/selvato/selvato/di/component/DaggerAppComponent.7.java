package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindTransportActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsInteractor;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter;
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
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchContactsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;

/**
 * Root component holding the app-wide providers. Fragment-level subcomponents are inner classes so
 * they can reach these providers and the shared AppModule through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Passed straight to the scheduler, composite-disposable and connectivity-settings provider
   * methods on every presenter build. Whether those calls return shared or fresh objects is
   * decided by AppModule, not here.
   */
  private final AppModule appModule;

  /**
   * Handed to fragments as a Provider rather than an instance, so each fragment decides when, and
   * how often, to call get().
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<DividerItemDecoration> provideRecyclerViewDivider$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  /**
   * Activity-level subcomponent. Fragment subcomponents nest inside it so that ManageCards can use
   * this activity's fragment manager through getFragmentManager().
   */
  private final class TransportActivitySubcomponentImpl
      implements ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent {

    /**
     * Builds one subcomponent per SearchContactsFragment instance, each with its own new
     * SearchContactsModule.
     */
    private final class SearchContactsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideSearchContactsFragment$app_release
        .SearchContactsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideSearchContactsFragment$app_release
          .SearchContactsFragmentSubcomponent
          create(SearchContactsFragment searchContactsFragment) {
        // Fails fast with a NullPointerException on a null fragment, before any module or
        // subcomponent is created.
        Preconditions.checkNotNull(searchContactsFragment);
        return new SearchContactsFragmentSubcomponentImpl(
            new SearchContactsModule(), searchContactsFragment);
      }
    }

    /**
     * Nothing is cached in this subcomponent. Every getter call builds a new object graph, so one
     * inject() yields one adapter, one interactor and one presenter.
     */
    private final class SearchContactsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchContactsFragment$app_release
            .SearchContactsFragmentSubcomponent {
      private final SearchContactsModule searchContactsModule;

      /**
       * The fragment argument is accepted to match the factory but is not stored. No binding here
       * depends on the fragment instance.
       */
      private SearchContactsFragmentSubcomponentImpl(
          SearchContactsModule searchContactsModuleParam, SearchContactsFragment fragment) {
        this.searchContactsModule = searchContactsModuleParam;
      }

      private SearchContactsAdapter getSearchContactsAdapter() {
        return SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory.provideSearchContactsAdapter$app_release(
            searchContactsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      /**
       * Reads the Context, preferences and XML API providers afresh on every call. It uses no JSON
       * API helper, unlike the loyalty-cards interactor.
       */
      private SearchContactsInteractor getSearchContactsInteractor() {
        return new SearchContactsInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private SearchContactsMVPInteractor getSearchContactsMVPInteractor() {
        return SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory.provideSearchContactsInteractor$app_release(
            searchContactsModule, getSearchContactsInteractor());
      }

      /**
       * Exposes the concrete presenter through the module's provider method. Whatever that method
       * returns is what the fragment receives as its presenter.
       */
      private SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>
          getSearchContactsMVPPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor() {
        return SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory.provideSearchContactsPresenter$app_release(
            searchContactsModule,
            getSearchContactsPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor());
      }

      /**
       * Builds the interactor chain first, then asks AppModule for the scheduler, disposable
       * container and connectivity settings, in that argument order. The order must match the
       * SearchContactsPresenter constructor.
       */
      private SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>
          getSearchContactsPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor() {
        return SearchContactsPresenter_Factory.newInstance(
            getSearchContactsMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Fills the fragment's fields in a fixed order: adapter, layout-manager provider, divider
       * provider, then presenter. The presenter comes last, so building it never depends on the
       * other fields being set.
       */
      @CanIgnoreReturnValue
      private SearchContactsFragment injectSearchContactsFragment(
          SearchContactsFragment searchContactsFragment) {
        SearchContactsFragment_MembersInjector.injectSearchContactsAdapter(
            searchContactsFragment, getSearchContactsAdapter());
        // Passes the Provider itself, not a LinearLayoutManager. The fragment can then get a
        // manager when its RecyclerView is set up.
        SearchContactsFragment_MembersInjector.injectContactLayoutManager(
            searchContactsFragment, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        SearchContactsFragment_MembersInjector.injectRvDivider(
            searchContactsFragment, DaggerAppComponent.this.provideRecyclerViewDivider$app_releaseProvider);
        SearchContactsFragment_MembersInjector.injectPresenter(
            searchContactsFragment, getSearchContactsMVPPresenterOfSearchContactsMVPViewAndSearchContactsMVPInteractor());
        return searchContactsFragment;
      }

      @Override
      public void inject(SearchContactsFragment searchContactsFragment) {
        injectSearchContactsFragment(searchContactsFragment);
      }
    }

    /**
     * Same per-fragment pattern as search contacts: a fresh LoyaltyCardsModule for each fragment
     * passed in.
     */
    private final class LoyaltyCardsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
        .LoyaltyCardsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
          .LoyaltyCardsFragmentSubcomponent
          create(LoyaltyCardsFragment loyaltyCardsFragment) {
        // A null fragment throws here, so no module or subcomponent is built for it.
        Preconditions.checkNotNull(loyaltyCardsFragment);
        return new LoyaltyCardsFragmentSubcomponentImpl(
            new LoyaltyCardsModule(), loyaltyCardsFragment);
      }
    }

    private final class LoyaltyCardsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
            .LoyaltyCardsFragmentSubcomponent {
      private final LoyaltyCardsModule loyaltyCardsModule;

      /**
       * As with search contacts, the fragment is not kept. Only the module is held for the
       * provider calls.
       */
      private LoyaltyCardsFragmentSubcomponentImpl(
          LoyaltyCardsModule loyaltyCardsModuleParam, LoyaltyCardsFragment fragment) {
        this.loyaltyCardsModule = loyaltyCardsModuleParam;
      }

      /**
       * The only interactor here that also takes the JSON API helper. It needs four providers,
       * read in Context, preferences, XML, JSON order to match its constructor.
       */
      private LoyaltyCardsInteractor getLoyaltyCardsInteractor() {
        return new LoyaltyCardsInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
      }

      private LoyaltyCardsMVPInteractor getLoyaltyCardsMVPInteractor() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory.provideLoyaltyCardsInteractor$app_release(
            loyaltyCardsModule, getLoyaltyCardsInteractor());
      }

      private LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>
          getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory.provideLoyaltyCardsPresenter$app_release(
            loyaltyCardsModule,
            getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
      }

      private LoyaltyCardsPagerAdapter getLoyaltyCardsPagerAdapter() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory.provideLoyaltyCardsPagerAdapter$app_release(
            loyaltyCardsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      /**
       * Same AppModule argument order as the other presenters. Each call builds a new
       * LoyaltyCardsInteractor through getLoyaltyCardsMVPInteractor().
       */
      private LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>
          getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor() {
        return LoyaltyCardsPresenter_Factory.newInstance(
            getLoyaltyCardsMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(
                DaggerAppComponent.this.appModule));
      }

      /**
       * The presenter is injected before the pager adapter. The adapter gets only the Context and
       * no reference to the presenter.
       */
      @CanIgnoreReturnValue
      private LoyaltyCardsFragment injectLoyaltyCardsFragment(
          LoyaltyCardsFragment loyaltyCardsFragment) {
        LoyaltyCardsFragment_MembersInjector.injectPresenter(
            loyaltyCardsFragment, getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
        LoyaltyCardsFragment_MembersInjector.injectLoyaltyCardsPagerAdapter(
            loyaltyCardsFragment, getLoyaltyCardsPagerAdapter());
        return loyaltyCardsFragment;
      }

      @Override
      public void inject(LoyaltyCardsFragment loyaltyCardsFragment) {
        injectLoyaltyCardsFragment(loyaltyCardsFragment);
      }
    }

    /**
     * Per-fragment factory for manage cards, with a new ManageCardsModule for each created
     * subcomponent.
     */
    private final class ManageCardsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideManageCardsFragment$app_release
        .ManageCardsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideManageCardsFragment$app_release
          .ManageCardsFragmentSubcomponent
          create(ManageCardsFragment manageCardsFragment) {
        // Rejects a null fragment with a NullPointerException before construction.
        Preconditions.checkNotNull(manageCardsFragment);
        return new ManageCardsFragmentSubcomponentImpl(
            new ManageCardsModule(), manageCardsFragment);
      }
    }

    private final class ManageCardsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideManageCardsFragment$app_release
            .ManageCardsFragmentSubcomponent {
      private final ManageCardsModule manageCardsModule;

      private ManageCardsFragmentSubcomponentImpl(
          ManageCardsModule manageCardsModuleParam, ManageCardsFragment fragment) {
        this.manageCardsModule = manageCardsModuleParam;
      }

      /**
       * Takes the same three dependencies as the search-contacts interactor, in the same order:
       * Context, preferences, XML API.
       */
      private ManageCardsInteractor getManageCardsInteractor() {
        return new ManageCardsInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private ManageCardsMVPInteractor getManageCardsMVPInteractor() {
        return ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory.provideManageCardsInteractor$app_release(
            manageCardsModule, getManageCardsInteractor());
      }

      private ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>
          getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor() {
        return ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory.provideManageCardsPresenter$app_release(
            manageCardsModule,
            getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
      }

      /**
       * Unlike the loyalty-cards adapter, this one also receives the enclosing activity
       * subcomponent's fragment manager. It is tied to the activity this subcomponent was created
       * for.
       */
      private ManageCardsPagerAdapter getManageCardsPagerAdapter() {
        return ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory.provideManageCardsPagerAdapter$app_release(
            manageCardsModule,
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            TransportActivitySubcomponentImpl.this.getFragmentManager());
      }

      /**
       * Each call yields a new presenter over a new interactor. Calling inject twice on one
       * fragment would replace the first presenter with a separate one.
       */
      private ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>
          getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor() {
        return ManageCardsPresenter_Factory.newInstance(
            getManageCardsMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(
                DaggerAppComponent.this.appModule));
      }

      /**
       * The presenter is set before the pager adapter, mirroring loyalty cards. The adapter's
       * construction does not use the presenter.
       */
      @CanIgnoreReturnValue
      private ManageCardsFragment injectManageCardsFragment(
          ManageCardsFragment manageCardsFragment) {
        ManageCardsFragment_MembersInjector.injectPresenter(
            manageCardsFragment, getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
        ManageCardsFragment_MembersInjector.injectManageCardsPagerAdapter(
            manageCardsFragment, getManageCardsPagerAdapter());
        return manageCardsFragment;
      }

      @Override
      public void inject(ManageCardsFragment manageCardsFragment) {
        injectManageCardsFragment(manageCardsFragment);
      }
    }

    /**
     * Stores its module but exposes no inject method or getters here, so nothing is provided
     * through it in this class.
     */
    private final class TaxiTypeBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment
            .TaxiTypeBottomSheetSubcomponent {
      private final TaxiTypeBottomModule taxiTypeBottomModule;

      private TaxiTypeBottomSheetSubcomponentImpl(
          TaxiTypeBottomModule taxiTypeBottomModuleParam, TaxiTypeBottomSheet sheet) {
        this.taxiTypeBottomModule = taxiTypeBottomModuleParam;
      }
    }

    /**
     * This subcomponent takes no module. The bottom sheet has no dependencies supplied from this
     * graph.
     */
    private final class OtherPanelBottomSheetSubcomponentFactory
        implements TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
        .OtherPanelBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
          .OtherPanelBottomSheetSubcomponent
          create(OtherPanelBottomSheet otherPanelBottomSheet) {
        // A null bottom sheet still fails here, even though the subcomponent ignores it.
        Preconditions.checkNotNull(otherPanelBottomSheet);
        return new OtherPanelBottomSheetSubcomponentImpl(otherPanelBottomSheet);
      }
    }

    private final class OtherPanelBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
            .OtherPanelBottomSheetSubcomponent {
      /**
       * The bottom sheet argument is accepted only to match the factory signature.
       */
      private OtherPanelBottomSheetSubcomponentImpl(OtherPanelBottomSheet sheet) {}

      /**
       * Has no body, so calling it leaves the bottom sheet unchanged.
       */
      @Override
      public void inject(OtherPanelBottomSheet otherPanelBottomSheet) {
      }
    }

    /**
     * No module and no bindings. This exists so the confirmation bottom sheet can be injected
     * through the same mechanism as the other fragments.
     */
    private final class SearchContactsConfirmationBottomSheetSubcomponentFactory
        implements TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
        .SearchContactsConfirmationBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
          .SearchContactsConfirmationBottomSheetSubcomponent
          create(SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {
        // Null is rejected here, before the empty subcomponent is created.
        Preconditions.checkNotNull(searchContactsConfirmationBottomSheet);
        return new SearchContactsConfirmationBottomSheetSubcomponentImpl(
            searchContactsConfirmationBottomSheet);
      }
    }

    private final class SearchContactsConfirmationBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
            .SearchContactsConfirmationBottomSheetSubcomponent {
      private SearchContactsConfirmationBottomSheetSubcomponentImpl(
          SearchContactsConfirmationBottomSheet sheet) {}

      /**
       * Has no body, so injecting this sheet sets no fields.
       */
      @Override
      public void inject(SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {
      }
    }
  }
}
