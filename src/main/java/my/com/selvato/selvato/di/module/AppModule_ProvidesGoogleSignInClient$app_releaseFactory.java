/*
 * get() reads a Context from contextProvider at call time and passes it with the stored module to
 * the static method. That method asks AppModule for the sign-in client and throws a
 * NullPointerException rather than return null. No client is kept here, so repeated get() calls
 * reach the module again.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Google sign-in client for the context taken from contextProvider.
 */
public final class AppModule_ProvidesGoogleSignInClient$app_releaseFactory implements Factory<GoogleSignInClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesGoogleSignInClient$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The Context comes from the provider on each call, so the client is built for whichever
    // context that provider supplies then.
    return providesGoogleSignInClient$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvidesGoogleSignInClient$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesGoogleSignInClient$app_releaseFactory(module, contextProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient$app_release(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesGoogleSignInClient$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
