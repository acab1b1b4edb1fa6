/*
 * Supplies a CountryAdapter by calling CountryActivityModule's provideCountryAdapter$app_release
 * with a Context taken from the injected provider. get resolves the Context on each call and
 * passes it, with the stored module, to the static helper. The helper rejects a null result. The
 * module instance is fixed at construction and shared by every call.
 */
package my.com.selvato.selvato.ui.country;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.country.view.CountryAdapter;

public final class CountryActivityModule_ProvideCountryAdapter$app_releaseFactory implements Factory<CountryAdapter> {
    private final CountryActivityModule module;
    private final Provider<Context> contextProvider;

    public CountryActivityModule_ProvideCountryAdapter$app_releaseFactory(CountryActivityModule module,
                                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CountryAdapter get() {
        return provideCountryAdapter$app_release(module, contextProvider.get());
    }


    public static CountryActivityModule_ProvideCountryAdapter$app_releaseFactory create(CountryActivityModule module,
                                                                                        Provider<Context> contextProvider) {
        return new CountryActivityModule_ProvideCountryAdapter$app_releaseFactory(module, contextProvider);
    }

    /**
     * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
     * carrying the given message, so null never reaches code that asked for a CountryAdapter.
     */
    public static CountryAdapter provideCountryAdapter$app_release(CountryActivityModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideCountryAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
