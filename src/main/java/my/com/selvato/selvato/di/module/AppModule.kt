/*
 * Dagger module that builds the app-wide dependency graph: the Room database and its repositories,
 * four Retrofit clients with matching API interfaces, RecyclerView layout helpers, location and
 * sign-in clients, and the network-probe settings. Each Retrofit client is registered under a
 * @Named qualifier, and its API provider asks for that same name, so the name strings must stay
 * paired. Providers marked @Singleton yield one instance per component. Unmarked ones build a
 * fresh object on every injection.
 */
package my.com.selvato.selvato.di.module

import android.content.Context

import androidx.multidex.MultiDexApplication
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.database.AppDatabase
import my.com.selvato.selvato.database.SQLiteDatabase
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepository
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.PreferenceInfo
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.GoogleApiHelper
import my.com.selvato.selvato.network.IPay88ApiHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.services.GPSHelper
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.SchedulerProvider

import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

import timber.log.Timber

/**
 * Dagger module to inject necessary object for application level
 * Also this module used while create the component for Dependency Graph
 */
@Module
class AppModule {

    /**
     * Singleton, so the app opens one Room database per component. All four repository providers
     * below take their DAOs from this instance.
     */
    @Provides
    @Singleton
    internal fun provideAppDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, AppConstants.APP_DB_NAME)
            .build()
    }

    /**
     * Deliberately unscoped: every injection gets its own CompositeDisposable, so one holder
     * clearing or disposing its subscriptions cannot cancel another holder's.
     */
    @Provides
    internal fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Binds the MultiDexApplication as the graph's Context. Every Context-taking provider here
     * therefore receives the application context, never an activity.
     */
    @Provides
    @Singleton
    internal fun provideContext(application: MultiDexApplication): Context {
        return application
    }

    /**
     * Repository singletons wrap a DAO from the shared database. A provider's return type is the
     * interface, so callers depend on ConversationMessageRepo rather than the concrete class.
     */
    @Provides
    @Singleton
    internal fun provideConversationMessageRepoHelper(appDatabase: AppDatabase): ConversationMessageRepo {
        return ConversationMessageRepository(appDatabase.conversationMessageDao())
    }

    /**
     * Layout managers and the divider are unscoped so each RecyclerView gets its own instance.
     * RecyclerView refuses a LayoutManager that is already attached to another view. The same
     * applies to the other named layout providers below.
     */
    @Provides
    @Named("FLEXBOX_LAYOUTMANAGER")
    internal fun provideFlexboxLayoutManager(mContext: Context): FlexboxLayoutManager {
        return FlexboxLayoutManager(mContext)
    }

    @Provides
    @Singleton
    internal fun provideFavLocationRepoHelper(appDatabase: AppDatabase): FavouriteLocationRepo {
        return FavouriteLocationRepository(appDatabase.favLocationDao())
    }

    /**
     * GPSHelper is created fresh for each injection, so any state it holds is not shared between
     * consumers.
     */
    @Provides
    internal fun provideGPSHelper(context: Context): GPSHelper {
        return GPSHelper(context)
    }

    /**
     * The qualifier "googleapi" must match the name on provideGoogleApiRetrofit. Otherwise Dagger
     * cannot resolve which Retrofit instance to use.
     */
    @Provides
    @Singleton
    internal fun provideGoogleApi(@Named("googleapi") retrofit: Retrofit): GoogleApiHelper {
        return retrofit.create(GoogleApiHelper::class.java)
    }

    /**
     * Builds the JSON client for GoogleApiHelper.BASE_URL. Its HTTP settings match the other three
     * Retrofit providers; only the base URL and converter differ.
     */
    @Provides
    @Named("googleapi")
    @Singleton
    internal fun provideGoogleApiRetrofit(): Retrofit {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        val specs: MutableList<ConnectionSpec> = mutableListOf()

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
        } else {
            specs.add(ConnectionSpec.MODERN_TLS)
        }

        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names or
        // single-quoted strings.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Connect and read each wait up to 3 minutes. A silent server can therefore stall a call
        // for up to 3 minutes at each of the two stages.
        okHttpClientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.readTimeout(3, TimeUnit.MINUTES)
        // A pool with 0 idle connections keeps nothing for reuse. Each connection closes once it
        // goes idle, and the next request opens a new one.
        okHttpClientBuilder.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        // Restricting protocols to HTTP/1.1 stops OkHttp from negotiating HTTP/2 with the server.
        okHttpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClientBuilder.retryOnConnectionFailure(true)

        return Retrofit.Builder()
            .baseUrl(GoogleApiHelper.BASE_URL)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named("LINEARLAYOUT_HORIZONTAL")
    internal fun provideHorizontalLinearLayoutManager(mContext: Context): LinearLayoutManager {
        return LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    @Provides
    @Named("ipay88")
    @Singleton
    internal fun provideIPay88Retrofit(): Retrofit {
        // AnnotationStrategy makes the Simple XML Persister honour @Convert annotations on model
        // classes when reading and writing payloads.
        val strategy: AnnotationStrategy = AnnotationStrategy()
        val serializer = Persister(strategy)

        val specs: MutableList<ConnectionSpec> = mutableListOf()

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
        } else {
            specs.add(ConnectionSpec.MODERN_TLS)
        }

        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        okHttpClientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.readTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        okHttpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClientBuilder.retryOnConnectionFailure(true)

        // XML counterpart of the Google client, pointed at IPay88ApiHelper.BASE_URL and serialised
        // through the Persister built above.
        return Retrofit.Builder()
            .baseUrl(IPay88ApiHelper.BASE_URL)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
            .build()
    }

    /**
     * The probe first runs 1000 ms after observation starts, then every 3000 ms. Each check opens
     * a socket to the configured host and port.
     */
    @Provides
    internal fun provideInternetObservingSettings(): InternetObservingSettings {
        return InternetObservingSettings.builder()
            .initialInterval(1000)
            .interval(3000)
            .host("https://api-host.example/")
            .host(BuildConfig.PROBE_HOST).port(BuildConfig.PROBE_PORT)
            .strategy(SocketInternetObservingStrategy())
            .build()
    }

    /**
     * Pairs with the "ipay88" Retrofit. This singleton holds the generated IPay88ApiHelper
     * implementation.
     */
    @Provides
    @Singleton
    internal fun provideIpay88Api(@Named("ipay88") retrofit: Retrofit): IPay88ApiHelper {
        return retrofit.create(IPay88ApiHelper::class.java)
    }

    @Provides
    @Named("LINEARLAYOUT_VERTICAL")
    internal fun provideLinearLayoutManager(mContext: Context): LinearLayoutManager {
        return LinearLayoutManager(mContext)
    }

    /**
     * Returns a fused location client bound to the application context from provideContext.
     */
    @Provides
    internal fun provideLocationServices(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @Provides
    @Singleton
    internal fun providePassengerRepoHelper(appDatabase: AppDatabase): PassengerRepo {
        return PassengerRepository(appDatabase.passengerDao())
    }

    @Provides
    @Singleton
    internal fun providePaymentMethodRepoHelper(appDatabase: AppDatabase): PaymentMethodRepo {
        return PaymentMethodRepository(appDatabase.paymentMethodDao())
    }

    /**
     * Exposes the AppPreferenceHelper taken from the graph under its PreferenceHelper interface,
     * scoped as a singleton.
     */
    @Provides
    @Singleton
    internal fun providePrefHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper {
        return appPreferenceHelper
    }

    @Provides
    @Named("DIVIDER_VERTICAL")
    internal fun provideRecyclerViewDivider(mContext: Context): DividerItemDecoration {
        return DividerItemDecoration(
            mContext, DividerItemDecoration.VERTICAL
        )
    }

    @Provides
    @Named("LINEARLAYOUT_VERTICAL_REVERSE")
    internal fun provideReverseLinearLayoutManager(mContext: Context): LinearLayoutManager {
        // stackFromEnd fills the list from the bottom, so a short list sits against the lower
        // edge. With reverseLayout false, items still run in adapter order from top to bottom.
        return LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
            stackFromEnd = true
            reverseLayout = false
        }
    }

    /**
     * Unscoped, so each injection constructs a new SQLiteDatabase wrapper around the context.
     */
    @Provides
    internal fun provideSQLiteDatabase(context: Context): SQLiteDatabase {
        return SQLiteDatabase(context)
    }

    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider {
        return SchedulerProvider()
    }

    /**
     * Same base URL as the JSON service below, but bound to the "server" Retrofit.
     * ServerXMLApiHelper calls therefore use XML conversion.
     */
    @Provides
    @Singleton
    internal fun provideServerApi(@Named("server") retrofit: Retrofit): ServerXMLApiHelper {
        return retrofit.create(ServerXMLApiHelper::class.java)
    }

    @Provides
    @Singleton
    internal fun provideServerGoogleApi(@Named("server_json") retrofit: Retrofit): ServerJSONApiHelper {
        return retrofit.create(ServerJSONApiHelper::class.java)
    }

    /**
     * JSON client for BuildConfig.SERVER_URL. It uses lenient Gson and the same timeouts,
     * single-use connections and HTTP/1.1 setting as the other clients.
     */
    @Provides
    @Named("server_json")
    @Singleton
    internal fun provideServerJSONRetrofit(): Retrofit {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        val specs: MutableList<ConnectionSpec> = mutableListOf()

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
        } else {
            specs.add(ConnectionSpec.MODERN_TLS)
        }

        val gson = GsonBuilder()
            .setLenient()
            .create()

        okHttpClientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.readTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        okHttpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClientBuilder.retryOnConnectionFailure(true)

        return Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * XML client for the same BuildConfig.SERVER_URL. Two Retrofit instances let one host be
     * called with either payload format.
     */
    @Provides
    @Named("server")
    @Singleton
    internal fun provideServerRetrofit(): Retrofit {
        val strategy: AnnotationStrategy = AnnotationStrategy()
        val serializer = Persister(strategy)

        val specs: MutableList<ConnectionSpec> = mutableListOf()

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
        } else {
            specs.add(ConnectionSpec.MODERN_TLS)
        }

        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        okHttpClientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.readTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        okHttpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpClientBuilder.retryOnConnectionFailure(true)

        return Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
            .build()
    }

    /**
     * Returns the Timber it receives unchanged. The instance must come from elsewhere in the graph
     * for this singleton to resolve.
     */
    @Provides
    @Singleton
    internal fun provideTimer(timber: Timber): Timber {
        return timber
    }

    @Provides
    @PreferenceInfo
    internal fun provideprefFileName(): String {
        return AppConstants.PREF_NAME
    }

    /**
     * Sign-in client using the default sign-in options; no extra scopes or ID-token request are
     * added here.
     */
    @Provides
    @Singleton
    internal fun providesGoogleSignInClient(context: Context): GoogleSignInClient {
        return GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        )
    }
}
