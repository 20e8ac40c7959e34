/*
 * Gson deserializer that turns a JSON string into a Date by trying a list of date patterns in
 * order with the application's current locale. It returns the first pattern that parses and throws
 * JsonParseException when none do.
 */
package com.calberio.sdk.managers.network;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calberio.log.Timber;
import com.calberio.sdk.tools.ISApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class ISDateDeserializer implements JsonDeserializer<Date> {

    private String[] supportedDateFormats;

    private Application application;

    public ISDateDeserializer(String[] supportedDateFormats, Application application) {
        this.supportedDateFormats = supportedDateFormats;
        this.application = application;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public Date deserialize(JsonElement json, Type typeOF, JsonDeserializationContext context) {
        // Order matters: parse() may accept a prefix of the text, so an earlier, shorter pattern
        // can win.
        for (String format : supportedDateFormats) {
            try {
                return new SimpleDateFormat(format, ISApplication.getCurrentLocale(application)).parse(json.getAsString());
            } catch (ParseException e) {
                Timber.d(e);
            }
        }
        // Reached when every pattern failed or the array was empty; the message lists all
        // patterns.
        JsonParseException error = new JsonParseException("Unparseable date: \"" + json.getAsString()
                + "\". Supported formats: " + Arrays.toString(supportedDateFormats));
        Timber.w(error);
        throw error;
    }
}
