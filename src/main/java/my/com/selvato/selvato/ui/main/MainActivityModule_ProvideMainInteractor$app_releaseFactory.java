/*
 * Turns MainActivityModule's interactor binding into a factory of MainMVPInteractor. get takes a
 * concrete MainInteractor from its provider, lets the module return it as the interface type, and
 * checks that the module did not return null.
 */
package my.com.selvato.selvato.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.main.interactor.MainInteractor;
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor;

public final class MainActivityModule_ProvideMainInteractor$app_releaseFactory implements Factory<MainMVPInteractor> {
  private final MainActivityModule module;

  /**
   * Supplies the concrete class; the module decides how it is exposed as MainMVPInteractor.
   */
  private final Provider<MainInteractor> mainInteractorProvider;

  public MainActivityModule_ProvideMainInteractor$app_releaseFactory(MainActivityModule module,
      Provider<MainInteractor> mainInteractorProvider) {
    this.module = module;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  public static MainActivityModule_ProvideMainInteractor$app_releaseFactory create(
      MainActivityModule module, Provider<MainInteractor> mainInteractorProvider) {
    return new MainActivityModule_ProvideMainInteractor$app_releaseFactory(module, mainInteractorProvider);
  }

  @Override
  public MainMVPInteractor get() {
    return provideMainInteractor$app_release(module, mainInteractorProvider.get());
  }

  public static MainMVPInteractor provideMainInteractor$app_release(MainActivityModule instance,
      MainInteractor mainInteractor) {
    // Throws NullPointerException with this message on a null return, so consumers of
    // MainMVPInteractor never receive null through this path.
    return Preconditions.checkNotNull(instance.provideMainInteractor$app_release(mainInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
