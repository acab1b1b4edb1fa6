package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindBookingHistoryDetailActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCancelOrderActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCountryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindDeliveryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindEnRouteActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLandingActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLoyaltyCardActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindPrivilegeDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindReceiptActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindScanQRActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindSplashActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindTransportActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerificationActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerifyICActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVoucherDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWaitingDriverActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWebViewActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.chatroom.ChatroomModule;
import my.com.selvato.selvato.ui.chatroom.ChatroomModule_ProvideChatroomInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.chatroom.ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.chatroom.ChatroomModule_ProvideChatroomPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.chatroom.ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomInteractor;
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomMVPPresenter;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomPresenter;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomPresenter_Factory;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomFragment;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomFragment_MembersInjector;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMessageAdapter;
import my.com.selvato.selvato.ui.chatroom.view.PredefinedMessageAdapter;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.enroute.EnRouteFragmentProvider_ProvideChatroomFragment$app_release;
import my.com.selvato.selvato.ui.enroute.EnRouteModule;
import my.com.selvato.selvato.ui.enroute.EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter;
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter;
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter_Factory;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity_MembersInjector;
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;

/**
 * Root injector. It holds application-wide providers and one subcomponent factory provider per
 * activity. Inner classes read these fields directly, so they must be set before any subcomponent
 * is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final and shared by every subcomponent below. Presenter dependencies are produced from it on
   * each call, not cached here.
   */
  private final AppModule appModule;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;

  private Provider<LinearLayoutManager> provideReverseLinearLayoutManager$app_releaseProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory> countryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory> loyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory> bookingHistoryDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory> receiptActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory> privilegeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory> voucherDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory> cancelOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory> verifyICActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory> waitingDriverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory> enRouteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory> transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory> deliveryActivitySubcomponentFactoryProvider;

  private final class EnRouteActivitySubcomponentImpl implements ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent {
    private Provider<EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory> chatroomFragmentSubcomponentFactoryProvider;

    private final EnRouteModule enRouteModule;

    /**
     * The module is stored before initialize() runs, and the presenter getters read enRouteModule.
     * The fragment factory provider is set in initialize(), so inject() must not run before
     * construction finishes.
     */
    private EnRouteActivitySubcomponentImpl(EnRouteModule enRouteModule, EnRouteActivity activity) {

      this.enRouteModule = enRouteModule;
      initialize(enRouteModule, activity);

    }

    /**
     * Wraps the concrete presenter via EnRouteModule. Each call builds a new presenter, so every
     * injection gets its own instance.
     */
    private EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor> getEnRouteMVPPresenterOfEnRouteMVPViewAndEnRouteMVPInteractor(
        ) {
      return EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory.provideEnRoutePresenter$app_release(enRouteModule, getEnRoutePresenterOfEnRouteMVPViewAndEnRouteMVPInteractor());
    }

    private EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor> getEnRoutePresenterOfEnRouteMVPViewAndEnRouteMVPInteractor(
        ) {
      // Every argument is created on this call: a new interactor, scheduler provider, composite
      // disposable and internet-observing settings. One presenter never shares its disposable
      // container with another. The location client comes from getFusedLocationProviderClient(),
      // called separately from the one given to the activity's base fields, so whether the two
      // share an instance rests on that method.
      return EnRoutePresenter_Factory.newInstance(getEnRouteMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule), getFusedLocationProviderClient());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Lookup table the activity's dispatching injector uses to find an injector factory by
      // runtime class. It holds the 18 activity factories from the enclosing component plus
      // ChatroomFragment, which is bound only here, so a ChatroomFragment hosted by
      // EnRouteActivity can be injected. An activity or fragment missing from this map cannot be
      // injected through the dispatcher. The size passed in matches the 19 entries; it only
      // presizes the builder, so a wrong number costs capacity, not correctness. ImmutableMap
      // rejects a duplicate key when build() runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
          .put(CountryActivity.class, (Provider) countryActivitySubcomponentFactoryProvider)
          .put(ScanQRActivity.class, (Provider) scanQRActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(LoyaltyCardActivity.class, (Provider) loyaltyCardActivitySubcomponentFactoryProvider)
          .put(BookingHistoryDetailActivity.class, (Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider)
          .put(ReceiptActivity.class, (Provider) receiptActivitySubcomponentFactoryProvider)
          .put(PrivilegeDetailsActivity.class, (Provider) privilegeDetailsActivitySubcomponentFactoryProvider)
          .put(VoucherDetailsActivity.class, (Provider) voucherDetailsActivitySubcomponentFactoryProvider)
          .put(CancelOrderActivity.class, (Provider) cancelOrderActivitySubcomponentFactoryProvider)
          .put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider)
          .put(VerifyICActivity.class, (Provider) verifyICActivitySubcomponentFactoryProvider)
          .put(WaitingDriverActivity.class, (Provider) waitingDriverActivitySubcomponentFactoryProvider)
          .put(EnRouteActivity.class, (Provider) enRouteActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider)
          .put(DeliveryActivity.class, (Provider) deliveryActivitySubcomponentFactoryProvider)
          .put(ChatroomFragment.class, (Provider) chatroomFragmentSubcomponentFactoryProvider)
          .build();
    }

    private void initialize(final EnRouteModule enRouteModule, final EnRouteActivity activity) {
      // get() makes a new factory on every call rather than caching one. This is harmless because
      // the factory holds no state of its own, only a link to this activity subcomponent.
      this.chatroomFragmentSubcomponentFactoryProvider = new Provider<EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory>() {
        @Override
        public EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory get() {
          return new ChatroomFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(EnRouteActivity activity) {
      injectEnRouteActivity(activity);
    }

    /**
     * Field order: base-activity members first, then the presenter. Everything is in place once
     * inject() returns, but building the presenter last means its dependencies are resolved after
     * the base fields are set.
     */
    @CanIgnoreReturnValue
    private EnRouteActivity injectEnRouteActivity(EnRouteActivity instance) {
      // The dispatching injector built here is what later injects fragments of this activity, such
      // as ChatroomFragment, through the map above.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Read through the parent component's provider, so its sharing follows that provider's scope
      // rather than this subcomponent.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      EnRouteActivity_MembersInjector.injectPresenter(instance, getEnRouteMVPPresenterOfEnRouteMVPViewAndEnRouteMVPInteractor());
      return instance;
    }

    /**
     * Child of the EnRoute activity subcomponent. It reaches application-level providers through
     * DaggerAppComponent.this and uses the activity subcomponent's appModule for schedulers,
     * disposables and connectivity settings.
     */
    private final class ChatroomFragmentSubcomponentImpl implements EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent {
      private final ChatroomModule chatroomModule;

      private ChatroomFragmentSubcomponentImpl(ChatroomModule chatroomModule, ChatroomFragment fragment) {

        this.chatroomModule = chatroomModule;

      }

      private ChatroomInteractor getChatroomInteractor() {
        // Each call creates a new interactor, so presenter and interactor are per-injection and
        // not shared between fragments.
        return new ChatroomInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideConversationMessageRepoHelper$app_releaseProvider.get());
      }

      private ChatroomMVPInteractor getChatroomMVPInteractor() {
        return ChatroomModule_ProvideChatroomInteractor$app_releaseFactory.provideChatroomInteractor$app_release(chatroomModule, getChatroomInteractor());
      }

      private ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor> getChatroomMVPPresenterOfChatroomMVPViewAndChatroomMVPInteractor(
          ) {
        return ChatroomModule_ProvideChatroomPresenter$app_releaseFactory.provideChatroomPresenter$app_release(chatroomModule, getChatroomPresenterOfChatroomMVPViewAndChatroomMVPInteractor());
      }

      private ChatroomMessageAdapter getChatroomMessageAdapter() {
        return ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory.provideChatroomMessageAdapter$app_release(chatroomModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor> getChatroomPresenterOfChatroomMVPViewAndChatroomMVPInteractor(
          ) {
        // Like the EnRoute presenter, this gets its own new composite disposable and scheduler
        // provider on each call.
        return ChatroomPresenter_Factory.newInstance(getChatroomMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private PredefinedMessageAdapter getPredefinedMessageAdapter() {
        return ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory.providePredefinedMessageAdapter$app_release(chatroomModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @Override
      public void inject(ChatroomFragment fragment) {
        injectChatroomFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ChatroomFragment injectChatroomFragment(ChatroomFragment instance) {
        ChatroomFragment_MembersInjector.injectPresenter(instance, getChatroomMVPPresenterOfChatroomMVPViewAndChatroomMVPInteractor());
        ChatroomFragment_MembersInjector.injectPredefinedMessageAdapter(instance, getPredefinedMessageAdapter());
        // The layout manager is injected as a Provider, not an instance, so the fragment can
        // obtain one per get(). A RecyclerView LayoutManager may be attached to only one
        // RecyclerView at a time, and a recreated view needs a fresh one.
        ChatroomFragment_MembersInjector.injectPredefinedMessageLayoutManager(instance, provideHorizontalLinearLayoutManager$app_releaseProvider);
        ChatroomFragment_MembersInjector.injectChatroomMessageAdapter(instance, getChatroomMessageAdapter());
        // Same Provider pattern as the horizontal manager. This one comes from the reverse-layout
        // provider, so the two message lists get differently configured managers.
        ChatroomFragment_MembersInjector.injectChatroomMessageLayoutManager(instance, provideReverseLinearLayoutManager$app_releaseProvider);
        return instance;
      }
    }

    private final class ChatroomFragmentSubcomponentFactory implements EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory {
      @Override
      public EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent create(ChatroomFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any module or subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        // A new ChatroomModule per fragment, so module-provided objects are never shared across
        // fragment instances.
        return new ChatroomFragmentSubcomponentImpl(new ChatroomModule(), fragment);
      }
    }
  }

  private final class EnRouteActivitySubcomponentFactory implements ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent create(EnRouteActivity activity) {
      // A null activity fails here, before EnRouteModule is created.
      Preconditions.checkNotNull(activity);
      // One EnRouteModule and one subcomponent per activity instance. The chatroom fragment
      // factory inside it is therefore bound to that activity.
      return new EnRouteActivitySubcomponentImpl(new EnRouteModule(), activity);
    }
  }

  /**
   * Keeps only its WaitingDriverModule; the activity argument is not retained.
   */
  private final class WaitingDriverActivitySubcomponentImpl implements ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent {
    private final WaitingDriverModule waitingDriverModule;

    private WaitingDriverActivitySubcomponentImpl(WaitingDriverModule waitingDriverModule,
        WaitingDriverActivity activity) {

      this.waitingDriverModule = waitingDriverModule;

    }
  }
}
