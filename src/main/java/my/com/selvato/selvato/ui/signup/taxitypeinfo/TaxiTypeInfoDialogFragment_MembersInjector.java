/*
 * Fills the pagerAdapter field of a TaxiTypeInfoDialogFragment with an adapter taken from a
 * Provider, so the fragment receives its adapter from Dagger and does not build one itself.
 */
package my.com.selvato.selvato.ui.signup.taxitypeinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTypeInfoDialogFragment_MembersInjector
    implements MembersInjector<TaxiTypeInfoDialogFragment> {
  private final Provider<TaxiTypeInfoAdapter> pagerAdapterProvider;

  public TaxiTypeInfoDialogFragment_MembersInjector(
      Provider<TaxiTypeInfoAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<TaxiTypeInfoDialogFragment> create(
      Provider<TaxiTypeInfoAdapter> pagerAdapterProvider) {
    return new TaxiTypeInfoDialogFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(TaxiTypeInfoDialogFragment instance) {
    // Calls get() once per injection; whether two fragments share an adapter depends on the
    // provider passed in.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectPagerAdapter(
      TaxiTypeInfoDialogFragment instance, TaxiTypeInfoAdapter pagerAdapter) {
    // The field is assigned directly, so the fragment's pagerAdapter must not be private.
    instance.pagerAdapter = pagerAdapter;
  }
}
