/*
 * Stands for Kotlin's Function2, the function type of 2 argument(s) that decompiled lambdas implement.
 */
package app.device;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object> {
}
