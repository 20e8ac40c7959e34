/*
 * Shows the signed-in user's wallet: the balance, three fixed top-up buttons, a transfer of the
 * balance to a bank account by IBAN and BIC, and a list of transactions, with a create-wallet
 * panel used when the server has no wallet. onCreateView finds the views once, keeps them in
 * fields and wires the click handlers. Each onResume calls refresh, which hides both panels, shows
 * the progress bar and starts two independent Retrofit requests. The wallet callback decides which
 * panel becomes visible, while the transactions callback only fills the list. Every callback runs
 * later and works on the view fields stored here, so the order of their replies is not fixed.
 */
package com.is.android.views.user.profile.wallet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.data.remote.exception.ErrorResponse;
import com.is.android.domain.payment.wallet.Transaction;
import com.is.android.domain.payment.wallet.Transfer;
import com.is.android.domain.payment.wallet.TransferFundBankAccountRequest;
import com.is.android.domain.payment.wallet.Wallet;
import com.is.android.domain.payment.wallet.WalletTransfer;
import com.is.android.domain.user.User;
import com.is.android.tools.Tools;
import com.is.android.views.user.profile.UserDocumentFragment;
import com.is.android.views.user.profile.UserProfileTabFragment;
import com.is.android.views.user.profile.UserUpdateActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class UserBankingFragment extends Fragment {

    /**
     * Server error codes matched in the switch of the bank-transfer 400 handler; each one selects
     * its own dialog, and any other code falls through to the generic error snack.
     */
    public static final String ADDRESS_REQUIRED_ERROR = "ADDRESS_REQUIRED";
    public static final String DOCUMENT_REQUIRED_ERROR = "ANY";
    public static final String DOCUMENT_REFUSED_ERROR = "REFUSED";
    public static final String DOCUMENT_IN_VALIDATION_ERROR = "IN_VALIDATION";

    /**
     * Values passed as the Transfer amount by the three top-up buttons; read alongside
     * centsToEuros they are cents, so 1_000 is 10.00 EUR.
     */
    private static final int TEN_EUROS = 1_000;
    private static final int TWENTY_EUROS = 2_000;
    private static final int FIFTY_EUROS = 5_000;
    /**
     * All view fields below are assigned once in onCreateView and read later by the async
     * callbacks and by refresh.
     */
    private View progressBar;
    private View rootView;
    private View walletView;
    private TextView creditedFund;
    private TextView creditedFreeFund;
    private View refundLayout;
    private View createWallet;
    private AppCompatButton createWalletButton;
    private LinearLayout paymentsList;

    private TextView titleCredit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.profile_banking_fragment, container, false);

        walletView = rootView.findViewById(R.id.walletView);

        progressBar = rootView.findViewById(R.id.progressBar);
        // The progress bar stays visible until the wallet callback hides it in showWallet,
        // showCreateWallet or onFailure.
        progressBar.setVisibility(View.VISIBLE);

        creditedFund = rootView.findViewById(R.id.creditedFund);
        creditedFreeFund = rootView.findViewById(R.id.creditedFreeFund);
        refundLayout = rootView.findViewById(R.id.refund);

        createWallet = rootView.findViewById(R.id.createWallet);
        createWalletButton = rootView.findViewById(R.id.createWalletButton);
        createWalletButton.setSupportBackgroundTintList(ColorStateList.valueOf(Tools.color(R.color.networkPrimaryColor)));

        paymentsList = rootView.findViewById(R.id.transactions);

        // The top-up buttons capture this User instance now, whereas the bank transfer and
        // create-wallet handlers read the user again when clicked.
        final User user = Contents.get().getUserManager().getUser();

        // Each button is tinted and bound to its own amount; see transferFundOnClick.
        transferFundOnClick(rootView.findViewById(R.id.transferFund10), user, TEN_EUROS);
        transferFundOnClick(rootView.findViewById(R.id.transferFund20), user, TWENTY_EUROS);
        transferFundOnClick(rootView.findViewById(R.id.transferFund50), user, FIFTY_EUROS);
        transferToBankOnClick(rootView.findViewById(R.id.transferButton));

        titleCredit = rootView.findViewById(R.id.titleCredit);
        // Title tap opens an information dialog whose only button just closes it.
        titleCredit.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.wallet_info_popup_title)
                    .setMessage(R.string.wallet_info_popup_description)
                    .setPositiveButton(R.string.back, null)
                    .create()
                    .show();
        });

        final int color = Tools.color(R.color.networkPrimaryColor);
        titleCredit.setTextColor(color);
        ((TextView) rootView.findViewById(R.id.titleTransfer)).setTextColor(color);
        ((TextView) rootView.findViewById(R.id.titleTransactions)).setTextColor(color);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the balance current again after returning from
        // activities this fragment starts, such as the top-up web view or the user update screen.
        refresh();
    }

    /**
     * Both panels are hidden first so that only the wallet response decides what shows; the two
     * fetches run in parallel and either may finish first.
     */
    private void refresh() {
        progressBar.setVisibility(View.VISIBLE);
        walletView.setVisibility(View.GONE);
        createWallet.setVisibility(View.GONE);
        final User user = Contents.get().getUserManager().getUser();
        fetchWallet(user);
        fetchPayments(user);
    }

    /**
     * Tints the button and on click shows a modal progress dialog (the four-argument
     * ProgressDialog.show is not cancelable), asks the service to credit the wallet with value,
     * and opens TransferFundWebView on the returned redirectUrl under the "url" extra.
     */
    private void transferFundOnClick(AppCompatButton button, final User user, final int value) {
        button.setSupportBackgroundTintList(ColorStateList.valueOf(Tools.color(R.color.networkPrimaryColor)));
        button.setOnClickListener(v -> {
            final ProgressDialog dialog = ProgressDialog.show(getContext(), "",
                    getText(R.string.preparing_transfer), true);
            Contents.get().getUserService().creditWallet(user.getEmail(), new Transfer(value))
                    .enqueue(new Callback<WalletTransfer>() {
                        @Override
                        public void onResponse(Call<WalletTransfer> call, Response<WalletTransfer> response) {
                            if (response.isSuccessful()) {
                                // A successful response with an empty body still dismisses the
                                // dialog but opens nothing.
                                if (response.body() != null) {
                                    Intent redirect = new Intent(getContext(), TransferFundWebView.class);
                                    redirect.putExtra("url", response.body().redirectUrl);
                                    startActivity(redirect);
                                }
                                dialog.dismiss();
                            } else {
                                // Non-2xx replies reuse onFailure so HTTP errors and network
                                // errors share one path, with the HTTP status message as the
                                // logged throwable.
                                onFailure(call, new Throwable(response.message()));
                            }
                        }

                        @Override
                        public void onFailure(Call<WalletTransfer> call, Throwable t) {
                            Timber.w(t);
                            // The snack and the dismissal are skipped when the fragment is no
                            // longer attached to its activity.
                            if (isAdded()) {
                                Tools.showSnack(rootView, R.string.error, -1);
                                dialog.dismiss();
                            }
                        }
                    });

        });
    }

    /**
     * Opens the contact-information editor; the address-required dialog uses it as its positive
     * action.
     */
    private void updateUser() {
        Intent intent = new Intent(getContext(), UserUpdateActivity.class);
        intent.putExtra("HAS_CONTACT_INFORMATION", true);
        startActivity(intent);
    }

    /**
     * Requires the parent fragment to be a UserProfileTabFragment; any other parent fails the
     * cast, and with no parent the call fails on null.
     */
    private void openEditDocumentScreen() {
        ((UserProfileTabFragment) getParentFragment()).findNavController().navigate(
                UserDocumentFragment.Companion.newInstance()
        );
    }

    /**
     * On click, the current IBAN and BIC text is read as is and sent to transferFund; on success
     * both fields are cleared and a confirmation snack is shown.
     */
    private void transferToBankOnClick(AppCompatButton button) {
        button.setSupportBackgroundTintList(ColorStateList.valueOf(Tools.color(R.color.networkPrimaryColor)));
        button.setOnClickListener(v -> {
            final User user = Contents.get().getUserManager().getUser();
            final ProgressDialog dialog = ProgressDialog.show(getContext(), "",
                    getText(R.string.preparing_transfer), true);
            final String iban = ((EditText) rootView.findViewById(R.id.iban)).getText().toString();
            final String bic = ((EditText) rootView.findViewById(R.id.bic)).getText().toString();
            Contents.get().getUserService().transferFund(user.getEmail(), new TransferFundBankAccountRequest(iban, bic))
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {
                                ((EditText) rootView.findViewById(R.id.iban)).setText("");
                                ((EditText) rootView.findViewById(R.id.bic)).setText("");
                                Tools.showSnack(rootView, R.string.transfer_ok, 0);
                                dialog.dismiss();
                            } else {
                                // Starts empty so that a missing or unparsable error body lands in
                                // the default branch of the switch below.
                                String errorCode = "";
                                try {
                                    if (response.errorBody() != null) {
                                        // Parses the JSON error body into ErrorResponse; any
                                        // exception is only logged and errorCode keeps its empty
                                        // value.
                                        final ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(),
                                                ErrorResponse.class);
                                        errorCode = errorResponse.getCode();
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                // Only HTTP 400 gets code-specific dialogs; the progress dialog is
                                // dismissed first so the alert is not covered by it.
                                if (response.code() == 400) {
                                    dialog.dismiss();
                                    // A null code is turned into "" because switching on a null
                                    // String throws NullPointerException.
                                    switch (errorCode != null ? errorCode : "") {
                                        // Missing and refused documents both offer an upload
                                        // button that navigates to the document screen; the
                                        // in-validation case offers only cancel.
                                        case DOCUMENT_REQUIRED_ERROR:
                                            new AlertDialog.Builder(getContext())
                                                    .setTitle(R.string.money_transfer_document_required_title)
                                                    .setMessage(R.string.money_transfer_document_required_description)
                                                    .setPositiveButton(
                                                            R.string.user_profile_add_document_upload,
                                                            (dialog1, which) -> openEditDocumentScreen()
                                                    )
                                                    .setNegativeButton(android.R.string.cancel, null)
                                                    .create()
                                                    .show();
                                            break;
                                        case DOCUMENT_REFUSED_ERROR:
                                            new AlertDialog.Builder(getContext())
                                                    .setTitle(R.string.money_transfer_document_required_title)
                                                    .setMessage(R.string.money_transfer_document_refused_description)
                                                    .setPositiveButton(
                                                            R.string.user_profile_add_document_upload,
                                                            (dialog1, which) -> openEditDocumentScreen()
                                                    )
                                                    .setNegativeButton(android.R.string.cancel, null)
                                                    .create()
                                                    .show();
                                            break;
                                        case DOCUMENT_IN_VALIDATION_ERROR:
                                            new AlertDialog.Builder(getContext())
                                                    .setTitle(R.string.money_transfer_document_required_title)
                                                    .setMessage(R.string.money_transfer_document_in_validation_description)
                                                    .setNegativeButton(android.R.string.cancel, null)
                                                    .create()
                                                    .show();
                                            break;
                                        // A missing address offers a button that opens the user
                                        // update screen through updateUser.
                                        case ADDRESS_REQUIRED_ERROR:
                                            new AlertDialog.Builder(getContext())
                                                    .setTitle(R.string.transfer_error)
                                                    .setMessage(R.string.money_transfer_address_required)
                                                    .setPositiveButton(R.string.enter_information, (dialog1, which) -> updateUser())
                                                    .setNegativeButton(android.R.string.cancel, null)
                                                    .create()
                                                    .show();
                                            break;
                                        default:
                                            // Unknown codes, including the empty fallback, end in
                                            // the generic transfer error snack.
                                            onFailure(call, new Throwable(response.message()));
                                    }
                                } else {
                                    onFailure(call, new Throwable(response.message()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // Shared end of every failed transfer: log, show the transfer error
                            // snack, close the progress dialog.
                            Timber.w(t);
                            Tools.showSnack(rootView, R.string.transfer_error, -1);
                            dialog.dismiss();
                        }
                    });

        });
    }

    /**
     * Loads the wallet: a body on success goes to showWallet, 404 means no wallet exists yet and
     * shows the create panel, and any other status goes to onFailure.
     */
    private void fetchWallet(User user) {
        Contents.get().getUserService().getWallet(user.getEmail())
                .enqueue(new Callback<Wallet>() {
                    @Override
                    public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                        // Replies arriving after the fragment is detached are dropped, since
                        // showWallet calls getString, which needs an attached context.
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // A successful empty body changes nothing, so the progress bar stays
                            // shown and both panels stay hidden.
                            if (response.body() != null) {
                                showWallet(response.body());
                            }
                        } else if (response.code() == 404) {
                            showCreateWallet();
                        } else {
                            onFailure(call, new Throwable(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Wallet> call, Throwable t) {
                        Timber.w(t);
                        // The progress bar is hidden even when detached; the snack needs the
                        // fragment to be added.
                        progressBar.setVisibility(View.GONE);
                        if (isAdded()) {
                            Tools.showSnack(getView(), R.string.error, -1);
                        }
                    }
                });
    }

    /**
     * Switches to the create-wallet panel and sets the button listener, replacing any earlier one
     * each time this runs.
     */
    private void showCreateWallet() {
        progressBar.setVisibility(View.GONE);
        walletView.setVisibility(View.GONE);
        createWallet.setVisibility(View.VISIBLE);
        createWalletButton.setOnClickListener(view -> {
            final User user = Contents.get().getUserManager().getUser();
            progressBar.setVisibility(View.VISIBLE);
            // Creates the wallet with an empty request body; success marks the stored user as
            // having a wallet and calls refresh, whose new wallet fetch then shows the wallet
            // panel.
            Contents.get().getUserService().createWallet(user.getEmail(), Tools.emptyBody())
                    .enqueue(new Callback<Wallet>() {
                        @Override
                        public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                            if (response.isSuccessful()) {
                                // The updated user is written back through the user manager so the
                                // hasWallet flag is kept beyond this screen.
                                user.setHasWallet(true);
                                Contents.get().getUserManager().setUser(user);
                                refresh();
                            } else if (response.code() == 400) {
                                // A 400 here is reported with the address message; INVISIBLE hides
                                // the progress bar but keeps its layout space, unlike GONE in
                                // refresh.
                                Tools.showSnack(rootView, R.string.message_create_wallet_address, 0);
                                progressBar.setVisibility(View.INVISIBLE);
                            } else {
                                onFailure(call, new Throwable(response.message()));
                            }
                        }

                        @Override
                        public void onFailure(Call<Wallet> call, Throwable t) {
                            Timber.w(t);
                            Tools.showSnack(rootView, R.string.error, -1);
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
        });
    }

    /**
     * Loads the transaction list; 404 shows an error snack, while other failures are only logged
     * and leave the list as it was.
     */
    private void fetchPayments(User user) {
        Contents.get().getUserService().getTransactions(user.getEmail())
                .enqueue(new Callback<List<Transaction>>() {
                    @Override
                    public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
                        if (response.isSuccessful()) {
                            showPayments(response.body());
                        } else if (response.code() == 404) {
                            Tools.showSnack(rootView, R.string.error, -1);
                        } else {
                            onFailure(call, new Throwable(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Transaction>> call, Throwable t) {
                        Timber.w(t);
                    }
                });
    }

    /**
     * Rebuilds the list from scratch, clearing old rows first so repeated refreshes do not
     * duplicate entries; it does nothing when the fragment has no context.
     */
    private void showPayments(List<Transaction> payments) {
        if (getContext() != null) {
            paymentsList.removeAllViews();
            for (Transaction payment : payments) {
                // Each transaction gets one inflated row showing only its label.
                final View paymentRow = LayoutInflater.from(getContext()).inflate(R.layout.profile_banking_payments, null);
                ((TextView) paymentRow.findViewById(R.id.text)).setText(payment.label);
                paymentsList.addView(paymentRow);
            }
        }
    }

    /**
     * The refund section shows only when the paid balance exceeds the free part: amount 1500 with
     * freeAmount 500 gives 1000 and shows it, amount 500 with freeAmount 500 gives 0 and hides it.
     */
    private void showWallet(Wallet wallet) {
        if (wallet.amount - wallet.freeAmount <= 0) {
            refundLayout.setVisibility(View.GONE);
        } else {
            refundLayout.setVisibility(View.VISIBLE);
        }
        creditedFund.setText(centsToEuros(wallet.amount));
        // A zero free amount hides the free-credit line but keeps its space; otherwise the
        // formatted amount is inserted into the user_banking_free string.
        if (wallet.freeAmount == 0) {
            creditedFreeFund.setVisibility(View.INVISIBLE);
        } else {
            creditedFreeFund.setText(getString(R.string.user_banking_free, centsToEuros(wallet.freeAmount)));
            creditedFreeFund.setVisibility(View.VISIBLE);
        }
        // The progress bar is swapped for the wallet panel only after all texts are set.
        progressBar.setVisibility(View.GONE);
        createWallet.setVisibility(View.GONE);
        walletView.setVisibility(View.VISIBLE);
    }

    /**
     * Formats a cent amount through Tools.getPrice with the currency fixed to EUR, so 1_000 is
     * passed as ten euros.
     */
    private String centsToEuros(int cents) {
        return Tools.getPrice("EUR", cents);
    }

}
