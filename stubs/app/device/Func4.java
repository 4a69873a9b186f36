/*
 * Stands for Kotlin's Function4, the function type of 4 argument(s) that decompiled lambdas implement.
 */
package app.device;

import kotlin.jvm.functions.Function4;

public interface Func4 extends Function4<Object, Object, Object, Object, Object> {
}
