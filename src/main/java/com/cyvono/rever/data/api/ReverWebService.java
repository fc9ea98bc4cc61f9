package com.cyvono.rever.data.api;

import com.cyvono.rever.BuildConfig;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.gson.AdvertisementResponseDeserializer;
import com.cyvono.rever.data.gson.GlobalGson;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.tmp.api.AdvertisementResponse;
import com.cyvono.rever.tmp.api.IAdvertisementService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.navigation.base.route.NavigationRoute;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the backend. The address is the system property "rever.endpoint" when set,
 * else BuildConfig.API_ENDPOINT. Every request carries "Authorization: Bearer &lt;token&gt;" while
 * someone is signed in. All services share one OkHttp client; their paths are absolute except the
 * NaviRider routes, which resolve below endpoint + "/navirider/".
 */
public class ReverWebService {

    /**
     * The current instance; getInstance() replaces it when the endpoint setting changes.
     */
    public static volatile ReverWebService instance = new ReverWebService(getEndpoint());

    private final String endpoint;
    private final OkHttpClient client;
    private final Retrofit retrofit;
    private final IReverWebService service;
    private IRlinkWebService rlinkService;
    private IAdvertisementService adService;
    private NaviRiderService naviRiderService;
    private AerisApiService aerisApiService;
    private TheDyrtService theDyrtService;

    private ReverWebService(String endpoint) {
        this.endpoint = endpoint;
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withAuthorization(chain.request())))
                .build();
        retrofit = buildRetrofit(endpoint + "/", GlobalGson.getInstance().getGson());
        service = retrofit.create(IReverWebService.class);
    }

    /**
     * Scheme and host of the backend without a trailing slash, e.g. "http://127.0.0.1:8765".
     */
    public static String getEndpoint() {
        String endpoint = System.getProperty("rever.endpoint");
        if (endpoint == null || endpoint.isEmpty()) {
            endpoint = BuildConfig.API_ENDPOINT;
        }
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        return endpoint;
    }

    public static synchronized ReverWebService getInstance() {
        String endpoint = getEndpoint();
        if (!instance.endpoint.equals(endpoint)) {
            instance = new ReverWebService(endpoint);
        }
        return instance;
    }

    private static Request withAuthorization(Request request) {
        ReverApp app = ReverApp.getInstance();
        AccountManager accountManager = app != null ? app.getAccountManager() : null;
        String token = accountManager != null ? accountManager.getToken() : null;
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return request;
        }
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    private Retrofit buildRetrofit(String baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public IReverWebService getService() {
        return service;
    }

    /**
     * The main service's Retrofit; ErrorUtils takes its body converter for error bodies.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * A plain client without the account header, for downloads from other hosts (map tiles,
     * videos).
     */
    public OkHttpClient getNewClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public synchronized IRlinkWebService getRlinkService() {
        if (rlinkService == null) {
            rlinkService = retrofit.create(IRlinkWebService.class);
        }
        return rlinkService;
    }

    public synchronized IAdvertisementService getAdService() {
        if (adService == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(AdvertisementResponse.class, new AdvertisementResponseDeserializer())
                    .create();
            adService = buildRetrofit(endpoint + "/", gson).create(IAdvertisementService.class);
        }
        return adService;
    }

    public synchronized NaviRiderService getNaviRiderService() {
        if (naviRiderService == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(NavigationRoute.class, new NaviRiderService.DirectionsRouteDeserializer())
                    .create();
            naviRiderService = buildRetrofit(endpoint + "/navirider/", gson).create(NaviRiderService.class);
        }
        return naviRiderService;
    }

    public synchronized AerisApiService getAerisApiService() {
        if (aerisApiService == null) {
            aerisApiService = retrofit.create(AerisApiService.class);
        }
        return aerisApiService;
    }

    public synchronized TheDyrtService getTheDyrtService() {
        if (theDyrtService == null) {
            theDyrtService = retrofit.create(TheDyrtService.class);
        }
        return theDyrtService;
    }
}
