/*
 * Builds CountryInteractor objects from a Context, a PreferenceHelper and a ServerXMLApiHelper,
 * each taken from its own provider. get resolves all three in that order on every call and passes
 * them to newInstance, which runs the constructor. Each call therefore yields a new interactor,
 * though the three dependencies may be shared if their providers are scoped. create wires the
 * providers, and newInstance lets code holding ready values build an interactor the same way
 * without a provider graph.
 */
package my.com.selvato.selvato.ui.country.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class CountryInteractor_Factory implements Factory<CountryInteractor> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceHelper> preferenceHelperProvider;
    private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

    public CountryInteractor_Factory(Provider<Context> contextProvider,
                                     Provider<PreferenceHelper> preferenceHelperProvider,
                                     Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
        this.contextProvider = contextProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    }

    @Override
    public CountryInteractor get() {
        return newInstance(contextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
    }


    public static CountryInteractor_Factory create(Provider<Context> contextProvider,
                                                   Provider<PreferenceHelper> preferenceHelperProvider,
                                                   Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
        return new CountryInteractor_Factory(contextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
    }

    /**
     * Parameter order follows the CountryInteractor constructor. No null check happens here, so
     * null values reach that constructor unchanged.
     */
    public static CountryInteractor newInstance(Context context,
                                                PreferenceHelper preferenceHelper,
                                                ServerXMLApiHelper apiHelper) {
        return new CountryInteractor(context, preferenceHelper, apiHelper);
    }
}
