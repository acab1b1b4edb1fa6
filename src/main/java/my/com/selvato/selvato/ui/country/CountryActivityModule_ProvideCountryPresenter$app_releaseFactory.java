/*
 * Turns a concrete CountryPresenter into the CountryMVPPresenter interface type through
 * CountryActivityModule's provideCountryPresenter$app_release. get resolves the presenter from its
 * provider and passes it, with the stored module, to the static helper. The helper forwards to the
 * module and throws if the module returns null. Both types are fixed to the CountryMVPView and
 * CountryMVPInteractor type arguments, so this binding serves only consumers asking for exactly
 * that parameterization.
 */
package my.com.selvato.selvato.ui.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter;
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter;
import my.com.selvato.selvato.ui.country.view.CountryMVPView;

public final class CountryActivityModule_ProvideCountryPresenter$app_releaseFactory
        implements Factory<CountryMVPPresenter<CountryMVPView, CountryMVPInteractor>> {
    private final CountryActivityModule module;
    /**
     * The type arguments must match exactly those of the CountryPresenter binding in the graph. A
     * provider of CountryPresenter with other view or interactor types cannot fill this field.
     */
    private final Provider<CountryPresenter<CountryMVPView, CountryMVPInteractor>> countryPresenterProvider;

    public CountryActivityModule_ProvideCountryPresenter$app_releaseFactory(CountryActivityModule module,
                                                                            Provider<CountryPresenter<CountryMVPView, CountryMVPInteractor>> countryPresenterProvider) {
        this.module = module;
        this.countryPresenterProvider = countryPresenterProvider;
    }

    @Override
    public CountryMVPPresenter<CountryMVPView, CountryMVPInteractor> get() {
        return provideCountryPresenter$app_release(module, countryPresenterProvider.get());
    }


    public static CountryActivityModule_ProvideCountryPresenter$app_releaseFactory create(
            CountryActivityModule module,
            Provider<CountryPresenter<CountryMVPView, CountryMVPInteractor>> countryPresenterProvider) {
        return new CountryActivityModule_ProvideCountryPresenter$app_releaseFactory(module, countryPresenterProvider);
    }

    /**
     * Static, so a caller with a ready presenter gets the same module call and null check as get.
     * The returned object is whatever the module method returns.
     */
    public static CountryMVPPresenter<CountryMVPView, CountryMVPInteractor> provideCountryPresenter$app_release(
            CountryActivityModule instance,
            CountryPresenter<CountryMVPView, CountryMVPInteractor> countryPresenter) {
        return Preconditions.checkNotNull(
                instance.provideCountryPresenter$app_release(countryPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
