/*
 * Builds AddLoyaltyCardPresenter instances for Dagger from four Provider inputs: an interactor, a
 * SchedulerProvider, a CompositeDisposable and InternetObservingSettings. The providers are stored
 * once, and each get call asks every provider for a value. It passes the values, in constructor
 * order, to newInstance, which calls the presenter's constructor. newInstance can also be called
 * directly with ready values, without going through any provider.
 */
package my.com.selvato.selvato.ui.addloyaltycard.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class AddLoyaltyCardPresenter_Factory<V extends AddLoyaltyCardMVPView, I extends AddLoyaltyCardMVPInteractor>
    implements Factory<AddLoyaltyCardPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public AddLoyaltyCardPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends AddLoyaltyCardMVPView, I extends AddLoyaltyCardMVPInteractor>
      AddLoyaltyCardPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new AddLoyaltyCardPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends AddLoyaltyCardMVPView, I extends AddLoyaltyCardMVPInteractor>
      AddLoyaltyCardPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable, InternetObservingSettings internetObservingSettings) {
    return new AddLoyaltyCardPresenter<V, I>(interactor, schedulerProvider,
        compositeDisposable, internetObservingSettings);
  }

  @Override
  public AddLoyaltyCardPresenter<V, I> get() {
    // Providers are queried once per get, in the order interactor, scheduler, disposable,
    // settings. Whether each presenter gets fresh or shared inputs depends on how those providers
    // are bound, not on this factory.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
