/*
 * Shows a screen of questions and answers read from local storage, with a text search and a
 * category/subcategory filter. onCreate fills the list from the local repository at once and, when
 * online, starts an asynchronous request for category and subcategory master data; a successful
 * reply only stores those lists and sets dataLoaded, and that flag lets the filter dialog open.
 * The dialog's spinners write categoryID and selectedSubcategoryId, which getfaqfilterData uses to
 * query the repository. The search, filter and reset paths all turn each FaqTable row into a
 * JSONObject wrapped in a ParentDataItem, then replace the RecyclerView adapter.
 */
package com.mibetec.evidyavahini;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.RecyclerDataAdapter;
import com.mibetec.evidyavahini.localDB.entities.FaqTable;
import com.mibetec.evidyavahini.localDB.repositories.FaqRepository;
import com.mibetec.evidyavahini.models.ParentDataItem;
import com.mibetec.evidyavahini.request.Faq.FaqMasterDataRequest;
import com.mibetec.evidyavahini.response.Faq.FaqCategoryData;
import com.mibetec.evidyavahini.response.Faq.FaqMasterDataResponse;
import com.mibetec.evidyavahini.response.Faq.FaqSubCategoryData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQActivity extends AppCompatActivity {
    private Context mContext;
    private RecyclerView mRecyclerView;
   /**
    * Rows currently on screen; the full load, search and filter paths each reassign it to a fresh
    * repository result.
    */
   List<FaqTable>  faqResponseArrList;

     LottieAnimationView norecordImg;
     AppCompatTextView nodatafound;
     private LottieAnimationView loader;
     List<FaqCategoryData> faqCategoryData;
    List<FaqSubCategoryData> faqSubCategoryData;

     AppCompatSpinner catagory_spinner,subcatagory_spinner;

     /**
      * Becomes true only when the master-data reply has a success status, so the filter dialog
      * stays blocked offline or after any failed or expired-token reply.
      */
     Boolean dataLoaded = false;

      /**
       * Parallel lists: the name at index i and the id at index i describe the same category, and
       * index 0 holds the "--Select--" placeholder paired with id "0".
       */
      ArrayList<String> categoryList, categoryIdList;
     ArrayList<String> subCategoryList, subCategoryIdList;

     ArrayAdapter categoryadapter, subcategoryadapter;

    /**
     * "0" means nothing chosen. categoryID outlives the dialog, so a later opening rebuilds its
     * spinner from the lists kept from the earlier opening.
     */
    String categoryID = "0",selectedSubcategoryId="0";


     private Toolbar toolbar;

    ConstraintLayout parentLayout;


    //search option
      SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);


        // The navigation and status bar colour setters only exist from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

       mContext = this;
        toolbar = findViewById(R.id.toolbar);
        norecordImg = findViewById(R.id.norecordImg);
        nodatafound = findViewById(R.id.nodatafound);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        loader = findViewById(R.id.loader);

        mRecyclerView = findViewById(R.id.expandable_recylerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);

        // Offline, no master data is requested, so dataLoaded stays false and the filter menu only
        // shows a wait message.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            loader.setVisibility(View.VISIBLE);
            getFaqMasterData();
        } else {
            Toast.makeText(this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }

        // Runs without waiting for the request, so the list shows whatever is already stored
        // locally; the network reply does not refresh it.
        setDataInAdapter();

        parentLayout = findViewById(R.id.parentLayout);

    }


    // get Api request fo FAQ

    private void getFaqMasterData() {

        // The action string in the request body selects which operation the server runs.
        FaqMasterDataRequest request = new FaqMasterDataRequest("getFaqCatSubcatDetails");

        // Retrofit enqueue runs the call in the background and delivers onResponse or onFailure on
        // the main thread, so the callbacks may touch views directly.
        AppCommon.apiInterface.getFaqMasterData(AppCommon.returnHeader(FAQActivity.this), request).enqueue(new Callback<FaqMasterDataResponse>() {
            @Override
            public void onResponse(Call<FaqMasterDataResponse> call, Response<FaqMasterDataResponse> response) {
                try {
                    // A non-200 HTTP code shows the HTTP message and requests a new auth token.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);

                        FaqMasterDataResponse responseObj = response.body();

                        // The status is compared case-insensitively with the shared success
                        // constant; both category lists must be set here before the filter dialog
                        // can build its spinners.
                        if (responseObj != null && responseObj.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            dataLoaded = true;
                            faqCategoryData = responseObj.getFaqCategoryData();
                            faqSubCategoryData = responseObj.getFaqSubCategoryData();

                        } else if (responseObj != null && responseObj.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            // On token expiry the server's message is shown and a new token is
                            // requested; this request is not retried here.
                            Toast.makeText(FAQActivity.this, responseObj.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(FAQActivity.this, "");
                        } else {
                            Toast.makeText(FAQActivity.this, responseObj.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        Toast.makeText(FAQActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(FAQActivity.this, "");
                    }

                } catch (Exception e) {
                    // Any exception thrown while handling the reply still hides the loader, so the
                    // spinner never stays on screen.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(Call<FaqMasterDataResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }
    /**
     * Reloads every stored FAQ row and replaces the adapter; the search box when emptied and the
     * filter's clear button both call this to restore the full list.
     */
    private void setDataInAdapter(){

        // The repository query runs on the calling thread, which for every caller here is the UI
        // thread.
        faqResponseArrList = new FaqRepository(getApplication()).fetchFaqInfo();
        ArrayList<ParentDataItem> parentDataItemList = new ArrayList<>(); // THIS IS MAIN DATA YOU WANT TO SHOW

        ArrayList<JSONObject> objectsChild = new ArrayList<>();

        for (int i = 0; i < faqResponseArrList.size(); i++) {

            ParentDataItem parentDataItem = null;

            JSONObject obj= new JSONObject();
            // If any put throws, the error is only logged and the item is still added with the
            // keys written before the failure.
            try {
                obj.put("questn",faqResponseArrList.get(i).getQuestn());
                obj.put("ans",faqResponseArrList.get(i).getAns());
                obj.put("faqCatNm",faqResponseArrList.get(i).getFaqCatNm());
                obj.put("faqSubCatNm",faqResponseArrList.get(i).getFaqSubCatNm());
                obj.put("faqId",faqResponseArrList.get(i).getFaqId());
                obj.put("faqCatId",faqResponseArrList.get(i).getFaqCatId());
                obj.put("faqSubCatId",faqResponseArrList.get(i).getFaqSubCatId());
                obj.put("createdOn",faqResponseArrList.get(i).getCreatedOn());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            parentDataItem = new ParentDataItem(obj);
            parentDataItemList.add(parentDataItem);

        }
        // A new adapter is built on each reload rather than updating the old one's data.
        RecyclerDataAdapter adapter = new RecyclerDataAdapter(parentDataItemList);
        mRecyclerView.setAdapter(adapter);


    }

    //search menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);

        // The SearchView comes from the menu item's action view, so it only exists once the menu
        // has been inflated.
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
         searchView = (SearchView) searchItem.getActionView();
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // results already update as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each non-empty keystroke runs a fresh repository search and swaps in a new
                // adapter; clearing the text, e.g. deleting the last letter, falls through to the
                // full list.
                if (!newText.equalsIgnoreCase("")) {
                    faqResponseArrList.clear();

                    faqResponseArrList = new FaqRepository(getApplication()).searchFaq(newText);

                    ArrayList<ParentDataItem> parentDataItemList = new ArrayList<>(); // THIS IS MAIN DATA YOU WANT TO SHOW

                    ArrayList<JSONObject> objectsChild = new ArrayList<>();

                    for (int i = 0; i < faqResponseArrList.size(); i++) {

                        ParentDataItem parentDataItem = null;

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("questn", faqResponseArrList.get(i).getQuestn());
                            obj.put("ans", faqResponseArrList.get(i).getAns());
                            obj.put("faqCatNm", faqResponseArrList.get(i).getFaqCatNm());
                            obj.put("faqSubCatNm", faqResponseArrList.get(i).getFaqSubCatNm());
                            obj.put("faqId", faqResponseArrList.get(i).getFaqId());
                            obj.put("faqCatId", faqResponseArrList.get(i).getFaqCatId());
                            obj.put("faqSubCatId", faqResponseArrList.get(i).getFaqSubCatId());
                            obj.put("createdOn", faqResponseArrList.get(i).getCreatedOn());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        parentDataItem = new ParentDataItem(obj);
                        parentDataItemList.add(parentDataItem);
                    }

                    loader.setVisibility(View.INVISIBLE);
                    RecyclerDataAdapter adapter = new RecyclerDataAdapter(parentDataItemList);
                    mRecyclerView.setAdapter(adapter);

                } else {

                    setDataInAdapter();

                }

                // Returning false means the text change is not marked as consumed.
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.filter_menu){
            // The dialog's spinners read faqCategoryData and faqSubCategoryData, which are only
            // set once a successful reply has arrived.
            if (dataLoaded){
                openPopUpMenu();
            }else{
                Toast.makeText(mContext,"Please wait data is loading.",Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // filter functionality

    private void openPopUpMenu() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through its clear or submit button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.navigation_drawer_faq_menu);
        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
            // Overrides the dialog's default width so it spans the full screen width, with height
            // fitted to its content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        final Button btnOk = dialog.findViewById(R.id.btn_submit);
        final Button btnClear = dialog.findViewById(R.id.btn_clear);
         catagory_spinner = dialog.findViewById(R.id.catagory_spinner);
         subcatagory_spinner = dialog.findViewById(R.id.subcatagory_spinner);


        // Fills the category spinner from the stored master data; with a category kept from an
        // earlier opening it preselects that category.
        setCategoryDataInAdapter(faqCategoryData);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Clear reloads the full list but leaves categoryID and selectedSubcategoryId
                    // unchanged, so the next opening starts from the previous choice.
                    dialog.dismiss();
                    faqResponseArrList.clear();
                    setDataInAdapter();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // A category is required before filtering; the subcategory is optional and stays
                 // "0" when not chosen.
                 if (categoryID.equalsIgnoreCase("0")){
                    Toast.makeText(mContext,"Please select at category",Toast.LENGTH_SHORT).show();
                 }else{
                     getfaqfilterData();
                     dialog.dismiss();
                 }

            }
        });


        // Selecting a category resets the subcategory choice and rebuilds the subcategory spinner
        // for that category.
        catagory_spinner.setOnItemSelectedListener(categoryClick());
    }

    /**
     * Queries the repository with the saved selection and shows the matching rows in a new
     * adapter.
     */
    private void getfaqfilterData() {

        faqResponseArrList.clear();


        // Example: categoryID "3" with subcategory "0" queries by category alone; with subcategory
        // "7" both ids are used.
        if (selectedSubcategoryId.equalsIgnoreCase("0")){
            faqResponseArrList = new FaqRepository(getApplication()).getfaqDataBy_CatId(categoryID);
        }else{
            faqResponseArrList = new FaqRepository(getApplication()).getfaqDataBy_CatId_subCatId(categoryID,selectedSubcategoryId);
        }

        ArrayList<ParentDataItem> parentDataItemList = new ArrayList<>(); // THIS IS MAIN DATA YOU WANT TO SHOW

        ArrayList<JSONObject> objectsChild = new ArrayList<>();

        for (int i = 0; i < faqResponseArrList.size(); i++) {

            ParentDataItem parentDataItem = null;

            JSONObject obj = new JSONObject();
            try {
                obj.put("questn", faqResponseArrList.get(i).getQuestn());
                obj.put("ans", faqResponseArrList.get(i).getAns());
                obj.put("faqCatNm", faqResponseArrList.get(i).getFaqCatNm());
                obj.put("faqSubCatNm", faqResponseArrList.get(i).getFaqSubCatNm());
                obj.put("faqId", faqResponseArrList.get(i).getFaqId());
                obj.put("faqCatId", faqResponseArrList.get(i).getFaqCatId());
                obj.put("faqSubCatId", faqResponseArrList.get(i).getFaqSubCatId());
                obj.put("createdOn", faqResponseArrList.get(i).getCreatedOn());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parentDataItem = new ParentDataItem(obj);
            parentDataItemList.add(parentDataItem);

        }
        // Hides the loader after filtering, though this path never shows it.
        loader.setVisibility(View.INVISIBLE);

        RecyclerDataAdapter adapter = new RecyclerDataAdapter(parentDataItemList);
        mRecyclerView.setAdapter(adapter);

    }

    private void setCategoryDataInAdapter(List<FaqCategoryData> faqCategoryDataArrayList) {
        // While categoryID is "0" the lists are rebuilt from master data with the placeholder
        // first; for example two categories give three entries, ids "0", then the two category
        // ids.
        if (categoryID.equals("0")) {
            categoryList = new ArrayList<>();
            categoryIdList = new ArrayList<>();
            categoryList.add("--Select--");
            categoryIdList.add("0");
            for (int i = 0; i < faqCategoryDataArrayList.size(); i++) {
                categoryList.add(faqCategoryDataArrayList.get(i).faqCatName);
                categoryIdList.add(faqCategoryDataArrayList.get(i).getFaqCatId());
            }
            categoryadapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, categoryList);
            catagory_spinner.setAdapter(categoryadapter);

            catagory_spinner.setSelection(categoryList.indexOf(0), true);

        } else {
            categoryadapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, categoryList);
            categoryadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            catagory_spinner.setAdapter(categoryadapter);
            // Looks up the saved id in the parallel id list to get the spinner position; e.g.
            // categoryID "5" stored at index 2 selects the third entry.
            catagory_spinner.setSelection(categoryIdList.indexOf(categoryID), true);
            catagory_spinner.invalidate();
        }

    }
    public AdapterView.OnItemSelectedListener categoryClick() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner position indexes straight into categoryIdList because the adapter
                // was built from categoryList in the same order; the placeholder at position 0
                // yields "0".
                categoryID = categoryIdList.get(position);
                // The previous subcategory may belong to another category, so it is cleared before
                // the subcategory list is rebuilt.
                selectedSubcategoryId="0";
                 getSubCategoryList(categoryID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }
    /**
     * Builds the subcategory name and id lists for one category, keeping them parallel with the
     * placeholder at index 0.
     */
    private void getSubCategoryList(String categoryID) {
        subCategoryList = new ArrayList<>();
        subCategoryIdList = new ArrayList<>();
        subCategoryList.add("--Select--");
        subCategoryIdList.add("0");
        for (int i = 0; i < faqSubCategoryData.size(); i++) {
            // Matching is exact string equality on the category id; e.g. entries whose ids are
            // "2", "5", "2" give two subcategories for category "2", so the spinner shows three
            // items.
            if (categoryID.equals(faqSubCategoryData.get(i).faqCatId)) {
                subCategoryList.add(faqSubCategoryData.get(i).getFaqSubCatName());
                subCategoryIdList.add(faqSubCategoryData.get(i).getFaqSubCatId());
            }
        }
        setSubCategoryDataInAdapter(subCategoryList);
    }

    private void setSubCategoryDataInAdapter(ArrayList<String> subCategoryList) {
        subcategoryadapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, subCategoryList);
        subcategoryadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        subcatagory_spinner.setAdapter(subcategoryadapter);
        subcatagory_spinner.setSelection(subCategoryList.indexOf(0));

        // A new listener is attached on every rebuild, replacing the previous one.
        subcatagory_spinner.setOnItemSelectedListener(subcategoryClick());
    }
    public AdapterView.OnItemSelectedListener subcategoryClick() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it sets selectedSubcategoryId
                // back to "0".
                if (position >= 1) {

                    // The position indexes the parallel subCategoryIdList built for the current
                    // category.
                    selectedSubcategoryId = subCategoryIdList.get(position);

                } else {
                    selectedSubcategoryId = "0";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }


}
