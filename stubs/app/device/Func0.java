/*
 * Stands for Kotlin's Function0, the function type of 0 argument(s) that decompiled lambdas implement.
 */
package app.device;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object> {
}
