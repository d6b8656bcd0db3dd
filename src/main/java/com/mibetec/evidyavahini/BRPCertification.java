/*
 * Lets the user pick a block, or type a school UDISE code, and then opens
 * CertificationListActivity for that choice. onCreate wires up the views, starts an asynchronous
 * read of master data from the local repository, and loads the user's details from the "userData"
 * JSON preference. onTaskComplete parses the block JSON, filters the blocks to the user's district
 * and binds the spinner. The user's designation level decides which block list the spinner shows
 * and whether it is locked. The spinner listener and the submit button share blockID, and a chosen
 * block takes precedence over a typed code.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.RegexInputFilter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BRPCertification extends AppCompatActivity implements MasterRepository.TaskCompleted{
    /**
     * blockID is set only when a non-header spinner row is selected; userData holds the raw JSON
     * string that userDetails is parsed from.
     */
    String districtID,blockID,userData;
    UserData userDetails;
    AppCompatSpinner block_spinner;
    ConstraintLayout mainView;
    TextInputEditText search_school;
    MaterialButton submit;
    /**
     * Holds every block parsed from master data, while the list below keeps only the blocks in the
     * user's district. Each bound list gets a header at index 0, so spinner positions match list
     * indices.
     */
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    LottieAnimationView loginProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brpcertification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Certification");
        block_spinner = findViewById(R.id.block_spinner);
        mainView = findViewById(R.id.mainView);
        search_school = findViewById(R.id.search_school);
        submit = findViewById(R.id.submit);
        loginProgress = findViewById(R.id.loginProgress);
        // Accepts only digits, letters and spaces; the AllCaps filter below then upper-cases
        // whatever is typed.
        search_school.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertzuiopasdfghjklyxcvbnmABCDEFGHIJKLMNOPQRSTUVWXYZ "));
        search_school.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});
        // Keeps a text keyboard, while the key listener set above still limits which characters
        // are accepted.
        search_school.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // onTaskComplete reads userDetails, which is assigned a few lines below, so the repository
        // callback has to arrive after onCreate reaches that assignment.
        getMasterData();
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);



        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // A position above 0 is a real block: its id is sent as blockId with an empty
               // schoolUdise. Otherwise the trimmed UDISE text is sent with an empty blockId, and
               // if both are empty a warning is shown.
               if (block_spinner.getSelectedItemPosition()>0) {
                    startActivity(new Intent(BRPCertification.this, CertificationListActivity.class).putExtra("blockId", blockID)
                            .putExtra("schoolUdise",""));
                }else{
                    if (!search_school.getText().toString().trim().equalsIgnoreCase("")) {
                        startActivity(new Intent(BRPCertification.this, CertificationListActivity.class).putExtra("blockId", "")
                                .putExtra("schoolUdise",search_school.getText().toString().trim()));
                    }else {
                        showWarningMessage("Please select any block or enter school UDISE code");
                    }
                }
            }
        });


        block_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "--select--" header, so selecting it leaves blockID unchanged.
                // Picking a block clears the UDISE field.
                if (i != 0) {
                    // Level "5" users are shown the full block list, so i indexes
                    // blockDataArrayList; everyone else indexes the district-filtered list. This
                    // must match the adapter chosen in onTaskComplete.
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("5")) {
                        blockID = blockDataArrayList.get(i).getBlock_id();
                    } else {
                        blockID = blockDataArrayListToBind.get(i).getBlock_id();
                    }
                    search_school.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showWarningMessage(String msg) {
        // The snackbar stays until OK is pressed; the empty handler works because Snackbar
        // dismisses itself when its action is clicked.
        Snackbar snackbar = Snackbar.make(mainView, msg, Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Allows up to three lines, so longer warnings are not cut to the default line limit.
        textView.setMaxLines(3);
        snackbar.show();
    }

    private void getMasterData() {
        MasterRepository masterRepository = new MasterRepository(getApplication());
        masterRepository.getMasterDataDBC(this);
    }

    @Override
    public void onTaskComplete(List<Master> masterList) {
        Master master;
        Gson gson = new Gson();
        // Each pass overwrites blockDataArrayList, so only the last Master row's block data
        // remains; an empty masterList leaves the initial empty list.
        for (int i = 0; i < masterList.size(); i++) {
            master = masterList.get(i);
            blockDataArrayList = gson.fromJson(master.getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
        }
        districtID = userDetails.getUserDistId();

        for (int i = 0; i < blockDataArrayList.size(); i++) {
            // For example, with districtID "12", only blocks whose district_id equals "12",
            // ignoring case, are copied to the filtered list.
            if (districtID.equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id())) {
                blockDataArrayListToBind.add(blockDataArrayList.get(i));
            }
        }
        // The header row with id "0" takes index 0, so spinner positions 1 to n line up with real
        // blocks.
        blockDataArrayListToBind.add(0, new BlockData("0", "--select--", "0"));
        block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));

        // Level "5" sees the blocks of every district, with its own header row; the adapter set
        // just above is replaced in both branches.
        if (userDetails.getDesignationLevelId().equalsIgnoreCase("5")) {
            blockDataArrayList.add(0, new BlockData("0", "--select--", "0"));
            block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayList));
        } else {
            block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));
        }
        // j stays -1 if the user's block is not in the filtered list; when several rows match, the
        // last one wins.
        int j = -1;
        for (BlockData blockData : blockDataArrayListToBind
        ) {
            if (blockData.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())) {
                j = blockDataArrayListToBind.indexOf(blockData);
            }

        }
        /* Designation levels 2 and 3 are locked to their own block. */
        if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2")) {
            // j indexes the filtered list, which is the list shown for these levels. Selecting it
            // in code lets the listener set blockID, so submit works without any user input.
            block_spinner.setSelection(j);
            block_spinner.setEnabled(false);
            block_spinner.setClickable(false);
        } else {
            // All other levels start on the header row and can choose any block.
            block_spinner.setSelection(0);
            block_spinner.setEnabled(true);
            block_spinner.setClickable(true);
        }
    }
    /**
     * Only getView is overridden, and BaseAdapter's drop-down view delegates to it, so the closed
     * spinner and its dropdown rows both show the block name.
     */
    private class BlockSpinnerAdater extends BaseAdapter {
        ArrayList<BlockData> blockData;

        public BlockSpinnerAdater(ArrayList<BlockData> blockDataArrayList) {
            this.blockData = blockDataArrayList;
        }

        @Override
        public int getCount() {
            return blockData.size();
        }

        @Override
        public Object getItem(int i) {
            return blockData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call and ignores the recycled view passed in.
            View view1 = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spintxt = view1.findViewById(R.id.spinner_text);
            spintxt.setText(blockData.get(i).getBlock_name());
            return view1;
        }
    }



}
