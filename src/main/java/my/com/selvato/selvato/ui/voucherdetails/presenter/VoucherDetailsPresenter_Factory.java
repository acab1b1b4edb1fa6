package my.com.selvato.selvato.ui.voucherdetails.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class VoucherDetailsPresenter_Factory<V extends VoucherDetailsMVPView, I extends VoucherDetailsMVPInteractor>
    implements Factory<VoucherDetailsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public VoucherDetailsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VoucherDetailsPresenter<V, I> get() {
    // Every call produces a new presenter object, with the four providers read in constructor
    // argument order. Whether the disposable or settings are shared between presenters depends
    // only on what those providers return.
    return new VoucherDetailsPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends VoucherDetailsMVPView, I extends VoucherDetailsMVPInteractor> VoucherDetailsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new VoucherDetailsPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends VoucherDetailsMVPView, I extends VoucherDetailsMVPInteractor> VoucherDetailsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new VoucherDetailsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
