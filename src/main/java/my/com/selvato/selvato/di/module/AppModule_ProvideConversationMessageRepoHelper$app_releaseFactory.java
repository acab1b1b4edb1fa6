/*
 * Chains two lookups on each get(): appDatabaseProvider supplies the AppDatabase, then
 * AppModule.provideConversationMessageRepoHelper$app_release builds the repository from it. The
 * static method can also be called directly with a database already in hand.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;

/**
 * Builds the conversation message repository over the DAO of the database taken from
 * appDatabaseProvider.
 */
public final class AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory implements Factory<ConversationMessageRepo> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConversationMessageRepo get() {
    // The provider is asked afresh on every call; whether it returns the same database each time
    // is up to that provider.
    return provideConversationMessageRepoHelper$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory create(
      AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory(module, appDatabaseProvider);
  }

  public static ConversationMessageRepo provideConversationMessageRepoHelper$app_release(
      AppModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, so a null
    // repository never reaches a caller.
    return Preconditions.checkNotNull(instance.provideConversationMessageRepoHelper$app_release(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
