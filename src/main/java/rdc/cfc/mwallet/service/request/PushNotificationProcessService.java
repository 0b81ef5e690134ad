/*
 * Registers an FCM token with the chat server in two ways. registerToken goes through a Retrofit
 * client bound to the chat base URL and returns a Single. registerTokenWhitUrlConnection posts the
 * same request as JSON through HttpRequest on a background thread and returns a Future. Both paths
 * use the chat URI from ConfigurationURL.
 */
package rdc.cfc.mwallet.service.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import rdc.cfc.mwallet.entities.PushNotificationResponse;
import rdc.cfc.mwallet.entities.RegisterFCMTokenRequest;
import rdc.cfc.mwallet.service.backendapi.PushNotificationAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PushNotificationProcessService {
    private final PushNotificationAPI pushNotificationAPI;

    public PushNotificationProcessService() {

        // requireNonNull makes construction fail with a NullPointerException when no chat URI is
        // configured, instead of passing null on to Retrofit.
        pushNotificationAPI =
                new Retrofit.Builder()
                        .baseUrl(Objects.requireNonNull(ConfigurationURL.getFlashChatURI()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(AppConfig.createOkHttpClient())
                        .build()
                        .create(PushNotificationAPI.class);

    }

    public Single<PushNotificationResponse> registerToken(RegisterFCMTokenRequest request){
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("username", "chat_api");
        hashMap.put("password", "CHAT_API_PASSWORD");
        // HttpRequest.getChatMapHeader turns the username and password map into headers, and the
        // token request itself becomes the body.
        return this.pushNotificationAPI.registerToken(HttpRequest.getChatMapHeader(hashMap), request);
    }

    public Future<HttpDataResponse<PushNotificationResponse>> registerTokenWhitUrlConnection(RegisterFCMTokenRequest request) throws ExecutionException, InterruptedException {
        // Each call creates its own three-thread pool and submits a single task to it. Calling
        // shutdown right after submit lets that task finish and then releases the threads, so the
        // pool is never reused.
        ExecutorService service = Executors.newFixedThreadPool(3);

        Future<HttpDataResponse<PushNotificationResponse>> future =
                service.submit(() -> {
                    HttpRequest httpRequest = new HttpRequest().connect(
                            ConfigurationURL.getFlashChatURI()+"/chat/fcm/register"
                            ,false).builRequest(AppConfig.getAuthentificationInfos(),new Gson().toJson(request));
                    if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                        String response = httpRequest.getResponse();
                        // The anonymous TypeToken keeps the full generic type, so Gson builds a
                        // PushNotificationResponse inside the wrapper instead of a generic map.
                        return new Gson().fromJson(response, new TypeToken<HttpDataResponse<PushNotificationResponse>>(){}.getType());
                    }
                    // Any status other than 200 yields an empty HttpDataResponse rather than null.
                    // An exception thrown by the connection surfaces from Future.get as an
                    // ExecutionException.
                    return new HttpDataResponse<PushNotificationResponse>();
                });
        service.shutdown();
        return future;

    }
}
