/*
 * get() fetches a Context and a preference file name from the two providers, in that order, and
 * passes both to newInstance, which calls the AppPreferenceHelper constructor. Unlike the module
 * provider methods, newInstance does no null check, so whatever the providers supply goes straight
 * into the constructor.
 */
package my.com.selvato.selvato.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppPreferenceHelper from the context and the preference file name. It is unscoped, so
 * each get() builds a new helper over the same preference file.
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    // Both providers are asked on every call, so the file name the provider returns at that moment
    // is the one the next helper gets.
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferenceHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static AppPreferenceHelper newInstance(Context context, String prefFileName) {
    return new AppPreferenceHelper(context, prefFileName);
  }
}
