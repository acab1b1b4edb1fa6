/*
 * Builds ChatroomPresenter instances by holding one Provider for each of the presenter's four
 * constructor arguments. get pulls a value from every provider in a fixed order (interactor,
 * scheduler provider, composite disposable, internet-observing settings) and hands them to
 * newInstance, which calls the constructor. Because newInstance always uses new, each get call
 * yields a separate presenter, and nothing is cached here. create is the static way to wire the
 * providers.
 */
package my.com.selvato.selvato.ui.chatroom.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ChatroomPresenter_Factory<V extends ChatroomMVPView, I extends ChatroomMVPInteractor>
        implements Factory<ChatroomPresenter<V, I>> {
    private final Provider<I> interactorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<InternetObservingSettings> settingsProvider;

    public ChatroomPresenter_Factory(Provider<I> interactorProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<CompositeDisposable> disposableProvider,
                                     Provider<InternetObservingSettings> settingsProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ChatroomPresenter<V, I> get() {
        return newInstance(interactorProvider.get(), schedulerProvider.get(),
                disposableProvider.get(), settingsProvider.get());
    }


    public static <V extends ChatroomMVPView, I extends ChatroomMVPInteractor>
    ChatroomPresenter_Factory<V, I> create(Provider<I> interactorProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<CompositeDisposable> disposableProvider,
                                           Provider<InternetObservingSettings> settingsProvider) {
        return new ChatroomPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
    }

    /**
     * Takes already-resolved values in the same order as get, so code outside the provider graph
     * can build a presenter directly.
     */
    public static <V extends ChatroomMVPView, I extends ChatroomMVPInteractor>
    ChatroomPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable, InternetObservingSettings settings) {
        return new ChatroomPresenter<V, I>(interactor, schedulerProvider, compositeDisposable, settings);
    }
}
