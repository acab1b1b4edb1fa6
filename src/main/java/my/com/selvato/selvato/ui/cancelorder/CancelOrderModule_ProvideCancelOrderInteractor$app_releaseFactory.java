/*
 * Supplies a CancelOrderMVPInteractor. It gets a concrete CancelOrderInteractor from a provider
 * and passes it through the module's provideCancelOrderInteractor$app_release instance method.
 * get() is the only path that reads the provider, and it does so on every call. The static helper
 * applies a non-null check to the module's result before returning it.
 */
package my.com.selvato.selvato.ui.cancelorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderInteractor;
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor;

public final class CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory implements Factory<CancelOrderMVPInteractor> {
    /**
     * Kept as an instance because the provide method belongs to the module object, not to the
     * class.
     */
    private final CancelOrderModule module;

    private final Provider<CancelOrderInteractor> cancelOrderInteractorProvider;

    public CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory(CancelOrderModule module, Provider<CancelOrderInteractor> cancelOrderInteractorProvider) {
        this.module = module;
        this.cancelOrderInteractorProvider = cancelOrderInteractorProvider;
    }

    public static CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory create(CancelOrderModule module, Provider<CancelOrderInteractor> cancelOrderInteractorProvider) {
        return new CancelOrderModule_ProvideCancelOrderInteractor$app_releaseFactory(module, cancelOrderInteractorProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with this message, so
     * consumers never receive a null interactor.
     */
    public static CancelOrderMVPInteractor provideCancelOrderInteractor$app_release(CancelOrderModule instance, CancelOrderInteractor cancelOrderInteractor) {
        return Preconditions.checkNotNull(instance.provideCancelOrderInteractor$app_release(cancelOrderInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A new CancelOrderInteractor is requested from the provider each time, so sharing depends
     * only on how that provider is scoped.
     */
    @Override
    public CancelOrderMVPInteractor get() {
        return provideCancelOrderInteractor$app_release(module, cancelOrderInteractorProvider.get());
    }
}
