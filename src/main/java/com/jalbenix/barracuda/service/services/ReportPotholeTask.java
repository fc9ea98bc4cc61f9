/*
 * Sends request strings and ids to a configured HTTP endpoint with OkHttp using POST, PUT and
 * DELETE. Each call is wrapped in an RxJava Observable that runs it on a new thread and delivers
 * the response body on the Android main thread. init must run before any request, because every
 * request reads the static baseUrl, apiUser and apiKey. setDevMode adds an extra "dev" header to
 * later requests. Failures never reach subscribers as errors; each one ends as an empty string.
 */
package com.jalbenix.barracuda.service.services;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReportPotholeTask {
    /**
     * Content type sent with every POST and PUT body, whatever the string actually holds.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");
    /**
     * Shared by all three request kinds. DELETE appends the id with no separator, e.g. base "X/"
     * and id "42" give "X/42", while POST and PUT use it unchanged.
     */
    public static String baseUrl;
    public static String apiUser;
    public static String apiKey;
    /**
     * Read inside each deferred call at subscription time, so setDevMode also affects Observables
     * that were built earlier but not yet subscribed.
     */
    public static Boolean devMode = false;

    public static Observable<String> ReportObservable(String json) {
        // defer postpones the blocking postRequest until subscription, so it runs on the
        // subscribeOn thread instead of the caller's.
        return Observable.defer(() -> {
            try {
                return Observable.just(postRequest(
                        json,
                        devMode));
            } catch (Exception e) {
                // postRequest already catches IOException, so this path only carries unchecked
                // exceptions raised while building or executing the request.
                return Observable.error(e);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    // Replaces any error with an empty string, so subscribers get the same value
                    // as for a non-2xx response and cannot tell the two apart.
                    Log.e("ReportPotholeTask",throwable.getMessage());
                    return Observable.just("");
                });
    }

    public static Observable<String> UpdateObservable(String json) {
        return Observable.defer(() -> {
            try {
                return Observable.just(putRequest(
                        json,
                        devMode));
            } catch (Exception e) {
                return Observable.error(e);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    Log.e("ReportPotholeTask",throwable.getMessage());
                    return Observable.just("");
                });
    }

    /**
     * Same chain as the other two, but it takes an id instead of a request body.
     */
    public static Observable<String> DismissObservable(String id) {
        return Observable.defer(() -> {
            try {
                return Observable.just(deleteRequest(
                        id,
                        devMode));
            } catch (Exception e) {
                return Observable.error(e);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    Log.e("ReportPotholeTask",throwable.getMessage());
                    return Observable.just("");
                });
    }
    /**
     * Blocks the calling thread. It returns the body text on a 2xx status, or an empty string when
     * the status is not 2xx or I/O fails.
     */
    public static String deleteRequest(String id, boolean devMode) {
        StringBuilder result = new StringBuilder();
        OkHttpClient client = new OkHttpClient();
        Request request;
        // The dev header is only added in this branch, so its value is always "true".
        if(devMode) {
            request = new Request.Builder()
                    .url(baseUrl + id)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .addHeader("dev", devMode + "")
                    .delete()
                    .build();
        }else{
            request = new Request.Builder()
                    .url(baseUrl + id)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .delete()
                    .build();
        }
        // try-with-resources closes the response, releasing its connection on both the success and
        // failure paths.
        try (Response response = client.newCall(request).execute()) {
            // Non-2xx statuses become an IOException so they share the catch below and yield an
            // empty result, e.g. a 404 logs "Unexpected code 404".
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response.code());
            result.append(response.body().string());
        } catch (IOException e) {
            Log.d("ReportPotholeTask",e.getMessage());
        }
        return result.toString();
    }

    public static String postRequest(String json, boolean devMode) {
        StringBuilder result = new StringBuilder();
        // A new client is built for each call, so requests share no connection pool or cache.
        OkHttpClient client = new OkHttpClient();
        Request request;
        if(devMode) {
            request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .addHeader("dev", devMode + "")
                    .post(RequestBody.create(json, MEDIA_TYPE_MARKDOWN))
                    .build();
        }else{
            request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .post(RequestBody.create(json, MEDIA_TYPE_MARKDOWN))
                    .build();
        }

        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response.code());
            result.append(response.body().string());
        } catch (IOException e) {
            Log.d("ReportPotholeTask",e.getMessage());
        }
        return result.toString();
    }

    public static String putRequest(String json, boolean devMode) {
        StringBuilder result = new StringBuilder();
        OkHttpClient client = new OkHttpClient();
        Request request;
        if(devMode) {
            request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .addHeader("dev", devMode + "")
                    .put(RequestBody.create(json, MEDIA_TYPE_MARKDOWN))
                    .build();
        }else{
            request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader("apiuser", apiUser)
                    .addHeader("apikey", apiKey)
                    .put(RequestBody.create(json, MEDIA_TYPE_MARKDOWN))
                    .build();
        }


        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response.code());
            result.append(response.body().string());
        } catch (IOException e) {
            Log.d("ReportPotholeTask",e.getMessage());
        }
        return result.toString();
    }

    /**
     * Must run before any Observable subscribes, since all requests build their URL and headers
     * from these fields.
     */
    public static void init(String baseUrl, String apiUser, String apiKey) {
        ReportPotholeTask.baseUrl = baseUrl;
        ReportPotholeTask.apiUser = apiUser;
        ReportPotholeTask.apiKey = apiKey;
    }

    /**
     * Passing null leaves devMode null, and null cannot be unboxed into the boolean parameter the
     * request methods take.
     */
    public static void setDevMode(Boolean devMode) {
        ReportPotholeTask.devMode = devMode;
    }

}
