/*
 * Creates ChangePasswordInteractor objects from four dependencies: an Android Context, a
 * PreferenceHelper, a ServerXMLApiHelper and a PassengerRepo. The providers are stored unresolved.
 * get pulls one value from each and passes them to the constructor in that order, and newInstance
 * does the same for callers that already hold the values.
 */
package my.com.selvato.selvato.ui.changepassword.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ChangePasswordInteractor_Factory implements Factory<ChangePasswordInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  public ChangePasswordInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    // Argument order must match the ChangePasswordInteractor constructor. Each call resolves all
    // four providers again, so whether interactors share a context, preferences, API helper or
    // repository depends on those bindings.
    return new ChangePasswordInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get());
  }

  public static ChangePasswordInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    return new ChangePasswordInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider);
  }

  /**
   * No null checks are made on the four arguments; they reach the constructor unchanged.
   */
  public static ChangePasswordInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      PassengerRepo passengerRepoHelper) {
    return new ChangePasswordInteractor(mContext, preferenceHelper, serverXMLApiHelper, passengerRepoHelper);
  }
}
