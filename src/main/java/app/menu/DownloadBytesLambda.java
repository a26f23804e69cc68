/*
 * Coroutine body that fetches the URL given at construction with a GET through the ApiClient's
 * httpClient and returns the response body as a byte array. create makes a copy bound to a new
 * continuation, and invoke runs that copy at once. invokeSuspend executes the request
 * synchronously and hands the response to K3_2.a on both the success and the failure path.
 */
package app.menu;

import app.analytics.screen.m7_2;

import app.orders.ui.K3_2;

import java.io.IOException;

public final class DownloadBytesLambda extends c9.j_2 implements j9.e_2 {

    public final String url;

    public final ApiClient apiClient;

    public DownloadBytesLambda(ApiClient apiClient, String str, a9.d_2 continuation) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.url = str;
    }

    @Override
    public final a9.d_2 create(Object value, a9.d_2 continuation) {
        return new DownloadBytesLambda(this.apiClient, this.url, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadBytesLambda) create((t9.w_2) p1, (a9.d_2) p2)).invokeSuspend(W8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            b9.a_2 coroutineSingletons = b9.a_2.COROUTINE_SUSPENDED;
            m7_2.b(obj);
            K9.D_2 client = (K9.D_2) this.apiClient.httpClient.getValue();
            F4.z_2 requestBuilder = new F4.z_2(1);
            String str = this.url;
            requestBuilder.I(str);
            requestBuilder.p("GET", null);
            K9.I_2 response = client.a(new J6.c_2(requestBuilder)).e();
            byte[] bytes;
            try {
                // When n0 is false, an IOException names the URL and Q: for url u the message is
                // "GET u -> HTTP " followed by Q. The catch below still hands the response to
                // K3_2.a before the exception propagates.
                if (!response.n0) {
                    throw new IOException("GET " + str + " -> HTTP " + response.Q);
                }
                K9.J_2 responseBody = response.Z;
                // A null body yields an empty array rather than null, so a successful call returns
                // a byte array.
                bytes = responseBody != null ? responseBody.b() : new byte[0];
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    K3_2.a(response, e);
                }
            }
            K3_2.a(response, null);
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable leaves unchanged. The
        // RuntimeException return type exists only so the caller can write throw.
        throw (T) thrown;
    }
}
