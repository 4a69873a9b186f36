/*
 * Stands for the Compose runtime's rememberComposableLambda: the remembered composable lambda for
 * this key, its block updated (recomposing its readers when the block changed). A Java item body
 * (Function4: scope, index, composer, changed) gets its composer as a ComposerImpl, which it casts to.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object body = block instanceof Function4 ? new JavaItem((Function4) block) : block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, body, ComposeBridge.real(composer), 0);
    }

    private record JavaItem(Function4 block) implements Function4 {
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return block.invoke(scope, index, ComposerImpl.wrap((Composer) composer), changed);
        }
    }
}
