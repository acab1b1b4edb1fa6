/*
 * Supplies a DeliveryItemAdapter for the deliverybasicinfo screen by passing an Android Context
 * from its provider to the module's provide method and rejecting a null result. The static method
 * lets callers build the adapter from a Context they already hold.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryItemAdapter;

public final class DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory implements Factory<DeliveryItemAdapter> {
  private final DeliveryBasicInfoModule module;

  private final Provider<Context> contextProvider;

  public DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory(
      DeliveryBasicInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryItemAdapter get() {
    // The Context is fetched on each get call, so the adapter is built with whatever Context the
    // binding yields at that moment.
    return provideDeliveryItemAdapter$app_release(module, contextProvider.get());
  }

  public static DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory create(
      DeliveryBasicInfoModule module, Provider<Context> contextProvider) {
    return new DeliveryBasicInfoModule_ProvideDeliveryItemAdapter$app_releaseFactory(module, contextProvider);
  }

  public static DeliveryItemAdapter provideDeliveryItemAdapter$app_release(
      DeliveryBasicInfoModule instance, Context context) {
    // A null adapter from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideDeliveryItemAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
