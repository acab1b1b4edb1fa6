package my.com.selvato.selvato.ui.paymentmethod.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class PaymentMethodPresenter_Factory<
        V extends PaymentMethodMVPView, I extends PaymentMethodMVPInteractor>
    implements Factory<PaymentMethodPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This provider is read once per get() call, so each presenter receives whatever
   * CompositeDisposable it returns at that moment; whether presenters share one depends on the
   * provider's scoping.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public PaymentMethodPresenter_Factory(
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
  public PaymentMethodPresenter<V, I> get() {
    return new PaymentMethodPresenter<>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  /**
   * The caller chooses V and I, for example PaymentMethodMVPView and PaymentMethodMVPInteractor,
   * which match the presenter type the module's presenter factory consumes.
   */
  public static <
          V extends PaymentMethodMVPView, I extends PaymentMethodMVPInteractor>
      PaymentMethodPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new PaymentMethodPresenter_Factory<>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends PaymentMethodMVPView, I extends PaymentMethodMVPInteractor>
      PaymentMethodPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable,
          InternetObservingSettings internetObservingSettings) {
    return new PaymentMethodPresenter<>(
        interactor, schedulerProvider, compositeDisposable, internetObservingSettings);
  }
}
