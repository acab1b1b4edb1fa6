package my.com.selvato.selvato.di.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor;
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter;
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter;
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter_Factory;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment_MembersInjector;
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView;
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
import my.com.selvato.selvato.ui.main.MainFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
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
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoAdapter;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These app-wide providers are read by every fragment subcomponent below. They must be assigned
   * before any fragment is injected, or a get() call will hit null.
   */
  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  /**
   * The app-level module is used directly by the nested subcomponents to build schedulers,
   * disposables and connectivity settings for each presenter.
   */
  private final AppModule appModule;

  // Subcomponents for the fragments and bottom sheets hosted by the main activity.
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * One instance is made per injected loyalty-cards fragment. The fragment argument is checked
     * for null by the factory but is not stored.
     */
    private final class MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl implements MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent {
      private final LoyaltyCardsModule loyaltyCardsModule;

      private MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(LoyaltyCardsModule loyaltyCardsModule,
          LoyaltyCardsFragment fragment) {
        this.loyaltyCardsModule = loyaltyCardsModule;

      }

      private LoyaltyCardsInteractor getLoyaltyCardsInteractor() {
        // The four collaborators come from app-level providers. Whether they return one shared
        // instance or a new one on each get() is decided where those providers are built, not
        // here.
        return new LoyaltyCardsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
      }

      private LoyaltyCardsMVPInteractor getLoyaltyCardsMVPInteractor() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory.provideLoyaltyCardsInteractor$app_release(loyaltyCardsModule, getLoyaltyCardsInteractor());
      }

      private LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor(
          ) {
        // The module's provider method receives the concrete presenter and returns it as the MVP
        // interface type. The fragment depends only on that interface, so the concrete presenter
        // can be swapped in the module without touching the fragment.
        return LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory.provideLoyaltyCardsPresenter$app_release(loyaltyCardsModule, getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
      }

      private LoyaltyCardsPagerAdapter getLoyaltyCardsPagerAdapter() {
        return LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory.provideLoyaltyCardsPagerAdapter$app_release(loyaltyCardsModule, provideContext$app_releaseProvider.get());
      }

      private LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> getLoyaltyCardsPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor(
          ) {
        // Each call builds a new chain: a fresh interactor, scheduler provider, composite
        // disposable and connectivity settings from the app module. No presenter is shared between
        // fragment instances, so disposing one presenter's subscriptions leaves the others
        // untouched.
        return LoyaltyCardsPresenter_Factory.newInstance(getLoyaltyCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @CanIgnoreReturnValue
      private LoyaltyCardsFragment injectLoyaltyCardsFragment(LoyaltyCardsFragment instance) {
        // The presenter is injected before the pager adapter. Neither getter depends on the other,
        // so the order only matters if the fragment's setters read each other's fields.
        LoyaltyCardsFragment_MembersInjector.injectPresenter(instance, getLoyaltyCardsMVPPresenterOfLoyaltyCardsMVPViewAndLoyaltyCardsMVPInteractor());
        LoyaltyCardsFragment_MembersInjector.injectLoyaltyCardsPagerAdapter(instance, getLoyaltyCardsPagerAdapter());
        return instance;
      }

      @Override
      public void inject(LoyaltyCardsFragment fragment) {
        injectLoyaltyCardsFragment(fragment);
      }
    }

    private final class MFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory implements MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent create(
          LoyaltyCardsFragment fragment) {
        // Fails fast on a null fragment, so a subcomponent is never built without its target. Each
        // call also creates a fresh module, so module state is never shared across fragments.
        Preconditions.checkNotNull(fragment);
        return new MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(new LoyaltyCardsModule(), fragment);
      }
    }

    /**
     * Each manage-cards fragment gets its own subcomponent and module. Dependencies are built anew
     * on every inject call.
     */
    private final class MFP_PMCF$__ManageCardsFragmentSubcomponentImpl implements MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent {
      private final ManageCardsModule manageCardsModule;

      private MFP_PMCF$__ManageCardsFragmentSubcomponentImpl(ManageCardsModule manageCardsModule,
          ManageCardsFragment fragment) {
        this.manageCardsModule = manageCardsModule;

      }

      private ManageCardsInteractor getManageCardsInteractor() {
        // This interactor takes no JSON API helper, unlike the loyalty-cards one. Adding a
        // dependency to its constructor means changing this call as well.
        return new ManageCardsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
      }

      private ManageCardsMVPInteractor getManageCardsMVPInteractor() {
        return ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory.provideManageCardsInteractor$app_release(manageCardsModule, getManageCardsInteractor());
      }

      private ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor(
          ) {
        return ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory.provideManageCardsPresenter$app_release(manageCardsModule, getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
      }

      private ManageCardsPagerAdapter getManageCardsPagerAdapter() {
        // Unlike the loyalty adapter, this one also needs the activity subcomponent's fragment
        // manager. It is reached through the outer instance, so it must be valid whenever a
        // manage-cards fragment is injected.
        return ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory.provideManageCardsPagerAdapter$app_release(manageCardsModule, provideContext$app_releaseProvider.get(), MainActivitySubcomponentImpl.this.getFragmentManager());
      }

      private ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> getManageCardsPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor(
          ) {
        return ManageCardsPresenter_Factory.newInstance(getManageCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @CanIgnoreReturnValue
      private ManageCardsFragment injectManageCardsFragment(ManageCardsFragment instance) {
        ManageCardsFragment_MembersInjector.injectPresenter(instance, getManageCardsMVPPresenterOfManageCardsMVPViewAndManageCardsMVPInteractor());
        ManageCardsFragment_MembersInjector.injectManageCardsPagerAdapter(instance, getManageCardsPagerAdapter());
        return instance;
      }

      @Override
      public void inject(ManageCardsFragment fragment) {
        injectManageCardsFragment(fragment);
      }
    }

    private final class MFP_PMCF$__ManageCardsFragmentSubcomponentFactory implements MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent create(
          ManageCardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFP_PMCF$__ManageCardsFragmentSubcomponentImpl(new ManageCardsModule(), fragment);
      }
    }

    /**
     * Each activation fragment gets its own module instance, created by the factory below.
     */
    private final class MFP_BAF_ActivationFragmentSubcomponentImpl implements MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent {
      private final ActivationFragmentModule activationFragmentModule;

      private MFP_BAF_ActivationFragmentSubcomponentImpl(
          ActivationFragmentModule activationFragmentModule, ActivationFragment fragment) {
        this.activationFragmentModule = activationFragmentModule;

      }

      private ActivationInteractor getActivationInteractor() {
        // Only the activation interactor receives the passenger repository. It needs the context,
        // preferences and XML API as well.
        return new ActivationInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), providePassengerRepoHelper$app_releaseProvider.get());
      }

      private ActivationMVPInteractor getActivationMVPInteractor() {
        return ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory.provideActivationInteractor$app_release(activationFragmentModule, getActivationInteractor());
      }

      private ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor(
          ) {
        return ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory.provideActivationPresenter$app_release(activationFragmentModule, getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor());
      }

      private ActivationPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor(
          ) {
        return ActivationPresenter_Factory.newInstance(getActivationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @CanIgnoreReturnValue
      private ActivationFragment injectActivationFragment(ActivationFragment instance) {
        // Only a presenter is injected; this fragment has no adapter member.
        ActivationFragment_MembersInjector.injectPresenter(instance, getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ActivationFragment fragment) {
        injectActivationFragment(fragment);
      }
    }

    private final class MFP_BAF_ActivationFragmentSubcomponentFactory implements MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent create(
          ActivationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFP_BAF_ActivationFragmentSubcomponentImpl(new ActivationFragmentModule(), fragment);
      }
    }

    /**
     * This subcomponent has nothing to inject, so inject leaves the sheet unchanged. It exists
     * only so the sheet can still be dispatched through the same factory mechanism as the others.
     */
    private final class MFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl implements MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent {
      private MFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(OtherPanelBottomSheet sheet) {
      }

      @Override
      public void inject(OtherPanelBottomSheet sheet) {
      }
    }

    private final class MFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory implements MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent create(OtherPanelBottomSheet sheet) {
        // The null check still runs even though the sheet is unused, which keeps behaviour
        // consistent with the other factories.
        Preconditions.checkNotNull(sheet);
        return new MFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds the per-sheet module that supplies the vehicle adapter.
     */
    private final class MFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl implements MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent {
      private final TaxiTypeBottomModule taxiTypeBottomModule;

      private MFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(
          TaxiTypeBottomModule taxiTypeBottomModule, TaxiTypeBottomSheet sheet) {
        this.taxiTypeBottomModule = taxiTypeBottomModule;

      }

      @CanIgnoreReturnValue
      private TaxiTypeBottomSheet injectTaxiTypeBottomSheet(TaxiTypeBottomSheet instance) {
        // A new adapter is created on every injection. Nothing from the app graph is required,
        // only the bottom-sheet module.
        TaxiTypeBottomSheet_MembersInjector.injectVehicleAdapter(instance, TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeBottomModule));
        return instance;
      }

      @Override
      public void inject(TaxiTypeBottomSheet sheet) {
        injectTaxiTypeBottomSheet(sheet);
      }
    }

    private final class MFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory implements MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent create(
          TaxiTypeBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new MFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(new TaxiTypeBottomModule(), sheet);
      }
    }

    /**
     * The module and fragment are kept, but no injector method is shown for
     * TaxiTypeInfoDialogFragment here; the adapter getter is the only binding, and it builds a new
     * adapter from the application-level context each time it is called.
     */
    private final class MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl implements MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      private MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
          TaxiTypeInfoModule taxiTypeInfoModule, TaxiTypeInfoDialogFragment fragment) {
        this.taxiTypeInfoModule = taxiTypeInfoModule;

      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, provideContext$app_releaseProvider.get());
      }
    }
  }
}
