/*
 * Adapts WaitingDriverModule's presenter-providing method into a Dagger Factory for the interface
 * type WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>. get() pulls a
 * concrete WaitingDriverPresenter from the stored provider and gives it to the module. It returns
 * whatever the module hands back, under the interface type. The constructor and create only store
 * the module and provider, so no presenter exists until get() is first called.
 */
package my.com.selvato.selvato.ui.waitingdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverMVPPresenter;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverPresenter;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView;

public final class WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory implements Factory<WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> {
  private final WaitingDriverModule module;

  private final Provider<WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> waitingDriverPresenterProvider;

  public WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory(WaitingDriverModule module,
      Provider<WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> waitingDriverPresenterProvider) {
    this.module = module;
    this.waitingDriverPresenterProvider = waitingDriverPresenterProvider;
  }

  @Override
  public WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> get() {
    // Each call fetches the concrete presenter anew and runs the module method again; whether
    // callers receive the same presenter depends only on how the provider is bound.
    return provideWaitingDriverPresenter$app_release(module, waitingDriverPresenterProvider.get());
  }

  public static WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory create(
      WaitingDriverModule module,
      Provider<WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> waitingDriverPresenterProvider) {
    return new WaitingDriverModule_ProvideWaitingDriverPresenter$app_releaseFactory(module, waitingDriverPresenterProvider);
  }

  public static WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> provideWaitingDriverPresenter$app_release(
      WaitingDriverModule instance,
      WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> waitingDriverPresenter) {
    // A null result from the module is rejected here with this message rather than passed on, so
    // dependents can rely on a non-null presenter.
    return Preconditions.checkNotNull(instance.provideWaitingDriverPresenter$app_release(waitingDriverPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
