/*
 * Exposes a concrete CountryInteractor under the CountryMVPInteractor type by handing it to the
 * module's provideCountryInteractor$app_release. get resolves the interactor from its provider on
 * every call, then the static helper calls the module and fails fast on null. Consumers can
 * therefore depend on the interface type while the concrete interactor comes from its own binding,
 * such as one using CountryInteractor_Factory.
 */
package my.com.selvato.selvato.ui.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.country.interactor.CountryInteractor;
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;

public final class CountryActivityModule_ProvideCountryInteractor$app_releaseFactory
        implements Factory<CountryMVPInteractor> {
    private final CountryActivityModule module;
    private final Provider<CountryInteractor> countryInteractorProvider;

    public CountryActivityModule_ProvideCountryInteractor$app_releaseFactory(CountryActivityModule module,
                                                                             Provider<CountryInteractor> countryInteractorProvider) {
        this.module = module;
        this.countryInteractorProvider = countryInteractorProvider;
    }

    @Override
    public CountryMVPInteractor get() {
        return provideCountryInteractor$app_release(module, countryInteractorProvider.get());
    }


    public static CountryActivityModule_ProvideCountryInteractor$app_releaseFactory create(
            CountryActivityModule module, Provider<CountryInteractor> countryInteractorProvider) {
        return new CountryActivityModule_ProvideCountryInteractor$app_releaseFactory(module, countryInteractorProvider);
    }

    /**
     * Static, so code already holding an interactor can reach the module method with the same null
     * check that get applies. A null return throws NullPointerException with the message below.
     */
    public static CountryMVPInteractor provideCountryInteractor$app_release(CountryActivityModule instance,
                                                                            CountryInteractor interactor) {
        return Preconditions.checkNotNull(instance.provideCountryInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
