/*
 * Supplies a CancelOrderMVPPresenter typed by the view and interactor interfaces. It gets a
 * concrete CancelOrderPresenter from a provider and hands it to the module's
 * provideCancelOrderPresenter$app_release instance method. get() reads the provider on every call,
 * and the static helper rejects a null result before returning it. Consumers therefore depend on
 * the interface type while construction stays with the concrete presenter.
 */
package my.com.selvato.selvato.ui.cancelorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderMVPPresenter;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderPresenter;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView;

public final class CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory implements Factory<CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> {
    /**
     * The module object is stored because the provide method is called on it, not statically.
     */
    private final CancelOrderModule module;

    /**
     * Supplies the concrete presenter already typed with the interface parameters, so the module
     * method can pass it on as the interface type.
     */
    private final Provider<CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> cancelOrderPresenterProvider;

    public CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory(CancelOrderModule module, Provider<CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> cancelOrderPresenterProvider) {
        this.module = module;
        this.cancelOrderPresenterProvider = cancelOrderPresenterProvider;
    }

    public static CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory create(CancelOrderModule module, Provider<CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> cancelOrderPresenterProvider) {
        return new CancelOrderModule_ProvideCancelOrderPresenter$app_releaseFactory(module, cancelOrderPresenterProvider);
    }

    /**
     * Wraps the module call in checkNotNull. A null from the module raises a NullPointerException
     * with this message, not a null presenter.
     */
    public static CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> provideCancelOrderPresenter$app_release(CancelOrderModule instance, CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> cancelOrderPresenter) {
        return Preconditions.checkNotNull(instance.provideCancelOrderPresenter$app_release(cancelOrderPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call requests a presenter from the provider, so whether the result is a new or a shared
     * instance depends only on that provider.
     */
    @Override
    public CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> get() {
        return provideCancelOrderPresenter$app_release(module, cancelOrderPresenterProvider.get());
    }
}
