package com.is.android.tools.date;

import java.util.Calendar;

/** A screen that a date (and time) picker hands the chosen moment to. */
public interface DateDialogInterface {
    void setDateTime(Calendar ca);
}
