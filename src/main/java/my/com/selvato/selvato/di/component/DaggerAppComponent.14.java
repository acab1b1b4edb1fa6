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
import my.com.selvato.selvato.network.ServerXMLApiHelper;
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
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideInviteFriendsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideNewsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvidePrivilegesFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideReferralCodeFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideSupportFragment$app_release;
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
import my.com.selvato.selvato.ui.news.view.NewsMVPView;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule;
import my.com.selvato.selvato.ui.privileges.PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter_Factory;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment_MembersInjector;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesPagerAdapter;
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

/**
 * Application-wide object graph. The four Provider fields are shared by every fragment
 * subcomponent below, so they must be assigned before any fragment is injected; a fragment
 * injected earlier would hit a null provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  /**
   * Module instance passed straight into the static AppModule provide methods. Each presenter
   * getter calls those methods afresh, so no scheduler, disposable container or connectivity
   * setting is held or cached here.
   */
  private final AppModule appModule;

  /**
   * Per-activity scope. The fragment factories and implementations are inner classes, so they
   * reach both this activity scope (for the fragment manager) and the outer component's providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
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

    private final class PrivilegesFragmentSubcomponentImpl implements MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent {
      private final PrivilegesModule privilegesModule;

      /**
       * The fragment argument is accepted to match the factory signature; only the module is kept.
       */
      private PrivilegesFragmentSubcomponentImpl(PrivilegesModule privilegesModuleParam,
          PrivilegesFragment fragment) {
        this.privilegesModule = privilegesModuleParam;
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
    }
  }
}
