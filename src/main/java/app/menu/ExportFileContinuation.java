/*
 * Carries a suspended refund fetch across resumption; unlike its siblings, it re-enters through
 * the static SalesDatabaseReader.fetchRefunds, passing the stored reader as first argument and
 * itself as continuation.
 */
package app.menu;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportFileContinuation extends ContinuationImpl {
    public SalesDatabaseReader owner;

    public java.lang.Object result;

    public final SalesDatabaseReader host;
    public String name;
    public File file;
    public int label;

    public ExportFileContinuation(SalesDatabaseReader salesDatabaseReader, Continuation continuation) {
        super(continuation);
        this.host = salesDatabaseReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The two nulls carry no data; the reader held in host and this object, with its flagged
        // label, are what reach the call.
        return SalesDatabaseReader.fetchRefunds(this.host, null, null, this);
    }
}
