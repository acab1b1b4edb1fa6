package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import my.com.selvato.selvato.App;
import my.com.selvato.selvato.App_MembersInjector;
import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.SQLiteDatabase;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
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
import my.com.selvato.selvato.di.module.AppModule_ProvideAppDatabase$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideContext$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideFavLocationRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideGPSHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideIPay88Retrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideIpay88Api$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideLocationServices$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePassengerRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePrefHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideRecyclerViewDivider$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSQLiteDatabase$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerApi$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerGoogleApi$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerJSONRetrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerRetrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideprefFileName$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidesGoogleSignInClient$app_releaseFactory;
import my.com.selvato.selvato.helper.AppPreferenceHelper;
import my.com.selvato.selvato.helper.AppPreferenceHelper_Factory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.services.GPSHelper;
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
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule;
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter_Factory;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment_MembersInjector;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingInteractor;
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter_Factory;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment_MembersInjector;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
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
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter_Factory;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView;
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
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule;
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordInteractor;
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter_Factory;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment_MembersInjector;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView;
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
import my.com.selvato.selvato.ui.country.CountryActivityModule;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.country.CountryActivityModule_ProvideCountryPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.country.interactor.CountryInteractor;
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter;
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter;
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter_Factory;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity_MembersInjector;
import my.com.selvato.selvato.ui.country.view.CountryAdapter;
import my.com.selvato.selvato.ui.country.view.CountryMVPView;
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
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryInteractor;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter_Factory;
import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity_MembersInjector;
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter_Factory;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment_MembersInjector;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryItemAdapter;
import my.com.selvato.selvato.ui.enroute.EnRouteFragmentProvider_ProvideChatroomFragment$app_release;
import my.com.selvato.selvato.ui.enroute.EnRouteModule;
import my.com.selvato.selvato.ui.enroute.EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.enroute.EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteInteractor;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter;
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter;
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter_Factory;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity_MembersInjector;
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView;
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordInteractor;
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter_Factory;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment_MembersInjector;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView;
import my.com.selvato.selvato.ui.invitefriends.InviteFriendsModule;
import my.com.selvato.selvato.ui.invitefriends.InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.invitefriends.InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsInteractor;
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsMVPPresenter;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsPresenter;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsPresenter_Factory;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment_MembersInjector;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView;
import my.com.selvato.selvato.ui.landing.LandingActivityModule;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLandingInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLandingPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLoginInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLoginPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideForgetPasswordFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideLoginFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideRegisterFragment$app_release;
import my.com.selvato.selvato.ui.landing.interactor.LandingInteractor;
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter;
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter;
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter_Factory;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.landing.view.LandingActivity_MembersInjector;
import my.com.selvato.selvato.ui.landing.view.LandingMVPView;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardInteractor;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter_Factory;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter_Factory;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView;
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
import my.com.selvato.selvato.ui.main.view.MainActivity_MembersInjector;
import my.com.selvato.selvato.ui.main.view.MainMVPView;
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
import my.com.selvato.selvato.ui.news.NewsModule;
import my.com.selvato.selvato.ui.news.NewsModule_ProvideNewsAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.news.NewsModule_ProvideNewsInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.news.NewsModule_ProvideNewsPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.news.interactor.NewsInteractor;
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor;
import my.com.selvato.selvato.ui.news.presenter.NewsMVPPresenter;
import my.com.selvato.selvato.ui.news.presenter.NewsPresenter;
import my.com.selvato.selvato.ui.news.presenter.NewsPresenter_Factory;
import my.com.selvato.selvato.ui.news.view.NewsAdapter;
import my.com.selvato.selvato.ui.news.view.NewsFragment;
import my.com.selvato.selvato.ui.news.view.NewsFragment_MembersInjector;
import my.com.selvato.selvato.ui.news.view.NewsMVPView;
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;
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
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodInteractor;
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter_Factory;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment_MembersInjector;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentSectionAdapter;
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
import my.com.selvato.selvato.ui.privileges.PrivilegesModule;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesInteractor;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter_Factory;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment_MembersInjector;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesPagerAdapter;
import my.com.selvato.selvato.ui.profile.ProfileModule;
import my.com.selvato.selvato.ui.profile.ProfileModule_ProvideProfileInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.profile.ProfileModule_ProvideProfilePresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.profile.interactor.ProfileInteractor;
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter;
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter;
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter_Factory;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment_MembersInjector;
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView;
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
import my.com.selvato.selvato.ui.referralcode.ReferralCodeModule;
import my.com.selvato.selvato.ui.referralcode.ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.referralcode.ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeInteractor;
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodeMVPPresenter;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodePresenter;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodePresenter_Factory;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment_MembersInjector;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRInteractor;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter_Factory;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity_MembersInjector;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView;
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
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter_Factory;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationAdapter;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment_MembersInjector;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView;
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor;
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter;
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter;
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter_Factory;
import my.com.selvato.selvato.ui.signin.view.SignInFragment;
import my.com.selvato.selvato.ui.signin.view.SignInFragment_MembersInjector;
import my.com.selvato.selvato.ui.signin.view.SignInMVPView;
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor;
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter;
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter;
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter_Factory;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoAdapter;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.signup.view.SignUpFragment;
import my.com.selvato.selvato.ui.signup.view.SignUpFragment_MembersInjector;
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView;
import my.com.selvato.selvato.ui.splash.SplashActivityModule;
import my.com.selvato.selvato.ui.splash.SplashActivityModule_ProvideSplashInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.splash.SplashActivityModule_ProvideSplashPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.splash.interactor.SplashInteractor;
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter;
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter;
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter_Factory;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.splash.view.SplashActivity_MembersInjector;
import my.com.selvato.selvato.ui.splash.view.SplashMVPView;
import my.com.selvato.selvato.ui.support.SupportModule;
import my.com.selvato.selvato.ui.support.SupportModule_ProvideSupportInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.support.SupportModule_ProvideSupportPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.support.interactor.SupportInteractor;
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor;
import my.com.selvato.selvato.ui.support.presenter.SupportMVPPresenter;
import my.com.selvato.selvato.ui.support.presenter.SupportPresenter;
import my.com.selvato.selvato.ui.support.presenter.SupportPresenter_Factory;
import my.com.selvato.selvato.ui.support.view.SupportFragment;
import my.com.selvato.selvato.ui.support.view.SupportFragment_MembersInjector;
import my.com.selvato.selvato.ui.support.view.SupportMVPView;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet_MembersInjector;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchContactsFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.transport.TransportServiceModule;
import my.com.selvato.selvato.ui.transport.TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.transport.TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory;
import my.com.selvato.selvato.ui.transport.TransportServiceModule_ProvideTransportInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.transport.TransportServiceModule_ProvideTransportPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.transport.interactor.TransportInteractor;
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor;
import my.com.selvato.selvato.ui.transport.presenter.TransportMVPPresenter;
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter;
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter_Factory;
import my.com.selvato.selvato.ui.transport.view.FavouriteLocationAdapter;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.transport.view.TransportActivity_MembersInjector;
import my.com.selvato.selvato.ui.transport.view.TransportMVPView;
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
import my.com.selvato.selvato.ui.webview.WebViewModule;
import my.com.selvato.selvato.ui.webview.WebViewModule_ProvideWebViewInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.webview.WebViewModule_ProvideWebViewPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.webview.interactor.WebViewInteractor;
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter;
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter;
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter_Factory;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity_MembersInjector;
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView;
import retrofit2.Retrofit;

/**
 * This is the application-level component that owns the providers for shared services and one
 * subcomponent factory per injectable activity. The provider fields are filled once by
 * initialize(), which the constructor calls.
 *
 * Unchecked and raw-type warnings are silenced because the providers are held as typed fields,
 * while the anonymous and factory-built providers are assigned into them without further checks.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<MultiDexApplication> applicationProvider;

  private Provider<DividerItemDecoration> provideRecyclerViewDivider$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideReverseLinearLayoutManager$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<AppDatabase> provideAppDatabase$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  /**
   * The preference file name is bound as a plain String. Any other String binding in this
   * component would collide with it unless it were qualified.
   */
  private Provider<String> provideprefFileName$app_releaseProvider;

  /**
   * Three separate Retrofit providers exist, one each for the XML server, the JSON server and
   * IPay88. Each API helper below is built from its own Retrofit instance.
   */
  private Provider<Retrofit> provideServerRetrofit$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<Retrofit> provideServerJSONRetrofit$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<Retrofit> provideIPay88Retrofit$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  /**
   * There is one factory provider per activity, and each is registered under its activity class in
   * the injector map.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory>
      countryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory>
      scanQRActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory>
      loyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory>
      bookingHistoryDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory>
      receiptActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory>
      privilegeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory>
      voucherDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory>
      cancelOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory>
      verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory>
      verifyICActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory>
      waitingDriverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory>
      enRouteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory>
      transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory>
      deliveryActivitySubcomponentFactoryProvider;

  /**
   * The module is kept in a field before initialize() runs, because the get* helpers below pass it
   * to the module's provider methods. The application instance is only handed to initialize() and
   * is not stored.
   */
  private DaggerAppComponent(AppModule appModule, MultiDexApplication application) {
    this.appModule = appModule;
    initialize(appModule, application);
  }

  /**
   * This is the only way to create the component, since the constructor is private. The builder
   * supplies both the module and the application.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new dispatching injector is built on each call from the current factory map. It is not held
   * in a field.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The dispatching injector gets the per-class factory map plus an empty second map. Every
    // injectable type must therefore be registered as a class key in the first map.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Entries are stored as raw Provider values because each field holds a provider of a concrete
   * subcomponent Factory type. Java generics will not widen those to
   * Provider<AndroidInjector.Factory<?>> without an unchecked cast.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each activity class maps to the provider of its own subcomponent factory; the injector looks
    // an activity up by its exact runtime class, so an activity left out of this map cannot be
    // injected through it. The expected size of 18 matches the eighteen entries that follow. A
    // mismatch would not break anything, but it would lose the presizing. ImmutableMap rejects
    // duplicate keys at build(), so binding one activity twice fails here rather than silently
    // overriding.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18)
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
        .put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider))
        .put(CountryActivity.class, ((Provider) countryActivitySubcomponentFactoryProvider))
        .put(ScanQRActivity.class, ((Provider) scanQRActivitySubcomponentFactoryProvider))
        .put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider))
        .put(LoyaltyCardActivity.class, ((Provider) loyaltyCardActivitySubcomponentFactoryProvider))
        .put(BookingHistoryDetailActivity.class, ((Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider))
        .put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentFactoryProvider))
        .put(PrivilegeDetailsActivity.class, ((Provider) privilegeDetailsActivitySubcomponentFactoryProvider))
        .put(VoucherDetailsActivity.class, ((Provider) voucherDetailsActivitySubcomponentFactoryProvider))
        .put(CancelOrderActivity.class, ((Provider) cancelOrderActivitySubcomponentFactoryProvider))
        .put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentFactoryProvider))
        .put(VerifyICActivity.class, ((Provider) verifyICActivitySubcomponentFactoryProvider))
        .put(WaitingDriverActivity.class, ((Provider) waitingDriverActivitySubcomponentFactoryProvider))
        .put(EnRouteActivity.class, ((Provider) enRouteActivitySubcomponentFactoryProvider))
        .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider))
        .put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider))
        .put(DeliveryActivity.class, ((Provider) deliveryActivitySubcomponentFactoryProvider))
        .build();
  }

  /**
   * A fresh call to the module's provider method is made on every request; nothing is cached here.
   * Each caller therefore gets whatever that method returns for the current context.
   */
  private SQLiteDatabase getSQLiteDatabase() {
    return AppModule_ProvideSQLiteDatabase$app_releaseFactory.provideSQLiteDatabase$app_release(appModule, provideContext$app_releaseProvider.get());
  }

  /**
   * Like the SQLite helper, this goes through the module method on each call, using the context
   * from provideContext$app_releaseProvider.
   */
  private FusedLocationProviderClient getFusedLocationProviderClient() {
    return AppModule_ProvideLocationServices$app_releaseFactory.provideLocationServices$app_release(appModule, provideContext$app_releaseProvider.get());
  }

  /**
   * This calls the module method on each call too, with no instance held by the component. The
   * context provider must already be set up, which initialize() does from the constructor.
   */
  private GPSHelper getGPSHelper() {
    return AppModule_ProvideGPSHelper$app_releaseFactory.provideGPSHelper$app_release(appModule, provideContext$app_releaseProvider.get());
  }

  // Must run once before any provider field is read, because every field starts as null. Within
  // the method, a provider has to be assigned before any later line passes it on. For example,
  // provideContext is set inside the GoogleSignInClient line and then reused by the preference,
  // database and layout lines below it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final MultiDexApplication applicationParam) {
    // Each get() returns a new subcomponent factory rather than a cached one. These factories
    // create no shared state of their own, so repeated lookups stay independent.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }};

    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }};

    this.countryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory get() {
        return new CountryActivitySubcomponentFactory();
      }};

    this.scanQRActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory get() {
        return new ScanQRActivitySubcomponentFactory();
      }};

    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }};

    this.loyaltyCardActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory get() {
        return new LoyaltyCardActivitySubcomponentFactory();
      }};

    this.bookingHistoryDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory get() {
        return new BookingHistoryDetailActivitySubcomponentFactory();
      }};

    this.receiptActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory get() {
        return new ReceiptActivitySubcomponentFactory();
      }};

    this.privilegeDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory get() {
        return new PrivilegeDetailsActivitySubcomponentFactory();
      }};

    this.voucherDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory get() {
        return new VoucherDetailsActivitySubcomponentFactory();
      }};

    this.cancelOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory get() {
        return new CancelOrderActivitySubcomponentFactory();
      }};

    this.verificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory get() {
        return new VerificationActivitySubcomponentFactory();
      }};

    this.verifyICActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory get() {
        return new VerifyICActivitySubcomponentFactory();
      }};

    this.waitingDriverActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory get() {
        return new WaitingDriverActivitySubcomponentFactory();
      }};

    this.enRouteActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory get() {
        return new EnRouteActivitySubcomponentFactory();
      }};

    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};

    this.transportActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory get() {
        return new TransportActivitySubcomponentFactory();
      }};

    this.deliveryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory get() {
        return new DeliveryActivitySubcomponentFactory();
      }};

    // The nested assignments set applicationProvider first, then provideContext, then the sign-in
    // client. Moving this line below any line that reads provideContext$app_releaseProvider would
    // pass null into that factory. Both the Context and the sign-in client are wrapped in
    // DoubleCheck, so each is built at most once and only on first use.
    this.providesGoogleSignInClient$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesGoogleSignInClient$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam, (applicationProvider = InstanceFactory.create(applicationParam))))));
    // This provider is not wrapped in DoubleCheck, so the module is asked for the file name again
    // on every get().
    this.provideprefFileName$app_releaseProvider = AppModule_ProvideprefFileName$app_releaseFactory.create(appModuleParam);
    // appPreferenceHelperProvider is left unscoped, so each get() on it builds a new
    // AppPreferenceHelper. Only the PreferenceHelper handed out through providePrefHelper is
    // cached, which means callers that need shared preference state should depend on
    // PreferenceHelper.
    this.providePrefHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePrefHelper$app_releaseFactory.create(appModuleParam, (appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(provideContext$app_releaseProvider, provideprefFileName$app_releaseProvider))));
    // The server Retrofit instance is cached and assigned here as a side effect. It is reachable
    // only through this nested expression, so it must stay before any later use of
    // provideServerRetrofit$app_releaseProvider.
    this.provideServerApi$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerApi$app_releaseFactory.create(appModuleParam, (provideServerRetrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerRetrofit$app_releaseFactory.create(appModuleParam)))));
    // The AppDatabase provider is first assigned inside this line. The favourite-location,
    // payment-method and conversation-message repos below read that field, so they must stay after
    // this line or they will receive null. Because it is DoubleCheck-wrapped, all repos share a
    // single database instance.
    this.providePassengerRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePassengerRepoHelper$app_releaseFactory.create(appModuleParam, (provideAppDatabase$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabase$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider)))));
    // Cached, and built from the same database instance as the passenger repo.
    this.provideFavLocationRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideFavLocationRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    this.providePaymentMethodRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    // Not cached, so each injection gets a new LinearLayoutManager. A RecyclerView cannot share a
    // layout manager with another one, so scoping this provider would break screens that use more
    // than one list.
    this.provideLinearLayoutManager$app_releaseProvider = AppModule_ProvideLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    // The JSON Retrofit is a separate cached instance from the XML server Retrofit on the line
    // above. Each API helper is bound to its own Retrofit.
    this.provideServerGoogleApi$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerGoogleApi$app_releaseFactory.create(appModuleParam, (provideServerJSONRetrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerJSONRetrofit$app_releaseFactory.create(appModuleParam)))));
    this.provideConversationMessageRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    // Unscoped for the same reason as the vertical layout manager: every list needs its own
    // instance.
    this.provideHorizontalLinearLayoutManager$app_releaseProvider = AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    this.provideReverseLinearLayoutManager$app_releaseProvider = AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    // This Retrofit is a third cached instance, separate from the server ones. It is assigned here
    // and used only by the IPay88 API helper.
    this.provideIpay88Api$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideIpay88Api$app_releaseFactory.create(appModuleParam, (provideIPay88Retrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideIPay88Retrofit$app_releaseFactory.create(appModuleParam)))));
    // Unscoped, so a new divider is built per request from the cached Context.
    this.provideRecyclerViewDivider$app_releaseProvider = AppModule_ProvideRecyclerViewDivider$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
  }

  // Returns the same object it was given, so callers may ignore the result.
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Injects the dispatching injector that maps activity classes to the subcomponent factories
    // set up in initialize. It must run before any activity asks the App for its injector, or that
    // activity cannot be injected.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Does nothing: a MultiDexApplication passed through this overload receives no members. Only the
  // App overload below performs injection.
  @Override
  public void inject(MultiDexApplication application) {
  }

  // This is the entry point that fills App's fields. It relies on initialize having already run.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Creates one delivery subcomponent per DeliveryActivity, each with a new
   * DeliveryServiceModule, so no state in that module is shared between activities.
   */
  private final class DeliveryActivitySubcomponentFactory implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent create(
        DeliveryActivity instance) {
      // A null activity fails here at once rather than later inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new DeliveryActivitySubcomponentImpl(new DeliveryServiceModule(), instance);
    }
  }

  /**
   * Subcomponent bound to one DeliveryActivity. Each fragment and dialog hosted by that activity
   * gets its own subcomponent factory, reached through the providers below.
   */
  private final class DeliveryActivitySubcomponentImpl implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {
    private Provider<DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory> confirmDeliveryBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory> deliveryBasicInfoFragmentSubcomponentFactoryProvider;

    private final DeliveryServiceModule deliveryServiceModule;

    private final DeliveryActivity deliveryActivity;

    private Provider<DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory> searchLocationFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory> searchContactsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory> searchContactsConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private DeliveryActivitySubcomponentImpl(DeliveryServiceModule deliveryServiceModule,
        DeliveryActivity deliveryActivity) {
      this.deliveryServiceModule = deliveryServiceModule;
      this.deliveryActivity = deliveryActivity;
      // The constructor stores both fields before initialize runs, so code reached from initialize
      // can already read deliveryServiceModule and deliveryActivity. The fragment factory provider
      // fields are non-final and are read by the map builder, so they hold no value until
      // initialize has run.
      initialize(deliveryServiceModule, deliveryActivity);
    }

    /**
     * Builds a new DeliveryInteractor on every call. The six dependencies are pulled from the
     * outer providers each time. The argument order must match the DeliveryInteractor constructor:
     * context, preferences, XML server API, passenger repo, payment method repo, then JSON server
     * API.
     */
    private DeliveryInteractor getDeliveryInteractor() {
      return new DeliveryInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
    }

    /**
     * The concrete interactor passes through the module's provide method before reaching callers,
     * so whatever that method returns, not the bare DeliveryInteractor, is what the presenter
     * receives.
     */
    private DeliveryMVPInteractor getDeliveryMVPInteractor() {
      return DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory.provideDeliveryInteractor$app_release(deliveryServiceModule, getDeliveryInteractor());
    }

    /**
     * A new presenter is built on every call, and so is a new interactor through
     * getDeliveryMVPInteractor. The scheduler provider, composite disposable and internet
     * observing settings come from direct calls on the outer AppModule with no Provider in
     * between, so each call asks the module again. The location client comes from the outer
     * component.
     */
    private DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor> getDeliveryPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor(
        ) {
      return DeliveryPresenter_Factory.newInstance(getDeliveryMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule), DaggerAppComponent.this.getFusedLocationProviderClient());
    }

    /**
     * The module's presenter method wraps the concrete presenter, and callers see only its return
     * value. Since the chain below it creates objects on every call, two calls here give two
     * separate presenter chains.
     */
    private DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> getDeliveryMVPPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor(
        ) {
      return DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory.provideDeliveryPresenter$app_release(deliveryServiceModule, getDeliveryPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor());
    }

    /**
     * The module receives the stored activity, so the FragmentManager it returns belongs to this
     * subcomponent's DeliveryActivity and not to any other delivery screen.
     */
    private FragmentManager getFragmentManager() {
      return DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory.provideDeliveryActivityFragmentManager$app_release(deliveryServiceModule, deliveryActivity);
    }

    // Injector factories of all app activities plus the fragments hosted by the delivery activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes: an activity or fragment whose class is not listed here, including
      // a subclass of a listed one, finds no factory in this map. ImmutableMap.Builder rejects a
      // duplicate key when build() runs, so adding a class that is already present fails at that
      // point rather than replacing the entry. The 30 passed as the expected size matches the
      // entries below: 18 activities plus 12 fragments. It only presizes the builder, so a wrong
      // count costs capacity but changes no result. The raw (Provider) casts are needed because
      // each field holds a provider of one specific subcomponent factory type, which Java generics
      // will not widen to Provider<AndroidInjector.Factory<?>>; the class-level suppression of
      // unchecked and rawtypes warnings exists for these casts.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(30).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(CountryActivity.class, (Provider) DaggerAppComponent.this.countryActivitySubcomponentFactoryProvider).put(ScanQRActivity.class, (Provider) DaggerAppComponent.this.scanQRActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(LoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.loyaltyCardActivitySubcomponentFactoryProvider).put(BookingHistoryDetailActivity.class, (Provider) DaggerAppComponent.this.bookingHistoryDetailActivitySubcomponentFactoryProvider).put(ReceiptActivity.class, (Provider) DaggerAppComponent.this.receiptActivitySubcomponentFactoryProvider).put(PrivilegeDetailsActivity.class, (Provider) DaggerAppComponent.this.privilegeDetailsActivitySubcomponentFactoryProvider).put(VoucherDetailsActivity.class, (Provider) DaggerAppComponent.this.voucherDetailsActivitySubcomponentFactoryProvider).put(CancelOrderActivity.class, (Provider) DaggerAppComponent.this.cancelOrderActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) DaggerAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(VerifyICActivity.class, (Provider) DaggerAppComponent.this.verifyICActivitySubcomponentFactoryProvider).put(WaitingDriverActivity.class, (Provider) DaggerAppComponent.this.waitingDriverActivitySubcomponentFactoryProvider).put(EnRouteActivity.class, (Provider) DaggerAppComponent.this.enRouteActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider).put(DeliveryActivity.class, (Provider) DaggerAppComponent.this.deliveryActivitySubcomponentFactoryProvider).put(SearchLocationFragment.class, (Provider) searchLocationFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(DeliveryBasicInfoFragment.class, (Provider) deliveryBasicInfoFragmentSubcomponentFactoryProvider).put(TaxiTypeInfoDialogFragment.class, (Provider) taxiTypeInfoDialogFragmentSubcomponentFactoryProvider).put(TaxiTypeBottomSheet.class, (Provider) taxiTypeBottomSheetSubcomponentFactoryProvider).put(SearchContactsFragment.class, (Provider) searchContactsFragmentSubcomponentFactoryProvider).put(OtherPanelBottomSheet.class, (Provider) otherPanelBottomSheetSubcomponentFactoryProvider).put(ConfirmDeliveryBottomSheet.class, (Provider) confirmDeliveryBottomSheetSubcomponentFactoryProvider).put(SearchContactsConfirmationBottomSheet.class, (Provider) searchContactsConfirmationBottomSheetSubcomponentFactoryProvider).put(ManageCardsFragment.class, (Provider) manageCardsFragmentSubcomponentFactoryProvider).put(LoyaltyCardsFragment.class, (Provider) loyaltyCardsFragmentSubcomponentFactoryProvider).put(CreditCardsFragment.class, (Provider) creditCardsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is an empty map, so lookups go only through the class-keyed map. A new
      // injector and a new map are built on every call; nothing here caches either one.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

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

      private DFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(LoyaltyCardsModule loyaltyCardsModule,
          LoyaltyCardsFragment loyaltyCardsFragment) {
        this.loyaltyCardsModule = loyaltyCardsModule;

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

    private final class DeliveryBasicInfoFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent create(DeliveryBasicInfoFragment fragment) {
        // A null fragment fails here with NullPointerException, before any module is allocated.
        // The same check guards every factory in this class.
        Preconditions.checkNotNull(fragment);
        // Each call gets its own DeliveryBasicInfoModule, so module-provided objects are never
        // shared between two fragment instances.
        return new DeliveryBasicInfoFragmentSubcomponentImpl(
            new DeliveryBasicInfoModule(), fragment);
      }
    }

    private final class DeliveryBasicInfoFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent {
      private final DeliveryBasicInfoModule deliveryBasicInfoModule;

      private DeliveryBasicInfoFragmentSubcomponentImpl(DeliveryBasicInfoModule module,
          DeliveryBasicInfoFragment fragment) {
        // The fragment argument is not kept. Only the module is needed later, and the fragment is
        // handed in again through inject().
        this.deliveryBasicInfoModule = module;
      }

      private DeliveryItemAdapter getDeliveryItemAdapter() {
        // Builds a new adapter on every call, bound to the app-level Context from the outer
        // component rather than to the fragment.
        return DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory.provideDeliveryItemAdapter$app_release(deliveryBasicInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private DeliveryBasicInfoInteractor getDeliveryBasicInfoInteractor() {
        // The interactor needs Context, preferences, the XML server API and the passenger
        // repository, in this constructor order. A new interactor is built per call and never
        // cached here.
        return new DeliveryBasicInfoInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

      private DeliveryBasicInfoMVPInteractor getDeliveryBasicInfoMVPInteractor() {
        // The concrete interactor is passed through the module so the presenter depends only on
        // the DeliveryBasicInfoMVPInteractor interface. Swapping implementations means changing
        // the module, not this class.
        return DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory.provideDeliveryBasicInfoInteractor$app_release(deliveryBasicInfoModule, getDeliveryBasicInfoInteractor());
      }

      private DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> getDeliveryBasicInfoPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor() {
        // Argument order must match the presenter constructor: interactor, scheduler provider,
        // composite disposable, internet-observing settings. Each call builds the whole chain
        // anew, including a new interactor.
        return DeliveryBasicInfoPresenter_Factory.newInstance(getDeliveryBasicInfoMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> getDeliveryBasicInfoMVPPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor() {
        // Exposes the presenter under its MVP interface type, which is what the fragment's
        // injected field expects.
        return DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory.provideDeliveryBasicInfoPresenter$app_release(deliveryBasicInfoModule, getDeliveryBasicInfoPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor());
      }

      @CanIgnoreReturnValue
      private DeliveryBasicInfoFragment injectDeliveryBasicInfoFragment(
          DeliveryBasicInfoFragment instance) {
        // Presenter and adapter are created fresh for each inject call. Injecting the same
        // fragment twice replaces both with new objects instead of reusing the old ones.
        DeliveryBasicInfoFragment_MembersInjector.injectPresenter(instance, getDeliveryBasicInfoMVPPresenterOfDeliveryBasicInfoMVPViewAndDeliveryBasicInfoMVPInteractor());
        DeliveryBasicInfoFragment_MembersInjector.injectDeliveryItemAdapter(instance, getDeliveryItemAdapter());
        // The Provider itself is injected, not an instance, so the fragment decides when to obtain
        // a LayoutManager. A RecyclerView LayoutManager can be attached to only one RecyclerView,
        // and passing the provider lets the fragment request one when it needs it.
        DeliveryBasicInfoFragment_MembersInjector.injectDeliveryItemLayoutManager(instance, DaggerAppComponent.this.provideHorizontalLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(DeliveryBasicInfoFragment fragment) {
        // The instance returned by the helper is discarded; injection works by mutating the
        // fragment's fields.
        injectDeliveryBasicInfoFragment(fragment);
      }
    }

    private final class DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent create(TaxiTypeInfoDialogFragment fragment) {
        // A null dialog fragment is rejected before a TaxiTypeInfoModule is created.
        Preconditions.checkNotNull(fragment);
        return new DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
            new TaxiTypeInfoModule(), fragment);
      }
    }

    private final class DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      private DFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
          TaxiTypeInfoModule module, TaxiTypeInfoDialogFragment fragment) {
        // Only the module is kept; the dialog fragment argument is unused after construction.
        this.taxiTypeInfoModule = module;
      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        // The pager adapter uses the app-level Context and is rebuilt on every inject call.
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private TaxiTypeInfoDialogFragment injectTaxiTypeInfoDialogFragment(
          TaxiTypeInfoDialogFragment instance) {
        // The only dependency of the dialog is its pager adapter. Nothing from the presenter or
        // network layer is injected here.
        TaxiTypeInfoDialogFragment_MembersInjector.injectPagerAdapter(instance, getTaxiTypeInfoAdapter());
        return instance;
      }

      @Override
      public void inject(TaxiTypeInfoDialogFragment fragment) {
        injectTaxiTypeInfoDialogFragment(fragment);
      }
    }

    private final class DFP_PPMF$__PaymentMethodFragmentSubcomponentFactory
        implements DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh PaymentMethodModule per fragment keeps payment adapters and presenters from
        // leaking between fragment instances.
        return new DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(
            new PaymentMethodModule(), fragment);
      }
    }

    private final class DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private DFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(PaymentMethodModule module,
          PaymentMethodFragment fragment) {
        this.paymentMethodModule = module;
      }

      private PaymentSectionAdapter getPaymentSectionAdapter() {
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory.providePaymentSectionAdapter$app_release(paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Unlike the other interactors, this one also takes the IPay88 API helper, alongside
        // Context, preferences and the XML server API, in that order.
        return new PaymentMethodInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory.providePaymentMethodInteractor$app_release(paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        // Same argument order as the delivery presenter: interactor first, then the three values
        // from AppModule.
        return PaymentMethodPresenter_Factory.newInstance(getPaymentMethodMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory.providePaymentMethodPresenter$app_release(paymentMethodModule, getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(
          PaymentMethodFragment instance) {
        // Each inject call builds a new presenter, interactor and adapter for this fragment.
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(instance, getPaymentSectionAdapter());
        // This takes the vertical LinearLayoutManager provider, whereas the delivery basic info
        // screen takes the horizontal one. Swapping them changes list orientation.
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(PaymentMethodFragment fragment) {
        injectPaymentMethodFragment(fragment);
      }
    }

    private final class DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory
        implements DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent create(TaxiTypeBottomSheet sheet) {
        // Rejects a null sheet before any module is created.
        Preconditions.checkNotNull(sheet);
        return new DFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(
            new TaxiTypeBottomModule(), sheet);
      }
    }

    /**
     * Holds the search location module and builds the adapter and interactor on demand from it and
     * the outer providers.
     */
    private final class DFP_PSLF$__SearchLocationFragmentSubcomponentImpl
        implements DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent {
      private final SearchLocationModule searchLocationModule;

      private DFP_PSLF$__SearchLocationFragmentSubcomponentImpl(SearchLocationModule module,
          SearchLocationFragment fragment) {
        this.searchLocationModule = module;
      }

      private SearchLocationAdapter getSearchLocationAdapter() {
        return SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory.provideSearchLocationAdapter$app_release(searchLocationModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      private SearchLocationInteractor getSearchLocationInteractor() {
        // Search needs both server APIs, the XML one and the JSON one, plus the favourite location
        // repository. Constructor order is Context, preferences, XML API, JSON API, favourites
        // repository.
        return new SearchLocationInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get(), DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get());
      }

      private SearchLocationMVPInteractor getSearchLocationMVPInteractor() {
        // Wraps the concrete interactor as SearchLocationMVPInteractor through the module,
        // matching the pattern of the other screens.
        return SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory.provideSearchLocationInteractor$app_release(searchLocationModule, getSearchLocationInteractor());
      }

      private SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        // A new interactor plus scheduler, disposable container and connectivity settings taken
        // directly from appModule, as for the transport screen's search-location presenter.
        return SearchLocationPresenter_Factory.newInstance(getSearchLocationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationMVPPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        return SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory.provideSearchLocationPresenter$app_release(searchLocationModule, getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor());
      }

      @CanIgnoreReturnValue
      private SearchLocationFragment injectSearchLocationFragment(
          SearchLocationFragment instance) {
        SearchLocationFragment_MembersInjector.injectSearchLocationAdapter(instance, getSearchLocationAdapter());
        // The layout manager is handed over as a Provider, so the fragment asks for a manager when
        // its RecyclerView is set up.
        SearchLocationFragment_MembersInjector.injectLocationLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        SearchLocationFragment_MembersInjector.injectPresenter(instance, getSearchLocationMVPPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor());
        return instance;
      }

      @Override
      public void inject(SearchLocationFragment instance) {
        injectSearchLocationFragment(instance);
      }
    }

    /**
     * Creates one search-location subcomponent per SearchLocationFragment, each with a new
     * SearchLocationModule, nested inside the delivery activity's graph.
     */
    private final class DFP_PSLF$__SearchLocationFragmentSubcomponentFactory implements DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory {
      @Override
      public DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent create(
          SearchLocationFragment instance) {
        // A null fragment fails here at once rather than during member injection.
        Preconditions.checkNotNull(instance);
        return new DFP_PSLF$__SearchLocationFragmentSubcomponentImpl(new SearchLocationModule(), instance);
      }
    }
  }

  /**
   * Activity-level subcomponent. Fragment subcomponents nest inside it so that ManageCards can use
   * this activity's fragment manager through getFragmentManager().
   */
  private final class TransportActivitySubcomponentImpl
      implements ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent {
    private final TransportServiceModule transportServiceModule;

    private final TransportActivity transportActivity;

    private Provider<TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory> searchLocationFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent.Factory> advancedBookingFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory> searchContactsFragmentSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory> searchContactsConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

    private TransportActivitySubcomponentImpl(TransportServiceModule transportServiceModuleParam,
        TransportActivity transportActivityParam) {
      this.transportServiceModule = transportServiceModuleParam;
      this.transportActivity = transportActivityParam;
      // Both fields are stored before initialize runs, so the fragment factories set up there can
      // already reach the module and the activity.
      initialize(transportServiceModuleParam, transportActivityParam);
    }

    /**
     * Builds a new TransportInteractor on every call. The argument order must match the
     * TransportInteractor constructor: context, preferences, XML server API, passenger repo, JSON
     * server API, favourite-location repo, then payment method repo.
     */
    private TransportInteractor getTransportInteractor() {
      return new TransportInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get(), DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get());
    }

    private TransportMVPInteractor getTransportMVPInteractor() {
      return TransportServiceModule_ProvideTransportInteractor$app_releaseFactory.provideTransportInteractor$app_release(transportServiceModule, getTransportInteractor());
    }

    /**
     * A new presenter is built on every call, over a new interactor. The location client comes
     * from the outer component, as for the delivery presenter.
     */
    private TransportPresenter<TransportMVPView, TransportMVPInteractor> getTransportPresenterOfTransportMVPViewAndTransportMVPInteractor(
        ) {
      return TransportPresenter_Factory.newInstance(getTransportMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule), DaggerAppComponent.this.getFusedLocationProviderClient());
    }

    private TransportMVPPresenter<TransportMVPView, TransportMVPInteractor> getTransportMVPPresenterOfTransportMVPViewAndTransportMVPInteractor(
        ) {
      return TransportServiceModule_ProvideTransportPresenter$app_releaseFactory.provideTransportPresenter$app_release(transportServiceModule, getTransportPresenterOfTransportMVPViewAndTransportMVPInteractor());
    }

    private FavouriteLocationAdapter getFavouriteLocationAdapter() {
      return TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory.provideFavLocationsAdapter$app_release(transportServiceModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
    }

    /**
     * The module receives the stored activity, so the FragmentManager it returns belongs to this
     * subcomponent's TransportActivity. The manage-cards pager adapter uses it.
     */
    private FragmentManager getFragmentManager() {
      return TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory.provideTransportActivityFragmentManager$app_release(transportServiceModule, transportActivity);
    }

    // Injector factories of all app activities plus the fragments hosted by the transport activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 29 is the 18 activities plus the 11 fragments and dialogs of
      // TransportFragmentProvider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(29).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(CountryActivity.class, (Provider) DaggerAppComponent.this.countryActivitySubcomponentFactoryProvider).put(ScanQRActivity.class, (Provider) DaggerAppComponent.this.scanQRActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(LoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.loyaltyCardActivitySubcomponentFactoryProvider).put(BookingHistoryDetailActivity.class, (Provider) DaggerAppComponent.this.bookingHistoryDetailActivitySubcomponentFactoryProvider).put(ReceiptActivity.class, (Provider) DaggerAppComponent.this.receiptActivitySubcomponentFactoryProvider).put(PrivilegeDetailsActivity.class, (Provider) DaggerAppComponent.this.privilegeDetailsActivitySubcomponentFactoryProvider).put(VoucherDetailsActivity.class, (Provider) DaggerAppComponent.this.voucherDetailsActivitySubcomponentFactoryProvider).put(CancelOrderActivity.class, (Provider) DaggerAppComponent.this.cancelOrderActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) DaggerAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(VerifyICActivity.class, (Provider) DaggerAppComponent.this.verifyICActivitySubcomponentFactoryProvider).put(WaitingDriverActivity.class, (Provider) DaggerAppComponent.this.waitingDriverActivitySubcomponentFactoryProvider).put(EnRouteActivity.class, (Provider) DaggerAppComponent.this.enRouteActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider).put(DeliveryActivity.class, (Provider) DaggerAppComponent.this.deliveryActivitySubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(CreditCardsFragment.class, (Provider) creditCardsFragmentSubcomponentFactoryProvider).put(LoyaltyCardsFragment.class, (Provider) loyaltyCardsFragmentSubcomponentFactoryProvider).put(ManageCardsFragment.class, (Provider) manageCardsFragmentSubcomponentFactoryProvider).put(SearchLocationFragment.class, (Provider) searchLocationFragmentSubcomponentFactoryProvider).put(AdvancedBookingFragment.class, (Provider) advancedBookingFragmentSubcomponentFactoryProvider).put(SearchContactsFragment.class, (Provider) searchContactsFragmentSubcomponentFactoryProvider).put(SearchContactsConfirmationBottomSheet.class, (Provider) searchContactsConfirmationBottomSheetSubcomponentFactoryProvider).put(TaxiTypeBottomSheet.class, (Provider) taxiTypeBottomSheetSubcomponentFactoryProvider).put(OtherPanelBottomSheet.class, (Provider) otherPanelBottomSheetSubcomponentFactoryProvider).put(TaxiTypeInfoDialogFragment.class, (Provider) taxiTypeInfoDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // No string-keyed factories are bound, so the second map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Fills every fragment factory provider before any injection runs, because the injector map
     * reads all of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TransportServiceModule transportServiceModuleParam,
        final TransportActivity transportActivityParam) {
      this.paymentMethodFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PPMF$__PaymentMethodFragmentSubcomponentFactory();
        }
      };
      this.creditCardsFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PCCF$__CreditCardsFragmentSubcomponentFactory();
        }
      };
      this.loyaltyCardsFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory();
        }
      };
      this.manageCardsFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PMCF$__ManageCardsFragmentSubcomponentFactory();
        }
      };
      this.searchLocationFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PSLF$__SearchLocationFragmentSubcomponentFactory();
        }
      };
      this.advancedBookingFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent.Factory get(
            ) {
          return new AdvancedBookingFragmentSubcomponentFactory();
        }
      };
      this.searchContactsFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PSCF$__SearchContactsFragmentSubcomponentFactory();
        }
      };
      this.searchContactsConfirmationBottomSheetSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory get(
            ) {
          return new TFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentFactory();
        }
      };
      this.taxiTypeBottomSheetSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory get(
            ) {
          return new TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory();
        }
      };
      this.otherPanelBottomSheetSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory get(
            ) {
          return new TFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory();
        }
      };
      this.taxiTypeInfoDialogFragmentSubcomponentFactoryProvider = new Provider<TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory>() {
        @Override
        public TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory get(
            ) {
          return new TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Base-class members first, then the transport presenter, the favourite-locations adapter and
     * the layout-manager provider, in the order TransportActivity_MembersInjector uses.
     */
    @CanIgnoreReturnValue
    private TransportActivity injectTransportActivity(TransportActivity instance) {
      // The dispatching injector lets fragments hosted by this activity find their subcomponent
      // factories.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, DaggerAppComponent.this.getGPSHelper());
      TransportActivity_MembersInjector.injectPresenter(instance, getTransportMVPPresenterOfTransportMVPViewAndTransportMVPInteractor());
      TransportActivity_MembersInjector.injectFavLocationsAdapter(instance, getFavouriteLocationAdapter());
      // The favourite locations are shown as a strip of wrap_content cards
      // (listview_favourite_location), so the horizontal layout-manager provider is passed.
      TransportActivity_MembersInjector.injectFavLocationsLayoutManager(instance, DaggerAppComponent.this.provideHorizontalLinearLayoutManager$app_releaseProvider);
      return instance;
    }

    @Override
    public void inject(TransportActivity activity) {
      injectTransportActivity(activity);
    }

    /**
     * Builds one subcomponent per SearchContactsFragment instance, each with its own new
     * SearchContactsModule.
     */
    private final class TFP_PSCF$__SearchContactsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideSearchContactsFragment$app_release
        .SearchContactsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideSearchContactsFragment$app_release
          .SearchContactsFragmentSubcomponent
          create(SearchContactsFragment searchContactsFragment) {
        // Fails fast with a NullPointerException on a null fragment, before any module or
        // subcomponent is created.
        Preconditions.checkNotNull(searchContactsFragment);
        return new TFP_PSCF$__SearchContactsFragmentSubcomponentImpl(
            new SearchContactsModule(), searchContactsFragment);
      }
    }

    /**
     * Nothing is cached in this subcomponent. Every getter call builds a new object graph, so one
     * inject() yields one adapter, one interactor and one presenter.
     */
    private final class TFP_PSCF$__SearchContactsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchContactsFragment$app_release
            .SearchContactsFragmentSubcomponent {
      private final SearchContactsModule searchContactsModule;

      /**
       * The fragment argument is accepted to match the factory but is not stored. No binding here
       * depends on the fragment instance.
       */
      private TFP_PSCF$__SearchContactsFragmentSubcomponentImpl(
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
    private final class TFP_PLCF$__LoyaltyCardsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
        .LoyaltyCardsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
          .LoyaltyCardsFragmentSubcomponent
          create(LoyaltyCardsFragment loyaltyCardsFragment) {
        // A null fragment throws here, so no module or subcomponent is built for it.
        Preconditions.checkNotNull(loyaltyCardsFragment);
        return new TFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(
            new LoyaltyCardsModule(), loyaltyCardsFragment);
      }
    }

    private final class TFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
            .LoyaltyCardsFragmentSubcomponent {
      private final LoyaltyCardsModule loyaltyCardsModule;

      /**
       * As with search contacts, the fragment is not kept. Only the module is held for the
       * provider calls.
       */
      private TFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(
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
    private final class TFP_PMCF$__ManageCardsFragmentSubcomponentFactory
        implements TransportFragmentProvider_ProvideManageCardsFragment$app_release
        .ManageCardsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideManageCardsFragment$app_release
          .ManageCardsFragmentSubcomponent
          create(ManageCardsFragment manageCardsFragment) {
        // Rejects a null fragment with a NullPointerException before construction.
        Preconditions.checkNotNull(manageCardsFragment);
        return new TFP_PMCF$__ManageCardsFragmentSubcomponentImpl(
            new ManageCardsModule(), manageCardsFragment);
      }
    }

    private final class TFP_PMCF$__ManageCardsFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideManageCardsFragment$app_release
            .ManageCardsFragmentSubcomponent {
      private final ManageCardsModule manageCardsModule;

      private TFP_PMCF$__ManageCardsFragmentSubcomponentImpl(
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

    private final class TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment
            .TaxiTypeBottomSheetSubcomponent {
      private final TaxiTypeBottomModule taxiTypeBottomModule;

      private TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(
          TaxiTypeBottomModule taxiTypeBottomModuleParam, TaxiTypeBottomSheet sheet) {
        this.taxiTypeBottomModule = taxiTypeBottomModuleParam;
      }

      @CanIgnoreReturnValue
      private TaxiTypeBottomSheet injectTaxiTypeBottomSheet(TaxiTypeBottomSheet instance) {
        // The adapter is requested from the module on every inject call. A re-injected sheet gets
        // whatever the module returns at that moment.
        TaxiTypeBottomSheet_MembersInjector.injectVehicleAdapter(instance, TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeBottomModule));
        return instance;
      }

      @Override
      public void inject(TaxiTypeBottomSheet fragment) {
        injectTaxiTypeBottomSheet(fragment);
      }
    }

    /**
     * This subcomponent takes no module. The bottom sheet has no dependencies supplied from this
     * graph.
     */
    private final class TFP_POPBSDF_OtherPanelBottomSheetSubcomponentFactory
        implements TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
        .OtherPanelBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
          .OtherPanelBottomSheetSubcomponent
          create(OtherPanelBottomSheet otherPanelBottomSheet) {
        // A null bottom sheet still fails here, even though the subcomponent ignores it.
        Preconditions.checkNotNull(otherPanelBottomSheet);
        return new TFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(otherPanelBottomSheet);
      }
    }

    private final class TFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
            .OtherPanelBottomSheetSubcomponent {
      /**
       * The bottom sheet argument is accepted only to match the factory signature.
       */
      private TFP_POPBSDF_OtherPanelBottomSheetSubcomponentImpl(OtherPanelBottomSheet sheet) {}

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
    private final class TFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentFactory
        implements TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
        .SearchContactsConfirmationBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
          .SearchContactsConfirmationBottomSheetSubcomponent
          create(SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {
        // Null is rejected here, before the empty subcomponent is created.
        Preconditions.checkNotNull(searchContactsConfirmationBottomSheet);
        return new TFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl(
            searchContactsConfirmationBottomSheet);
      }
    }

    private final class TFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
            .SearchContactsConfirmationBottomSheetSubcomponent {
      private TFP_PSCCBSDF$__SearchContactsConfirmationBottomSheetSubcomponentImpl(
          SearchContactsConfirmationBottomSheet sheet) {}

      /**
       * Has no body, so injecting this sheet sets no fields.
       */
      @Override
      public void inject(SearchContactsConfirmationBottomSheet searchContactsConfirmationBottomSheet) {
      }
    }

    private final class TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentFactory implements TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent create(
          TaxiTypeBottomSheet instance) {
        // A null fragment fails here with a NullPointerException before any module is created.
        Preconditions.checkNotNull(instance);
        // A new TaxiTypeBottomModule per subcomponent, so each bottom sheet gets its own module.
        return new TFP_PTTBSDF_TaxiTypeBottomSheetSubcomponentImpl(new TaxiTypeBottomModule(), instance);
      }
    }

    private final class TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      /**
       * The fragment argument is accepted but not stored. Only the module is kept for later
       * provisioning.
       */
      private TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(TaxiTypeInfoModule taxiTypeInfoModuleParam,
          TaxiTypeInfoDialogFragment arg1) {
        this.taxiTypeInfoModule = taxiTypeInfoModuleParam;
      }

      @CanIgnoreReturnValue
      private TaxiTypeInfoDialogFragment injectTaxiTypeInfoDialogFragment(
          TaxiTypeInfoDialogFragment instance) {
        TaxiTypeInfoDialogFragment_MembersInjector.injectPagerAdapter(instance, getTaxiTypeInfoAdapter());
        return instance;
      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        // The Context is read from the root provider only when the adapter is built, that is,
        // during injection.
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @Override
      public void inject(TaxiTypeInfoDialogFragment fragment) {
        injectTaxiTypeInfoDialogFragment(fragment);
      }
    }

    private final class TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent create(
          TaxiTypeInfoDialogFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new TFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(new TaxiTypeInfoModule(), instance);
      }
    }

    private final class AdvancedBookingFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent {
      private final AdvancedBookingModule advancedBookingModule;

      private AdvancedBookingFragmentSubcomponentImpl(AdvancedBookingModule advancedBookingModuleParam,
          AdvancedBookingFragment arg1) {
        this.advancedBookingModule = advancedBookingModuleParam;
      }

      @CanIgnoreReturnValue
      private AdvancedBookingFragment injectAdvancedBookingFragment(
          AdvancedBookingFragment instance) {
        // Builds the whole presenter chain (interactor, then presenter, then MVP wrapper) at
        // injection time. Each inject call yields a new presenter.
        AdvancedBookingFragment_MembersInjector.injectPresenter(instance, getAdvancedBookingMVPPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor());
        return instance;
      }

      private AdvancedBookingInteractor getAdvancedBookingInteractor() {
        // The interactor takes Context, preferences and the XML server helper, all pulled from the
        // root component's providers at construction time.
        return new AdvancedBookingInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private AdvancedBookingMVPInteractor getAdvancedBookingMVPInteractor() {
        // The module exposes the concrete interactor under its MVP interface. The interactor is
        // never built until this call.
        return AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory.provideAdvancedBookingInteractor$app_release(advancedBookingModule, getAdvancedBookingInteractor());
      }

      private AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> getAdvancedBookingMVPPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor() {
        // The concrete presenter is built first, then passed through the module, which returns it
        // as the MVP presenter type injected into the fragment.
        return AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory.provideAdvancedBookingPresenter$app_release(advancedBookingModule, getAdvancedBookingPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor());
      }

      private AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> getAdvancedBookingPresenterOfAdvancedBookingMVPViewAndAdvancedBookingMVPInteractor() {
        // Calls getAdvancedBookingMVPInteractor again. Within one injection the presenter holds
        // its own interactor instance, built by this call. The scheduler, disposable container and
        // connectivity settings come straight from appModule.
        return AdvancedBookingPresenter_Factory.newInstance(getAdvancedBookingMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      @Override
      public void inject(AdvancedBookingFragment fragment) {
        injectAdvancedBookingFragment(fragment);
      }
    }

    private final class AdvancedBookingFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release.AdvancedBookingFragmentSubcomponent create(
          AdvancedBookingFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new AdvancedBookingFragmentSubcomponentImpl(new AdvancedBookingModule(), instance);
      }
    }

    private final class TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(PaymentMethodModule paymentMethodModuleParam,
          PaymentMethodFragment arg1) {
        this.paymentMethodModule = paymentMethodModuleParam;
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        // Order: presenter first, then adapter, then layout manager. Each one is built
        // independently, so none of them depends on another having been set.
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(instance, getPaymentSectionAdapter());
        // The Provider itself is injected, not a LinearLayoutManager. The fragment decides when to
        // call get(), so the manager is resolved lazily, and again on every get() call.
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Unlike the booking interactor, this one also receives the iPay88 helper, on top of
        // Context, preferences and the XML server helper.
        return new PaymentMethodInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        // Wraps the concrete payment interactor as its MVP interface through the module.
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory.providePaymentMethodInteractor$app_release(paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory.providePaymentMethodPresenter$app_release(paymentMethodModule, getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        // Each presenter build creates a new interactor through getPaymentMethodMVPInteractor. The
        // AppModule values are fetched on every call.
        return PaymentMethodPresenter_Factory.newInstance(getPaymentMethodMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private PaymentSectionAdapter getPaymentSectionAdapter() {
        // The adapter is built from the module with the root Context, at injection time.
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory.providePaymentSectionAdapter$app_release(paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @Override
      public void inject(PaymentMethodFragment fragment) {
        injectPaymentMethodFragment(fragment);
      }
    }

    private final class TFP_PPMF$__PaymentMethodFragmentSubcomponentFactory implements TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent create(
          PaymentMethodFragment instance) {
        // Rejects a null fragment before creating the subcomponent.
        Preconditions.checkNotNull(instance);
        return new TFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(new PaymentMethodModule(), instance);
      }
    }

    /**
     * Subcomponent for the location search fragment. It holds only its own SearchLocationModule;
     * everything else comes from the root providers.
     */
    private final class TFP_PSLF$__SearchLocationFragmentSubcomponentImpl
        implements TransportFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent {
      private final SearchLocationModule searchLocationModule;

      /**
       * The fragment argument is ignored; only the module is kept.
       */
      private TFP_PSLF$__SearchLocationFragmentSubcomponentImpl(
          SearchLocationModule searchLocationModuleParam,
          SearchLocationFragment arg1) {
        this.searchLocationModule = searchLocationModuleParam;
      }

      private SearchLocationInteractor getSearchLocationInteractor() {
        // The search interactor takes five root bindings: Context, preferences, the XML server
        // helper, the JSON server helper and the favourite-location repository. All of them are
        // read at construction time.
        return new SearchLocationInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get(), DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get());
      }

      private SearchLocationMVPInteractor getSearchLocationMVPInteractor() {
        // The module returns the concrete interactor as SearchLocationMVPInteractor.
        return SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory.provideSearchLocationInteractor$app_release(searchLocationModule, getSearchLocationInteractor());
      }

      private SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationMVPPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        return SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory.provideSearchLocationPresenter$app_release(searchLocationModule, getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor());
      }

      private SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> getSearchLocationPresenterOfSearchLocationMVPViewAndSearchLocationMVPInteractor() {
        // Like the other presenters, this one receives a newly built interactor plus scheduler,
        // disposable container and connectivity settings taken directly from appModule.
        return SearchLocationPresenter_Factory.newInstance(getSearchLocationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private SearchLocationAdapter getSearchLocationAdapter() {
        // The adapter is built with the root Context, taken from its provider when this method
        // runs.
        return SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory.provideSearchLocationAdapter$app_release(searchLocationModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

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

    /**
     * Factory for the credit-cards fragment subcomponent. A new CreditCardsModule is created for
     * each fragment instance, so no module state carries over between fragments.
     */
    private final class TFP_PCCF$__CreditCardsFragmentSubcomponentFactory implements TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory {
      @Override
      public TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent create(
          CreditCardsFragment instance) {
        // A null fragment is rejected before a subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new TFP_PCCF$__CreditCardsFragmentSubcomponentImpl(new CreditCardsModule(), instance);
      }
    }

    /**
     * Per-fragment subcomponent. The fragment instance is accepted but not stored, because no
     * binding in this subcomponent depends on it.
     */
    private final class TFP_PCCF$__CreditCardsFragmentSubcomponentImpl implements TransportFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent {
      private final CreditCardsModule creditCardsModule;

      private TFP_PCCF$__CreditCardsFragmentSubcomponentImpl(CreditCardsModule creditCardsModuleParam,
          CreditCardsFragment instance) {
        this.creditCardsModule = creditCardsModuleParam;
      }

      private CreditCardsInteractor getCreditCardsInteractor() {
        return new CreditCardsInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private CreditCardsMVPInteractor getCreditCardsMVPInteractor() {
        // The module method is named for loyalty cards but takes and returns the credit-cards
        // interactor.
        return CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory.provideLoyaltyCardsInteractor$app_release(creditCardsModule, getCreditCardsInteractor());
      }

      private CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor(
          ) {
        return CreditCardsPresenter_Factory.newInstance(getCreditCardsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor(
          ) {
        return CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory.provideLoyaltyCardsPresenter$app_release(creditCardsModule, getCreditCardsPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
      }

      @CanIgnoreReturnValue
      private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
        CreditCardsFragment_MembersInjector.injectPresenter(instance, getCreditCardsMVPPresenterOfCreditCardsMVPViewAndCreditCardsMVPInteractor());
        CreditCardsFragment_MembersInjector.injectCreditCardsAdapter(instance, CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory.provideCreditCardsAdapter$app_release(creditCardsModule));
        CreditCardsFragment_MembersInjector.injectCreditCardsLayoutManager(instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(CreditCardsFragment fragment) {
        injectCreditCardsFragment(fragment);
      }
    }
  }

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
     * Per-activity scope for MainActivity. It owns one factory provider for each fragment or
     * dialog that can be injected under this activity, and those are used when the fragments are
     * attached.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * The fragment factory providers declared here belong only to this MainActivity subcomponent.
     * Each one must be set before the injector map is built, for the same reason as the outer
     * fields.
     */
    private Provider<MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory> bookingHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory> inviteFriendsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    /**
     * OtherPanelBottomSheet is keyed by its own class in the map, even though this provider's name
     * refers to a dialog fragment.
     */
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

    // Maps each injectable activity, fragment and dialog class to its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 36 equals the entries put below: 18 activities plus 18 fragments and
      // dialogs. Change it whenever an entry is added or removed. A wrong value only costs
      // resizing, but it is the quickest check that the list is complete. Each class may appear
      // only once, because ImmutableMap's build() throws IllegalArgumentException on a duplicate
      // key. The raw (Provider) casts are needed because Java generics are invariant: a Provider
      // of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even
      // though each such Factory is an AndroidInjector.Factory. Entries qualified with
      // DaggerAppComponent.this read the app-level activity providers. The unqualified ones read
      // fields of this subcomponent, so this one map can inject both the activities and the
      // fragments hosted under MainActivity. A class left out of the map has no factory to look up
      // and cannot be injected through it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
          .put(CountryActivity.class, (Provider) DaggerAppComponent.this.countryActivitySubcomponentFactoryProvider)
          .put(ScanQRActivity.class, (Provider) DaggerAppComponent.this.scanQRActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(
              LoyaltyCardActivity.class,
              (Provider) DaggerAppComponent.this.loyaltyCardActivitySubcomponentFactoryProvider)
          .put(
              BookingHistoryDetailActivity.class,
              (Provider) DaggerAppComponent.this.bookingHistoryDetailActivitySubcomponentFactoryProvider)
          .put(ReceiptActivity.class, (Provider) DaggerAppComponent.this.receiptActivitySubcomponentFactoryProvider)
          .put(
              PrivilegeDetailsActivity.class,
              (Provider) DaggerAppComponent.this.privilegeDetailsActivitySubcomponentFactoryProvider)
          .put(
              VoucherDetailsActivity.class,
              (Provider) DaggerAppComponent.this.voucherDetailsActivitySubcomponentFactoryProvider)
          .put(
              CancelOrderActivity.class,
              (Provider) DaggerAppComponent.this.cancelOrderActivitySubcomponentFactoryProvider)
          .put(
              VerificationActivity.class,
              (Provider) DaggerAppComponent.this.verificationActivitySubcomponentFactoryProvider)
          .put(VerifyICActivity.class, (Provider) DaggerAppComponent.this.verifyICActivitySubcomponentFactoryProvider)
          .put(
              WaitingDriverActivity.class,
              (Provider) DaggerAppComponent.this.waitingDriverActivitySubcomponentFactoryProvider)
          .put(EnRouteActivity.class, (Provider) DaggerAppComponent.this.enRouteActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider)
          .put(DeliveryActivity.class, (Provider) DaggerAppComponent.this.deliveryActivitySubcomponentFactoryProvider)
          .put(
              PaymentMethodFragment.class,
              (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              ChangePasswordFragment.class,
              (Provider) changePasswordFragmentSubcomponentFactoryProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider)
          .put(
              InviteFriendsFragment.class,
              (Provider) inviteFriendsFragmentSubcomponentFactoryProvider)
          .put(
              ReferralCodeFragment.class,
              (Provider) referralCodeFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider)
          .put(
              PrivilegesFragment.class,
              (Provider) privilegesFragmentSubcomponentFactoryProvider)
          .put(PartnerFragment.class, (Provider) partnerFragmentSubcomponentFactoryProvider)
          .put(VoucherFragment.class, (Provider) voucherFragmentSubcomponentFactoryProvider)
          .put(
              BookingHistoryFragment.class,
              (Provider) bookingHistoryFragmentSubcomponentFactoryProvider)
          .put(
              TaxiTypeInfoDialogFragment.class,
              (Provider) taxiTypeInfoDialogFragmentSubcomponentFactoryProvider)
          .put(
              TaxiTypeBottomSheet.class,
              (Provider) taxiTypeBottomSheetSubcomponentFactoryProvider)
          .put(OtherPanelBottomSheet.class, (Provider) otherPanelBottomSheetSubcomponentFactoryProvider)
          .put(ActivationFragment.class, (Provider) activationFragmentSubcomponentFactoryProvider)
          .put(ManageCardsFragment.class, (Provider) manageCardsFragmentSubcomponentFactoryProvider)
          .put(
              LoyaltyCardsFragment.class,
              (Provider) loyaltyCardsFragmentSubcomponentFactoryProvider)
          .put(
              CreditCardsFragment.class,
              (Provider) creditCardsFragmentSubcomponentFactoryProvider)
          .build();
    }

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
     * One instance is made per injected loyalty-cards fragment. The fragment argument is checked
     * for null by the factory but is not stored.
     */
    private final class MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl implements MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent {
            private final LoyaltyCardsModule loyaltyCardsModule;

            private MFP_PLCF$__LoyaltyCardsFragmentSubcomponentImpl(
                    LoyaltyCardsModule loyaltyCardsModule, LoyaltyCardsFragment loyaltyCardsFragment) {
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

    private final class MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl implements MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent {
      private final TaxiTypeInfoModule taxiTypeInfoModule;

      private MFP_PTTIDF_TaxiTypeInfoDialogFragmentSubcomponentImpl(
          TaxiTypeInfoModule taxiTypeInfoModule, TaxiTypeInfoDialogFragment fragment) {
        this.taxiTypeInfoModule = taxiTypeInfoModule;

      }

      private TaxiTypeInfoAdapter getTaxiTypeInfoAdapter() {
        return TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory.provideTaxiTypeInfoAdapter$app_release(taxiTypeInfoModule, provideContext$app_releaseProvider.get());
      }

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

      /**
       * The fragment argument is accepted to match the factory signature; only the module is kept.
       */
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

      /**
       * Builds a new presenter on every call. The AppModule values are fetched through separate
       * calls, so this presenter does not share them with presenters of other fragments unless
       * AppModule itself returns shared objects.
       */
      private PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> getPrivilegesPresenterOfPrivilegesMVPViewAndPrivilegesMVPInteractor(
          ) {
        return PrivilegesPresenter_Factory.newInstance(getPrivilegesMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * The adapter needs the application Context from the outer component and the fragment
       * manager of the enclosing activity scope, so it can only be built inside a live
       * MainActivitySubcomponentImpl.
       */
      private PrivilegesPagerAdapter getPrivilegesPagerAdapter(
          ) {
        return PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory.providePrivilegesPagerAdapter$app_release(privilegesModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get(), MainActivitySubcomponentImpl.this.getFragmentManager());
      }

      /**
       * The return value exists so callers may chain; inject() discards it.
       */
      @CanIgnoreReturnValue
      private PrivilegesFragment injectPrivilegesFragment(PrivilegesFragment instance) {
        // The presenter is set before the pager adapter. Any code in the fragment that reads both
        // must run after this method returns, not during injection.
        PrivilegesFragment_MembersInjector.injectPresenter(instance, getPrivilegesMVPPresenterOfPrivilegesMVPViewAndPrivilegesMVPInteractor());
        PrivilegesFragment_MembersInjector.injectPrivilegesPagerAdapter(instance, getPrivilegesPagerAdapter());
        return instance;
      }

      @Override
      public void inject(PrivilegesFragment fragment) {
        injectPrivilegesFragment(fragment);
      }
    }

    private final class PrivilegesFragmentSubcomponentFactory implements MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent create(
          PrivilegesFragment fragment) {
        // A null fragment fails fast here with a NullPointerException, before any module or
        // subcomponent is built.
        Preconditions.checkNotNull(fragment);
        // Each fragment instance gets its own new PrivilegesModule, so module state is never
        // shared between two fragments.
        return new PrivilegesFragmentSubcomponentImpl(new PrivilegesModule(), fragment);
      }
    }

    /**
     * Same contract as the privileges factory: rejects null and gives each fragment a fresh
     * SupportModule.
     */
    private final class SupportFragmentSubcomponentFactory implements MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent create(
          SupportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SupportFragmentSubcomponentImpl(new SupportModule(), fragment);
      }
    }

    private final class SupportFragmentSubcomponentImpl implements MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent {
      private final SupportModule supportModule;

      private SupportFragmentSubcomponentImpl(SupportModule supportModuleParam,
          SupportFragment fragment) {
        this.supportModule = supportModuleParam;
      }

      /**
       * Constructor arguments are Context, PreferenceHelper and ServerXMLApiHelper in that order;
       * a change in the interactor's constructor order must be matched here.
       */
      private SupportInteractor getSupportInteractor() {
        return new SupportInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      /**
       * The concrete interactor is handed to the module, which decides what is exposed as
       * SupportMVPInteractor.
       */
      private SupportMVPInteractor getSupportMVPInteractor() {
        return SupportModule_ProvideSupportInteractor$app_releaseFactory.provideSupportInteractor$app_release(supportModule, getSupportInteractor());
      }

      /**
       * A new interactor is created for each presenter, since getSupportMVPInteractor() is called
       * here and not stored.
       */
      private SupportPresenter<SupportMVPView, SupportMVPInteractor> getSupportPresenterOfSupportMVPViewAndSupportMVPInteractor(
          ) {
        return SupportPresenter_Factory.newInstance(getSupportMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * The module receives the concrete presenter and returns it under the MVP interface the
       * fragment field is typed with.
       */
      private SupportMVPPresenter<SupportMVPView, SupportMVPInteractor> getSupportMVPPresenterOfSupportMVPViewAndSupportMVPInteractor(
          ) {
        return SupportModule_ProvideSupportPresenter$app_releaseFactory.provideSupportPresenter$app_release(supportModule, getSupportPresenterOfSupportMVPViewAndSupportMVPInteractor());
      }

      @CanIgnoreReturnValue
      private SupportFragment injectSupportFragment(SupportFragment instance) {
        // Only the presenter is injected for this fragment; there is no adapter step.
        SupportFragment_MembersInjector.injectPresenter(instance, getSupportMVPPresenterOfSupportMVPViewAndSupportMVPInteractor());
        return instance;
      }

      @Override
      public void inject(SupportFragment fragment) {
        injectSupportFragment(fragment);
      }
    }

    /**
     * Rejects a null fragment and builds a new ReferralCodeModule per fragment.
     */
    private final class ReferralCodeFragmentSubcomponentFactory implements MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent create(
          ReferralCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReferralCodeFragmentSubcomponentImpl(new ReferralCodeModule(), fragment);
      }
    }

    private final class ReferralCodeFragmentSubcomponentImpl implements MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent {
      private final ReferralCodeModule referralCodeModule;

      private ReferralCodeFragmentSubcomponentImpl(ReferralCodeModule referralCodeModuleParam,
          ReferralCodeFragment fragment) {
        this.referralCodeModule = referralCodeModuleParam;
      }

      /**
       * Same three shared dependencies as the support interactor, in the same order.
       */
      private ReferralCodeInteractor getReferralCodeInteractor() {
        return new ReferralCodeInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private ReferralCodeMVPInteractor getReferralCodeMVPInteractor() {
        return ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory.provideReferralCodeInteractor$app_release(referralCodeModule, getReferralCodeInteractor());
      }

      /**
       * New presenter and new interactor per call; nothing is cached in this subcomponent.
       */
      private ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> getReferralCodePresenterOfReferralCodeMVPViewAndReferralCodeMVPInteractor(
          ) {
        return ReferralCodePresenter_Factory.newInstance(getReferralCodeMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * Wraps the concrete presenter as ReferralCodeMVPPresenter through the module.
       */
      private ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> getReferralCodeMVPPresenterOfReferralCodeMVPViewAndReferralCodeMVPInteractor(
          ) {
        return ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory.provideReferralCodePresenter$app_release(referralCodeModule, getReferralCodePresenterOfReferralCodeMVPViewAndReferralCodeMVPInteractor());
      }

      @CanIgnoreReturnValue
      private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
        ReferralCodeFragment_MembersInjector.injectPresenter(instance, getReferralCodeMVPPresenterOfReferralCodeMVPViewAndReferralCodeMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ReferralCodeFragment fragment) {
        injectReferralCodeFragment(fragment);
      }
    }

    /**
     * Rejects a null fragment and builds a new InviteFriendsModule per fragment.
     */
    private final class InviteFriendsFragmentSubcomponentFactory implements MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent create(
          InviteFriendsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteFriendsFragmentSubcomponentImpl(new InviteFriendsModule(), fragment);
      }
    }

    private final class InviteFriendsFragmentSubcomponentImpl implements MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent {
      private final InviteFriendsModule inviteFriendsModule;

      private InviteFriendsFragmentSubcomponentImpl(InviteFriendsModule inviteFriendsModuleParam,
          InviteFriendsFragment fragment) {
        this.inviteFriendsModule = inviteFriendsModuleParam;
      }

      /**
       * Unlike the other interactors, this one also takes the PassengerRepo provider's value, so
       * the passenger repository provider must be set on the outer component before this fragment
       * is injected.
       */
      private InviteFriendsInteractor getInviteFriendsInteractor() {
        return new InviteFriendsInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

      private InviteFriendsMVPInteractor getInviteFriendsMVPInteractor() {
        return InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory.provideInviteFriendsInteractor$app_release(inviteFriendsModule, getInviteFriendsInteractor());
      }

      /**
       * New presenter and interactor per call, with AppModule values fetched through separate
       * calls.
       */
      private InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor> getInviteFriendsPresenterOfInviteFriendsMVPViewAndInviteFriendsMVPInteractor(
          ) {
        return InviteFriendsPresenter_Factory.newInstance(getInviteFriendsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * The module receives the concrete presenter and exposes it as InviteFriendsMVPPresenter.
       */
      private InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor> getInviteFriendsMVPPresenterOfInviteFriendsMVPViewAndInviteFriendsMVPInteractor(
          ) {
        return InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory.provideInviteFriendsPresenter$app_release(inviteFriendsModule, getInviteFriendsPresenterOfInviteFriendsMVPViewAndInviteFriendsMVPInteractor());
      }

      @CanIgnoreReturnValue
      private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
        InviteFriendsFragment_MembersInjector.injectPresenter(instance, getInviteFriendsMVPPresenterOfInviteFriendsMVPViewAndInviteFriendsMVPInteractor());
        return instance;
      }

      @Override
      public void inject(InviteFriendsFragment fragment) {
        injectInviteFriendsFragment(fragment);
      }
    }

    /**
     * Same pattern as the other fragment scopes, keeping its own NewsModule.
     */
    private final class NewsFragmentSubcomponentImpl implements MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent {
      private final NewsModule newsModule;

      private NewsFragmentSubcomponentImpl(NewsModule newsModuleParam, NewsFragment fragment) {
        this.newsModule = newsModuleParam;
      }

      /**
       * Takes the same three shared dependencies as the support and referral interactors.
       */
      private NewsInteractor getNewsInteractor() {
        return new NewsInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
      }

      private NewsMVPInteractor getNewsMVPInteractor() {
        return NewsModule_ProvideNewsInteractor$app_releaseFactory.provideNewsInteractor$app_release(newsModule, getNewsInteractor());
      }

      /**
       * New presenter and interactor each time this is called.
       */
      private NewsPresenter<NewsMVPView, NewsMVPInteractor> getNewsPresenterOfNewsMVPViewAndNewsMVPInteractor(
          ) {
        return NewsPresenter_Factory.newInstance(getNewsMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      private NewsMVPPresenter<NewsMVPView, NewsMVPInteractor> getNewsMVPPresenterOfNewsMVPViewAndNewsMVPInteractor(
          ) {
        return NewsModule_ProvideNewsPresenter$app_releaseFactory.provideNewsPresenter$app_release(newsModule, getNewsPresenterOfNewsMVPViewAndNewsMVPInteractor());
      }

      /**
       * The adapter depends only on the module and the application Context, not on the fragment
       * manager.
       */
      private NewsAdapter getNewsAdapter() {
        return NewsModule_ProvideNewsAdapter$app_releaseFactory.provideNewsAdapter$app_release(newsModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The presenter is injected first and the adapter and layout manager after it. Each value
        // is built fresh on every inject call, so injecting the same fragment again replaces all
        // three.
        NewsFragment_MembersInjector.injectPresenter(
            instance, getNewsMVPPresenterOfNewsMVPViewAndNewsMVPInteractor());
        NewsFragment_MembersInjector.injectNewsAdapter(instance, getNewsAdapter());
        NewsFragment_MembersInjector.injectNewsLayoutManager(
            instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }
    }

    /**
     * Every create call builds a new NewsModule. No module state is carried from one NewsFragment
     * instance to the next.
     */
    private final class NewsFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent create(
          NewsFragment newsFragment) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is allocated.
        Preconditions.checkNotNull(newsFragment);
        return new NewsFragmentSubcomponentImpl(new NewsModule(), newsFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideChangePasswordFragment$app_release
            .ChangePasswordFragmentSubcomponent {
      /**
       * Kept so that each provide call below goes through the same module instance for the life of
       * this subcomponent.
       */
      private final ChangePasswordModule changePasswordModule;

      /**
       * The fragment argument is accepted to match the factory signature, but it is not stored.
       * Nothing in this subcomponent depends on the fragment instance itself.
       */
      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordModule changePasswordModule, ChangePasswordFragment changePasswordFragment) {
        this.changePasswordModule = changePasswordModule;
      }

      /**
       * Builds a new interactor on every call. Context, preferences, the XML server API and the
       * passenger repo come from the root component's providers, so whether they are shared
       * depends on how those providers are scoped.
       */
      private ChangePasswordInteractor getChangePasswordInteractor() {
        return new ChangePasswordInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

      private ChangePasswordMVPInteractor getChangePasswordMVPInteractor() {
        return ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory
            .provideChangePasswordInteractor$app_release(
                changePasswordModule, getChangePasswordInteractor());
      }

      /**
       * The concrete presenter is routed through the module so the fragment receives the MVP
       * interface type. Calling this twice yields two separate presenter and interactor chains.
       */
      private ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>
          getChangePasswordMVPPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor() {
        return ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory
            .provideChangePasswordPresenter$app_release(
                changePasswordModule,
                getChangePasswordPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor());
      }

      private ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>
          getChangePasswordPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor() {
        // Argument order must match the presenter constructor: interactor, scheduler provider,
        // composite disposable, internet-observing settings. Passing a new disposable container
        // per presenter keeps one screen's subscriptions from being cleared by another.
        return ChangePasswordPresenter_Factory.newInstance(
            getChangePasswordMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      @CanIgnoreReturnValue
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectPresenter(
            instance, getChangePasswordMVPPresenterOfChangePasswordMVPViewAndChangePasswordMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideChangePasswordFragment$app_release
            .ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideChangePasswordFragment$app_release
          .ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        return new ChangePasswordFragmentSubcomponentImpl(
              new ChangePasswordModule(), changePasswordFragment);
      }
    }

    /**
     * Injects ProfileFragment. Its interactor needs more data sources than the other screens: the
     * passenger, favourite-location and payment-method repos, alongside the XML server API.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileFragment$app_release
            .ProfileFragmentSubcomponent {
      private final ProfileModule profileModule;

      private ProfileFragmentSubcomponentImpl(
          ProfileModule profileModule, ProfileFragment profileFragment) {
        this.profileModule = profileModule;
      }

      private ProfileInteractor getProfileInteractor() {
        // Six providers are resolved eagerly here. If any root provider has not been initialized,
        // profile injection fails even when the fragment never uses that dependency.
        return new ProfileInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get());
      }

      private ProfileMVPInteractor getProfileMVPInteractor() {
        return ProfileModule_ProvideProfileInteractor$app_releaseFactory
            .provideProfileInteractor$app_release(profileModule, getProfileInteractor());
      }

      private ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>
          getProfileMVPPresenterOfProfileMVPViewAndProfileMVPInteractor() {
        return ProfileModule_ProvideProfilePresenter$app_releaseFactory
            .provideProfilePresenter$app_release(
                profileModule, getProfilePresenterOfProfileMVPViewAndProfileMVPInteractor());
      }

      private ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>
          getProfilePresenterOfProfileMVPViewAndProfileMVPInteractor() {
        return ProfilePresenter_Factory.newInstance(
            getProfileMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      @CanIgnoreReturnValue
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectPresenter(
            instance, getProfileMVPPresenterOfProfileMVPViewAndProfileMVPInteractor());
        return instance;
      }

      @Override
      public void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileFragment$app_release
            .ProfileFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideProfileFragment$app_release
          .ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
        Preconditions.checkNotNull(profileFragment);
        return new ProfileFragmentSubcomponentImpl(new ProfileModule(), profileFragment);
      }
    }

    /**
     * Injects PaymentMethodFragment. This is the only fragment subcomponent that uses the IPay88
     * API helper.
     */
    private final class MFP_PPMF$__PaymentMethodFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvidePaymentMethodFragment$app_release
            .PaymentMethodFragmentSubcomponent {
      private final PaymentMethodModule paymentMethodModule;

      private MFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(
          PaymentMethodModule paymentMethodModule, PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodModule = paymentMethodModule;
      }

      private PaymentMethodInteractor getPaymentMethodInteractor() {
        // Calls the IPay88 helper provider in addition to the shared server API. Payment screens
        // therefore depend on that provider being set up at the root.
        return new PaymentMethodInteractor(
            DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
            DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
            DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
            DaggerAppComponent.this.provideIpay88Api$app_releaseProvider.get());
      }

      private PaymentMethodMVPInteractor getPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory
            .providePaymentMethodInteractor$app_release(
                paymentMethodModule, getPaymentMethodInteractor());
      }

      private PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
          getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory
            .providePaymentMethodPresenter$app_release(
                paymentMethodModule,
                getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
      }

      private PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
          getPaymentMethodPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor() {
        return PaymentMethodPresenter_Factory.newInstance(
            getPaymentMethodMVPInteractor(),
            AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(
                DaggerAppComponent.this.appModule),
            AppModule_ProvideCompositeDisposable$app_releaseFactory
                .provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule),
            AppModule_ProvideInternetObservingSettings$app_releaseFactory
                .provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule));
      }

      /**
       * The adapter receives the context from the root provider, not from the fragment. It may
       * therefore outlive the fragment's view if the root context is application-scoped.
       */
      private PaymentSectionAdapter getPaymentSectionAdapter() {
        return PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory
            .providePaymentSectionAdapter$app_release(
                paymentMethodModule, DaggerAppComponent.this.provideContext$app_releaseProvider.get());
      }

      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        // The presenter, adapter and layout manager are injected in that order. Each inject call
        // creates a new presenter and adapter, while the layout manager stays a Provider that the
        // fragment resolves later.
        PaymentMethodFragment_MembersInjector.injectPresenter(
            instance, getPaymentMethodMVPPresenterOfPaymentMethodMVPViewAndPaymentMethodMVPInteractor());
        PaymentMethodFragment_MembersInjector.injectPaymentSectionAdapter(
            instance, getPaymentSectionAdapter());
        PaymentMethodFragment_MembersInjector.injectPaymentLayoutManager(
            instance, DaggerAppComponent.this.provideLinearLayoutManager$app_releaseProvider);
        return instance;
      }

      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }
    }

    private final class MFP_PPMF$__PaymentMethodFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvidePaymentMethodFragment$app_release
            .PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvidePaymentMethodFragment$app_release
          .PaymentMethodFragmentSubcomponent create(PaymentMethodFragment paymentMethodFragment) {
        Preconditions.checkNotNull(paymentMethodFragment);
        return new MFP_PPMF$__PaymentMethodFragmentSubcomponentImpl(new PaymentMethodModule(), paymentMethodFragment);
      }
    }
    }

  /**
   * Builds a MainActivitySubcomponentImpl with a fresh MainActivityModule. Each activity instance
   * therefore gets its own fragment factories.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // Same null guard as the fragment factories: a null activity fails here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), mainActivity);
    }
  }

  /**
   * Subcomponent for EnRouteActivity. It owns the chatroom fragment factory provider and builds
   * the interactor that uses both server APIs.
   */
  private final class EnRouteActivitySubcomponentImpl
      implements ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent {
    private final EnRouteModule enRouteModule;

    /**
     * Filled in by initialize, not in the field declaration. It must be assigned before the
     * injector map for chatroom fragments is built.
     */
    private Provider<EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.Factory>
        chatroomFragmentSubcomponentFactoryProvider;

    /**
     * The module is stored before initialize() runs, and the presenter getters read enRouteModule.
     * The fragment factory provider is set in initialize(), so inject() must not run before
     * construction finishes.
     */
    private EnRouteActivitySubcomponentImpl(
        EnRouteModule enRouteModule, EnRouteActivity enRouteActivity) {
      this.enRouteModule = enRouteModule;
      // initialize runs after enRouteModule is assigned. Any provider it creates that captures the
      // module therefore sees the real instance, not null.
      initialize(enRouteModule, enRouteActivity);
    }

    private EnRouteInteractor getEnRouteInteractor() {
      // Needs both the XML server API and the JSON API provider. It is the only interactor shown
      // that uses provideServerGoogleApi.
      return new EnRouteInteractor(
          DaggerAppComponent.this.provideContext$app_releaseProvider.get(),
          DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(),
          DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(),
          DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
    }

    private EnRouteMVPInteractor getEnRouteMVPInteractor() {
      return EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory
          .provideEnRouteInteractor$app_release(enRouteModule, getEnRouteInteractor());
    }

    /**
     * The dispatching injector routes each fragment class to its subcomponent factory through the
     * class-keyed map. The empty map passed second means no factories are registered by class
     * name.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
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

        @CanIgnoreReturnValue
        private BookingHistoryDetailActivity injectBookingHistoryDetailActivity(
                BookingHistoryDetailActivity instance) {
            // Same order as the loyalty card activity: the base activity fields are set first and
            // the screen presenter last.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
            BookingHistoryDetailActivity_MembersInjector.injectPresenter(instance, getBookingHistoryDetailMVPPresenterOfBookingHistoryDetailMVPViewAndBookingHistoryDetailMVPInteractor());
            return instance;
        }

        @Override
        public void inject(BookingHistoryDetailActivity activity) {
            injectBookingHistoryDetailActivity(activity);
        }
  }

    /**
     * Subcomponent for a single loyalty card activity. The activity-level providers in it can also
     * reach the app-wide providers of the enclosing component.
     */
    private final class LoyaltyCardActivitySubcomponentImpl implements ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent {
        private Provider<LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory> addLoyaltyCardFragmentSubcomponentFactoryProvider;

        private Provider<LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory> loyaltyCardDetailFragmentSubcomponentFactoryProvider;

        private final LoyaltyCardModule loyaltyCardModule;

        /**
         * The module is stored before initialize runs so that every getter can reach it; the
         * activity instance itself is not kept.
         */
        private LoyaltyCardActivitySubcomponentImpl(LoyaltyCardModule loyaltyCardModuleParam,
                LoyaltyCardActivity loyaltyCardActivityParam) {
            this.loyaltyCardModule = loyaltyCardModuleParam;
            initialize(loyaltyCardModuleParam, loyaltyCardActivityParam);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Builds a fresh dispatcher on every call from the class-keyed map and an empty
            // string-keyed map, so only class keys ever match.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private LoyaltyCardInteractor getLoyaltyCardInteractor() {
            // Context, preference, XML API and JSON API helpers come from app-level providers, so
            // their lifetime is decided by those providers and not by this subcomponent.
            return new LoyaltyCardInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
        }

        /**
         * Gives the module a new concrete interactor to return as the MVP interface.
         */
        private LoyaltyCardMVPInteractor getLoyaltyCardMVPInteractor() {
            return LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory.provideLoyaltyCardInteractor$app_release(loyaltyCardModule, getLoyaltyCardInteractor());
        }

        /**
         * Passes the concrete presenter through the loyalty card module, so the activity receives
         * whatever type the module returns for the MVP presenter interface.
         */
        private LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> getLoyaltyCardMVPPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor(
                ) {
            return LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory.provideLoyaltyCardPresenter$app_release(loyaltyCardModule, getLoyaltyCardPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor());
        }

        /**
         * Builds a new presenter on each call and wires in a new interactor from
         * getLoyaltyCardMVPInteractor.
         */
        private LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> getLoyaltyCardPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor(
                ) {
            // Each call asks the app module for a new scheduler provider, composite disposable and
            // connectivity settings, so one presenter never shares a disposable with another.
            return LoyaltyCardPresenter_Factory.newInstance(getLoyaltyCardMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
        }

        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            // One entry per activity or fragment type that can be injected from inside a loyalty
            // card activity; the map is keyed by concrete class, so a type missing here cannot be
            // injected through this dispatcher. Twenty entries are put, matching the expected size
            // of 20 given to the builder. The raw Provider casts are needed because each field is
            // typed to its own subcomponent factory, not to AndroidInjector.Factory<?>, which is
            // also why the unchecked warning is suppressed.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider)).put(CountryActivity.class, ((Provider) countryActivitySubcomponentFactoryProvider)).put(ScanQRActivity.class, ((Provider) scanQRActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(LoyaltyCardActivity.class, ((Provider) loyaltyCardActivitySubcomponentFactoryProvider)).put(BookingHistoryDetailActivity.class, ((Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider)).put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentFactoryProvider)).put(PrivilegeDetailsActivity.class, ((Provider) privilegeDetailsActivitySubcomponentFactoryProvider)).put(VoucherDetailsActivity.class, ((Provider) voucherDetailsActivitySubcomponentFactoryProvider)).put(CancelOrderActivity.class, ((Provider) cancelOrderActivitySubcomponentFactoryProvider)).put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentFactoryProvider)).put(VerifyICActivity.class, ((Provider) verifyICActivitySubcomponentFactoryProvider)).put(WaitingDriverActivity.class, ((Provider) waitingDriverActivitySubcomponentFactoryProvider)).put(EnRouteActivity.class, ((Provider) enRouteActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider)).put(DeliveryActivity.class, ((Provider) deliveryActivitySubcomponentFactoryProvider)).put(AddLoyaltyCardFragment.class, ((Provider) addLoyaltyCardFragmentSubcomponentFactoryProvider)).put(LoyaltyCardDetailFragment.class, ((Provider) loyaltyCardDetailFragmentSubcomponentFactoryProvider)).build();
        }

        /**
         * Both fragment factory providers return a new factory on every get(), so nothing about a
         * fragment subcomponent is kept between injections. The module and activity parameters are
         * not read here.
         */
        private void initialize(final LoyaltyCardModule loyaltyCardModuleParam,
                final LoyaltyCardActivity loyaltyCardActivityParam) {
            this.addLoyaltyCardFragmentSubcomponentFactoryProvider = new Provider<LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory>() {
                @Override
                public LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory get() {
                    return new AddLoyaltyCardFragmentSubcomponentFactory();
                }
            };
            this.loyaltyCardDetailFragmentSubcomponentFactoryProvider = new Provider<LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory>() {
                @Override
                public LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory get() {
                    return new LoyaltyCardDetailFragmentSubcomponentFactory();
                }
            };
        }

        @CanIgnoreReturnValue
        private LoyaltyCardActivity injectLoyaltyCardActivity(
                LoyaltyCardActivity instance) {
            // The dispatching injector goes in first, so the activity holds it before any of its
            // own fields are set; every base activity field is filled before the presenter.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
            // The presenter is built last and gets a new interactor each time, because none of the
            // getters below it cache their result.
            LoyaltyCardActivity_MembersInjector.injectPresenter(instance, getLoyaltyCardMVPPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor());
            return instance;
        }

        @Override
        public void inject(LoyaltyCardActivity activity) {
            injectLoyaltyCardActivity(activity);
        }

    /**
     * Holds only its module. The fragment passed to the constructor is checked for null by the
     * factory and is not kept.
     */
    private final class LoyaltyCardDetailFragmentSubcomponentImpl implements LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent {
            private final LoyaltyCardDetailModule loyaltyCardDetailModule;

            /**
             * Only the module is kept; the fragment parameter is not stored.
             */
            private LoyaltyCardDetailFragmentSubcomponentImpl(
                    LoyaltyCardDetailModule loyaltyCardDetailModuleParam,
                    LoyaltyCardDetailFragment loyaltyCardDetailFragmentParam) {
                this.loyaltyCardDetailModule = loyaltyCardDetailModuleParam;
            }

            private LoyaltyCardDetailInteractor getLoyaltyCardDetailInteractor() {
                // Like the activity interactor, but it also needs the payment method repo, so the
                // detail interactor gets five dependencies instead of four.
                return new LoyaltyCardDetailInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
            }

            private LoyaltyCardDetailMVPInteractor getLoyaltyCardDetailMVPInteractor() {
                // The detail module decides which interactor backs the detail MVP interface.
                return LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory.provideLoyaltyCardDetailInteractor$app_release(loyaltyCardDetailModule, getLoyaltyCardDetailInteractor());
            }

      /**
       * Each call builds a new presenter with a new scheduler provider, composite disposable and
       * connectivity settings from appModule. Nothing here caches them, so two presenters never
       * share a disposable container.
       */
      private LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> getLoyaltyCardDetailPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor() {
        return LoyaltyCardDetailPresenter_Factory.newInstance(getLoyaltyCardDetailMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * The module method is the binding point that exposes the concrete presenter as its MVP
       * interface type. Callers get the interface, not LoyaltyCardDetailPresenter.
       */
      private LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> getLoyaltyCardDetailMVPPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor() {
        return LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory.provLoyaltyCardDetailPresenter$app_release(loyaltyCardDetailModule, getLoyaltyCardDetailPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor());
      }

      @Override
      public void inject(LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
        injectLoyaltyCardDetailFragment(loyaltyCardDetailFragment);
      }

      /**
       * The return value is a convenience for chaining. inject() ignores it, and the fields are
       * set on the same instance that was passed in.
       */
      @CanIgnoreReturnValue
      private LoyaltyCardDetailFragment injectLoyaltyCardDetailFragment(
          LoyaltyCardDetailFragment instance) {
        // The fragment gets a newly built presenter on every injection. Injecting the same
        // fragment twice replaces its presenter with a second, separate one.
        LoyaltyCardDetailFragment_MembersInjector.injectPresenter(instance, getLoyaltyCardDetailMVPPresenterOfLoyaltyCardDetailMVPViewAndLoyaltyCardDetailMVPInteractor());
        return instance;
      }
    }

    /**
     * Builds a subcomponent for one LoyaltyCardDetailFragment. The fragment must not be null.
     */
    private final class LoyaltyCardDetailFragmentSubcomponentFactory implements LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory {
      @Override
      public LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent create(LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
        Preconditions.checkNotNull(loyaltyCardDetailFragment);
        return new LoyaltyCardDetailFragmentSubcomponentImpl(new LoyaltyCardDetailModule(), loyaltyCardDetailFragment);
      }
    }

    /**
     * Builds a subcomponent for one AddLoyaltyCardFragment. The fragment must not be null.
     */
    private final class AddLoyaltyCardFragmentSubcomponentFactory implements LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory {
      @Override
      public LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent create(AddLoyaltyCardFragment addLoyaltyCardFragment) {
        Preconditions.checkNotNull(addLoyaltyCardFragment);
        return new AddLoyaltyCardFragmentSubcomponentImpl(new AddLoyaltyCardModule(), addLoyaltyCardFragment);
      }
    }

    private final class AddLoyaltyCardFragmentSubcomponentImpl implements LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent {
      private final AddLoyaltyCardModule addLoyaltyCardModule;

      private AddLoyaltyCardFragmentSubcomponentImpl(AddLoyaltyCardModule addLoyaltyCardModule,
          AddLoyaltyCardFragment addLoyaltyCardFragment) {
        this.addLoyaltyCardModule = addLoyaltyCardModule;
      }

      /**
       * This interactor alone also takes the JSON API helper, in addition to the context,
       * preference helper and XML API helper. Argument order must match the
       * AddLoyaltyCardInteractor constructor.
       */
      private AddLoyaltyCardInteractor getAddLoyaltyCardInteractor() {
        return new AddLoyaltyCardInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
      }

      /**
       * Builds a new presenter and a new interactor chain on every call. The interactor is wrapped
       * by the module as AddLoyaltyCardMVPInteractor before it is handed in.
       */
      private AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> getAddLoyaltyCardPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardPresenter_Factory.newInstance(getAddLoyaltyCardMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
      }

      /**
       * Converts the concrete interactor to its MVP interface through the module, so the presenter
       * depends only on the interface.
       */
      private AddLoyaltyCardMVPInteractor getAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory.provideAddLoyaltyCardInteractor$app_release(addLoyaltyCardModule, getAddLoyaltyCardInteractor());
      }

      private AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> getAddLoyaltyCardMVPPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor() {
        return AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory.provideLoyaltyCardPresenter$app_release(addLoyaltyCardModule, getAddLoyaltyCardPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor());
      }

      @Override
      public void inject(AddLoyaltyCardFragment addLoyaltyCardFragment) {
        injectAddLoyaltyCardFragment(addLoyaltyCardFragment);
      }

      @CanIgnoreReturnValue
      private AddLoyaltyCardFragment injectAddLoyaltyCardFragment(
          AddLoyaltyCardFragment instance) {
        // One presenter, with its own interactor, is made per injection and assigned to the
        // fragment.
        AddLoyaltyCardFragment_MembersInjector.injectPresenter(instance, getAddLoyaltyCardMVPPresenterOfAddLoyaltyCardMVPViewAndAddLoyaltyCardMVPInteractor());
        return instance;
      }
    }
    }

    private final class BookingHistoryDetailActivitySubcomponentFactory implements ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent create(BookingHistoryDetailActivity activity) {
            // Rejects a null activity before a subcomponent is made, so a null fails here and not
            // later during injection.
            Preconditions.checkNotNull(activity);
            // Each create call makes its own BookingHistoryDetailModule, so no module state is
            // shared between two activity instances.
            return new BookingHistoryDetailActivitySubcomponentImpl(new BookingHistoryDetailModule(), activity);
        }
    }

  /**
   * Holds only the activity module. The activity passed in is not stored, because nothing in this
   * graph depends on it.
   */
  private final class CountryActivitySubcomponentImpl implements ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent {
    private final CountryActivityModule countryActivityModule;

    private CountryActivitySubcomponentImpl(CountryActivityModule countryActivityModule, CountryActivity countryActivity) {
      this.countryActivityModule = countryActivityModule;
    }

    private CountryMVPInteractor getCountryMVPInteractor() {
      // The module method receives the concrete interactor and returns it under the MVP interface
      // type that the presenter expects.
      return CountryActivityModule_ProvideCountryInteractor$app_releaseFactory.provideCountryInteractor$app_release(countryActivityModule, getCountryInteractor());
    }

    private CountryInteractor getCountryInteractor() {
      // Each call builds a fresh CountryInteractor. Only context, preferences and server API come
      // from the component-level providers, so their lifetime is set there rather than here.
      return new CountryInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private CountryMVPPresenter<CountryMVPView, CountryMVPInteractor> getCountryMVPPresenterOfCountryMVPViewAndCountryMVPInteractor() {
      // The concrete presenter is passed through the module, so the activity receives it as the
      // MVP interface.
      return CountryActivityModule_ProvideCountryPresenter$app_releaseFactory.provideCountryPresenter$app_release(countryActivityModule, getCountryPresenterOfCountryMVPViewAndCountryMVPInteractor());
    }

    private CountryPresenter<CountryMVPView, CountryMVPInteractor> getCountryPresenterOfCountryMVPViewAndCountryMVPInteractor() {
      // Scheduler provider, composite disposable and internet observing settings are read straight
      // from appModule on every call with no caching. Each presenter therefore gets a new result
      // of those module methods, including its own CompositeDisposable, unless the module itself
      // returns a shared one.
      return CountryPresenter_Factory.newInstance(getCountryMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private CountryAdapter getCountryAdapter() {
      // The adapter is built from the component's application context, not from the activity.
      return CountryActivityModule_ProvideCountryAdapter$app_releaseFactory.provideCountryAdapter$app_release(countryActivityModule, provideContext$app_releaseProvider.get());
    }

    @CanIgnoreReturnValue
    private CountryActivity injectCountryActivity(CountryActivity instance) {
      // The BaseActivity fields are injected first, then the CountryActivity fields. This matches
      // Dagger's rule that superclass members are injected before subclass members.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Presenter and adapter are built fresh for every inject call. A recreated activity gets new
      // instances and nothing is shared with the previous one.
      CountryActivity_MembersInjector.injectPresenter(instance, getCountryMVPPresenterOfCountryMVPViewAndCountryMVPInteractor());
      CountryActivity_MembersInjector.injectCountryAdapter(instance, getCountryAdapter());
      // The Provider itself is injected, not an instance, so the activity calls get() each time it
      // needs a layout manager. Scoping is decided where the provider is built, which lies outside
      // these lines.
      CountryActivity_MembersInjector.injectCountryLayoutManager(instance, provideLinearLayoutManager$app_releaseProvider);
      return instance;
    }

    @Override
    public void inject(CountryActivity activity) {
      injectCountryActivity(activity);
    }
  }

  /**
   * Each factory rejects a null activity or fragment at create() time, before any subcomponent
   * exists. A new module instance is made per call, so no module state carries over from one
   * screen to the next.
   */
  private final class LoyaltyCardActivitySubcomponentFactory implements ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent create(LoyaltyCardActivity loyaltyCardActivity) {
      // Fails with a NullPointerException here rather than later, inside injection.
      Preconditions.checkNotNull(loyaltyCardActivity);
      return new LoyaltyCardActivitySubcomponentImpl(new LoyaltyCardModule(), loyaltyCardActivity);
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
      Preconditions.checkNotNull(webViewActivity);
      return new WebViewActivitySubcomponentImpl(new WebViewModule(), webViewActivity);
    }
  }

  private final class ScanQRActivitySubcomponentFactory implements ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent create(ScanQRActivity scanQRActivity) {
      Preconditions.checkNotNull(scanQRActivity);
      return new ScanQRActivitySubcomponentImpl(new ScanQRActivityModule(), scanQRActivity);
    }
  }

  /**
   * Per-activity graph for WebViewActivity. The activity argument is checked by the factory and is
   * not stored.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {
    private final WebViewModule webViewModule;

    private WebViewActivitySubcomponentImpl(WebViewModule webViewModule,
        WebViewActivity webViewActivity) {
      this.webViewModule = webViewModule;
    }

    /**
     * Argument order must match the WebViewInteractor constructor: context, preference helper, XML
     * API helper.
     */
    private WebViewInteractor getWebViewInteractor() {
      return new WebViewInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    /**
     * Like the other presenters, this one is built new per call, with fresh app-module
     * collaborators.
     */
    private WebViewPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
      return WebViewPresenter_Factory.newInstance(getWebViewMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private WebViewMVPInteractor getWebViewMVPInteractor() {
      return WebViewModule_ProvideWebViewInteractor$app_releaseFactory.provideWebViewInteractor$app_release(webViewModule, getWebViewInteractor());
    }

    private WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
      return WebViewModule_ProvideWebViewPresenter$app_releaseFactory.provideWebViewPresenter$app_release(webViewModule, getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Base-activity fields are set before the screen's own presenter. If a step throws, the
     * presenter is left unset, and any fields already assigned stay in place.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Sets the activity's dispatching injector, which fragments hosted in it use to get their
      // own injection.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The Google sign-in client comes from the shared app provider. The location client and GPS
      // helper come from helper methods on the enclosing component.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Set last, after everything BaseActivity needs has been assigned.
      WebViewActivity_MembersInjector.injectPresenter(instance, getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
      return instance;
    }
  }

  /**
   * Per-activity graph for ScanQRActivity. It follows the same build-new-per-call rule as the web
   * view graph.
   */
  private final class ScanQRActivitySubcomponentImpl implements ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent {
    private final ScanQRActivityModule scanQRActivityModule;

    private ScanQRActivitySubcomponentImpl(ScanQRActivityModule scanQRActivityModule,
        ScanQRActivity scanQRActivity) {
      this.scanQRActivityModule = scanQRActivityModule;
    }

    /**
     * Argument order must match the ScanQRInteractor constructor: context, preference helper, XML
     * API helper.
     */
    private ScanQRInteractor getScanQRInteractor() {
      return new ScanQRInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor> getScanQRPresenterOfScanQRMVPViewAndScanQRMVPInteractor() {
      // A new presenter, interactor, disposable container and settings are made for each call.
      return ScanQRPresenter_Factory.newInstance(getScanQRMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private ScanQRMVPInteractor getScanQRMVPInteractor() {
      return ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory.provideScanQRInteractor$app_release(scanQRActivityModule, getScanQRInteractor());
    }

    private ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> getScanQRMVPPresenterOfScanQRMVPViewAndScanQRMVPInteractor() {
      // The module exposes the concrete presenter as ScanQRMVPPresenter. The activity only sees
      // that interface.
      return ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory.provideScanQRPresenter$app_release(scanQRActivityModule, getScanQRPresenterOfScanQRMVPViewAndScanQRMVPInteractor());
    }

    @Override
    public void inject(ScanQRActivity scanQRActivity) {
      injectScanQRActivity(scanQRActivity);
    }

    /**
     * Same order as the web view injector: base-activity fields first, then the screen presenter.
     */
    @CanIgnoreReturnValue
    private ScanQRActivity injectScanQRActivity(ScanQRActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
      // Each injection assigns a new presenter, so reinjecting an activity replaces any earlier
      // one.
      ScanQRActivity_MembersInjector.injectPresenter(instance, getScanQRMVPPresenterOfScanQRMVPViewAndScanQRMVPInteractor());
      return instance;
    }
  }

  /**
   * Builds one CountryActivity subcomponent per activity instance handed to the dispatching
   * injector.
   */
  private final class CountryActivitySubcomponentFactory implements ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent create(CountryActivity instance) {
      // A null activity fails here, before any module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new CountryActivityModule is made for every activity instance, so module-provided values
      // never outlive one injection.
      return new CountryActivitySubcomponentImpl(new CountryActivityModule(), instance);
    }
  }

  /**
   * Subcomponent for one LandingActivity. It owns the four landing fragment factories, and its map
   * below also exposes every activity factory from the outer component.
   */
  private final class LandingActivitySubcomponentImpl implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
    private final LandingActivityModule landingActivityModule;

    private Provider<LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Like the other three fragment factory providers, this is null until initialize runs. The map
     * and any injection must not be used before then.
     */
    private Provider<LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private LandingActivitySubcomponentImpl(LandingActivityModule landingActivityModule,
        LandingActivity activity) {
      this.landingActivityModule = landingActivityModule;
      // initialize must run after landingActivityModule is set, because the fragment factory
      // providers it creates may call getters that read that field.
      initialize(landingActivityModule, activity);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Only the activity-level injector map is filled in. The second map is empty, so no injector
      // factories are keyed by class name string.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private LandingMVPInteractor getLandingMVPInteractor() {
      return LandingActivityModule_ProvideLandingInteractor$app_releaseFactory.provideLandingInteractor$app_release(landingActivityModule, getLandingInteractor());
    }

    private LandingInteractor getLandingInteractor() {
      // The landing interactor needs the passenger, favourite location and payment method
      // repositories in addition to the three dependencies the other interactors share.
      return new LandingInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), providePassengerRepoHelper$app_releaseProvider.get(), provideFavLocationRepoHelper$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
    }

    private LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor() {
      return LandingActivityModule_ProvideLandingPresenter$app_releaseFactory.provideLandingPresenter$app_release(landingActivityModule, getLandingPresenterOfLandingMVPViewAndLandingMVPInteractor());
    }

    private LandingPresenter<LandingMVPView, LandingMVPInteractor> getLandingPresenterOfLandingMVPViewAndLandingMVPInteractor() {
      // Landing, country and forget-password presenters all take the same four dependencies in the
      // same order: interactor, scheduler provider, composite disposable, internet observing
      // settings. Keep that order in step with each presenter's factory signature.
      return LandingPresenter_Factory.newInstance(getLandingMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    private ForgetPasswordMVPInteractor getForgetPasswordMVPInteractor() {
      return LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory.provideForgetPasswordInteractor$app_release(landingActivityModule, getForgetPasswordInteractor());
    }

    private ForgetPasswordInteractor getForgetPasswordInteractor() {
      // Same dependency set as CountryInteractor, built fresh on each call.
      return new ForgetPasswordInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get());
    }

    private ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> getForgetPasswordMVPPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor() {
      // The forget-password presenter lives in the landing module because its fragment is a child
      // of LandingActivity.
      return LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory.provideForgetPasswordPresenter$app_release(landingActivityModule, getForgetPasswordPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor());
    }

    private ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> getForgetPasswordPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor() {
      return ForgetPasswordPresenter_Factory.newInstance(getForgetPasswordMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
    }

    /**
     * Builds a new map of injector factories on each call. Nothing is cached here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 22 is the 18 activity factories plus the 4 landing fragment
      // factories. Adding an entry without raising this number still works, since the number is
      // only a sizing hint. ImmutableMap throws IllegalArgumentException on a duplicate class key
      // and NullPointerException on a null provider. A fragment provider that is still null
      // because initialize has not run therefore fails here. The raw Provider casts are needed
      // because each factory type differs from AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(CountryActivity.class, (Provider) countryActivitySubcomponentFactoryProvider).put(ScanQRActivity.class, (Provider) scanQRActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(LoyaltyCardActivity.class, (Provider) loyaltyCardActivitySubcomponentFactoryProvider).put(BookingHistoryDetailActivity.class, (Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider).put(ReceiptActivity.class, (Provider) receiptActivitySubcomponentFactoryProvider).put(PrivilegeDetailsActivity.class, (Provider) privilegeDetailsActivitySubcomponentFactoryProvider).put(VoucherDetailsActivity.class, (Provider) voucherDetailsActivitySubcomponentFactoryProvider).put(CancelOrderActivity.class, (Provider) cancelOrderActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(VerifyICActivity.class, (Provider) verifyICActivitySubcomponentFactoryProvider).put(WaitingDriverActivity.class, (Provider) waitingDriverActivitySubcomponentFactoryProvider).put(EnRouteActivity.class, (Provider) enRouteActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider).put(DeliveryActivity.class, (Provider) deliveryActivitySubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider).put(ActivationFragment.class, (Provider) activationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new SignInInteractor on every call. Whether its six dependencies are shared
     * instances depends on the outer providers. The argument order must match the constructor:
     * context, preferences, server API, then the passenger, favourite-location and payment-method
     * repos.
     */
    private SignInInteractor getSignInInteractor() {
      return new SignInInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get());
    }

    /**
     * The concrete interactor is passed through the module method, so callers see only the
     * SignInMVPInteractor type the module returns.
     */
    private SignInMVPInteractor getSignInMVPInteractor() {
      return LandingActivityModule_ProvideLoginInteractor$app_releaseFactory.provideLoginInteractor$app_release(landingActivityModule, getSignInInteractor());
    }

    /**
     * The module receives an already-built SignInPresenter and returns it as the MVP presenter
     * type. Each call builds a new presenter chain.
     */
    private SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> getSignInMVPPresenterOfSignInMVPViewAndSignInMVPInteractor(
        ) {
      return LandingActivityModule_ProvideLoginPresenter$app_releaseFactory.provideLoginPresenter$app_release(landingActivityModule, getSignInPresenterOfSignInMVPViewAndSignInMVPInteractor());
    }

    /**
     * Each call asks the module methods directly for the scheduler provider, composite disposable
     * and internet-observing settings. The sign-in and sign-up presenters each get their own
     * values from separate calls, not a shared cached one.
     */
    private SignInPresenter<SignInMVPView, SignInMVPInteractor> getSignInPresenterOfSignInMVPViewAndSignInMVPInteractor(
        ) {
      // The interactor comes first, followed by the three AppModule values. This must match the
      // parameter order of SignInPresenter_Factory.newInstance.
      return SignInPresenter_Factory.newInstance(getSignInMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule));
    }

    /**
     * Sign-up needs only context, preferences and the server API, unlike sign-in, which also takes
     * the three repos. A new instance is built per call.
     */
    private SignUpInteractor getSignUpInteractor() {
      return new SignUpInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
    }

    /**
     * Wraps the concrete sign-up interactor as SignUpMVPInteractor through the landing module,
     * mirroring the sign-in path.
     */
    private SignUpMVPInteractor getSignUpMVPInteractor() {
      return LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory.provideRegisterInteractor$app_release(landingActivityModule, getSignUpInteractor());
    }

    /**
     * Returns a new sign-up presenter on each call, built below and handed through the landing
     * module.
     */
    private SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> getSignUpMVPPresenterOfSignUpMVPViewAndSignUpMVPInteractor(
        ) {
      return LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory.provideRegisterPresenter$app_release(landingActivityModule, getSignUpPresenterOfSignUpMVPViewAndSignUpMVPInteractor());
    }

    private SignUpPresenter<SignUpMVPView, SignUpMVPInteractor> getSignUpPresenterOfSignUpMVPViewAndSignUpMVPInteractor(
        ) {
      // Same AppModule arguments as the sign-in presenter, taken from separate calls, so nothing
      // is shared between the two presenters through this code.
      return SignUpPresenter_Factory.newInstance(getSignUpMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule));
    }

    /**
     * Assigns the four fragment factory providers. This must happen before the map above is built
     * or a fragment is injected; otherwise those fields are still null.
     */
    private void initialize(final LandingActivityModule landingActivityModuleParam,
        final LandingActivity landingActivityParam) {
      // Each get() returns a new factory object, so no factory instance is reused across fragment
      // injections.
      this.signInFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      this.forgetPasswordFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory get() {
          return new ForgetPasswordFragmentSubcomponentFactory();
        }
      };
      this.activationFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory get() {
          // The activation fragment uses a factory with the LFP_BAF_ prefix, unlike the other
          // three. Keep this name when editing the provider.
          return new LFP_BAF_ActivationFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Returns the same instance it was given, which lets inject ignore the result.
     */
    @CanIgnoreReturnValue
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      // Sets the BaseActivity members first: the Android injector, the Google sign-in client, the
      // fused location client and the GPS helper. The LandingActivity presenter is set afterwards.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The sign-in client and the location helpers come from the outer component, so the landing
      // subcomponent does not build them itself.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.getGPSHelper());
      // Sets a presenter obtained from
      // getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor.
      LandingActivity_MembersInjector.injectPresenter(instance, getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor());
      return instance;
    }

    /**
     * Entry point used by the Android injector for this activity. It delegates to
     * injectLandingActivity and discards the returned instance.
     */
    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Subcomponent for ActivationFragment, nested inside the landing subcomponent. It reaches the
     * app-wide providers through DaggerAppComponent.this.
     */
    private final class LFP_BAF_ActivationFragmentSubcomponentImpl implements LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent {
      private final ActivationFragmentModule activationFragmentModule;

      /**
       * Keeps the module and ignores the fragment argument. The fragment is not used anywhere in
       * this subcomponent.
       */
      private LFP_BAF_ActivationFragmentSubcomponentImpl(
          ActivationFragmentModule activationFragmentModuleParam, ActivationFragment activationFragmentParam) {
        this.activationFragmentModule = activationFragmentModuleParam;
      }

      /**
       * Creates a new ActivationInteractor per call. It gets context, preferences, the server API
       * and the passenger repo, but neither the favourite-location nor the payment-method repo.
       * The argument order must match its constructor.
       */
      private ActivationInteractor getActivationInteractor() {
        return new ActivationInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

          /**
           * The concrete interactor is passed through the module, which returns it as
           * ActivationMVPInteractor.
           */
          private ActivationMVPInteractor getActivationMVPInteractor() {
            return ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory.provideActivationInteractor$app_release(activationFragmentModule, getActivationInteractor());
          }

          private ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor() {
            return ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory.provideActivationPresenter$app_release(activationFragmentModule, getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor());
          }

          /**
           * Same shape as the splash presenter. It gets a new interactor, scheduler provider,
           * CompositeDisposable and internet settings on each call, taken from the app-level
           * module.
           */
          private ActivationPresenter<ActivationMVPView, ActivationMVPInteractor> getActivationPresenterOfActivationMVPViewAndActivationMVPInteractor() {
            return ActivationPresenter_Factory.newInstance(getActivationMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
          }

          /**
           * Sets only the presenter. Any other fields of ActivationFragment are not filled here.
           */
          @CanIgnoreReturnValue
          private ActivationFragment injectActivationFragment(ActivationFragment instance) {
            ActivationFragment_MembersInjector.injectPresenter(instance, getActivationMVPPresenterOfActivationMVPViewAndActivationMVPInteractor());
            return instance;
          }

          @Override
          public void inject(ActivationFragment instance) {
            injectActivationFragment(instance);
          }
    }

        /**
         * Holds no state of its own. Its presenter comes from the enclosing landing graph on every
         * inject call.
         */
        private final class ForgetPasswordFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent {
          private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment instance) {

          }

          @Override
          public void inject(ForgetPasswordFragment instance) {
            injectForgetPasswordFragment(instance);
          }

          @CanIgnoreReturnValue
          private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
            // A new presenter is obtained on each injection, so each fragment instance gets its
            // own.
            ForgetPasswordFragment_MembersInjector.injectPresenter(instance, getForgetPasswordMVPPresenterOfForgetPasswordMVPViewAndForgetPasswordMVPInteractor());
            return instance;
          }
        }

        private final class SignInFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent {
          private SignInFragmentSubcomponentImpl(SignInFragment instance) {

          }

          @Override
          public void inject(SignInFragment instance) {
            injectSignInFragment(instance);
          }

          @CanIgnoreReturnValue
          private SignInFragment injectSignInFragment(SignInFragment instance) {
            SignInFragment_MembersInjector.injectPresenter(instance, getSignInMVPPresenterOfSignInMVPViewAndSignInMVPInteractor());
            return instance;
          }
        }

        private final class SignUpFragmentSubcomponentImpl implements LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent {
          private SignUpFragmentSubcomponentImpl(SignUpFragment instance) {

          }

          @Override
          public void inject(SignUpFragment instance) {
            injectSignUpFragment(instance);
          }

          @CanIgnoreReturnValue
          private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            SignUpFragment_MembersInjector.injectPresenter(instance, getSignUpMVPPresenterOfSignUpMVPViewAndSignUpMVPInteractor());
            return instance;
          }
        }

        /**
         * Each create call yields a separate subcomponent. A null fragment is rejected before
         * construction.
         */
        private final class ForgetPasswordFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent create(ForgetPasswordFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ForgetPasswordFragmentSubcomponentImpl(instance);
          }
        }

        private final class SignInFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent create(SignInFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignInFragmentSubcomponentImpl(instance);
          }
        }

        private final class SignUpFragmentSubcomponentFactory implements LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent create(SignUpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignUpFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Rejects a null fragment, then pairs a new ActivationFragmentModule with the new
         * subcomponent.
         */
        private final class LFP_BAF_ActivationFragmentSubcomponentFactory implements LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory {
          @Override
          public LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent create(ActivationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LFP_BAF_ActivationFragmentSubcomponentImpl(new ActivationFragmentModule(), instance);
          }
        }
  }

    /**
     * Builds the landing activity's graph. A new LandingActivityModule is created for every
     * activity instance, so nothing held by that module carries over between activities.
     */
    private final class LandingActivitySubcomponentFactory implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent create(LandingActivity instance) {
            // A null activity fails here with a NullPointerException instead of later during
            // injection.
            Preconditions.checkNotNull(instance);
            return new LandingActivitySubcomponentImpl(new LandingActivityModule(), instance);
        }
    }

    /**
     * Per-activity graph for SplashActivity. Each call to a getter below builds new objects; only
     * the values taken from the outer providers can be shared.
     */
    private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        private final SplashActivityModule splashActivityModule;

        private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModule, SplashActivity instance) {

          this.splashActivityModule = splashActivityModule;
        }

        /**
         * Seven collaborators come from the outer component and one from getSQLiteDatabase(). The
         * argument order must match the SplashInteractor constructor, and several have no distinct
         * types to catch a swap.
         */
        private SplashInteractor getSplashInteractor() {
          return new SplashInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), getSQLiteDatabase(), providePassengerRepoHelper$app_releaseProvider.get(), provideFavLocationRepoHelper$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
        }

        /**
         * Passes the concrete interactor through the module so the presenter sees only the
         * SplashMVPInteractor type.
         */
        private SplashMVPInteractor getSplashMVPInteractor() {
          return SplashActivityModule_ProvideSplashInteractor$app_releaseFactory.provideSplashInteractor$app_release(splashActivityModule, getSplashInteractor());
        }

        /**
         * The module narrows the concrete presenter to SplashMVPPresenter, which is the type
         * SplashActivity takes.
         */
        private SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor() {
          return SplashActivityModule_ProvideSplashPresenter$app_releaseFactory.provideSplashPresenter$app_release(splashActivityModule, getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor());
        }

        /**
         * Every call creates a new presenter with its own interactor and its own
         * CompositeDisposable from the app module. Two calls never share disposables.
         */
        private SplashPresenter<SplashMVPView, SplashMVPInteractor> getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor() {
          return SplashPresenter_Factory.newInstance(getSplashMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
        }

        /**
         * Fills the BaseActivity fields first, then the splash presenter. The presenter is the
         * last thing set, so the base members are already in place when it is assigned.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
          // The dispatching injector lets fragments hosted by this activity find their own
          // subcomponent factories.
          BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
          BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
          BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
          // The presenter is built fresh here, so re-injecting the same activity replaces its
          // presenter instead of reusing the old one.
          SplashActivity_MembersInjector.injectPresenter(instance, getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor());
          return instance;
        }

        @Override
        public void inject(SplashActivity instance) {
          injectSplashActivity(instance);
        }
    }

    /**
     * Builds the splash graph with a fresh SplashActivityModule per activity instance.
     */
    private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            // A null activity passed to create fails with a NullPointerException before this line
            // runs.
            return new SplashActivitySubcomponentImpl(new SplashActivityModule(), instance);
        }
    }

    /**
     * The only way to obtain the component. application() must be called before build().
     */
    private static final class Builder implements AppComponent.Builder {
        private MultiDexApplication application;

        @Override
        public Builder application(MultiDexApplication application) {
          // A null application throws at once, so build() never sees a value that was set but is
          // null.
          this.application = Preconditions.checkNotNull(application);
          return this;
        }

        @Override
        public AppComponent build() {
          // Throws IllegalStateException if application() was never called.
          Preconditions.checkBuilderRequirement(application, MultiDexApplication.class);
          // Always supplies a new AppModule, so callers cannot pass in a preconfigured one.
          return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
