/*
 * A zero-argument action on a LoginActivity: kind 0 focuses the user field, kind 1 focuses the
 * password field, and any other kind submits the form.
 */
package app.device;

import android.widget.EditText;

import app.tela.player.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFieldFocuser implements Function0 {
    public final LoginActivity activity;
    public final int kind;

    public LoginFieldFocuser(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0:
                EditText editText = loginActivity.user;
                if (editText != null) {
                    Views.focus(editText);
                    return unit;
                }
                // A null field is reported through
                // Intrinsics.throwUninitializedPropertyAccessException with the field's name. The
                // throw null that follows makes sure the method never returns normally; at worst it
                // raises NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            case 1:
                EditText editText2 = loginActivity.pass;
                if (editText2 != null) {
                    Views.focus(editText2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pass");
                throw null;
            default:
                loginActivity.submit();
                return unit;
        }
    }
}
