package com.mibetec.evidyavahini.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.mibetec.evidyavahini.models.Facility;

import java.util.Arrays;
import java.util.List;

/**
 * A spinner that opens a multi-choice list of facilities. The closed spinner shows the chosen
 * names; every change reports the chosen ids, comma-joined, to the SelectedFacilities listener.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    public interface SelectedFacilities {
        void list(String facilityListIds);
    }

    private List<Facility> items;
    private boolean[] selection;
    private final ArrayAdapter<String> simpleAdapter;
    private SelectedFacilities selectedFacilities;

    public MultiSelectionSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, Spinner.MODE_DROPDOWN);
        simpleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simpleAdapter);
    }

    public void setSelectedFacilities(SelectedFacilities selectedFacilities) {
        this.selectedFacilities = selectedFacilities;
    }

    /** Fills the choices and ticks those whose id is in selectedIds. */
    public void setItems(List<Facility> facilities, String[] selectedIds) {
        items = facilities;
        selection = new boolean[items.size()];
        List<String> ids = Arrays.asList(selectedIds);
        for (int i = 0; i < items.size(); i++) {
            selection[i] = ids.contains(items.get(i).getId());
        }
        refreshText();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (selection != null && which < selection.length) {
            selection[which] = isChecked;
            refreshText();
            if (selectedFacilities != null) {
                selectedFacilities.list(selectedIds());
            }
        }
    }

    @Override
    public boolean performClick() {
        if (items == null) {
            return super.performClick();
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    private String selectedIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i]) {
                if (sb.length() > 0) sb.append(",");
                sb.append(items.get(i).getId());
            }
        }
        return sb.toString();
    }

    private void refreshText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i]) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(items.get(i).getName());
            }
        }
        simpleAdapter.clear();
        simpleAdapter.add(sb.toString());
    }
}
