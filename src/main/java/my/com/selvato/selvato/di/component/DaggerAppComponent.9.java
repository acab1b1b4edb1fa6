package my.com.selvato.selvato.di.component;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindTransportActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.main.MainActivityModule;
import my.com.selvato.selvato.ui.main.MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory;
import my.com.selvato.selvato.ui.main.MainActivityModule_ProvideMainInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.main.MainActivityModule_ProvideMainPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideBookingHistoryFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideChangePasswordFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideInviteFriendsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideNewsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePartnerFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePrivilegesFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideProfileFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideReferralCodeFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideSupportFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideVoucherFragment$app_release;
import my.com.selvato.selvato.ui.main.interactor.MainInteractor;
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor;
import my.com.selvato.selvato.ui.main.presenter.MainMVPPresenter;
import my.com.selvato.selvato.ui.main.presenter.MainPresenter;
import my.com.selvato.selvato.ui.main.presenter.MainPresenter_Factory;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.main.view.MainMVPView;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment_MembersInjector;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportServiceModule;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;

/**
 * Root graph of the app; the Provider fields hold app-wide dependencies that the activity and
 * fragment subcomponents below read directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  /**
   * Kept as a field because the presenter bindings call AppModule methods on every build rather
   * than through a stored provider.
   */
  private final AppModule appModule;

  /**
   * Creates one transport subcomponent per TransportActivity, each with a new
   * TransportServiceModule, so no state in that module is shared between activities.
   */
  private final class TransportActivitySubcomponentFactory implements ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent create(
        TransportActivity instance) {
      // A null activity fails here at once rather than later inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new TransportActivitySubcomponentImpl(new TransportServiceModule(), instance);
    }
  }

  /**
   * Per-activity graph for MainActivity; each field holds a factory for one fragment's own
   * subcomponent so those fragments can be injected inside this activity's scope.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory> bookingHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory> inviteFriendsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.Factory> partnerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.Factory> privilegesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideProfileFragment$app_release.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.Factory> referralCodeFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.Factory> voucherFragmentSubcomponentFactoryProvider;

    private final MainActivityModule mainActivityModule;

    private final MainActivity mainActivity;

    /**
     * One instance per MainActivity; the module and activity passed in stay fixed for its whole
     * life.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity mainActivityParam) {
      this.mainActivityModule = mainActivityModuleParam;
      this.mainActivity = mainActivityParam;
      // Fields must be assigned before initialize runs, since the providers set up there can read
      // mainActivityModule and mainActivity.
      initialize(mainActivityModuleParam, mainActivityParam);
    }

    // No string-keyed injector factories are bound, hence the empty second map.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Fragments of this activity are injected through this dispatcher, which picks the
      // subcomponent factory by the fragment's class; a fragment class with no entry in the
      // class-keyed map cannot be injected here.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private FragmentManager getFragmentManager() {
      // The fragment manager is derived from the activity held by this subcomponent, so it exists
      // only as long as that activity does and is looked up again on each call.
      return MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory.provideMainActivityFragmentManager$app_release(mainActivityModule, mainActivity);
    }

    private MainInteractor getMainInteractor() {
      // A new MainInteractor is built on every call, while its five dependencies come from
      // component-level providers, so whether they are shared across interactors depends on how
      // those providers are scoped.
      return new MainInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get(), providePassengerRepoHelper$app_releaseProvider.get());
    }

    private MainMVPInteractor getMainMVPInteractor() {
      return MainActivityModule_ProvideMainInteractor$app_releaseFactory.provideMainInteractor$app_release(mainActivityModule, getMainInteractor());
    }

    /**
     * Narrows the concrete presenter to the MVP interface through MainActivityModule, so the
     * module decides the type that callers see.
     */
    private MainMVPPresenter<MainMVPView, MainMVPInteractor> getMainMVPPresenterOfMainMVPViewAndMainMVPInteractor() {
      return MainActivityModule_ProvideMainPresenter$app_releaseFactory.provideMainPresenter$app_release(mainActivityModule, getMainPresenterOfMainMVPViewAndMainMVPInteractor());
    }

    /**
     * Builds the concrete presenter from a freshly built interactor; because nothing here is
     * cached, every call yields a separate presenter with its own interactor.
     */
    private MainPresenter<MainMVPView, MainMVPInteractor> getMainPresenterOfMainMVPViewAndMainMVPInteractor() {
      // Scheduler provider, composite disposable and connectivity settings are taken straight from
      // AppModule on every call, so each presenter built here gets whatever those methods return
      // per call rather than a value cached by this component.
      return MainPresenter_Factory.newInstance(getMainMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule), getFusedLocationProviderClient());
    }
  }

  private final class TransportActivitySubcomponentImpl implements ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent {
    /**
     * Creates one search-location subcomponent per SearchLocationFragment, each with a new
     * SearchLocationModule, nested inside the transport activity's graph.
     */
    private final class TFP_PSLF$__SearchLocationFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent create(
          SearchLocationFragment instance) {
        // A null fragment fails here at once rather than during member injection.
        Preconditions.checkNotNull(instance);
        return new TFP_PSLF$__SearchLocationFragmentSubcomponentImpl(new SearchLocationModule(), instance);
      }
    }

    private final class TFP_PSLF$__SearchLocationFragmentSubcomponentImpl implements TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SearchLocationFragment injectSearchLocationFragment(
          SearchLocationFragment instance) {
        // Each injection gets a new adapter and a new presenter, so re-injecting a fragment
        // replaces both rather than reusing the old ones.
        SearchLocationFragment_MembersInjector.injectSearchLocationAdapter(instance, getSearchLocationAdapter());
        // The layout manager is handed over as a Provider, not an instance, so the fragment can
        // call get() each time it needs one; whether that yields a fresh manager or a shared one
        // is decided by the provider, and a RecyclerView cannot share one manager with another.
        SearchLocationFragment_MembersInjector.injectLocationLayoutManager(instance, provideLinearLayoutManager$app_releaseProvider);
        SearchLocationFragment_MembersInjector.injectPresenter(instance, getSearchLocationMVPPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor());
        return instance;
      }

      @Override
      public void inject(SearchLocationFragment instance) {
        // The returned fragment is dropped, which the CanIgnoreReturnValue mark on the helper
        // permits.
        injectSearchLocationFragment(instance);
      }
    }
  }
}
