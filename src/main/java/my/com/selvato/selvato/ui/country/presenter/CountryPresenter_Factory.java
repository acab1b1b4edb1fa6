/*
 * Builds CountryPresenter instances for dependency injection. The four providers are stored at
 * construction, and each get() pulls one value from every provider in a fixed order and passes
 * them to the presenter constructor. create() wires a factory from providers, while newInstance()
 * builds a presenter from values already in hand, without going through any provider.
 */
package my.com.selvato.selvato.ui.country.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;
import my.com.selvato.selvato.ui.country.view.CountryMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class CountryPresenter_Factory<V extends CountryMVPView, I extends CountryMVPInteractor>
        implements Factory<CountryPresenter<V, I>> {
    private final Provider<I> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<InternetObservingSettings> settingsProvider;

    public CountryPresenter_Factory(
            Provider<I> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<InternetObservingSettings> settingsProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call constructs a new CountryPresenter and asks every provider again, so whether two
     * presenters share an interactor, scheduler source or CompositeDisposable depends on those
     * providers, not on this factory.
     */
    @Override
    public CountryPresenter<V, I> get() {
        return new CountryPresenter<V, I>(
                interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(),
                settingsProvider.get());
    }

    public static <V extends CountryMVPView, I extends CountryMVPInteractor>
    CountryPresenter_Factory<V, I> create(
            Provider<I> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<InternetObservingSettings> settingsProvider) {
        return new CountryPresenter_Factory<V, I>(
                interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
    }

    /**
     * Proxies {@link CountryPresenter#CountryPresenter} .
     */
    public static <V extends CountryMVPView, I extends CountryMVPInteractor> CountryPresenter<V, I>
    newInstance(
            I interactor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable disposable,
            InternetObservingSettings settings) {
        return new CountryPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
    }
}
