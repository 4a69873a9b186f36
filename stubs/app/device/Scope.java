/*
 * Stands for kotlinx.coroutines' CoroutineScope under the name the decompiled files use.
 */
package app.device;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
