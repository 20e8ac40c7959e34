package com.calberio.sdk.tools.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calberio.sdk.R;

public class GenericDialogFragment extends DialogFragment {
    private static final String DIALOG_TITLE = "DIALOG_TITLE";
    private static final String DIALOG_LAYOUT_RESOURCE = "DIALOG_LAYOUT_RESOURCE";
    private static final String DIALOG_POSITIVE_BUTTON_ID = "DIALOG_POSITIVE_BUTTON_ID";
    private static final String DIALOG_NEGATIVE_BUTTON_ID = "DIALOG_NEGATIVE_BUTTON_ID";
    private static final String DIALOG_IS_FULLSCREEN = "DIALOG_HAS_CUSTOM_VIEWS";

    private boolean isFullscreen;
    private int layoutId;
    /**
     * Inflated custom layout; stays null when no layout id was given, and getView then returns
     * null.
     */
    private View view;

    /**
     * Instantiate a dialog fragment
     *
     * @param dialogBuilder builder
     * @return new instance of a generic dialog
     */
    public static GenericDialogFragment newInstance(final Builder dialogBuilder) {
        return dialogBuilder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing or zero layout id falls back to DialogFragment's default view.
        if (getArguments() == null || getArguments().getInt(DIALOG_LAYOUT_RESOURCE) == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        layoutId = getArguments().getInt(DIALOG_LAYOUT_RESOURCE);
        view = inflater.inflate(layoutId, container);
        return view;
    }

    /**
     * Keyboard handling on opening
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            configureArguments(view);
        }

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // Back and outside touches do not cancel the dialog; the host hears about back presses
        // through onDismiss instead.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (getActivity() instanceof GenericDialogFragment.OnDialogSubmitListener
                    && keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                ((GenericDialogFragment.OnDialogSubmitListener) getActivity()).onDismiss(layoutId, getView());
            }
            // Returning false leaves the key event unconsumed so default handling still runs.
            return false;
        });

        getDialog().setOnDismissListener(dialog -> {
            if (getActivity() instanceof GenericDialogFragment.OnDialogSubmitListener) {
                ((OnDialogSubmitListener) getActivity()).onDismiss(layoutId, getView());
            }
        });

        // Passes the view given to onViewCreated, after configureArguments has set up the title
        // and buttons.
        if (getActivity() instanceof OnDialogSubmitListener) {
            ((OnDialogSubmitListener) getActivity()).onDialogCreated(layoutId, view);
        }
    }

    /**
     * Returns the field set in onCreateView; null without a custom layout.
     */
    @Override
    public View getView() {
        return view;
    }

    private void configureArguments(View view) {
        if (getArguments() == null) {
            return;
        }

        // Falls back to "Demo mode" when no title was set.
        String title = getArguments().getString(DIALOG_TITLE, "Demo mode");

        // A TextView with id title in the layout takes the title; otherwise the dialog's own title
        // shows it.
        View titleView = view.findViewById(R.id.title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        } else {
            getDialog().setTitle(title);
        }

        int positiveButtonId = getArguments().getInt(DIALOG_POSITIVE_BUTTON_ID);
        int negativeButtonId = getArguments().getInt(DIALOG_NEGATIVE_BUTTON_ID);

        // An id of 0 means no button, and the Builder defaults both ids to 0; a missing view or
        // button id is skipped without error.
        if (positiveButtonId != 0 && getView() != null && getView().findViewById(positiveButtonId) != null) {
            getView().findViewById(positiveButtonId).setOnClickListener(v -> {
                if (getActivity() instanceof GenericDialogFragment.OnDialogSubmitListener
                        && ((GenericDialogFragment.OnDialogSubmitListener) getActivity())
                        .onSubmit(layoutId, getView())) {
                    // Dismisses only if the host implements the listener and onSubmit returns
                    // true; otherwise the dialog stays open.
                    dismiss();
                }
            });
        }

        if (negativeButtonId != 0 && getView() != null && getView().findViewById(negativeButtonId) != null) {
            // The negative button never dismisses by itself; the host decides in onDismiss.
            getView().findViewById(negativeButtonId).setOnClickListener(v -> {
                if (getActivity() instanceof GenericDialogFragment.OnDialogSubmitListener) {
                    ((GenericDialogFragment.OnDialogSubmitListener) getActivity()).onDismiss(layoutId, getView());
                }
            });
        }

        // Read here in onViewCreated, before onStart applies it.
        this.isFullscreen = getArguments().getBoolean(DIALOG_IS_FULLSCREEN, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Nothing to resize when not fullscreen or when the dialog has no window.
        if (!isFullscreen || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Dialog builder to be able to change reference values
     */
    public static class Builder {
        /**
         * Holds the arguments handed to the fragment in build.
         */
        private Bundle args = new Bundle();

        public Builder() {
            // Defaults: not fullscreen and no button ids.
            this.fullscreen(false)
                    .positiveButtonId(0)
                    .negativeButtonId(0);
        }

        /**
         * Add dialog title
         *
         * @param title dialog title
         * @return current dialog builder
         */
        public Builder title(String title) {
            args.putString(DIALOG_TITLE, title);
            return this;
        }

        /**
         * Add layout id
         *
         * @param layoutId dialog layout id
         * @return current dialog builder
         */
        public Builder layoutId(int layoutId) {
            args.putInt(DIALOG_LAYOUT_RESOURCE, layoutId);
            return this;
        }

        /**
         * Add positive button id to trigger submit
         *
         * @param positiveButtonId positive button id
         * @return current dialog builder
         */
        public Builder positiveButtonId(int positiveButtonId) {
            args.putInt(DIALOG_POSITIVE_BUTTON_ID, positiveButtonId);
            return this;
        }

        /**
         * Package-private, unlike the other setters.
         */
        Builder negativeButtonId(int negativeButtonId) {
            args.putInt(DIALOG_NEGATIVE_BUTTON_ID, negativeButtonId);
            return this;
        }

        /**
         * Choose if full screen
         *
         * @param isFullscreen true if fullscreen, false otherwise
         * @return current dialog builder
         */
        public Builder fullscreen(boolean isFullscreen) {
            args.putBoolean(DIALOG_IS_FULLSCREEN, isFullscreen);
            return this;
        }

        /**
         * Private, so fragments are made through newInstance.
         */
        private @NonNull
        GenericDialogFragment build() {
            GenericDialogFragment frag = new GenericDialogFragment();
            frag.setArguments(args);
            return frag;
        }
    }

    /**
     * Interface for parent activities creating dialogs for layout ID handling
     */
    public interface OnDialogSubmitListener {
        /**
         * Parent has been created with view
         *
         * @param fragmentLayoutId         layout id of parent view
         * @param fragmentCreatedViewToBeFilled parent view to be completed
         */
        void onDialogCreated(int fragmentLayoutId, View fragmentCreatedViewToBeFilled);

        /**
         * Submit action for given layoutId
         *
         * @param fragmentLayoutId layout id of parent view
         * @param fragmentView     custom parent view
         * @return true if action on positive button should dismiss dialog
         */
        boolean onSubmit(int fragmentLayoutId, View fragmentView);

        /**
         * Dismiss will trigger parent to react
         *
         * @param fragmentLayoutId layout id of parent view
         * @param fragmentView     custom parent view
         */
        void onDismiss(int fragmentLayoutId, View fragmentView);
    }
}
