/*
 * Creates ReceiptPresenter instances for the receipt screen, generic over view type V and
 * interactor type I. Each presenter gets an interactor, a SchedulerProvider, an RxJava
 * CompositeDisposable and ReactiveNetwork's InternetObservingSettings. The factory stores only
 * providers. get() resolves them and forwards to newInstance, which calls the presenter's
 * constructor.
 */
package my.com.selvato.selvato.ui.receipt.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor;
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ReceiptPresenter_Factory<V extends ReceiptMVPView, I extends ReceiptMVPInteractor> implements Factory<ReceiptPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * get() asks for a CompositeDisposable on every call. Whether presenters share one depends on
   * how this provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ReceiptPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReceiptPresenter<V, I> get() {
    // A fresh ReceiptPresenter is constructed on each call, with all four providers resolved in
    // constructor order.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends ReceiptMVPView, I extends ReceiptMVPInteractor> ReceiptPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ReceiptPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends ReceiptMVPView, I extends ReceiptMVPInteractor> ReceiptPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      InternetObservingSettings settings) {
    return new ReceiptPresenter<V, I>(interactor, schedulerProvider, compositeDisposable, settings);
  }
}
