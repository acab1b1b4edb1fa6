/*
 * Builds ReferralCodePresenter instances for Dagger, generic over a view type V and an interactor
 * type I. The factory keeps four providers: the interactor, a SchedulerProvider, a
 * CompositeDisposable and InternetObservingSettings. get() takes one value from each and hands
 * them to newInstance, which calls the presenter constructor. create() only wraps the providers. V
 * appears in no argument, so it is fixed only by the type the caller asks for.
 */
package my.com.selvato.selvato.ui.referralcode.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ReferralCodePresenter_Factory<V extends ReferralCodeMVPView, I extends ReferralCodeMVPInteractor>
    implements Factory<ReferralCodePresenter<V, I>> {
  /**
   * This field is typed as Provider<I>, so the presenter receives whatever concrete
   * ReferralCodeMVPInteractor subtype the factory was created with.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ReferralCodePresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends ReferralCodeMVPView, I extends ReferralCodeMVPInteractor> ReferralCodePresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ReferralCodePresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends ReferralCodeMVPView, I extends ReferralCodeMVPInteractor> ReferralCodePresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new ReferralCodePresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }

  /**
   * Each call constructs a separate presenter. Whether that presenter also gets its own
   * CompositeDisposable depends on how the disposable provider is bound, not on this method.
   */
  @Override
  public ReferralCodePresenter<V, I> get() {
    return newInstance(
        interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
