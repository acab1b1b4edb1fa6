/*
 * Builds InviteFriendsInteractor objects for Dagger from four dependencies: an Android Context, a
 * PreferenceHelper, a ServerXMLApiHelper and a PassengerRepo. get resolves each one through its
 * own provider and calls the constructor. newInstance makes the same constructor call with values
 * the caller already holds. create only wraps the four providers, so nothing is resolved until get
 * runs.
 */
package my.com.selvato.selvato.ui.invitefriends.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class InviteFriendsInteractor_Factory
    implements Factory<InviteFriendsInteractor> {
  /**
   * The four provider fields are stored in constructor-parameter order and read in that same order
   * by get.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  public InviteFriendsInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
  }

  @Override
  public InviteFriendsInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: Context,
    // PreferenceHelper, ServerXMLApiHelper, PassengerRepo. Each call constructs a new interactor.
    return new InviteFriendsInteractor(
        mContextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        passengerRepoHelperProvider.get());
  }

  public static InviteFriendsInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    return new InviteFriendsInteractor_Factory(
        mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider);
  }

  /**
   * Proxies {@link InviteFriendsInteractor#InviteFriendsInteractor(Context, PreferenceHelper, ServerXMLApiHelper, PassengerRepo)}.
   */
  public static InviteFriendsInteractor newInstance(
      Context mContext, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, PassengerRepo passengerRepoHelper) {
    // This takes no providers, so it bypasses the bindings and relies on the caller to pass all
    // four collaborators directly.
    return new InviteFriendsInteractor(mContext, preferenceHelper, serverXMLApiHelper, passengerRepoHelper);
  }
}
