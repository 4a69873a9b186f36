/*
 * Stands for Kotlin's Function1 under the name the home screen gives its one-argument lambdas
 * (suspend producers taking their continuation, modifier and lazy-list blocks).
 */
package app.device;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1<Object, Object> {
}
