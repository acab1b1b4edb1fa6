/*
 * Fills the presenter and pager adapter fields of an already constructed PrivilegesFragment,
 * acting as a Dagger MembersInjector. The two providers are stored once, at construction or
 * through create. Each injectMembers call then asks both providers for a value before writing the
 * fields, so whether fragments share an instance depends on each provider.
 */
package my.com.selvato.selvato.ui.privileges.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter;

public final class PrivilegesFragment_MembersInjector implements MembersInjector<PrivilegesFragment> {
  private final Provider<PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> presenterProvider;

  private final Provider<PrivilegesPagerAdapter> privilegesPagerAdapterProvider;

  public PrivilegesFragment_MembersInjector(
      Provider<PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> presenterProvider,
      Provider<PrivilegesPagerAdapter> privilegesPagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.privilegesPagerAdapterProvider = privilegesPagerAdapterProvider;
  }

  public static MembersInjector<PrivilegesFragment> create(
      Provider<PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> presenterProvider,
      Provider<PrivilegesPagerAdapter> privilegesPagerAdapterProvider) {
    return new PrivilegesFragment_MembersInjector(presenterProvider, privilegesPagerAdapterProvider);
  }

  @Override
  public void injectMembers(PrivilegesFragment instance) {
    // The presenter is set before the adapter, and neither value is checked, so a provider that
    // returns null leaves its field null.
    injectPresenter(instance, presenterProvider.get());
    injectPrivilegesPagerAdapter(instance, privilegesPagerAdapterProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector.
   */
  public static void injectPresenter(PrivilegesFragment instance,
      PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrivilegesPagerAdapter(PrivilegesFragment instance,
      PrivilegesPagerAdapter privilegesPagerAdapter) {
    instance.privilegesPagerAdapter = privilegesPagerAdapter;
  }
}
