/*
 * Coroutine body that writes or clears the string kept under MenuRepository.resultKey in the
 * preferences object passed as invoke's first argument. create copies the repository and value
 * into a new instance and stores that argument in mutablePreferences. invokeSuspend casts it back
 * to g2.c_2 and calls d for a null value or e otherwise.
 */
package app.menu;

import app.analytics.screen.m7_2;

public final class SendResultLambda extends c9.j_2 implements j9.e_2 {

    public Object mutablePreferences;

    public final MenuRepository menuRepository;

    public final String value;

    public SendResultLambda(MenuRepository menuRepository, a9.d_2 continuation, String str) {
        super(2, continuation);
        this.menuRepository = menuRepository;
        this.value = str;
    }

    @Override
    public final a9.d_2 create(Object scope, a9.d_2 continuation) {
        MenuRepository menuRepository = this.menuRepository;
        String str = this.value;
        SendResultLambda lambda = new SendResultLambda(menuRepository, continuation, str);
        // If this field were left unset, invokeSuspend would call d or e on null and throw
        // NullPointerException.
        lambda.mutablePreferences = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendResultLambda) create((g2.c_2) p1, (a9.d_2) p2)).invokeSuspend(W8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b9.a_2 coroutineSingletons = b9.a_2.COROUTINE_SUSPENDED;
        m7_2.b(obj);
        g2.c_2 preferences = (g2.c_2) this.mutablePreferences;
        MenuRepository menuRepository = this.menuRepository;
        String str = this.value;
        // A null value removes the stored entry instead of writing it
        if (str == null) {
            g2.f_2 key = (g2.f_2) menuRepository.resultKey;
            preferences.d(key);
        } else {
            g2.f_2 key2 = (g2.f_2) menuRepository.resultKey;
            preferences.e(key2, str);
        }
        return W8.A_2.a;
    }
}
