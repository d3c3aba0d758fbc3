package app.api;

import m.u;

public class RetrofitProvider {

    private static u mainRetrofit;

    private static u altRetrofit;

    public static u getRetrofit() {

        if (mainRetrofit == null) {

            u.b builder = new u.b();

            builder.b("http://www.scoreboard.example/");

            builder.a(m.z.a.a.f());

            mainRetrofit = builder.d();
        }
        return mainRetrofit;
    }

    public static u getAltRetrofit() {

        if (altRetrofit == null) {

            u.b builder = new u.b();

            builder.b("http://www.scoreboard.example/");

            builder.a(m.z.b.a.f());

            altRetrofit = builder.d();
        }
        return altRetrofit;
    }
}
