package my.com.selvato.selvato.ui.invitefriends.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class InviteFriendsPresenter_Factory<
        V extends InviteFriendsMVPView, I extends InviteFriendsMVPInteractor>
    implements Factory<InviteFriendsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each get pulls a disposable from this provider. Whether presenters share one container depends
   * on how the provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public InviteFriendsPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InviteFriendsPresenter<V, I> get() {
    // Arguments are resolved left to right, interactor first and settings last, and every call
    // yields a separate presenter.
    return new InviteFriendsPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  public static <V extends InviteFriendsMVPView, I extends InviteFriendsMVPInteractor>
      InviteFriendsPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new InviteFriendsPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /** Proxies {@link InviteFriendsPresenter#InviteFriendsPresenter(InviteFriendsMVPInteractor, SchedulerProvider, CompositeDisposable, InternetObservingSettings)}. */
  public static <V extends InviteFriendsMVPView, I extends InviteFriendsMVPInteractor>
      InviteFriendsPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable,
          InternetObservingSettings settings) {
    return new InviteFriendsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
