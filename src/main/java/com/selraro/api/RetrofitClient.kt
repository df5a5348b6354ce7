/*
 * Builds the Api service from one Gson setup.
 */
package com.selraro.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.selraro.Configurations
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.ZonedDateTime

/**
 * The one Retrofit client of the app, on the server address of Configurations.BASE_PATH.
 */
object RetrofitClient {
    /**
     * Built on first access to instance; lazy's default mode is synchronized, so the service is
     * built only once.
     */
    val instance: Api by lazy {
        // ZonedDateTime fields are parsed from their JSON string, and a text that
        // ZonedDateTime.parse rejects makes it throw.
        val gson = GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
            .create()
        Retrofit.Builder()
            .baseUrl(Configurations.BASE_PATH)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(Api::class.java)
    }
}
