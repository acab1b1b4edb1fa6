/*
 * Supplies a ProfileMVPInteractor as a Dagger Factory. It takes a ProfileInteractor from a
 * provider and passes it to ProfileModule's provide method, then returns the module's result. get
 * delegates to the static method, which callers already holding both arguments can also use.
 */
package my.com.selvato.selvato.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.profile.interactor.ProfileInteractor;
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;

public final class ProfileModule_ProvideProfileInteractor$app_releaseFactory implements Factory<ProfileMVPInteractor> {
  private final ProfileModule module;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ProfileModule_ProvideProfileInteractor$app_releaseFactory(ProfileModule module,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileMVPInteractor get() {
    // The provider is asked for a ProfileInteractor on every get call, so nothing is cached here.
    return provideProfileInteractor$app_release(module, profileInteractorProvider.get());
  }

  public static ProfileModule_ProvideProfileInteractor$app_releaseFactory create(ProfileModule module,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileModule_ProvideProfileInteractor$app_releaseFactory(module, profileInteractorProvider);
  }

  public static ProfileMVPInteractor provideProfileInteractor$app_release(ProfileModule instance,
      ProfileInteractor profileInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get never hands back null.
    return Preconditions.checkNotNull(instance.provideProfileInteractor$app_release(profileInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
