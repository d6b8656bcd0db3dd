/*
 * Shows rice loan requests as a list, one row per LoanAppliedPojo, and lets the user accept or
 * reject the pending ones. Each bound row shows the requested quantity, the school and the loan
 * date. A status of 0 shows a Take Action control. Any other status shows a history icon that
 * reveals the approved quantity and the decision date. Take Action opens a dialog: its spinner
 * sets the shared status field, the submit handler checks the entered quantity against riceStock
 * and the requested quantity, and sendStatusToServer sends the decision through
 * AppCommon.apiInterface. A successful reply closes the dialog and calls ReloadData.refreshData so
 * the owning screen can reload the list.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.RiceTakeAction;
import com.mibetec.evidyavahini.response.MDM.LoanAppliedPojo;
import com.mibetec.evidyavahini.response.MDM.RequestedRiceLoansRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the raw RecyclerView.Adapter type, so every callback receives a plain
 * RecyclerView.ViewHolder, which onBindViewHolder casts to the inner ViewHolder.
 */
public class RequestAdpater extends RecyclerView.Adapter {
    Context context;
    ArrayList<LoanAppliedPojo> loanappliedschools;
    /**
     * Holds the decision code picked in the open dialog: "2" when the spinner shows Rejected, "1"
     * for any other item. It lives on the adapter rather than on the dialog, so it keeps the last
     * selection made in any dialog.
     */
    String status;
    /**
     * Holds the stock text, of which only the part before the first space is parsed as a float, so
     * "25 Kg" gives 25. It is set only in the constructor, and nothing here changes it after a
     * decision is sent.
     */
    String riceStock;
    /**
     * Used as the parent view for every Snackbar warning shown by this adapter, both from rows and
     * from the dialog.
     */
    FrameLayout root;
    /**
     * Sent as the last constructor argument of each RiceTakeAction built in sendStatusToServer.
     */
    String userID;
    /**
     * Called only after the server reports success for a decision.
     */
    ReloadData reloadData;

    public RequestAdpater(Context context, ArrayList<LoanAppliedPojo> loanappliedschools, String userID, String riceStock, FrameLayout root , ReloadData reloadData) {
        this.context = context;
        this.loanappliedschools = loanappliedschools;
        this.userID = userID;
        this.riceStock = riceStock;
        this.root = root;
        this.reloadData = reloadData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.loan_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // The requested quantity is shown with a " Kg" suffix, so "10" reads "10 Kg".
        holder1.count.setText(loanappliedschools.get(position).getRequestedRiceQuantity() + " Kg");
        holder1.textview_school.setText(loanappliedschools.get(position).getVchSchoolName());
        // The cast requires the background of textAction to be a GradientDrawable. Its stroke is
        // set to 2 px in the primary colour on every bind.
        GradientDrawable gd = (GradientDrawable) holder1.textAction.getBackground();
        gd.setStroke(2, ContextCompat.getColor(context, R.color.colorPrimary));
        holder1.date.setText(loanappliedschools.get(position).getDtmLoanDate());
        // Status 0 marks a pending request. The three history views are hidden in both branches
        // because a recycled row may still show them from an earlier bind.
        if (loanappliedschools.get(position).getIntStatus() == 0) {
            holder1.textAction.setText("Take Action");
            gd.setStroke(2, ContextCompat.getColor(context, R.color.colorPrimary));
            holder1.textAction.setVisibility(View.VISIBLE);
            holder1.history.setVisibility(View.GONE);
            holder1.count1.setVisibility(View.GONE);
            holder1.date1.setVisibility(View.GONE);
            holder1.reqstOn1.setVisibility(View.GONE);
        } else {
            holder1.textAction.setVisibility(View.GONE);
            holder1.history.setVisibility(View.VISIBLE);
            holder1.count1.setVisibility(View.GONE);
            holder1.date1.setVisibility(View.GONE);
            holder1.reqstOn1.setVisibility(View.GONE);
        }
        // The decision details appear only when the icon is tapped. Status 1 shows the approval
        // date; any other status reaching here shows the reject date. The listener keeps the
        // position from this bind.
        holder1.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewHolder) holder).count1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).date1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).reqstOn1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).count1.setText(loanappliedschools.get(position).getApprovedRiceQuantity() + " Kg");
                if (loanappliedschools.get(position).getIntStatus() == 1) {
                    ((ViewHolder) holder).date1.setText(loanappliedschools.get(position).getApprovedDate());
                    ((ViewHolder) holder).reqstOn1.setText("Approved On : ");
                } else {
                    ((ViewHolder) holder).date1.setText(loanappliedschools.get(position).getRejectDate());
                    ((ViewHolder) holder).reqstOn1.setText("Rejected On : ");
                }
            }
        });
        holder1.textAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parses the stock number before the first space. A stock of exactly zero shows an
                // indefinite Snackbar instead of opening the dialog.
                float rice = Float.parseFloat(riceStock.split(" ")[0]);
                if (rice == 0f) {
                    // The OK action has an empty listener, so tapping it only dismisses the
                    // indefinite Snackbar.
                    Snackbar.make(root, "Your rice stock is too low.", BaseTransientBottomBar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setActionTextColor(Color.YELLOW)
                            .show();
                } else {
                    // Passes the loan id as text together with the requested quantity, so that
                    // submit can cap the entered amount at the request.
                    openPopUpWindow(String.valueOf(loanappliedschools.get(position).getIntRiceloanId()),
                            loanappliedschools.get(position).getRequestedRiceQuantity());
                }
            }
        });
    }

    /**
     * Builds a dialog for one loan with no title that cannot be cancelled. Only Cancel or a
     * successful server reply dismisses it.
     */
    private void openPopUpWindow(String loanID, String requestedRiceQuantity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.take_popup);
        dialog.show();
        // The window attributes are changed after show(). The current attributes are copied first,
        // then the dialog is widened to full width, with its height wrapping its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        AppCompatSpinner status_Spinner = dialog.findViewById(R.id.status_Spinner);
        TextInputEditText amount = dialog.findViewById(R.id.amount);
        TextInputEditText remarkedit = dialog.findViewById(R.id.remarkedit);
        MaterialButton btn_submit = dialog.findViewById(R.id.btn_submit);
        MaterialButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextInputLayout remakrs = dialog.findViewById(R.id.remarks);
        TextInputLayout textview_amount = dialog.findViewById(R.id.textview_amount);
        LottieAnimationView loader = dialog.findViewById(R.id.loader);
        // Each selection decides whether an amount is needed. Rejected hides the amount field and
        // sets status "2"; any other item shows the field and sets "1".
        status_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (status_Spinner.getSelectedItem().toString().equalsIgnoreCase("Rejected")) {
                    textview_amount.setVisibility(View.GONE);
                    status = "2";
                } else {
                    textview_amount.setVisibility(View.VISIBLE);
                    status = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For approval, three checks run in order: the amount is not blank, the stock is
                // at least the amount, and the requested quantity is at least the amount. Example:
                // with stock "50 Kg", requested "20" and entered "25", the stock check passes
                // because 50 ≥ 25, but the request check fails because 20 < 25.
                if (status.equals("1")) {
                    if (amount.getText().toString().trim().equals("")) {
                        Snackbar.make(root, "Enter amount.", BaseTransientBottomBar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setActionTextColor(Color.YELLOW)
                                .show();
                    }
                    else if (Float.parseFloat(riceStock.split(" ")[0]) < Float.parseFloat(amount.getText().toString().trim())) {
                        Snackbar.make(root, "Your rice stock is too low.", BaseTransientBottomBar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setActionTextColor(Color.YELLOW)
                                .show();
                    }
                    else if (Float.parseFloat(requestedRiceQuantity)< Float.parseFloat(amount.getText().toString().trim()))
                    {
                        Snackbar.make(root,"Please enter as requested amount.", BaseTransientBottomBar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setActionTextColor(Color.YELLOW)
                                .show();
                    }
                    else {
                        // Both buttons are disabled before the call so the same decision cannot be
                        // sent twice. Every reply other than success re-enables them through
                        // enableDialogButtons.
                        btn_cancel.setEnabled(false);
                        btn_submit.setEnabled(false);
                        sendStatusToServer(status, remarkedit.getText().toString().trim(), amount.getText().toString().trim(), loanID, loader, dialog);
                    }
                } else {
                    // A rejection skips all amount checks and still sends whatever the amount
                    // field holds, which may be empty.
                    btn_cancel.setEnabled(false);
                    btn_submit.setEnabled(false);
                    sendStatusToServer(status, remarkedit.getText().toString().trim(), amount.getText().toString().trim(), loanID, loader, dialog);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the loader and wraps the decision in a RiceTakeAction, with the action name first and
     * userID last. It then enqueues the call with the header from AppCommon.returnHeader, so the
     * result arrives later in the callback.
     */
    private void sendStatusToServer(String status, String remarks, String amount, String loanID, LottieAnimationView loader, Dialog dialog) {
        loader.setVisibility(View.VISIBLE);
        RiceTakeAction riceTakeAction = new RiceTakeAction("acceptRejectRiceLoan",
                loanID,
                status,
                amount,
                remarks,
                userID);
        AppCommon.apiInterface.acceptRejectRiceLoan(AppCommon.returnHeader(context), riceTakeAction).enqueue(new Callback<RequestedRiceLoansRes>() {
            @Override
            public void onResponse(Call<RequestedRiceLoansRes> call, Response<RequestedRiceLoansRes> response) {
                try {
                    // Only HTTP 200 reads the body. A body status matching AppCommon.success
                    // dismisses the dialog, shows error_msg and triggers the reload. Any other
                    // body status shows error_msg and leaves the dialog open for a retry.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        RequestedRiceLoansRes body = response.body();
                        if (body.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            dialog.dismiss();
                            Toast.makeText(context, body.getError_msg(), Toast.LENGTH_SHORT).show();
                            reloadData.refreshData();
                        } else {
                            Toast.makeText(context, body.getError_msg(), Toast.LENGTH_SHORT).show();
                            enableDialogButtons(dialog);
                        }
                    } else {
                        // For a status code other than 200, the HTTP reason phrase is shown, the
                        // loader is hidden and the buttons are re-enabled.
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        enableDialogButtons(dialog);
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply is only logged. The loader is hidden
                    // and the buttons are re-enabled so the user can try again.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    enableDialogButtons(dialog);
                }
            }

            // Network failure hides the loader and shows a message. The dialog stays open.
            @Override
            public void onFailure(Call<RequestedRiceLoansRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "Unable to send the request. Please try again.", Toast.LENGTH_SHORT).show();
                enableDialogButtons(dialog);
            }
        });
    }

    /**
     * Looks the buttons up again by id, because the callback holds no reference to the button
     * variables created in openPopUpWindow.
     */
    private void enableDialogButtons(Dialog dialog) {
        dialog.findViewById(R.id.btn_submit).setEnabled(true);
        dialog.findViewById(R.id.btn_cancel).setEnabled(true);
    }

    @Override
    public int getItemCount() {
        return loanappliedschools.size();
    }

    /**
     * Implemented by the screen that owns the list, so it can reload after the server accepts a
     * decision.
     */
    public interface ReloadData
    {
        public void refreshData();
    }

    /**
     * count1, date1 and reqstOn1 hold the decision details revealed by the history icon. The other
     * views show the request itself.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_school;
        AppCompatTextView textAction;
        AppCompatImageView history;
        AppCompatTextView date;
        AppCompatTextView count;
        AppCompatTextView count1;
        AppCompatTextView reqstOn1;
        AppCompatTextView date1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textview_school = itemView.findViewById(R.id.textview_school);
            textAction = itemView.findViewById(R.id.textAction);
            date = itemView.findViewById(R.id.date);
            count = itemView.findViewById(R.id.count);
            history = itemView.findViewById(R.id.history);
            count1 = itemView.findViewById(R.id.count1);
            date1 = itemView.findViewById(R.id.date1);
            reqstOn1 = itemView.findViewById(R.id.reqstOn1);
        }
    }
}
