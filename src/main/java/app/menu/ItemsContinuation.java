/*
 * Keeps the locals of a suspended UserRepository.saveChanges call, among them a JsonObject, a
 * List, a PendingChange and a long. It resumes through the static saveChanges, passing the
 * captured repository, two nulls and this object.
 */
package app.menu;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

import a9.Continuation;

import c9.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public Object L$0;
    public JsonObject L$1;
    public List L$2;
    public String L$3;
    public PendingChange L$4;
    public Object result;
    public long savedState;
    public int label;
    public final UserRepository this$0;

    public ItemsContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the lower bits of label, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return UserRepository.saveChanges(this.this$0, null, null, this);
    }
}
