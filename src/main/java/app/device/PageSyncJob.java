/*
 * A one-shot coroutine body that scrolls the captured PageState to the captured page. invoke first
 * builds a fresh copy bound to the given continuation through create, then runs it. invokeSuspend
 * passes the incoming result to Support.throwIfFailure, then scrolls and finishes without ever
 * suspending.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageSyncJob extends SuspendTask implements Function2<Object, Object, Object> {
    public final int $page;
    public final PageState pageState;

    public PageSyncJob(int i, Cont cont, PageState state) {
        super(2, cont);
        this.pageState = state;
        this.$page = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSyncJob) create((Scope) obj, (Cont) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Cont create(Object obj, Cont cont) {
        return new PageSyncJob(this.$page, cont, this.pageState);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Support.throwIfFailure(obj);
        this.pageState.scrollTo(this.$page);
        return Unit.INSTANCE;
    }
}
