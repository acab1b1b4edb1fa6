package my.com.selvato.selvato.ui.voucher.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor;
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class VoucherPresenter_Factory<V extends VoucherMVPView, I extends VoucherMVPInteractor> implements
        Factory<VoucherPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public VoucherPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VoucherPresenter<V, I> get() {
    // Each call constructs a new presenter object, reading the providers in constructor argument
    // order. Whether its dependencies are shared with earlier presenters depends only on what
    // those providers return.
    return new VoucherPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends VoucherMVPView, I extends VoucherMVPInteractor> VoucherPresenter_Factory<V, I> create(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new VoucherPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends VoucherMVPView, I extends VoucherMVPInteractor> VoucherPresenter<V, I> newInstance(I interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new VoucherPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
