// Stand-in for the Context-built OkHttp interceptor the app adds to its client (an obfuscated
// library class, f.g.a.a, most likely an HTTP traffic inspector). It passes every call through
// unchanged.
package http.client.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ContextInterceptor implements Interceptor {

    public ContextInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
