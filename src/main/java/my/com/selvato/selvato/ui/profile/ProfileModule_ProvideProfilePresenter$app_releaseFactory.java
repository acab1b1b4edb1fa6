/*
 * Wraps ProfileModule's presenter-providing method as a Dagger Factory. get pulls a
 * ProfilePresenter from the provider and hands it to the module, which returns it typed as
 * ProfileMVPPresenter. ProfileFragment_MembersInjector's presenter provider expects exactly that
 * type. The generic arguments are fixed to ProfileMVPView and ProfileMVPInteractor on both sides
 * of the conversion.
 */
package my.com.selvato.selvato.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter;
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter;
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView;

public final class ProfileModule_ProvideProfilePresenter$app_releaseFactory implements Factory<ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>> {
  private final ProfileModule module;

  private final Provider<ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>> profilePresenterProvider;

  public ProfileModule_ProvideProfilePresenter$app_releaseFactory(ProfileModule module,
      Provider<ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>> profilePresenterProvider) {
    this.module = module;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor> get() {
    return provideProfilePresenter$app_release(module, profilePresenterProvider.get());
  }

  public static ProfileModule_ProvideProfilePresenter$app_releaseFactory create(ProfileModule module,
      Provider<ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>> profilePresenterProvider) {
    return new ProfileModule_ProvideProfilePresenter$app_releaseFactory(module, profilePresenterProvider);
  }

  public static ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor> provideProfilePresenter$app_release(
      ProfileModule instance,
      ProfilePresenter<ProfileMVPView, ProfileMVPInteractor> profilePresenter) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideProfilePresenter$app_release(profilePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
