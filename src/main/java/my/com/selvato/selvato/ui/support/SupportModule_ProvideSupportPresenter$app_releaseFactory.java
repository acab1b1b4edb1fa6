/*
 * Turns a concrete SupportPresenter, bound to the SupportMVPView and SupportMVPInteractor
 * interfaces, into the SupportMVPPresenter that the rest of the support screen receives, by
 * handing it to the module's provide method. The factory holds only the module and the presenter
 * provider. Each get() asks the provider for a presenter, runs the module method and returns the
 * result without caching it.
 */
package my.com.selvato.selvato.ui.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor;
import my.com.selvato.selvato.ui.support.presenter.SupportMVPPresenter;
import my.com.selvato.selvato.ui.support.presenter.SupportPresenter;
import my.com.selvato.selvato.ui.support.view.SupportMVPView;

/**
 * The type this factory produces matches the provider type that SupportFragment_MembersInjector
 * takes, and a Dagger Factory is a Provider, so an instance can be passed to that injector's
 * create.
 */
public final class SupportModule_ProvideSupportPresenter$app_releaseFactory implements Factory<SupportMVPPresenter<SupportMVPView, SupportMVPInteractor>> {
  private final SupportModule module;

  private final Provider<SupportPresenter<SupportMVPView, SupportMVPInteractor>> supportPresenterProvider;

  public SupportModule_ProvideSupportPresenter$app_releaseFactory(SupportModule module,
      Provider<SupportPresenter<SupportMVPView, SupportMVPInteractor>> supportPresenterProvider) {
    this.module = module;
    this.supportPresenterProvider = supportPresenterProvider;
  }

  public static SupportModule_ProvideSupportPresenter$app_releaseFactory create(
      SupportModule module,
      Provider<SupportPresenter<SupportMVPView, SupportMVPInteractor>> supportPresenterProvider) {
    return new SupportModule_ProvideSupportPresenter$app_releaseFactory(module, supportPresenterProvider);
  }

  public static SupportMVPPresenter<SupportMVPView, SupportMVPInteractor> provideSupportPresenter$app_release(
      SupportModule instance,
      SupportPresenter<SupportMVPView, SupportMVPInteractor> supportPresenter) {
    // A null from the module method throws a NullPointerException here with the message shown, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSupportPresenter$app_release(supportPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportMVPPresenter<SupportMVPView, SupportMVPInteractor> get() {
    return provideSupportPresenter$app_release(module, supportPresenterProvider.get());
  }
}
