/*
 * Adapts MainActivityModule's presenter binding into a factory of MainMVPPresenter typed with
 * MainMVPView and MainMVPInteractor. get obtains a concrete MainPresenter from its provider,
 * passes it to the module's provide method through the static helper, and returns the result after
 * a null check. Consumers depend only on the MainMVPPresenter interface, while the module decides
 * which object stands behind it.
 */
package my.com.selvato.selvato.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor;
import my.com.selvato.selvato.ui.main.presenter.MainMVPPresenter;
import my.com.selvato.selvato.ui.main.presenter.MainPresenter;
import my.com.selvato.selvato.ui.main.view.MainMVPView;

public final class MainActivityModule_ProvideMainPresenter$app_releaseFactory implements Factory<MainMVPPresenter<MainMVPView, MainMVPInteractor>> {
  private final MainActivityModule module;

  /**
   * The generic arguments are fixed to the MVP interfaces here, so the provider must yield a
   * presenter parameterized exactly this way.
   */
  private final Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider;

  public MainActivityModule_ProvideMainPresenter$app_releaseFactory(MainActivityModule module,
      Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MainActivityModule_ProvideMainPresenter$app_releaseFactory create(
      MainActivityModule module,
      Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider) {
    return new MainActivityModule_ProvideMainPresenter$app_releaseFactory(module, mainPresenterProvider);
  }

  @Override
  public MainMVPPresenter<MainMVPView, MainMVPInteractor> get() {
    return provideMainPresenter$app_release(module, mainPresenterProvider.get());
  }

  public static MainMVPPresenter<MainMVPView, MainMVPInteractor> provideMainPresenter$app_release(
      MainActivityModule instance, MainPresenter<MainMVPView, MainMVPInteractor> mainPresenter) {
    // A null from the module fails here with this message, at the point of provision rather than
    // later inside the activity.
    return Preconditions.checkNotNull(instance.provideMainPresenter$app_release(mainPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
