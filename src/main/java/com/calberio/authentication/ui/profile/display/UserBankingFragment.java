/*
 * Shows the wallet of the user from the repository, that wallet's transaction labels, and buttons
 * to top up the wallet or send funds to a bank account; every server call is asynchronous and
 * keyed by that user's email. onCreateView wires the buttons and dialogs, and each onResume calls
 * refresh, which hides both panels behind the progress bar and starts the wallet and transaction
 * fetches side by side. The wallet reply picks the panel: showWallet on success, showCreateWallet
 * on 404. Top-up buttons open a web view at the server's redirect URL, and a 400 reply to a bank
 * transfer is mapped from its error code to a guiding dialog.
 */
package com.calberio.authentication.ui.profile.display;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.profile.edit.EditUserProfileFragment;
import com.calberio.log.Timber;
import com.calberio.model.authentication.data.user.UserInfo;
import com.calberio.sdk.feature.auth.UserRepository;
import com.is.android.Contents;
import com.is.android.data.remote.exception.ErrorResponse;
import com.is.android.domain.payment.wallet.Transaction;
import com.is.android.domain.payment.wallet.Transfer;
import com.is.android.domain.payment.wallet.TransferFundBankAccountRequest;
import com.is.android.domain.payment.wallet.Wallet;
import com.is.android.domain.payment.wallet.WalletTransfer;
import com.is.android.sharedextensions.CompatsKt;
import com.is.android.tools.Tools;
import com.ncapdevi.fragnav.NavigationFragment;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBankingFragment extends NavigationFragment {

    /**
     * Codes compared with the parsed ErrorResponse code of a 400 bank-transfer reply; each one
     * picks a different dialog in the transfer callback.
     */
    public static final String DOCUMENT_REQUIRED_ERROR = "ANY";
    public static final String ADDRESS_REQUIRED_ERROR = "ADDRESS_REQUIRED";
    public static final String DOCUMENT_IN_VALIDATION_ERROR = "IN_VALIDATION_DOCUMENT";
    public static final String DOCUMENT_REFUSED_ERROR = "REFUSED_DOCUMENT";

	/**
	 * Amounts sent as the Transfer value by the three top-up buttons; going by the names, 1000 is
	 * ten euros, so these are cents.
	 */
	private static final int TEN_EUROS = 1000;
	private static final int TWENTY_EUROS = 2000;
	private static final int FIFTY_EUROS = 5000;

	private View progressBar;

	private TextView creditedFund;
	private TextView creditedFreeFund;
	private View refundLayout;
	private View createWallet;
	private AppCompatButton createWalletButton;
	private LinearLayout paymentsList;
	private TextView titleCredit;

	private View rootView;
	private View walletView;
	private UserRepository userRepository;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be resolved here, because onCreateView reads the legacy user before any other
		// callback runs.
		userRepository = KoinJavaComponent.get(UserRepository.class);
		setNavigationEventsEnabled(false);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.authentication_profile_banking_fragment, container, false);
		walletView = rootView.findViewById(R.id.walletView);
		progressBar = rootView.findViewById(R.id.progressBar);
		// Stays visible until a wallet reply or failure hides it.
		progressBar.setVisibility(View.VISIBLE);
		creditedFund = rootView.findViewById(R.id.creditedFund);
		creditedFreeFund = rootView.findViewById(R.id.creditedFreeFund);
		refundLayout = rootView.findViewById(R.id.refund);
		createWallet = rootView.findViewById(R.id.createWallet);
		createWalletButton = rootView.findViewById(R.id.createWalletButton);
		createWalletButton.setSupportBackgroundTintList(ColorStateList.valueOf(CompatsKt.getCompatColor(getContext(), R.color.networkPrimaryColor)));
		paymentsList = rootView.findViewById(R.id.transactions);

		// When there is no user, the three top-up buttons get no listener and do nothing when
		// tapped.
		UserInfo.RideSharing legacyUser = userRepository.getLegacyUser();
		if (legacyUser != null) {
			transferFundOnClick(rootView.findViewById(R.id.transferFund10), legacyUser, TEN_EUROS);
			transferFundOnClick(rootView.findViewById(R.id.transferFund20), legacyUser, TWENTY_EUROS);
			transferFundOnClick(rootView.findViewById(R.id.transferFund50), legacyUser, FIFTY_EUROS);
		}

		// Wired even without a user, because its listener reads the user again at click time.
		AppCompatButton transferButton = rootView.findViewById(R.id.transferButton);
		transferToBankOnClick(transferButton);

		titleCredit = rootView.findViewById(R.id.titleCredit);
		titleCredit.setOnClickListener(v -> {
			new AlertDialog.Builder(getContext())
					.setTitle(R.string.wallet_info_popup_title)
					.setMessage(R.string.wallet_info_popup_description)
					.setPositiveButton(R.string.back, null)
					.create().show();
		});

		int color = Tools.color(R.color.networkPrimaryColor);
		titleCredit.setTextColor(color);
		((TextView) rootView.findViewById(R.id.titleTransfer)).setTextColor(color);
		((TextView) rootView.findViewById(R.id.titleTransactions)).setTextColor(color);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the balance reloads after returning from the top-up web view or
		// the document and profile screens.
		refresh();
	}

	/**
	 * With no user, nothing is fetched and the progress bar set here stays visible, with both
	 * panels hidden.
	 */
	private void refresh() {
		progressBar.setVisibility(View.VISIBLE);
		walletView.setVisibility(View.GONE);
		createWallet.setVisibility(View.GONE);

		UserInfo.RideSharing legacyUser = userRepository.getLegacyUser();

		if (legacyUser != null) {
			fetchWallet(legacyUser);
			fetchPayments(legacyUser);
		}
	}

	private void transferFundOnClick(AppCompatButton button, final UserInfo.RideSharing user, final int amount) {
		button.setSupportBackgroundTintList(ColorStateList.valueOf(Tools.color(R.color.networkPrimaryColor)));
		button.setOnClickListener(v -> {
			// Indeterminate dialog, shown until the callback dismisses it.
			ProgressDialog dialog = ProgressDialog.show(getContext(), "", getText(R.string.preparing_transfer), true);
			Contents.get().getUserService().creditWallet(user.getEmail(), new Transfer(amount)).enqueue(new Callback<WalletTransfer>() {
				@Override
				public void onResponse(Call<WalletTransfer> call, Response<WalletTransfer> response) {
					if (response.isSuccessful()) {
						// A successful reply with no body only dismisses the dialog, with no
						// navigation and no error shown.
						if (response.body() != null) {
							findNavController().navigate(TransferFundWebViewFragment.newInstance(response.body().redirectUrl));
						}
						dialog.dismiss();
					} else {
						// Sends non-2xx replies through onFailure, so logging and the snackbar are
						// shared with network errors.
						onFailure(call, new Throwable(response.message()));
					}
				}

				@Override
				public void onFailure(Call<WalletTransfer> call, Throwable t) {
					Timber.w(t);
					// The snackbar and dismissal only happen while the fragment is still attached.
					if (isAdded()) {
						Tools.showSnack(rootView, R.string.error, Snackbar.LENGTH_SHORT);
						dialog.dismiss();
					}
				}
			});
		});

	}

	/**
	 * Requires the parent fragment to be a UserProfileTabFragment, or the cast throws; it
	 * navigates with the parent's controller rather than this fragment's.
	 */
	private void openEditDocumentScreen() {
		((UserProfileTabFragment) getParentFragment()).findNavController()
				.navigate(UserDocumentFragment.Companion.newInstance());
	}

	private void transferToBankOnClick(AppCompatButton transferButton) {
		transferButton.setSupportBackgroundTintList(ColorStateList.valueOf(Tools.color(R.color.networkPrimaryColor)));
		transferButton.setOnClickListener(v -> {
			// Read again on each tap, so a user who became available after the view was built
			// still counts.
			UserInfo.RideSharing legacyUser = userRepository.getLegacyUser();
			if (legacyUser == null) {
				return;
			}
			ProgressDialog dialog = ProgressDialog.show(getContext(), "", getText(R.string.preparing_transfer), true);

			// The IBAN and BIC text is sent as typed, and the server reports any problem.
			String iban = ((EditText) rootView.findViewById(R.id.iban)).getText().toString();
			String bic = ((EditText) rootView.findViewById(R.id.bic)).getText().toString();

			Contents.get().getUserService().transferFund(legacyUser.getEmail(), new TransferFundBankAccountRequest(iban, bic)).enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					if (response.isSuccessful()) {
						((EditText) rootView.findViewById(R.id.iban)).setText("");
						((EditText) rootView.findViewById(R.id.bic)).setText("");
						Tools.showSnack(rootView, R.string.transfer_ok, Snackbar.LENGTH_LONG);
						dialog.dismiss();
					} else {

						// Stays empty when there is no error body or parsing throws; getCode may
						// also return null, which the switch guards against.
						String errorCode = "";
						try {
							if (response.errorBody() != null) {
								// string() reads the body stream, so the body can only be read
								// once here.
								errorCode = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class).getCode();
							}
						} catch (Exception e) {
							Timber.e(e);
						}
						// Only a 400 reply gets a tailored dialog, and the progress dialog is
						// dismissed first so it does not cover it; other statuses get the generic
						// snackbar.
						if (response.code() == 400) {
							// special error cases
							dialog.dismiss();
							// Switching on a null String throws, so null is mapped to the empty
							// string, which lands in default; a code of ADDRESS_REQUIRED opens the
							// profile-edit dialog.
							switch (errorCode != null ? errorCode : "") {
								case DOCUMENT_REQUIRED_ERROR:
									new AlertDialog.Builder(getContext())
											.setTitle(R.string.money_transfer_document_required_title)
											.setMessage(R.string.money_transfer_document_required_description)
											.setPositiveButton(R.string.user_profile_add_document_upload,
													((dialog1, which) -> {
														openEditDocumentScreen();
													}))
											.setNegativeButton(android.R.string.cancel, null)
											.create().show();
									break;
								case ADDRESS_REQUIRED_ERROR:
									new AlertDialog.Builder(getContext())
											.setTitle(R.string.transfer_error)
											.setMessage(R.string.money_transfer_address_required)
											.setPositiveButton(R.string.enter_information,
													((dialog1, which) -> {
														// Unlike openEditDocumentScreen, this uses this
														// fragment's own navigation controller.
														findNavController().navigate(new EditUserProfileFragment());
													}))
											.setNegativeButton(android.R.string.cancel, null)
											.create().show();
									break;
								// There is no positive action here, because the document is
								// already under review and the user can only dismiss.
								case DOCUMENT_IN_VALIDATION_ERROR:
									new AlertDialog.Builder(getContext())
											.setTitle(R.string.money_transfer_document_required_title)
											.setMessage(R.string.money_transfer_document_in_validation_description)
											.setNegativeButton(android.R.string.cancel, null)
											.create().show();
									break;
								case DOCUMENT_REFUSED_ERROR:
									new AlertDialog.Builder(getContext())
											.setTitle(R.string.money_transfer_document_required_title)
											.setMessage(R.string.money_transfer_document_refused_description)
											.setPositiveButton(R.string.user_profile_add_document_upload, ((dialog1, which) -> {
												openEditDocumentScreen();
											}))
											.setNegativeButton(android.R.string.cancel, null)
											.create().show();
									break;
								default:
									// A 400 with an unknown or empty code falls back to the
									// generic transfer error snackbar.
									onFailure(call, new Throwable(response.message()));
									break;
							}
						} else {
							onFailure(call, new Throwable(response.message()));
						}
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					Timber.w(t);
					// There is no isAdded check here, unlike the top-up failure handler.
					Tools.showSnack(rootView, R.string.transfer_error, Snackbar.LENGTH_SHORT);
					dialog.dismiss();
				}
			});
		});
	}

	/**
	 * Decides which panel replaces the progress bar: the wallet or the create-wallet prompt.
	 */
	private void fetchWallet(UserInfo.RideSharing user) {
		Contents.get().getUserService().getWallet(user.getEmail()).enqueue(new Callback<Wallet>() {
			@Override
			public void onResponse(Call<Wallet> call, Response<Wallet> response) {
				if (response.isSuccessful()) {
					// The isAdded guard keeps showWallet from calling getString on a detached
					// fragment.
					if (response.body() != null && isAdded()) {
						showWallet(response.body());
					}
				} else {
					// A 404 means the user has no wallet yet, so the create-wallet panel is shown
					// rather than an error.
					if (response.code() == 404) {
						showCreateWallet();
					} else {
						onFailure(call, new Throwable(response.message()));
					}
				}
			}

			@Override
			public void onFailure(Call<Wallet> call, Throwable t) {
				Timber.w(t);
				// The progress bar is hidden even when detached, but getView is only used for the
				// snackbar while attached.
				progressBar.setVisibility(View.GONE);
				if (isAdded()) {
					Tools.showSnack(getView(), R.string.error, Snackbar.LENGTH_SHORT);
				}
			}
		});
	}

	/**
	 * Sets a new click listener each time it is shown, replacing the previous one on the same
	 * button.
	 */
	private void showCreateWallet() {
		progressBar.setVisibility(View.GONE);
		walletView.setVisibility(View.GONE);
		createWallet.setVisibility(View.VISIBLE);

		createWalletButton.setOnClickListener(v -> {
			UserInfo.RideSharing legacyUser = userRepository.getLegacyUser();
			if (legacyUser == null) {
				return;
			}
			progressBar.setVisibility(View.VISIBLE);
			// Created with an empty request body, since the email in the call is all the server
			// needs here.
			Contents.get().getUserService().createWallet(legacyUser.getEmail(), Tools.emptyBody()).enqueue(new Callback<Wallet>() {
				@Override
				public void onResponse(Call<Wallet> call, Response<Wallet> response) {
					if (response.isSuccessful()) {
						// Success runs refresh, which fetches the new wallet and switches to the
						// wallet panel.
						refresh();
					} else {
						if (response.code() == 400) {
							Tools.showSnack(rootView, R.string.message_create_wallet_address, Snackbar.LENGTH_LONG);
							// INVISIBLE rather than GONE keeps the progress bar's space in the
							// layout, so the panel does not shift.
							progressBar.setVisibility(View.INVISIBLE);
						} else {
							onFailure(call, new Throwable(response.message()));
						}
					}
				}

				@Override
				public void onFailure(Call<Wallet> call, Throwable t) {
					Timber.w(t);
					Tools.showSnack(rootView, R.string.error, Snackbar.LENGTH_SHORT);
					progressBar.setVisibility(View.INVISIBLE);
				}
			});
		});
	}

	/**
	 * Runs independently of fetchWallet; a 404 shows a snackbar, and other failures are only
	 * logged.
	 */
	private void fetchPayments(UserInfo.RideSharing user) {
		Contents.get().getUserService().getTransactions(user.getEmail()).enqueue(new Callback<List<Transaction>>() {
			@Override
			public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
				if (response.isSuccessful()) {
					showPayments(response.body());
				} else {
					if (response.code() == 404) {
						Tools.showSnack(rootView, R.string.error, Snackbar.LENGTH_SHORT);
					} else {
						onFailure(call, new Throwable(response.message()));
					}
				}
			}

			@Override
			public void onFailure(Call<List<Transaction>> call, Throwable t) {
				Timber.w(t);
			}
		});
	}

	private void showPayments(List<Transaction> transactions) {
		// A null context means the fragment is detached, so the list is not touched.
		if (getContext() == null) {
			return;
		}
		// Cleared first so that repeated refreshes replace rows rather than appending duplicates.
		paymentsList.removeAllViews();
		for (Transaction transaction : transactions) {
			// With a null parent, the row's root layout parameters are not applied when it is
			// added.
			View v = LayoutInflater.from(getContext()).inflate(R.layout.profile_banking_payments, null);
			((TextView) v.findViewById(R.id.text)).setText(transaction.label);
			paymentsList.addView(v);
		}
	}

	/**
	 * Shows the balance panel, revealing the refund section only when the total exceeds the free
	 * part, e.g. amount 3000 and freeAmount 1000 give 2000, which shows it, while 1000 and 1000
	 * hide it.
	 */
	private void showWallet(Wallet wallet) {

		if (wallet.amount - wallet.freeAmount <= 0) {
			refundLayout.setVisibility(View.GONE);
		} else {
			refundLayout.setVisibility(View.VISIBLE);
		}
		creditedFund.setText(centsToEuros(wallet.amount));
		if (wallet.freeAmount == 0) {
			// INVISIBLE keeps the line's space, so the layout matches the case where a free amount
			// is shown.
			creditedFreeFund.setVisibility(View.INVISIBLE);
		} else {
			creditedFreeFund.setText(String.format(getString(R.string.user_banking_free), centsToEuros(wallet.freeAmount)));
			creditedFreeFund.setVisibility(View.VISIBLE);
		}
		progressBar.setVisibility(View.GONE);
		createWallet.setVisibility(View.GONE);
		walletView.setVisibility(View.VISIBLE);
	}

	/**
	 * Formats a cent amount as a euro price by passing the "EUR" currency code to Tools.getPrice.
	 */
	private String centsToEuros(int amount) {
		return Tools.getPrice("EUR", amount);
	}
}
