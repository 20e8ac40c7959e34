package com.calberio.sdk.tools;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/** Facts about the running application. */
public final class ISApplication {

    private ISApplication() {
    }

    /** The language the application's resources are shown in. */
    public static Locale getCurrentLocale(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
