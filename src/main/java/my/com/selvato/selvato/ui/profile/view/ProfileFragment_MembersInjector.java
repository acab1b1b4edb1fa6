/*
 * Sets the presenter field on an existing ProfileFragment from a stored provider, acting as a
 * Dagger MembersInjector. Each injectMembers call takes a new value from the provider, so
 * injecting the same fragment again replaces its presenter.
 */
package my.com.selvato.selvato.ui.profile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>> presenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance,
      ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor> presenter) {
    // This is a plain field write, so the presenter field must be visible within this package, and
    // a null value is stored without any check.
    instance.presenter = presenter;
  }
}
