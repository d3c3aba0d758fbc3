/*
 * Holds two Retrofit instances that are each built on first request, with the same base URL and a
 * Gson converter, then reused by every later call.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static Retrofit mainRetrofit;

    private static Retrofit altRetrofit;

    /**
     * Built once on the first call; later calls return the same instance, so ApiService proxies
     * made from it share its setup.
     */
    public static Retrofit getRetrofit() {

        if (mainRetrofit == null) {

            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl("http://www.scoreboard.example/");

            builder.addConverterFactory(GsonConverterFactory.create());

            mainRetrofit = builder.build();
        }
        return mainRetrofit;
    }

    public static Retrofit getAltRetrofit() {

        if (altRetrofit == null) {

            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl("http://www.scoreboard.example/");

            builder.addConverterFactory(GsonConverterFactory.create());

            altRetrofit = builder.build();
        }
        return altRetrofit;
    }
}
