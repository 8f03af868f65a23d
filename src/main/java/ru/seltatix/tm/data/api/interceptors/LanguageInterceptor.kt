/*
 * Rewrites outgoing OkHttp requests so their host follows the language preference stored in the
 * preferences repository. Each request passes through intercept(), and a non-Russian language
 * swaps its URL host before the chain proceeds.
 */
package ru.seltatix.tm.data.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.seltatix.tm.di.DaggerUtils

class LanguageInterceptor : Interceptor{

    /**
     * The repository is fetched once when the interceptor is built, but lang is read again on
     * every request, so a language change affects the next call.
     */
    private val prefs = DaggerUtils.appComponent.providePreferencesRepository()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Any language other than Russian is served from the "eng." subdomain
        if (prefs.lang!="ru") {
            val newUrl = request.url().newBuilder()
                    .host("eng.${request.url().host()}")
                    .build()
            request = request.newBuilder()
                    .url(newUrl)
                    .build()
        }
        return chain.proceed(request)
    }
}
