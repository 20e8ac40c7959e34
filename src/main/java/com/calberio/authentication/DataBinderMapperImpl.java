/*
 * Turns an inflated layout root into its generated binding for the nineteen layouts of this
 * package, and turns layout tags and bindable ids back into layout ids and names. LAYOUTS ties
 * each layout resource id to the tag its root must carry. getDataBinder looks the id up, checks
 * the root's tag against it, then picks the binding class by that tag. getLayoutId runs the same
 * table the other way, and convertBrIdToString reads the ids of BR. A null answer means the layout
 * or id is not one of this package's, which lets the app's merged mapper ask its other mappers.
 */
package com.calberio.authentication;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.databinding.*;

/** Makes the bindings of this package's data-binding layouts from their inflated roots. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The root tag that each layout of this package carries. */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        // Built once when the class loads and only read afterwards. Each key is a layout resource
        // id and each value is the exact tag that layout's root carries. The switch in
        // getDataBinder repeats the same strings, so a layout added here also needs a case there;
        // without one, getDataBinder returns null for it even though the tag check passes.
        LAYOUTS.put(R.layout.authentication_change_address_fragment, "layout/authentication_change_address_fragment_0");
        LAYOUTS.put(R.layout.authentication_change_password_fragment, "layout/authentication_change_password_fragment_0");
        LAYOUTS.put(R.layout.authentication_change_phone_fragment, "layout/authentication_change_phone_fragment_0");
        LAYOUTS.put(R.layout.authentication_change_phone_validation_fragment, "layout/authentication_change_phone_validation_fragment_0");
        LAYOUTS.put(R.layout.authentication_create_email_fragment, "layout/authentication_create_email_fragment_0");
        LAYOUTS.put(R.layout.authentication_create_password_fragment, "layout/authentication_create_password_fragment_0");
        LAYOUTS.put(R.layout.authentication_create_phone_fragment, "layout/authentication_create_phone_fragment_0");
        LAYOUTS.put(R.layout.authentication_create_profile_fragment, "layout/authentication_create_profile_fragment_0");
        LAYOUTS.put(R.layout.authentication_create_web_fragment, "layout/authentication_create_web_fragment_0");
        LAYOUTS.put(R.layout.authentication_edit_profile, "layout/authentication_edit_profile_0");
        LAYOUTS.put(R.layout.authentication_forget_password_fragment, "layout/authentication_forget_password_fragment_0");
        LAYOUTS.put(R.layout.authentication_login_fragment, "layout/authentication_login_fragment_0");
        LAYOUTS.put(R.layout.authentication_openid_main_fragment, "layout/authentication_openid_main_fragment_0");
        LAYOUTS.put(R.layout.authentication_profile_fragment, "layout/authentication_profile_fragment_0");
        LAYOUTS.put(R.layout.authentication_reset_password_fragment, "layout/authentication_reset_password_fragment_0");
        LAYOUTS.put(R.layout.authentication_user_document_fragment, "layout/authentication_user_document_fragment_0");
        LAYOUTS.put(R.layout.authentication_validation_code_fragment, "layout/authentication_validation_code_fragment_0");
        LAYOUTS.put(R.layout.authentication_waiting_view, "layout/authentication_waiting_view_0");
        LAYOUTS.put(R.layout.user_photo_name_view, "layout/user_photo_name_view_0");
    }

    /**
     * The layout id is checked before the view, so a layout from another package gets null and its
     * view is never read. For a known id the root must carry the same tag. A null tag, or another
     * layout's tag, ends in IllegalArgumentException rather than a binding built over the wrong
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = LAYOUTS.get(layoutId);
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        // Dispatch goes by the tag string, not the id. For example,
        // R.layout.authentication_login_fragment gives the tag
        // layout/authentication_login_fragment_0, and so an AuthenticationLoginFragmentBindingImpl
        // built with the given component over this root.
        switch (expected) {
            case "layout/authentication_change_address_fragment_0":
                return new AuthenticationChangeAddressFragmentBindingImpl(component, view);
            case "layout/authentication_change_password_fragment_0":
                return new AuthenticationChangePasswordFragmentBindingImpl(component, view);
            case "layout/authentication_change_phone_fragment_0":
                return new AuthenticationChangePhoneFragmentBindingImpl(component, view);
            case "layout/authentication_change_phone_validation_fragment_0":
                return new AuthenticationChangePhoneValidationFragmentBindingImpl(component, view);
            case "layout/authentication_create_email_fragment_0":
                return new AuthenticationCreateEmailFragmentBindingImpl(component, view);
            case "layout/authentication_create_password_fragment_0":
                return new AuthenticationCreatePasswordFragmentBindingImpl(component, view);
            case "layout/authentication_create_phone_fragment_0":
                return new AuthenticationCreatePhoneFragmentBindingImpl(component, view);
            case "layout/authentication_create_profile_fragment_0":
                return new AuthenticationCreateProfileFragmentBindingImpl(component, view);
            case "layout/authentication_create_web_fragment_0":
                return new AuthenticationCreateWebFragmentBindingImpl(component, view);
            case "layout/authentication_edit_profile_0":
                return new AuthenticationEditProfileBindingImpl(component, view);
            case "layout/authentication_forget_password_fragment_0":
                return new AuthenticationForgetPasswordFragmentBindingImpl(component, view);
            case "layout/authentication_login_fragment_0":
                return new AuthenticationLoginFragmentBindingImpl(component, view);
            case "layout/authentication_openid_main_fragment_0":
                return new AuthenticationOpenidMainFragmentBindingImpl(component, view);
            case "layout/authentication_profile_fragment_0":
                return new AuthenticationProfileFragmentBindingImpl(component, view);
            case "layout/authentication_reset_password_fragment_0":
                return new AuthenticationResetPasswordFragmentBindingImpl(component, view);
            case "layout/authentication_user_document_fragment_0":
                return new AuthenticationUserDocumentFragmentBindingImpl(component, view);
            case "layout/authentication_validation_code_fragment_0":
                return new AuthenticationValidationCodeFragmentBindingImpl(component, view);
            case "layout/authentication_waiting_view_0":
                return new AuthenticationWaitingViewBindingImpl(component, view);
            case "layout/user_photo_name_view_0":
                return new UserPhotoNameViewBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * Only the first root is passed on, and its tag alone decides the binding. A null or empty
     * array gives null instead of an index error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    /**
     * Reverse lookup by a linear scan of the nineteen entries, matching the whole tag string. An
     * unknown or null tag falls through to 0, which is never a valid resource id, so callers can
     * test for it.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (LAYOUTS.valueAt(i).equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    /**
     * Gives names for the five bindable ids this package uses, so 4 gives handler and 16 gives
     * viewModel; any other id gives null. The case labels compile only because the BR fields are
     * constant ints.
     */
    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.data: return "data";
            case BR.handler: return "handler";
            case BR.text: return "text";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }
}
