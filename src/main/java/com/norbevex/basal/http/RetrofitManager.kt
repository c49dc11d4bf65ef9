package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client. The server address is the system property "api.base.url" when set
 * (a run or test points it at a local server), read once when the client is built, else
 * Api.BASE_URL. Each call carries the signed-in user's token, read from the stored user.
 */
class RetrofitManager private constructor() {
    val apiService: Api = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: Api.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)?.token
            chain.proceed(chain.request().newBuilder().header("token", token.orEmpty()).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    companion object {
        private val manager by lazy { RetrofitManager() }

        fun getInstance() = manager
    }
}
