/*
 * Gives typed, final access to the views of the banking profile layout. inflate builds the view
 * tree from authentication_profile_banking_fragment and passes its root to bind. bind looks up
 * each of the seventeen child views by ID and builds an instance only when every one of them is
 * found. If any view is absent, bind throws a NullPointerException that names the missing
 * resource. The root itself must be a LinearLayout, because bind casts it to that type.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.calberio.authentication.R;

/**
 * Holds no mutable state: every reference is final and assigned once in the private constructor,
 * so the only way to get an instance is through bind or inflate.
 */
public final class AuthenticationProfileBankingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding root type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bic;

  @NonNull
  public final LinearLayout createWallet;

  @NonNull
  public final AppCompatButton createWalletButton;

  @NonNull
  public final TextView creditedFreeFund;

  @NonNull
  public final TextView creditedFund;

  @NonNull
  public final EditText iban;

  /**
   * Typed as LinearLayout. A view of another type under this ID would fail with a
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final TextView titleCredit;

  @NonNull
  public final TextView titleTransactions;

  @NonNull
  public final TextView titleTransfer;

  @NonNull
  public final LinearLayout transactions;

  @NonNull
  public final AppCompatButton transferButton;

  @NonNull
  public final AppCompatButton transferFund10;

  @NonNull
  public final AppCompatButton transferFund20;

  @NonNull
  public final AppCompatButton transferFund50;

  @NonNull
  public final ScrollView walletView;

  private AuthenticationProfileBankingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bic, @NonNull LinearLayout createWallet,
      @NonNull AppCompatButton createWalletButton, @NonNull TextView creditedFreeFund,
      @NonNull TextView creditedFund, @NonNull EditText iban, @NonNull LinearLayout progressBar,
      @NonNull LinearLayout refund, @NonNull TextView titleCredit,
      @NonNull TextView titleTransactions, @NonNull TextView titleTransfer,
      @NonNull LinearLayout transactions, @NonNull AppCompatButton transferButton,
      @NonNull AppCompatButton transferFund10, @NonNull AppCompatButton transferFund20,
      @NonNull AppCompatButton transferFund50, @NonNull ScrollView walletView) {
    this.rootView = rootView;
    this.bic = bic;
    this.createWallet = createWallet;
    this.createWalletButton = createWalletButton;
    this.creditedFreeFund = creditedFreeFund;
    this.creditedFund = creditedFund;
    this.iban = iban;
    this.progressBar = progressBar;
    this.refund = refund;
    this.titleCredit = titleCredit;
    this.titleTransactions = titleTransactions;
    this.titleTransfer = titleTransfer;
    this.transactions = transactions;
    this.transferButton = transferButton;
    this.transferFund10 = transferFund10;
    this.transferFund20 = transferFund20;
    this.transferFund50 = transferFund50;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no parent-derived layout params and the
   * caller must add it to a container.
   */
  @NonNull
  public static AuthenticationProfileBankingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationProfileBankingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. LayoutInflater returns
    // the parent instead of the inflated root when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.authentication_profile_banking_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationProfileBankingFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing. Lookups run in a fixed order and stop at the first
    // gap: if both creditedFund and iban were absent, id would still equal R.id.creditedFund and
    // only that name would be reported.
    missingId: {
      id = R.id.bic;
      EditText bic = rootView.findViewById(id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.createWallet;
      LinearLayout createWallet = rootView.findViewById(id);
      if (createWallet == null) {
        break missingId;
      }

      id = R.id.createWalletButton;
      AppCompatButton createWalletButton = rootView.findViewById(id);
      if (createWalletButton == null) {
        break missingId;
      }

      id = R.id.creditedFreeFund;
      TextView creditedFreeFund = rootView.findViewById(id);
      if (creditedFreeFund == null) {
        break missingId;
      }

      id = R.id.creditedFund;
      TextView creditedFund = rootView.findViewById(id);
      if (creditedFund == null) {
        break missingId;
      }

      id = R.id.iban;
      EditText iban = rootView.findViewById(id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.titleCredit;
      TextView titleCredit = rootView.findViewById(id);
      if (titleCredit == null) {
        break missingId;
      }

      id = R.id.titleTransactions;
      TextView titleTransactions = rootView.findViewById(id);
      if (titleTransactions == null) {
        break missingId;
      }

      id = R.id.titleTransfer;
      TextView titleTransfer = rootView.findViewById(id);
      if (titleTransfer == null) {
        break missingId;
      }

      id = R.id.transactions;
      LinearLayout transactions = rootView.findViewById(id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transferButton;
      AppCompatButton transferButton = rootView.findViewById(id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.transferFund10;
      AppCompatButton transferFund10 = rootView.findViewById(id);
      if (transferFund10 == null) {
        break missingId;
      }

      id = R.id.transferFund20;
      AppCompatButton transferFund20 = rootView.findViewById(id);
      if (transferFund20 == null) {
        break missingId;
      }

      id = R.id.transferFund50;
      AppCompatButton transferFund50 = rootView.findViewById(id);
      if (transferFund50 == null) {
        break missingId;
      }

      id = R.id.walletView;
      ScrollView walletView = rootView.findViewById(id);
      if (walletView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws a
      // ClassCastException here even when every child was found.
      return new AuthenticationProfileBankingFragmentBinding((LinearLayout) rootView, bic,
          createWallet, createWalletButton, creditedFreeFund, creditedFund, iban, progressBar,
          refund, titleCredit, titleTransactions, titleTransfer, transactions, transferButton,
          transferFund10, transferFund20, transferFund50, walletView);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
