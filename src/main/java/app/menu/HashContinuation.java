/*
 * Saves the state of a suspended UserRepository.generateUniqueCode call, including a Set, a
 * MessageDigest and several strings and ints. invokeSuspend stores the resume value and calls
 * generateUniqueCode again with nulls and this object.
 */
package app.menu;

import java.security.MessageDigest;
import java.util.Set;

import a9.Continuation;

import c9.ContinuationImpl;

public final class HashContinuation extends ContinuationImpl {
    public UserRepository L$0;
    public Set L$1;
    public MessageDigest L$2;
    public int label;
    public final UserRepository owner;
    public Object result;
    public int index;
    public String input;
    public String code;
    public int size;

    public HashContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag goes into label, not into index, which is a separate field left as it is.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateUniqueCode(null, null, this);
    }
}
