/*
 * Creates AdvancedBookingInteractor objects from an Android Context, a PreferenceHelper and a
 * ServerXMLApiHelper, each held as a Provider. get resolves the three providers in that order and
 * forwards the values to newInstance, which calls the interactor constructor with the same
 * argument order. create is a static shortcut for the constructor.
 */
package my.com.selvato.selvato.ui.advancedbooking.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class AdvancedBookingInteractor_Factory implements Factory<AdvancedBookingInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public AdvancedBookingInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public AdvancedBookingInteractor get() {
    // Each call resolves all three providers and builds a new AdvancedBookingInteractor, so the
    // factory itself caches nothing between calls.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static AdvancedBookingInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new AdvancedBookingInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already at hand; arguments go to the
   * constructor unchecked.
   */
  public static AdvancedBookingInteractor newInstance(Context context, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new AdvancedBookingInteractor(context, preferenceHelper, serverXMLApiHelper);
  }
}
