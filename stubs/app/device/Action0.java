/*
 * Stands for Kotlin's Function0 under the name the home screen gives its click actions.
 */
package app.device;

public interface Action0 extends Func0 {
}
