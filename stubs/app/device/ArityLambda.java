/*
 * Stands for Kotlin's kotlin.jvm.internal.Lambda, the base of decompiled lambdas, by its arity.
 */
package app.device;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
