/*
 * Builds BookingHistoryDetailPresenter objects from four Provider fields: an interactor, a
 * SchedulerProvider, a CompositeDisposable and InternetObservingSettings. The constructor and
 * create() only store the providers. Each call to get() asks every provider for a value and passes
 * the four results to newInstance, which calls the presenter's constructor. Nothing is cached, so
 * every get() returns a new presenter holding whatever the providers return at that moment.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

/**
 * V appears in no field or argument. It only types the returned presenter, so the caller fixes the
 * view type and it is never checked at runtime.
 */
@SuppressWarnings("unchecked")
public final class BookingHistoryDetailPresenter_Factory<V extends BookingHistoryDetailMVPView, I extends BookingHistoryDetailMVPInteractor> implements Factory<BookingHistoryDetailPresenter<V, I>> {
    /**
     * Supplies the interactor of the caller-chosen type I. It is read on every get(), not once
     * when the factory is built.
     */
    private final Provider<I> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<InternetObservingSettings> settingsProvider;

    public BookingHistoryDetailPresenter_Factory(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<InternetObservingSettings> settingsProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.settingsProvider = settingsProvider;
    }

    public static <V extends BookingHistoryDetailMVPView, I extends BookingHistoryDetailMVPInteractor> BookingHistoryDetailPresenter_Factory<V, I> create(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<InternetObservingSettings> settingsProvider) {
        return new BookingHistoryDetailPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build a presenter without wrapping
     * them in providers. Arguments go to the constructor in the same order they arrive here.
     */
    public static <V extends BookingHistoryDetailMVPView, I extends BookingHistoryDetailMVPInteractor> BookingHistoryDetailPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable, InternetObservingSettings settings) {
        return new BookingHistoryDetailPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
    }

    /**
     * Providers are read in constructor order: interactor, schedulers, disposable, then settings.
     * Any provider that builds its value lazily does that work here, not at create().
     */
    @Override
    public BookingHistoryDetailPresenter<V, I> get() {
        return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
    }
}
