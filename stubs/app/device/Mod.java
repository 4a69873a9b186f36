/*
 * Stands for Compose UI's Modifier under the home screen's name, whose then gives a Mod again;
 * of wraps any modifier, with chains a named element (padding, background, ...) onto one.
 */
package app.device;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public interface Mod extends UiModifier {
    @Override
    Mod then(Modifier other);

    static Mod of(Modifier modifier) {
        return modifier instanceof Mod ? (Mod) modifier : new Chain(modifier);
    }

    static Mod with(Modifier base, String name, Object value) {
        return of(base.then(new NamedModifier(name, value)));
    }

    /** An element that chains like any modifier. */
    abstract class Element implements Mod, Modifier.Element {
        @Override
        public Mod then(Modifier other) {
            return other == Modifier.Companion ? this : of(new CombinedModifier(this, other));
        }
    }

    final class Chain implements Mod {
        private final Modifier inner;

        Chain(Modifier inner) {
            this.inner = inner;
        }

        @Override
        public Mod then(Modifier other) {
            return of(inner.then(other));
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return inner.foldIn(initial, operation);
        }

        @Override
        public String toString() {
            return foldIn(new StringBuilder(), (out, e) -> out.append(out.length() > 0 ? " " : "").append(e)).toString();
        }
    }
}
