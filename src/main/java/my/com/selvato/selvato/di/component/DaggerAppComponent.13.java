package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule;
import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistory.adapter.BookingHistoryPagerAdapter;
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryInteractor;
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryMVPPresenter;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryPresenter;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryPresenter_Factory;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideBookingHistoryFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePartnerFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePrivilegesFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideVoucherFragment$app_release;
import my.com.selvato.selvato.ui.partner.PartnerModule;
import my.com.selvato.selvato.ui.partner.PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.partner.PartnerModule_ProvidePartnerInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.partner.PartnerModule_ProvidePartnerPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.partner.PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.partner.interactor.PartnerInteractor;
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor;
import my.com.selvato.selvato.ui.partner.presenter.PartnerMVPPresenter;
import my.com.selvato.selvato.ui.partner.presenter.PartnerPresenter;
import my.com.selvato.selvato.ui.partner.presenter.PartnerPresenter_Factory;
import my.com.selvato.selvato.ui.partner.view.CategoryPrivilegesAdapter;
import my.com.selvato.selvato.ui.partner.view.PartnerAdapter;
import my.com.selvato.selvato.ui.partner.view.PartnerFragment;
import my.com.selvato.selvato.ui.partner.view.PartnerFragment_MembersInjector;
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesInteractor;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;
import my.com.selvato.selvato.ui.voucher.VoucherModule;
import my.com.selvato.selvato.ui.voucher.VoucherModule_ProvideVoucherInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.voucher.VoucherModule_ProvideVoucherPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.voucher.VoucherModule_ProvideVouchersAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.voucher.interactor.VoucherInteractor;
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherMVPPresenter;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherPresenter;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherPresenter_Factory;
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment;
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment_MembersInjector;
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView;
import my.com.selvato.selvato.ui.voucher.view.VouchersAdapter;

/**
 * Dagger-style component: the app-wide bindings (context, preference helper, server API and the
 * two layout manager providers) live here as Provider fields, and each fragment subcomponent below
 * reaches them through DaggerAppComponent.this rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl implements MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {

      @CanIgnoreReturnValue
      private TaxiTypeInfoDialogFragment injectTaxiTypeInfoDialogFragment(TaxiTypeInfoDialogFragment instance) {
        // The dialog fragment receives only a pager adapter; it gets no presenter or layout
        // manager from this graph.
        TaxiTypeInfoDialogFragment_MembersInjector.injectPagerAdapter(instance, getTaxiTypeInfoAdapter());
        return instance;
      }

      @Override
      public void inject(TaxiTypeInfoDialogFragment fragment) {
        injectTaxiTypeInfoDialogFragment(fragment);
      }
    }

    private final class MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory implements MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent create(TaxiTypeInfoDialogFragment fragment) {
        // Same null guard as the other factories; TaxiTypeInfoModule is also instantiated fresh
        // for each dialog fragment.
        Preconditions.checkNotNull(fragment);
        return new MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(new TaxiTypeInfoModule(), fragment);
      }
    }

    private final class BookingHistoryFragmentSubcomponentImpl implements MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent {
      private final BookingHistoryModule bookingHistoryModule;

      /**
       * The fragment argument is accepted to match the subcomponent factory but is not stored;
       * nothing in this subcomponent's graph depends on the fragment instance.
       */
      private BookingHistoryFragmentSubcomponentImpl(
          BookingHistoryModule bookingHistoryModuleParam, BookingHistoryFragment fragment) {
        this.bookingHistoryModule = bookingHistoryModuleParam;
      }

      private BookingHistoryInteractor getBookingHistoryInteractor() {
        // Context, preference helper and server API come from the parent component's providers;
        // whether each get() returns a shared instance depends on how those providers are scoped,
        // not on this class.
        return new BookingHistoryInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private BookingHistoryMVPInteractor getBookingHistoryMVPInteractor() {
        // The concrete interactor is built first and then passed through the module, which exposes
        // it as BookingHistoryMVPInteractor to the presenter.
        return BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory.provideBookingHistoryInteractor$app_release(bookingHistoryModule, getBookingHistoryInteractor());
      }

      private BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> getBookingHistoryMVPPresenterOfBookingHistoryMVPViewAndBookingHistoryMVPInteractor(
          ) {
        // The module method receives the concrete BookingHistoryPresenter and hands it back typed
        // as the MVP interface, so the fragment depends only on BookingHistoryMVPPresenter.
        return BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory.provideBookingHistoryPresenter$app_release(bookingHistoryModule, getBookingHistoryPresenterOfBookingHistoryMVPViewAndBookingHistoryMVPInteractor());
      }

      private BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> getBookingHistoryPresenterOfBookingHistoryMVPViewAndBookingHistoryMVPInteractor(
          ) {
        // A new presenter, interactor, scheduler provider, CompositeDisposable and
        // internet-observing settings are built on every call, so each injected
        // BookingHistoryFragment gets its own presenter with its own disposable container.
        return BookingHistoryPresenter_Factory.newInstance(getBookingHistoryMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private BookingHistoryPagerAdapter getBookingHistoryPagerAdapter() {
        // The pager adapter takes its fragment manager from the enclosing MainActivity
        // subcomponent, so it only works while that activity subcomponent is the one that created
        // this fragment subcomponent.
        return BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory.provideBookingHistoryPagerAdapter$app_release(bookingHistoryModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get(), MainActivitySubcomponentImpl.this.getFragmentManager());
      }

      @CanIgnoreReturnValue
      private BookingHistoryFragment injectBookingHistoryFragment(BookingHistoryFragment instance) {
        // Presenter is injected before the pager adapter; both are plain field assignments, so
        // this order only matters if the members injector reads one field while setting the other.
        BookingHistoryFragment_MembersInjector.injectPresenter(instance, getBookingHistoryMVPPresenterOfBookingHistoryMVPViewAndBookingHistoryMVPInteractor());
        BookingHistoryFragment_MembersInjector.injectBookingHistoryPagerAdapter(instance, getBookingHistoryPagerAdapter());
        return instance;
      }

      @Override
      public void inject(BookingHistoryFragment fragment) {
        injectBookingHistoryFragment(fragment);
      }
    }

    private final class BookingHistoryFragmentSubcomponentFactory implements MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent create(BookingHistoryFragment fragment) {
        // Rejects a null fragment before a subcomponent is built for it, so inject() is never
        // reached with null.
        Preconditions.checkNotNull(fragment);
        // A new BookingHistoryModule is created per fragment, so module state is never shared
        // between two injected fragments.
        return new BookingHistoryFragmentSubcomponentImpl(new BookingHistoryModule(), fragment);
      }
    }

    private final class VoucherFragmentSubcomponentImpl implements MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent {
      private final VoucherModule voucherModule;

      private VoucherFragmentSubcomponentImpl(VoucherModule voucherModuleParam, VoucherFragment fragment) {
        this.voucherModule = voucherModuleParam;
      }

      private VoucherInteractor getVoucherInteractor() {
        return new VoucherInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private VoucherMVPInteractor getVoucherMVPInteractor() {
        return VoucherModule_ProvideVoucherInteractor$app_releaseFactory.provideVoucherInteractor$app_release(voucherModule, getVoucherInteractor());
      }

      private VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor> getVoucherMVPPresenterOfVoucherMVPViewAndVoucherMVPInteractor(
          ) {
        return VoucherModule_ProvideVoucherPresenter$app_releaseFactory.provideVoucherPresenter$app_release(voucherModule, getVoucherPresenterOfVoucherMVPViewAndVoucherMVPInteractor());
      }

      private VoucherPresenter<VoucherMVPView, VoucherMVPInteractor> getVoucherPresenterOfVoucherMVPViewAndVoucherMVPInteractor(
          ) {
        // Mirrors the booking history presenter wiring: interactor plus freshly provided scheduler
        // provider, CompositeDisposable and internet-observing settings for each injected
        // fragment.
        return VoucherPresenter_Factory.newInstance(getVoucherMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private VouchersAdapter getVouchersAdapter() {
        // The vouchers adapter only needs the application context provider; it does not depend on
        // the presenter or interactor.
        return VoucherModule_ProvideVouchersAdapter$app_releaseFactory.provideVouchersAdapter$app_release(voucherModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private VoucherFragment injectVoucherFragment(VoucherFragment instance) {
        // Presenter, adapter and layout manager provider are all set on the fragment in one pass;
        // the fragment should not use any of them before inject() has returned.
        VoucherFragment_MembersInjector.injectPresenter(instance, getVoucherMVPPresenterOfVoucherMVPViewAndVoucherMVPInteractor());
        VoucherFragment_MembersInjector.injectVouchersAdapter(instance, getVouchersAdapter());
        // The Provider itself is injected, not a LinearLayoutManager instance, so the fragment can
        // ask for a fresh manager each time; a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        VoucherFragment_MembersInjector.injectVoucherLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(VoucherFragment fragment) {
        injectVoucherFragment(fragment);
      }
    }

    private final class VoucherFragmentSubcomponentFactory implements MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent create(VoucherFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VoucherFragmentSubcomponentImpl(new VoucherModule(), fragment);
      }
    }

    private final class PartnerFragmentSubcomponentImpl implements MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent {
      private final PartnerModule partnerModule;

      private PartnerFragmentSubcomponentImpl(PartnerModule partnerModuleParam, PartnerFragment fragment) {
        this.partnerModule = partnerModuleParam;
      }

      private CategoryPrivilegesAdapter getCategoryPrivilegesAdapter() {
        // Category and partner adapters are separate instances built from the same context, one
        // per list shown by the fragment.
        return PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory.provideCategoryPrivilegesAdapter$app_release(partnerModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private PartnerAdapter getPartnerAdapter() {
        // The module method is named for privileges but returns the PartnerAdapter that is
        // injected into the partner list.
        return PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory.providePrivilegesAdapter$app_release(partnerModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private PartnerInteractor getPartnerInteractor() {
        return new PartnerInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private PartnerMVPInteractor getPartnerMVPInteractor() {
        return PartnerModule_ProvidePartnerInteractor$app_releaseFactory.providePartnerInteractor$app_release(partnerModule, getPartnerInteractor());
      }

      private PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor> getPartnerMVPPresenterOfPartnerMVPViewAndPartnerMVPInteractor(
          ) {
        return PartnerModule_ProvidePartnerPresenter$app_releaseFactory.providePartnerPresenter$app_release(partnerModule, getPartnerPresenterOfPartnerMVPViewAndPartnerMVPInteractor());
      }

      private PartnerPresenter<PartnerMVPView, PartnerMVPInteractor> getPartnerPresenterOfPartnerMVPViewAndPartnerMVPInteractor(
          ) {
        // Each PartnerFragment injection builds its own presenter chain, including a new
        // CompositeDisposable, so disposing one fragment's subscriptions leaves others untouched.
        return PartnerPresenter_Factory.newInstance(getPartnerMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @CanIgnoreReturnValue
      private PartnerFragment injectPartnerFragment(PartnerFragment instance) {
        // Five members are injected here: the presenter, two adapters and two layout manager
        // providers, matching the fragment's two lists.
        PartnerFragment_MembersInjector.injectPresenter(instance, getPartnerMVPPresenterOfPartnerMVPViewAndPartnerMVPInteractor());
        PartnerFragment_MembersInjector.injectCategoryAdapter(instance, getCategoryPrivilegesAdapter());
        PartnerFragment_MembersInjector.injectPartnerAdapter(instance, getPartnerAdapter());
        // Two separate layout manager providers are injected here because this fragment drives two
        // lists, one laid out horizontally for categories and one vertically for privileges;
        // passing the same provider to both would give both lists the same orientation.
        PartnerFragment_MembersInjector.injectCategoryLayoutManager(instance, DaggerAppComponent.this.provideHorizontalLinearLayoutManager$app_releaseProvider);
        PartnerFragment_MembersInjector.injectPrivilageLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(PartnerFragment fragment) {
        injectPartnerFragment(fragment);
      }
    }

    private final class PartnerFragmentSubcomponentFactory implements MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent create(PartnerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PartnerFragmentSubcomponentImpl(new PartnerModule(), fragment);
      }
    }

    private final class PrivilegesFragmentSubcomponentImpl implements MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent {
      /**
       * Only the interactor and presenter chain is built for privileges; this subcomponent has no
       * inject method and no adapter or layout manager bindings.
       */
      private final PrivilegesModule privilegesModule;

      private PrivilegesFragmentSubcomponentImpl(PrivilegesModule privilegesModuleParam,
          PrivilegesFragment fragment) {
        this.privilegesModule = privilegesModuleParam;
      }

      private PrivilegesInteractor getPrivilegesInteractor() {
        return new PrivilegesInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private PrivilegesMVPInteractor getPrivilegesMVPInteractor() {
        return PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory.providePrivilegesInteractor$app_release(privilegesModule, getPrivilegesInteractor());
      }

      private PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> getPrivilegesMVPPresenterOfPrivilegesMVPViewAndPrivilegesMVPInteractor(
          ) {
        // The concrete presenter is obtained from the private getter and returned through the
        // module typed as PrivilegesMVPPresenter.
        return PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory.providePrivilegesPresenter$app_release(privilegesModule, getPrivilegesPresenterOfPrivilegesMVPViewAndPrivilegesMVPInteractor());
      }
    }
  }
}
