/*
 * Builds CreditCardsInteractor instances from four dependencies: an Android Context, a
 * PreferenceHelper, a ServerXMLApiHelper and an IPay88ApiHelper. A provider for each is captured
 * at construction. get() resolves every one of them once and passes the values to the interactor
 * constructor in that order. newInstance() calls the same constructor with values supplied
 * directly.
 */
package my.com.selvato.selvato.ui.creditcards.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

/**
 * Nothing is cached here, so each get() constructs a new CreditCardsInteractor.
 */
public final class CreditCardsInteractor_Factory implements Factory<CreditCardsInteractor> {
    private final Provider<Context> mContextProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;

    private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

    private final Provider<IPay88ApiHelper> iPay88ApiHelperProvider;

    public CreditCardsInteractor_Factory(
            Provider<Context> mContextProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
            Provider<IPay88ApiHelper> iPay88ApiHelperProvider) {
        this.mContextProvider = mContextProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
        this.iPay88ApiHelperProvider = iPay88ApiHelperProvider;
    }

    @Override
    public CreditCardsInteractor get() {
        // The four providers are resolved left to right, so if resolving one throws, the later
        // ones are not consulted and no interactor is built.
        return new CreditCardsInteractor(
                mContextProvider.get(),
                preferenceHelperProvider.get(),
                serverXMLApiHelperProvider.get(),
                iPay88ApiHelperProvider.get());
    }

    public static CreditCardsInteractor_Factory create(
            Provider<Context> mContextProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
            Provider<IPay88ApiHelper> iPay88ApiHelperProvider) {
        return new CreditCardsInteractor_Factory(
                mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, iPay88ApiHelperProvider);
    }

    /**
     * Proxies {@link CreditCardsInteractor#CreditCardsInteractor}.
     */
    public static CreditCardsInteractor newInstance(
            Context mContext,
            PreferenceHelper preferenceHelper,
            ServerXMLApiHelper serverXMLApiHelper,
            IPay88ApiHelper iPay88ApiHelper) {
        // Lets a caller that already holds the concrete dependencies build the interactor without
        // wrapping them in providers.
        return new CreditCardsInteractor(mContext, preferenceHelper, serverXMLApiHelper, iPay88ApiHelper);
    }
}
