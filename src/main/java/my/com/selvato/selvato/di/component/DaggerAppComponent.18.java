package my.com.selvato.selvato.di.component;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindBookingHistoryDetailActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindPrivilegeDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindReceiptActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVoucherDetailsActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter_Factory;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView;
import my.com.selvato.selvato.ui.privilegedetails.PrivilegeDetailsModule;
import my.com.selvato.selvato.ui.privilegedetails.PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.privilegedetails.PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsInteractor;
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsMVPPresenter;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsPresenter;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsPresenter_Factory;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity_MembersInjector;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView;
import my.com.selvato.selvato.ui.receipt.ReceiptModule;
import my.com.selvato.selvato.ui.receipt.ReceiptModule_ProvideWebViewInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.receipt.ReceiptModule_ProvideWebViewPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptInteractor;
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptMVPPresenter;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptPresenter;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptPresenter_Factory;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity_MembersInjector;
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView;
import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule;
import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsInteractor;
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsMVPPresenter;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsPresenter;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsPresenter_Factory;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity_MembersInjector;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView;

/**
 * Object graph for the app: one nested factory/implementation pair per activity, and every
 * activity graph reads the same outer Provider fields and appModule, so those shared bindings are
 * only created where the outer component decides.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private final class VoucherDetailsActivitySubcomponentFactory implements ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent create(
        VoucherDetailsActivity activity) {
      // A null activity is rejected here, before any module or subcomponent is created.
      Preconditions.checkNotNull(activity);
      // Each create call makes a new module, so every activity instance gets its own subcomponent.
      return new VoucherDetailsActivitySubcomponentImpl(new VoucherDetailsModule(), activity);
    }
  }

  private final class PrivilegeDetailsActivitySubcomponentFactory implements ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent create(
        PrivilegeDetailsActivity activity) {
      // Null activities fail fast here. A fresh PrivilegeDetailsModule is made per subcomponent.
      Preconditions.checkNotNull(activity);
      return new PrivilegeDetailsActivitySubcomponentImpl(new PrivilegeDetailsModule(), activity);
    }
  }

  private final class VoucherDetailsActivitySubcomponentImpl implements ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent {
    private final VoucherDetailsModule voucherDetailsModule;

    /**
     * The activity argument is accepted but not stored, because no binding in this graph needs the
     * activity instance.
     */
    private VoucherDetailsActivitySubcomponentImpl(VoucherDetailsModule voucherDetailsModuleParam,
        VoucherDetailsActivity voucherDetailsActivityParam) {
      this.voucherDetailsModule = voucherDetailsModuleParam;
    }

    @Override
    public void inject(VoucherDetailsActivity activity) {
      injectVoucherDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    private VoucherDetailsActivity injectVoucherDetailsActivity(VoucherDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The Google sign-in client comes from a shared outer provider. Activities get the same
      // instance only if that provider is scoped.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, DaggerAppComponent.this.getGPSHelper());
      // The getter name lists the generic arguments because the injected type is
      // VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>.
      VoucherDetailsActivity_MembersInjector.injectPresenter(instance, getVoucherDetailsMVPPresenterOfVoucherDetailsMVPViewAndVoucherDetailsMVPInteractor());
      return instance;
    }

    private VoucherDetailsInteractor getVoucherDetailsInteractor(
        ) {
      // Context, preference helper and XML API helper come from the outer component's Provider
      // fields. Those fields must be set before any inject call runs, or get() fails on a null
      // provider.
      return new VoucherDetailsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private VoucherDetailsMVPInteractor getVoucherDetailsMVPInteractor(
        ) {
      // The interactor is built first and then handed to the module, which exposes it through the
      // MVP interface type.
      return VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory.provideVoucherDetailsInteractor$app_release(voucherDetailsModule, getVoucherDetailsInteractor());
    }

    private VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> getVoucherDetailsMVPPresenterOfVoucherDetailsMVPViewAndVoucherDetailsMVPInteractor(
        ) {
      // The concrete presenter is passed through the module so the activity sees it only as the
      // MVP interface. The module decides which implementation is bound.
      return VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory.provideVoucherDetailsPresenter$app_release(voucherDetailsModule, getVoucherDetailsPresenterOfVoucherDetailsMVPViewAndVoucherDetailsMVPInteractor());
    }

    /**
     * The presenter is built around a fresh interactor from getVoucherDetailsMVPInteractor(). No
     * instance is cached in this subcomponent, so every call returns a new chain.
     */
    private VoucherDetailsPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> getVoucherDetailsPresenterOfVoucherDetailsMVPViewAndVoucherDetailsMVPInteractor(
        ) {
      // Scheduler provider, composite disposable and internet observing settings are asked of
      // appModule on each call, not held in a Provider field. Whether each presenter gets its own
      // instance depends on AppModule, not on this class.
      return VoucherDetailsPresenter_Factory.newInstance(getVoucherDetailsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }
  }

  private final class PrivilegeDetailsActivitySubcomponentImpl implements ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent {
    private final PrivilegeDetailsModule privilegeDetailsModule;

    private PrivilegeDetailsActivitySubcomponentImpl(PrivilegeDetailsModule privilegeDetailsModuleParam,
        PrivilegeDetailsActivity privilegeDetailsActivityParam) {
      this.privilegeDetailsModule = privilegeDetailsModuleParam;
    }

    @Override
    public void inject(PrivilegeDetailsActivity activity) {
      injectPrivilegeDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    private PrivilegeDetailsActivity injectPrivilegeDetailsActivity(
        PrivilegeDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, DaggerAppComponent.this.getGPSHelper());
      PrivilegeDetailsActivity_MembersInjector.injectPresenter(instance, getPrivilegeDetailsMVPPresenterOfPrivilegeDetailsMVPViewAndPrivilegeDetailsMVPInteractor());
      return instance;
    }

    private PrivilegeDetailsInteractor getPrivilegeDetailsInteractor(
        ) {
      // The graph mirrors the voucher one: same three outer providers, then the module wraps the
      // interactor and presenter in their MVP interfaces.
      return new PrivilegeDetailsInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private PrivilegeDetailsMVPInteractor getPrivilegeDetailsMVPInteractor(
        ) {
      return PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory.providePrivilegeDetailsInteractor$app_release(privilegeDetailsModule, getPrivilegeDetailsInteractor());
    }

    private PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> getPrivilegeDetailsMVPPresenterOfPrivilegeDetailsMVPViewAndPrivilegeDetailsMVPInteractor(
        ) {
      return PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory.providePrivilegeDetailsPresenter$app_release(privilegeDetailsModule, getPrivilegeDetailsPresenterOfPrivilegeDetailsMVPViewAndPrivilegeDetailsMVPInteractor());
    }

    private PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> getPrivilegeDetailsPresenterOfPrivilegeDetailsMVPViewAndPrivilegeDetailsMVPInteractor(
        ) {
      // The shared AppModule bindings are asked for again on each call, the same as in the voucher
      // graph.
      return PrivilegeDetailsPresenter_Factory.newInstance(getPrivilegeDetailsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }
  }

  private final class ReceiptActivitySubcomponentFactory implements ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent create(
        ReceiptActivity activity) {
      // Null activities fail fast here. Each receipt subcomponent gets its own new ReceiptModule.
      Preconditions.checkNotNull(activity);
      return new ReceiptActivitySubcomponentImpl(new ReceiptModule(), activity);
    }
  }

  private final class ReceiptActivitySubcomponentImpl implements ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent {
    private final ReceiptModule receiptModule;

    private ReceiptActivitySubcomponentImpl(ReceiptModule receiptModuleParam,
        ReceiptActivity receiptActivityParam) {
      this.receiptModule = receiptModuleParam;
    }

    @Override
    public void inject(ReceiptActivity activity) {
      injectReceiptActivity(activity);
    }

    @CanIgnoreReturnValue
    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, DaggerAppComponent.this.getGPSHelper());
      ReceiptActivity_MembersInjector.injectPresenter(instance, getReceiptMVPPresenterOfReceiptMVPViewAndReceiptMVPInteractor());
      return instance;
    }

    private ReceiptInteractor getReceiptInteractor() {
      // The receipt interactor is the only one given the conversation message repo; changing its
      // constructor means changing this argument list to match.
      return new ReceiptInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideConversationMessageRepoHelper$app_releaseProvider.get());
    }

    private ReceiptMVPInteractor getReceiptMVPInteractor() {
      // The provider method names say WebView, but they return the receipt interactor and
      // presenter; keep these names as they stand, since they must match the module's methods.
      return ReceiptModule_ProvideWebViewInteractor$app_releaseFactory.provideWebViewInteractor$app_release(receiptModule, getReceiptInteractor());
    }

    private ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor> getReceiptMVPPresenterOfReceiptMVPViewAndReceiptMVPInteractor(
        ) {
      return ReceiptModule_ProvideWebViewPresenter$app_releaseFactory.provideWebViewPresenter$app_release(receiptModule, getReceiptPresenterOfReceiptMVPViewAndReceiptMVPInteractor());
    }

    private ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor> getReceiptPresenterOfReceiptMVPViewAndReceiptMVPInteractor(
        ) {
      // The shared AppModule bindings are asked for per call, as in the other presenter getters.
      return ReceiptPresenter_Factory.newInstance(getReceiptMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }
  }

  /**
   * This subcomponent has no inject method and no factory here, so the presenter built below
   * reaches a BookingHistoryDetailActivity only through callers that use these getters directly.
   */
  private final class BookingHistoryDetailActivitySubcomponentImpl implements ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent {
    private final BookingHistoryDetailModule bookingHistoryDetailModule;

    private BookingHistoryDetailActivitySubcomponentImpl(BookingHistoryDetailModule bookingHistoryDetailModuleParam,
        BookingHistoryDetailActivity bookingHistoryDetailActivityParam) {
      this.bookingHistoryDetailModule = bookingHistoryDetailModuleParam;
    }

    private BookingHistoryDetailInteractor getBookingHistoryDetailInteractor() {
      // This is the only interactor that also takes the JSON API helper; the other activity
      // interactors take just the XML helper, plus the message repo for receipts.
      return new BookingHistoryDetailInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
    }

    private BookingHistoryDetailMVPInteractor getBookingHistoryDetailMVPInteractor(
        ) {
      return BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory.provideBookingHistoryDetailInteractor$app_release(bookingHistoryDetailModule, getBookingHistoryDetailInteractor());
    }

    private BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor> getBookingHistoryDetailMVPPresenterOfBookingHistoryDetailMVPViewAndBookingHistoryDetailMVPInteractor(
        ) {
      return BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory.provideBookingHistoryDetailPresenter$app_release(bookingHistoryDetailModule, getBookingHistoryDetailPresenterOfBookingHistoryDetailMVPViewAndBookingHistoryDetailMVPInteractor());
    }

    private BookingHistoryDetailPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor> getBookingHistoryDetailPresenterOfBookingHistoryDetailMVPViewAndBookingHistoryDetailMVPInteractor(
        ) {
      // The booking presenter follows the same pattern as the others: a fresh interactor plus the
      // three per-call AppModule bindings.
      return BookingHistoryDetailPresenter_Factory.newInstance(getBookingHistoryDetailMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }
  }
}
