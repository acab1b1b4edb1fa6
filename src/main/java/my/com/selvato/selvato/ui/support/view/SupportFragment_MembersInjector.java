/*
 * Sets the presenter field of a SupportFragment from a provider of SupportMVPPresenter.
 * injectMembers reads the provider once per call and passes the value to injectPresenter, which
 * assigns it directly, so the field must be reachable from this package. Calling injectMembers
 * again replaces the presenter with whatever the provider returns at that time.
 */
package my.com.selvato.selvato.ui.support.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor;
import my.com.selvato.selvato.ui.support.presenter.SupportMVPPresenter;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportMVPPresenter<SupportMVPView, SupportMVPInteractor>> presenterProvider;

  public SupportFragment_MembersInjector(
      Provider<SupportMVPPresenter<SupportMVPView, SupportMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportMVPPresenter<SupportMVPView, SupportMVPInteractor>> presenterProvider) {
    return new SupportFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SupportFragment instance,
      SupportMVPPresenter<SupportMVPView, SupportMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
