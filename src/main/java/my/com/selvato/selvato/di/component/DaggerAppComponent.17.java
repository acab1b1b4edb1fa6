package my.com.selvato.selvato.di.component;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCancelOrderActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerificationActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerifyICActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVoucherDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWaitingDriverActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.cancelorder.CancelOrderModule;
import my.com.selvato.selvato.ui.cancelorder.CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.cancelorder.CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderInteractor;
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderMVPPresenter;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderPresenter;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderPresenter_Factory;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity_MembersInjector;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView;
import my.com.selvato.selvato.ui.verification.VerificationModule;
import my.com.selvato.selvato.ui.verification.VerificationModule_ProvideVerificationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.verification.VerificationModule_ProvideVerificationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.verification.interactor.VerificationInteractor;
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor;
import my.com.selvato.selvato.ui.verification.presenter.VerificationMVPPresenter;
import my.com.selvato.selvato.ui.verification.presenter.VerificationPresenter;
import my.com.selvato.selvato.ui.verification.presenter.VerificationPresenter_Factory;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity_MembersInjector;
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView;
import my.com.selvato.selvato.ui.verifyic.VerifyICModule;
import my.com.selvato.selvato.ui.verifyic.VerifyICModule_ProvideVerificationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.verifyic.VerifyICModule_ProvideVerificationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICInteractor;
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICMVPPresenter;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICPresenter;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICPresenter_Factory;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity_MembersInjector;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView;
import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule;
import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverInteractor;
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverMVPPresenter;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverPresenter;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverPresenter_Factory;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity_MembersInjector;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView;

/**
 * Root component: activity subcomponents are inner (non-static) classes so they can read this
 * component's providers and appModule through DaggerAppComponent.this. Each activity gets its own
 * subcomponent instance, built per injection by the matching Factory.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These providers are only read here, never assigned, so they must be set before any
     * subcomponent injects an activity; a get() on a still-null field throws NullPointerException
     * at injection time.
     */
    private Provider<Context> provideContext$app_releaseProvider;
    private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;
    private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;
    private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;
    private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;
    private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

    /**
     * Shared by every subcomponent to build the scheduler provider, composite disposable and
     * internet-observing settings; it is final, so all activities draw from the same module
     * instance.
     */
    private final AppModule appModule;

    /**
     * Holds only its module and takes the activity without storing it; it defines no inject
     * method, so the members it can set are only those its interface declares.
     */
    private final class VoucherDetailsActivitySubcomponentImpl implements ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent {
        private final VoucherDetailsModule voucherDetailsModule;

        private VoucherDetailsActivitySubcomponentImpl(VoucherDetailsModule voucherDetailsModuleParam, VoucherDetailsActivity voucherDetailsActivity) {
            this.voucherDetailsModule = voucherDetailsModuleParam;
        }

    }

    private final class CancelOrderActivitySubcomponentImpl implements ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent {
        private final CancelOrderModule cancelOrderModule;

        private CancelOrderActivitySubcomponentImpl(CancelOrderModule cancelOrderModuleParam, CancelOrderActivity cancelOrderActivity) {
            this.cancelOrderModule = cancelOrderModuleParam;
        }

        /**
         * Order matters only in that base-class fields are set before the presenter, so the
         * activity is fully wired only after the last line; the return value exists for chaining
         * and may be dropped.
         */
        @CanIgnoreReturnValue
        private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity) {
            // The dispatching injector lets the activity inject its own fragments or children
            // later through this same graph.
            BaseActivity_MembersInjector.injectAndroidInjector(cancelOrderActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // Each provider get() may hand back a shared or a fresh instance depending on how the
            // provider is bound; this code does not decide that.
            BaseActivity_MembersInjector.injectMGoogleSignInClient(cancelOrderActivity, DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(cancelOrderActivity, DaggerAppComponent.this.getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(cancelOrderActivity, DaggerAppComponent.this.getGPSHelper());
            // The presenter is built anew on every injection, so each injection of an activity
            // gets its own presenter, interactor and composite disposable.
            CancelOrderActivity_MembersInjector.injectPresenter(cancelOrderActivity, getCancelOrderMVPPresenterOfCancelOrderMVPViewAndCancelOrderMVPInteractor());
            return cancelOrderActivity;
        }

        /**
         * Passes the concrete presenter through the module so the module decides which instance is
         * exposed under the interface type; the activity sees only the result.
         */
        private CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> getCancelOrderMVPPresenterOfCancelOrderMVPViewAndCancelOrderMVPInteractor() {
            return CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory.provideCancelOrderPresenter$app_release(this.cancelOrderModule, getCancelOrderPresenterOfCancelOrderMVPViewAndCancelOrderMVPInteractor());
        }

        private CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> getCancelOrderPresenterOfCancelOrderMVPViewAndCancelOrderMVPInteractor() {
            // Argument order must match the presenter factory's newInstance signature: interactor,
            // scheduler provider, composite disposable, internet-observing settings. Each call to
            // the module methods builds a value on demand rather than caching it here.
            return CancelOrderPresenter_Factory.newInstance(getCancelOrderMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
        }

        /**
         * Same pattern as the presenter: the concrete interactor is created first, then handed to
         * the module to be returned under the interface type.
         */
        private CancelOrderMVPInteractor getCancelOrderMVPInteractor() {
            return CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory.provideCancelOrderInteractor$app_release(this.cancelOrderModule, getCancelOrderInteractor());
        }

        private CancelOrderInteractor getCancelOrderInteractor() {
            // The cancel-order interactor is the only one here that also takes the
            // conversation-message repo, and it takes four arguments in this order; changing the
            // constructor means changing this call to match.
            return new CancelOrderInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideConversationMessageRepoHelper$app_releaseProvider.get());
        }

        /**
         * Entry point used by the Android injection dispatcher; it discards the returned activity,
         * which the annotation on the helper permits.
         */
        @Override 
        public void inject(CancelOrderActivity cancelOrderActivity) {
            injectCancelOrderActivity(cancelOrderActivity);
        }
    }

    /**
     * Same wiring as the cancel-order subcomponent, but its interactor gets no
     * conversation-message repo and no JSON API helper.
     */
    private final class VerificationActivitySubcomponentImpl implements ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent {
        private final VerificationModule verificationModule;

        private VerificationActivitySubcomponentImpl(VerificationModule verificationModuleParam, VerificationActivity verificationActivity) {
            this.verificationModule = verificationModuleParam;
        }

        @CanIgnoreReturnValue
        private VerificationActivity injectVerificationActivity(VerificationActivity verificationActivity) {
            BaseActivity_MembersInjector.injectAndroidInjector(verificationActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(verificationActivity, DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(verificationActivity, DaggerAppComponent.this.getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(verificationActivity, DaggerAppComponent.this.getGPSHelper());
            VerificationActivity_MembersInjector.injectPresenter(verificationActivity, getVerificationMVPPresenterOfVerificationMVPViewAndVerificationMVPInteractor());
            return verificationActivity;
        }

        private VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor> getVerificationMVPPresenterOfVerificationMVPViewAndVerificationMVPInteractor() {
            return VerificationModule_ProvideVerificationPresenter$app_releaseFactory.provideVerificationPresenter$app_release(this.verificationModule, getVerificationPresenterOfVerificationMVPViewAndVerificationMVPInteractor());
        }

        private VerificationPresenter<VerificationMVPView, VerificationMVPInteractor> getVerificationPresenterOfVerificationMVPViewAndVerificationMVPInteractor() {
            return VerificationPresenter_Factory.newInstance(getVerificationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
        }

        private VerificationMVPInteractor getVerificationMVPInteractor() {
            return VerificationModule_ProvideVerificationInteractor$app_releaseFactory.provideVerificationInteractor$app_release(this.verificationModule, getVerificationInteractor());
        }

        private VerificationInteractor getVerificationInteractor() {
            // Three arguments only: context, preference helper and the XML server API helper.
            return new VerificationInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
        }

        @Override 
        public void inject(VerificationActivity verificationActivity) {
            injectVerificationActivity(verificationActivity);
        }
    }

    /**
     * Creates a fresh module on every call, so no module state is shared between two verification
     * activities.
     */
    private final class VerificationActivitySubcomponentFactory implements ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent create(VerificationActivity verificationActivity) {
            // Fails fast with NullPointerException on a null activity, even though the activity
            // itself is not stored by the subcomponent.
            Preconditions.checkNotNull(verificationActivity);
            return new VerificationActivitySubcomponentImpl(new VerificationModule(), verificationActivity);
        }
    }

    /**
     * Each create call yields a new subcomponent with its own module instance, so two cancel-order
     * screens never share a presenter.
     */
    private final class CancelOrderActivitySubcomponentFactory implements ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent create(CancelOrderActivity cancelOrderActivity) {
            Preconditions.checkNotNull(cancelOrderActivity);
            return new CancelOrderActivitySubcomponentImpl(new CancelOrderModule(), cancelOrderActivity);
        }
    }

    /**
     * The module's presenter and interactor methods keep the names provideVerificationPresenter
     * and provideVerificationInteractor even though they build VerifyIC types, so search by those
     * names when tracing this graph.
     */
    private final class VerifyICActivitySubcomponentImpl implements ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent {
        private final VerifyICModule verifyICModule;

        private VerifyICActivitySubcomponentImpl(VerifyICModule verifyICModuleParam, VerifyICActivity verifyICActivity) {
            this.verifyICModule = verifyICModuleParam;
        }

        @CanIgnoreReturnValue
        private VerifyICActivity injectVerifyICActivity(VerifyICActivity verifyICActivity) {
            BaseActivity_MembersInjector.injectAndroidInjector(verifyICActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(verifyICActivity, DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(verifyICActivity, DaggerAppComponent.this.getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(verifyICActivity, DaggerAppComponent.this.getGPSHelper());
            VerifyICActivity_MembersInjector.injectPresenter(verifyICActivity, getVerifyICMVPPresenterOfVerifyICMVPViewAndVerifyICMVPInteractor());
            return verifyICActivity;
        }

        private VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor> getVerifyICMVPPresenterOfVerifyICMVPViewAndVerifyICMVPInteractor() {
            // Calls the verification-named module method on the VerifyIC module; the returned type
            // is still the VerifyIC presenter interface.
            return VerifyICModule_ProvideVerificationPresenter$app_releaseFactory.provideVerificationPresenter$app_release(this.verifyICModule, getVerifyICPresenterOfVerifyICMVPViewAndVerifyICMVPInteractor());
        }

        private VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor> getVerifyICPresenterOfVerifyICMVPViewAndVerifyICMVPInteractor() {
            return VerifyICPresenter_Factory.newInstance(getVerifyICMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
        }

        private VerifyICMVPInteractor getVerifyICMVPInteractor() {
            return VerifyICModule_ProvideVerificationInteractor$app_releaseFactory.provideVerificationInteractor$app_release(this.verifyICModule, getVerifyICInteractor());
        }

        private VerifyICInteractor getVerifyICInteractor() {
            // Same three dependencies as the verification interactor: context, preference helper
            // and the XML server API helper.
            return new VerifyICInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
        }

        @Override 
        public void inject(VerifyICActivity verifyICActivity) {
            injectVerifyICActivity(verifyICActivity);
        }
    }

    /**
     * A null activity is rejected before any module is built.
     */
    private final class VerifyICActivitySubcomponentFactory implements ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent create(VerifyICActivity verifyICActivity) {
            Preconditions.checkNotNull(verifyICActivity);
            return new VerifyICActivitySubcomponentImpl(new VerifyICModule(), verifyICActivity);
        }
    }

    /**
     * The only subcomponent whose interactor also needs the JSON API helper, in addition to the
     * XML one.
     */
    private final class WaitingDriverActivitySubcomponentImpl implements ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent {
        private final WaitingDriverModule waitingDriverModule;

        private WaitingDriverActivitySubcomponentImpl(WaitingDriverModule waitingDriverModuleParam, WaitingDriverActivity waitingDriverActivity) {
            this.waitingDriverModule = waitingDriverModuleParam;
        }

        @CanIgnoreReturnValue
        private WaitingDriverActivity injectWaitingDriverActivity(WaitingDriverActivity waitingDriverActivity) {
            BaseActivity_MembersInjector.injectAndroidInjector(waitingDriverActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(waitingDriverActivity, DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(waitingDriverActivity, DaggerAppComponent.this.getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(waitingDriverActivity, DaggerAppComponent.this.getGPSHelper());
            WaitingDriverActivity_MembersInjector.injectPresenter(waitingDriverActivity, getWaitingDriverMVPPresenterOfWaitingDriverMVPViewAndWaitingDriverMVPInteractor());
            return waitingDriverActivity;
        }

        private WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> getWaitingDriverMVPPresenterOfWaitingDriverMVPViewAndWaitingDriverMVPInteractor() {
            return WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory.provideWaitingDriverPresenter$app_release(this.waitingDriverModule, getWaitingDriverPresenterOfWaitingDriverMVPViewAndWaitingDriverMVPInteractor());
        }

        private WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> getWaitingDriverPresenterOfWaitingDriverMVPViewAndWaitingDriverMVPInteractor() {
            return WaitingDriverPresenter_Factory.newInstance(getWaitingDriverMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
        }

        private WaitingDriverMVPInteractor getWaitingDriverMVPInteractor() {
            return WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory.provideWaitingDriverInteractor$app_release(this.waitingDriverModule, getWaitingDriverInteractor());
        }

        private WaitingDriverInteractor getWaitingDriverInteractor() {
            // Argument order is context, preference helper, XML API helper, then JSON API helper;
            // swapping the two helpers would not compile only if their types differ in the
            // constructor, so keep this order in step with the constructor.
            return new WaitingDriverInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
        }

        @Override 
        public void inject(WaitingDriverActivity waitingDriverActivity) {
            injectWaitingDriverActivity(waitingDriverActivity);
        }
    }

    /**
     * Mirrors the other factories: null check first, then a new module and subcomponent per
     * activity.
     */
    private final class WaitingDriverActivitySubcomponentFactory implements ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent create(WaitingDriverActivity waitingDriverActivity) {
            Preconditions.checkNotNull(waitingDriverActivity);
            return new WaitingDriverActivitySubcomponentImpl(new WaitingDriverModule(), waitingDriverActivity);
        }
    }
}
