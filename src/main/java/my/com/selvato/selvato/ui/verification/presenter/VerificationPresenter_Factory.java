/*
 * Builds VerificationPresenter objects for Dagger from four providers: an interactor, a
 * SchedulerProvider, a CompositeDisposable and InternetObservingSettings. The factory is generic
 * over the view type V and the interactor type I, so one factory shape serves any pairing of
 * VerificationMVPView and VerificationMVPInteractor. V appears only in the type signatures and is
 * never supplied as a value. get() resolves all four providers and passes them to newInstance, the
 * only place the presenter constructor is called.
 */
package my.com.selvato.selvato.ui.verification.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor;
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class VerificationPresenter_Factory<V extends VerificationMVPView, I extends VerificationMVPInteractor> implements Factory<VerificationPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public VerificationPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VerificationPresenter<V, I> get() {
    // All four providers are queried on each call. Whether a presenter gets its own
    // CompositeDisposable or shares one with other presenters depends entirely on how that
    // provider supplies it.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends VerificationMVPView, I extends VerificationMVPInteractor> VerificationPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new VerificationPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends VerificationMVPView, I extends VerificationMVPInteractor> VerificationPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new VerificationPresenter<>(interactor, schedulerProvider, disposable, settings);
  }
}
