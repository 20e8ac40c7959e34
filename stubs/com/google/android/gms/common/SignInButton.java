// A plain stand-in for Google sign-in's button (play-services-auth is not served; sign-in services are not rebuilt).
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button that says what it does; clicks go to its OnClickListener like any button's. */
public class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }
}
