/*
 * A one-shot coroutine body that scrolls the captured PageState to the captured page. invoke first
 * builds a fresh copy bound to the given continuation through create, then runs it. invokeSuspend
 * passes the incoming result to ResultKt.throwOnFailure, then scrolls and finishes without ever
 * suspending.
 */
package app.device;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PageSyncJob extends SuspendTask implements Function2<Object, Object, Object> {
    public final int page;
    public final PageState pageState;

    public PageSyncJob(int page, Continuation completion, PageState state) {
        super(2, completion);
        this.pageState = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageSyncJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageSyncJob(this.page, completion, this.pageState);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.pageState.scrollTo(this.page);
        return Unit.INSTANCE;
    }
}
