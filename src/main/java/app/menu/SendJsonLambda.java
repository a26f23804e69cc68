/*
 * Coroutine body that sends a JSON string to a URL through the ApiClient's httpClient and reports
 * the outcome as a Boolean. The request carries the body with media type application/json and,
 * when a token is given, a bearer Authorization header. The call runs synchronously inside
 * invokeSuspend, and the response is handed to K3_2.a once n0 has been read.
 */
package app.menu;

import app.analytics.screen.m7_2;

import app.orders.ui.K3_2;

public final class SendJsonLambda extends c9.j_2 implements j9.e_2 {

    public Object scope;

    public final String url;

    public final String json;

    public final String token;

    public final ApiClient apiClient;

    public SendJsonLambda(ApiClient apiClient, a9.d_2 continuation, String str, String str2, String str3) {
        super(2, continuation);
        this.url = str;
        this.json = str2;
        this.token = str3;
        this.apiClient = apiClient;
    }

    @Override
    public final a9.d_2 create(Object scope, a9.d_2 continuation) {
        String str = this.token;
        SendJsonLambda lambda = new SendJsonLambda(this.apiClient, continuation, this.url, this.json, str);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendJsonLambda) create((t9.w_2) p1, (a9.d_2) p2)).invokeSuspend(W8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b9.a_2 coroutineSingletons = b9.a_2.COROUTINE_SUSPENDED;
        m7_2.b(obj);
        t9.w_2 coroutineScope = (t9.w_2) this.scope;
        F4.z_2 requestBuilder = new F4.z_2(1);
        requestBuilder.I(this.url);
        String str = this.token;
        if (str != null) {
            // A token "abc" gives the header value "Bearer abc"; a null token adds no
            // Authorization header.
            requestBuilder.o("Authorization", "Bearer ".concat(str));
        }
        K9.B_2 mediaType = M9.c_2.a("application/json");
        requestBuilder.A(K9.c_2.c(this.json, mediaType));
        J6.c_2 request = new J6.c_2(requestBuilder);
        ApiClient apiClient = this.apiClient;
        try {
            K9.I_2 responseExecute = ((K9.D_2) apiClient.httpClient.getValue()).a(request).e();
            boolean z;
            try {
                z = responseExecute.n0;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    K3_2.a(responseExecute, e);
                }
            }
            K3_2.a(responseExecute, null);
            return Boolean.valueOf(z);
        } catch (Throwable th) {
            // Any Throwable from executing the request, reading n0 or handing off the response
            // becomes FALSE. A failed call and a reply with n0 false therefore look the same to
            // the caller.
            return Boolean.FALSE;
        }
    }
}
