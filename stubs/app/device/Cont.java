/*
 * Stands for Kotlin's Continuation under the name the decompiled files use. of() lets any
 * continuation the coroutine machinery hands over be passed where a Cont is asked for.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Cont extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Cont of(Continuation<?> completion) {
        if (completion == null || completion instanceof Cont) {
            return (Cont) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new Cont() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
