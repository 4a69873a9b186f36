/*
 * Stands for Kotlin's Function2 under the name the home screen gives its two-argument lambdas
 * (effect bodies taking scope and continuation, composable content and restart blocks).
 */
package app.device;

public interface Action2 extends Func2 {
}
