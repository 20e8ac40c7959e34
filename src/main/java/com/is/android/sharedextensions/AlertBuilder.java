/*
 * The builder contract for an alert dialog, generic in the dialog type D that build and show
 * return. Title, message and icon each come as text or as a resource id. Handlers are Kotlin
 * function types returning Unit, so Java callers must return Unit.INSTANCE from them.
 */
package com.is.android.sharedextensions;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Describes an alert dialog (title, message, custom view, buttons, items) and shows it. Its
 * properties read and write both as properties and through their setters.
 */
public interface AlertBuilder<D extends DialogInterface> {

    Context getCtx();

    CharSequence getTitle();
    void setTitle(CharSequence title);

    /**
     * In AndroidAlertBuilder the text and resource forms both write the same dialog title, so the
     * one set last is shown, while each getter only returns its own stored value.
     */
    int getTitleResource();
    void setTitleResource(int titleResource);

    CharSequence getMessage();
    void setMessage(CharSequence message);

    int getMessageResource();
    void setMessageResource(int messageResource);

    Drawable getIcon();
    void setIcon(Drawable icon);

    int getIconResource();
    void setIconResource(int iconResource);

    View getCustomTitle();
    void setCustomTitle(View customTitle);

    View getCustomView();
    void setCustomView(View customView);

    boolean isCancelable();
    void setCancelable(boolean cancelable);

    void onCancelled(Function1<? super DialogInterface, Unit> handler);

    void positiveButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);
    void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);
    void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void neutralPressed(String buttonText, Function1<? super DialogInterface, Unit> onClicked);
    void neutralPressed(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    /**
     * The first form shows the texts as given and reports the tapped index; the generic form, as
     * AndroidAlertBuilder runs it, shows each item's toString and also passes back the item at
     * that index.
     */
    void items(List<? extends CharSequence> items, Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected);
    <T> void items(List<? extends T> items, Function3<? super DialogInterface, ? super T, ? super Integer, Unit> onItemSelected);

    /**
     * build creates the dialog without showing it; show creates and displays it in one step.
     */
    D build();
    D show();
}
