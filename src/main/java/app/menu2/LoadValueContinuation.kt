/*
 * Coroutine body that reads the current string from valueState, parses it with ValueParser.parse
 * and stores the ParseResult on owner.result. create copies owner and valueState into a fresh
 * instance for each start. invoke builds that copy and runs invokeSuspend immediately, returning
 * Unit without suspending.
 */
package app.menu2

import kotlin.coroutines.Continuation
import model.InputModel
import parser.ParseResult
import parser.ValueParser

class LoadValueContinuation(
    val owner: InputModel,
    val valueState: p0.U_2<String>,
    completion: Continuation<Unit>?,
) : c9.j_2(2, completion), Function2<t9.w_2, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadValueContinuation(owner, valueState, completion as Continuation<Unit>)
    }

    override fun invoke(scope: t9.w_2, completion: Continuation<Unit>): Any? {
        val result = create(scope, completion) as LoadValueContinuation
        result.invokeSuspend(Unit)
        return Unit
    }

    // Parses the current input and stores the result on the model.
    override fun invokeSuspend(result: Any?): Any? {
        val info: ParseResult = ValueParser.parse(valueState.value)
        owner.result = info
        return Unit
    }
}
