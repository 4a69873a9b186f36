/*
 * Stands for Kotlin's Function1 under the name KeyExtractor implements: one argument to one value.
 */
package app.device;

import kotlin.jvm.functions.Function1;

public interface Transformer extends Function1<Object, Object> {
    Object transform(Object value);

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
