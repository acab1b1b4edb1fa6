package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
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
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;
import my.com.selvato.selvato.ui.main.MainActivityModule;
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
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.main.view.MainActivity_MembersInjector;

/**
 * Root component. The providers held here are shared by every activity and fragment subcomponent
 * nested inside it, and appModule supplies the per-call values such as schedulers and disposables.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;

    private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

    private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

    private Provider<Context> provideContext$app_releaseProvider;

    private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

    private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

    private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

    /**
     * Per-activity scope for MainActivity. It owns one factory provider for each fragment or
     * dialog that can be injected under this activity, and those are used when the fragments are
     * attached.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        private Provider<MainFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideProfileFragment$app_release.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory> inviteFriendsFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.Factory> referralCodeFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.Factory> privilegesFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.Factory> partnerFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.Factory> voucherFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory> bookingHistoryFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

        /**
         * Each provider creates a new, stateless factory object on every get(). The factories
         * reach shared state only through this enclosing activity subcomponent and the outer app
         * component.
         */
        private void initialize(final MainActivityModule mainActivityModule,
                final MainActivity mainActivityParam) {
            this.paymentMethodFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory get() {
                    return new MFP_PPMF$__PaymentMethodFragmentSubcomponentFactory();
                  }
                };
            this.profileFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideProfileFragment$app_release.ProfileFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideProfileFragment$app_release.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory();
                  }
                };
            this.changePasswordFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory get() {
                    return new ChangePasswordFragmentSubcomponentFactory();
                  }
                };
            this.newsFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory get() {
                    return new NewsFragmentSubcomponentFactory();
                  }
                };
            this.inviteFriendsFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory get() {
                    return new InviteFriendsFragmentSubcomponentFactory();
                  }
                };
            this.referralCodeFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.Factory get() {
                    return new ReferralCodeFragmentSubcomponentFactory();
                  }
                };
            this.supportFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.Factory get() {
                    return new SupportFragmentSubcomponentFactory();
                  }
                };
            this.privilegesFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.Factory get() {
                    return new PrivilegesFragmentSubcomponentFactory();
                  }
                };
            this.partnerFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.Factory get() {
                    return new PartnerFragmentSubcomponentFactory();
                  }
                };
            this.voucherFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.Factory get() {
                    return new VoucherFragmentSubcomponentFactory();
                  }
                };
            this.bookingHistoryFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory get() {
                    return new BookingHistoryFragmentSubcomponentFactory();
                  }
                };
            this.taxiTypeInfoDialogFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory get() {
                    return new MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory();
                  }
                };
            this.taxiTypeBottomSheetSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory get() {
                    return new MFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory();
                  }
                };
            this.otherPanelBottomSheetSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory get() {
                    return new MFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory();
                  }
                };
            this.activationFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory get() {
                    return new MFP_BAF_ActivationFragmentSubcomponentFactory();
                  }
                };
            this.manageCardsFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory get() {
                    return new MFP_PMCF$__ManageCardsFragmentSubcomponentFactory();
                  }
                };
            this.loyaltyCardsFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory get() {
                    return new MFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory();
                  }
                };
            this.creditCardsFragmentSubcomponentFactoryProvider =
                new Provider<MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory>() {
                  @Override
                  public MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory get() {
                    return new MFP_PCCF$__CreditCardsFragmentSubcomponentFactory();
                  }
                };
          }

        /**
         * Returns the same instance it was given, which lets it be chained. inject() ignores the
         * return value.
         */
        @CanIgnoreReturnValue
        private MainActivity injectMainActivity(MainActivity instance) {
            // The BaseActivity members are injected before the MainActivity presenter. This keeps
            // the base-class fields set even if building the presenter throws partway through.
            BaseActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // Calling get() here means the activity holds the resolved GoogleSignInClient instance
            // itself, not a provider.
            BaseActivity_MembersInjector.injectMGoogleSignInClient(
                    instance, providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(
                    instance, getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(
                    instance, getGPSHelper());
            MainActivity_MembersInjector.injectPresenter(
                    instance, getMainMVPPresenterOfMainMVPViewAndMainMVPInteractor());
            return instance;
        }

        @Override
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * Subcomponent for one CreditCardsFragment. It builds that fragment's presenter, adapter
         * and interactor from its own CreditCardsModule plus the app-level providers.
         */
        private final class MFP_PCCF$__CreditCardsFragmentSubcomponentImpl
                implements MainFragmentProvider_ProvideCreditCardsFragment$app_release
                        .CreditCardsFragmentSubcomponent {
            private final CreditCardsModule creditCardsModule;

            /**
             * The fragment argument is not stored. Only the module is kept, because nothing below
             * reads the fragment instance.
             */
            private MFP_PCCF$__CreditCardsFragmentSubcomponentImpl(
                    CreditCardsModule creditCardsModule, CreditCardsFragment creditCardsFragment) {
                this.creditCardsModule = creditCardsModule;
            }

            /**
             * The interactor takes context, preferences, the server XML API and the IPay88 API
             * from the app-level providers. A new interactor is made each time this is called,
             * even if those four values are shared.
             */
            private CreditCardsInteractor getCreditCardsInteractor() {
                return new CreditCardsInteractor(
                        provideContext$app_releaseProvider.get(),
                        providePrefHelper$app_releaseProvider.get(),
                        provideServerApi$app_releaseProvider.get(),
                        provideIpay88Api$app_releaseProvider.get());
            }

            /**
             * The concrete interactor is passed through the module so that callers receive it as
             * CreditCardsMVPInteractor.
             */
            private CreditCardsMVPInteractor getCreditCardsMVPInteractor() {
                return CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory
                        .provideLoyaltyCardsInteractor$app_release(
                                creditCardsModule, getCreditCardsInteractor());
            }

            /**
             * The module turns the concrete presenter into the CreditCardsMVPPresenter type that
             * the fragment's field expects.
             */
            private CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>
                    getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor() {
                return CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory
                        .provideLoyaltyCardsPresenter$app_release(
                                creditCardsModule,
                                getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
            }

            private CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>
                    getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor() {
                // A new presenter is built on every call. The scheduler provider, composite
                // disposable and internet-observing settings also come from fresh AppModule calls,
                // not from cached fields, so one presenter's disposable is not shared with
                // another.
                return CreditCardsPresenter_Factory.newInstance(
                        getCreditCardsMVPInteractor(),
                        AppModule_ProvideSchedulerProvider$app_releaseFactory
                                .provideSchedulerProvider$app_release(appModule),
                        AppModule_ProvideCompositeDisposable$app_releaseFactory
                                .provideCompositeDisposable$app_release(appModule),
                        AppModule_ProvideInternetObservingSettings$app_releaseFactory
                                .provideInternetObservingSettings$app_release(appModule));
            }

            @CanIgnoreReturnValue
            private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
                // The presenter, its interactor and the adapter are all created anew for each
                // fragment injected. A fragment that is re-created therefore gets a fresh chain
                // and keeps no state from the previous one.
                CreditCardsFragment_MembersInjector.injectPresenter(
                        instance, getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
                CreditCardsFragment_MembersInjector.injectCreditCardsAdapter(
                        instance,
                        CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory
                                .provideCreditCardsAdapter$app_release(creditCardsModule));
                // The provider itself is handed over, not an instance, so the fragment decides
                // when to call get(). Whether repeated calls return the same LinearLayoutManager
                // depends on how that binding is scoped in the app component.
                CreditCardsFragment_MembersInjector.injectCreditCardsLayoutManager(
                        instance, provideLinearLayoutManager$app_releaseProvider);
                return instance;
            }

            @Override
            public void inject(CreditCardsFragment instance) {
                injectCreditCardsFragment(instance);
            }
        }

        /**
         * Builds one credit-cards subcomponent per fragment instance passed to create().
         */
        private final class MFP_PCCF$__CreditCardsFragmentSubcomponentFactory
                implements MainFragmentProvider_ProvideCreditCardsFragment$app_release
                        .CreditCardsFragmentSubcomponent
                        .Factory {
            @Override
            public MainFragmentProvider_ProvideCreditCardsFragment$app_release
                    .CreditCardsFragmentSubcomponent
            create(CreditCardsFragment instance) {
                // A null fragment is rejected here, before any module or subcomponent is built, so
                // create() never returns a subcomponent bound to nothing.
                Preconditions.checkNotNull(instance);
                // Each subcomponent gets its own CreditCardsModule. The adapter and the presenter
                // wrapper for one fragment come from that module and are never shared across
                // fragments.
                return new MFP_PCCF$__CreditCardsFragmentSubcomponentImpl(
                        new CreditCardsModule(), instance);
            }
        }

        /**
         * Keeps only its LoyaltyCardsModule. As with the credit-cards subcomponent, the fragment
         * argument is not retained.
         */
        private final class MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl
                implements MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release
                        .LoyaltyCardsFragmentSubcomponent {
            private final LoyaltyCardsModule loyaltyCardsModule;

            private MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(
                    LoyaltyCardsModule loyaltyCardsModule, LoyaltyCardsFragment loyaltyCardsFragment) {
                this.loyaltyCardsModule = loyaltyCardsModule;
            }
        }
    }
}
