/*
 * Coroutine body that stores its string under MenuRepository.errorKey in the preferences object
 * given as invoke's first argument. Unlike the notify and result variants, it has no null branch:
 * the value goes to e even when it is null.
 */
package app.menu;

import app.analytics.screen.m7_2;

public final class ReportErrorLambda extends c9.j_2 implements j9.e_2 {

    public Object mutablePreferences;

    public final MenuRepository menuRepository;

    public final String value;

    public ReportErrorLambda(MenuRepository menuRepository, a9.d_2 continuation, String str) {
        super(2, continuation);
        this.menuRepository = menuRepository;
        this.value = str;
    }

    @Override
    public final a9.d_2 create(Object scope, a9.d_2 continuation) {
        MenuRepository menuRepository = this.menuRepository;
        String str = this.value;
        ReportErrorLambda lambda = new ReportErrorLambda(menuRepository, continuation, str);
        // The scope handed to create is kept so that invokeSuspend can cast it back to g2.c_2 and
        // write to it.
        lambda.mutablePreferences = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportErrorLambda) create((g2.c_2) p1, (a9.d_2) p2)).invokeSuspend(W8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b9.a_2 coroutineSingletons = b9.a_2.COROUTINE_SUSPENDED;
        m7_2.b(obj);
        ((g2.c_2) this.mutablePreferences).e((g2.f_2) this.menuRepository.errorKey, this.value);
        return W8.A_2.a;
    }
}
