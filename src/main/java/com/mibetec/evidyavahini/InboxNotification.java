/*
 * Shows the signed-in user's notification inbox, first from the server and otherwise from a local
 * cache. When online, onCreate starts two independent requests: one refreshes the category and
 * component tables, and one downloads the full inbox and writes it into the notification table.
 * When offline, the list is read straight from that table. The filter dialog only queries those
 * local tables, so it uses whatever the last successful download stored. Tapping a row opens the
 * detail screen and posts a read status, using inboxList, which always holds the list the current
 * adapter was built from.
 */
package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.NotificationAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.NotificationCategoryEntity;
import com.mibetec.evidyavahini.localDB.entities.NotificationComponentEntity;
import com.mibetec.evidyavahini.localDB.entities.NotificationTable;
import com.mibetec.evidyavahini.localDB.repositories.NotificationRepository;
import com.mibetec.evidyavahini.request.Notification.NotificationCategoryReq;
import com.mibetec.evidyavahini.request.Notification.NotificationInboxRequest;
import com.mibetec.evidyavahini.request.Notification.NotificationReadRequest;
import com.mibetec.evidyavahini.response.Notification.NotificationCatComponentRes;
import com.mibetec.evidyavahini.response.Notification.NotificationCatList;
import com.mibetec.evidyavahini.response.Notification.NotificationComponentList;
import com.mibetec.evidyavahini.response.Notification.NotificationData;
import com.mibetec.evidyavahini.response.Notification.NotificationInboxResponse;
import com.mibetec.evidyavahini.response.Notification.NotificationReadResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click callback, so onItemClick receives row positions that index into
 * inboxList.
 */
public class InboxNotification extends AppCompatActivity implements NotificationAdapter.ItemClickListener {
    LottieAnimationView norecordImg, loader;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    /**
     * Raw JSON from the "userData" preference. onCreate parses it into exactly one of userDetails
     * or userDetailsTeacher.
     */
    String userData = "";
    /**
     * Replaced, not appended to, each time the list is reloaded or filtered. Each replacement is
     * followed by a new adapter over the same list, so adapter positions and inboxList indexes
     * stay aligned.
     */
    List<NotificationData> inboxList = new ArrayList<>();
    RecyclerView recyclerView;
    NotificationAdapter notificationAdapter;
    private EvvDatabase evvDatabase;
    /**
     * Parallel lists that back the two filter spinners. Index i of a name list matches index i of
     * its id list, and index 0 is always the placeholder with id "0".
     */
    private List<String> catList = new ArrayList<>(), catIdList = new ArrayList<>(),
            componentList = new ArrayList<>(), componentIdList = new ArrayList<>();
    /**
     * Filter ids chosen in the dialog, where "0" means no category or component. They are fields
     * so the positive-button handler can read what the spinner listeners last stored.
     */
    private String selectedCatid = "0", selectedCompId = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_notification);

        // The database handle is used directly by the offline path and the filter dialog, and is
        // also updated from network callbacks.
        evvDatabase = EvvDatabase.getInstance(getApplication());

        // Status and navigation bar colours can only be set through the window on API 21 and
        // above, so older devices keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        norecordImg = findViewById(R.id.norecordImg);

        loader = findViewById(R.id.loader);

        CustomPreference.with(InboxNotification.this);

        userData = CustomPreference.getString("userData", "");

        CustomPreference.with(InboxNotification.this);

        // When the "teacher_type" preference equals "2" (case-insensitive), the stored JSON is
        // read as TeacherUserData; otherwise it is read as UserData. Later code picks the user id
        // with the same test, so only the object parsed here is ever read.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
        } else {
            userDetails = new Gson().fromJson(userData, UserData.class);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just called. The up
        // arrow shows, and the toolbar's navigation listener below simply finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        // Non-reversed layout puts the first item of inboxList at the top.
        manager.setReverseLayout(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Online: the inbox request fills the cache, and the category request fills the filter
        // tables. Both run asynchronously, in no guaranteed order.
        if (ConnectionDetector.isConnectingToInternet(InboxNotification.this)) {
            getNotificationCatComponent();
            getInboxdata();
        } else {
            Toast.makeText(this, "No active internet found", Toast.LENGTH_SHORT).show();
            try {
                // Offline fallback: the list comes from the last cached download. If the cache is
                // empty, only the no-record animation is shown.
                if (evvDatabase.notificationDao().getNotification().size() == 0) {
                    norecordImg.setVisibility(View.VISIBLE);
                } else {
                    // inboxList is replaced by the cached rows and the adapter is rebuilt over
                    // that same list, so click positions resolve against cached data.
                    inboxList.clear();
                    inboxList = evvDatabase.notificationDao().getNotification();
                    notificationAdapter = new NotificationAdapter(inboxList, InboxNotification.this);
                    recyclerView.setAdapter(notificationAdapter);
                    notificationAdapter.setClickListener(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the filter action that onOptionsItemSelected routes to openFilterDialog.
        getMenuInflater().inflate(R.menu.inbox_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the filter item as handled. Other items, such as home, fall through
        // to the default handling.
        if (item.getItemId() == R.id.filter_menu) {
            openFilterDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Builds a dialog with from/to date fields and two dependent spinners, then runs a
     * local-database query chosen by which inputs are filled. The result replaces the visible
     * list.
     */
    private void openFilterDialog() {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.inbox_alert_dialog, null);
        builder.setView(view);

        final AppCompatTextView textTodate = view.findViewById(R.id.textTodate), textFromdate = view.findViewById(R.id.textFromdate);
        AppCompatSpinner spinner = view.findViewById(R.id.categorySpinner), componentSpinner = view.findViewById(R.id.componentSpinner);


        // Both date fields open the same picker, which writes its formatted date back into the
        // tapped field.
        textTodate.setOnClickListener(view1 -> showDate(textTodate));
        textFromdate.setOnClickListener(view12 -> showDate(textFromdate));

        // The lists are cleared first because they are fields and would otherwise keep entries
        // from the previous dialog.
        catList.clear();
        catIdList.clear();
        componentList.clear();
        componentIdList.clear();
        // The placeholder is added before anything else so that index 0 always maps to id "0",
        // meaning nothing selected.
        catList.add("--Select Category--");
        catIdList.add("0");


        componentList.add("--Select Component--");
        componentIdList.add("0");


        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text_item, catList);
        spinner.setAdapter(adapter);

        ArrayAdapter arrayAdapterComponent = new ArrayAdapter(this, R.layout.spinner_text_item, componentList);
        componentSpinner.setAdapter(arrayAdapterComponent);

        // Position 0 is selected before any listener is attached.
        spinner.setSelection(0, true);
        componentSpinner.setSelection(0, false);

        // Categories are loaded only when the category table has rows. With an empty table, both
        // spinners keep just their placeholders and no selection listeners are attached.
        if (!(evvDatabase.notificationCategoryDao() == null)) {
            if (evvDatabase.notificationCategoryDao().getAllNotificationCatList().size() > 0) {
                catList.clear();
                catIdList.clear();
                catList.add("--Select Category--");
                catIdList.add("0");

                // Each category name and id is added at the same index so the spinner position can
                // be mapped back to an id.
                for (NotificationCategoryEntity notificationCategoryEntity : evvDatabase.notificationCategoryDao().getAllNotificationCatList()) {
                    catList.add(notificationCategoryEntity.getCategoryName());
                    catIdList.add(notificationCategoryEntity.getCategoryId());
                }

                adapter.notifyDataSetChanged();

                // Picking a category rebuilds the component list from the components stored for
                // that category id. The component choice therefore depends on the category choice.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                        // Position i maps to the id at the same index. Picking the placeholder at
                        // position 0 yields "0".
                        selectedCatid = catIdList.get(i);

                        componentList.clear();
                        componentIdList.clear();

                        componentList.add("--Select Component--");
                        componentIdList.add("0");
                        // Any earlier component choice is dropped, because it may belong to the
                        // previous category.
                        selectedCompId = "0";

                        // Components are looked up by category id. Selecting the placeholder
                        // category queries with "0".
                        if (evvDatabase.notificationComponentDao().getNotificationComponetByCatId(selectedCatid).size() > 0) {
                            for (NotificationComponentEntity entity : evvDatabase.notificationComponentDao().getNotificationComponetByCatId(selectedCatid)) {
                                componentIdList.add(entity.getComponentId());
                                componentList.add(entity.getComponentName());
                            }
                        }

                        // The adapter wraps componentList itself, so notifying it is enough to
                        // show the rebuilt entries.
                        arrayAdapterComponent.notifyDataSetChanged();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Records the component id at the chosen index, or "0" for the placeholder.
                componentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                        selectedCompId = componentIdList.get(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

        }


        // Checks the inputs and runs one query against the local notification table.
        builder.setPositiveButton("Filter", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The filter is refused only when there is no category and neither date is filled.
                // A component cannot be picked without a category, because its list holds only the
                // placeholder until a category is chosen.
                if (selectedCatid.equalsIgnoreCase("0") && textTodate.getText().toString().equalsIgnoreCase("")
                        && textFromdate.getText().toString().equalsIgnoreCase("")) {

                    AppCommon.showLongTextWarningAlert(InboxNotification.this, "Please select some filtration parameters");
                } else {

                    // Branches by which date fields are filled. For example, a from date with an
                    // empty to date uses the from-date query, and both dates use the range query.
                    // The date strings are passed exactly as the picker wrote them.
                    if (!textFromdate.getText().toString().equalsIgnoreCase("") && textTodate.getText().toString().equalsIgnoreCase("")) {

                        inboxList = evvDatabase.notificationDao().getNotificationByFilterByFromDt(textFromdate.getText().toString(), selectedCatid, selectedCompId);

                    } else if (textFromdate.getText().toString().equalsIgnoreCase("") && !textTodate.getText().toString().equalsIgnoreCase("")) {

                        inboxList = evvDatabase.notificationDao().getNotificationByFilterByToDt(textTodate.getText().toString(), selectedCatid, selectedCompId);

                    } else if (!textFromdate.getText().toString().equalsIgnoreCase("") && !textTodate.getText().toString().equalsIgnoreCase("")) {

                        // With no dates filled, the fall-through branch below filters by category
                        // and component alone. This happens only when a category was chosen,
                        // because the check above rejects the case with no category.
                        inboxList = evvDatabase.notificationDao().getNotificationByFilterByToFromDate(textFromdate.getText().toString(), textTodate.getText().toString(), selectedCatid, selectedCompId);

                    } else {

                        // filter by category or component only
                        inboxList = evvDatabase.notificationDao().getNotificationByFilterByCatCmp(selectedCatid, selectedCompId);

                    }

                    // A non-empty result becomes the new inboxList and adapter, so row clicks
                    // index into the filtered rows.
                    if (inboxList.size() > 0) {
                        norecordImg.setVisibility(View.GONE);
                        notificationAdapter = new NotificationAdapter(inboxList, InboxNotification.this);
                        recyclerView.setAdapter(notificationAdapter);
                        notificationAdapter.setClickListener(InboxNotification.this);
                    } else {
                        // An empty result shows the no-record animation and detaches the adapter,
                        // so nothing stale stays on screen.
                        norecordImg.setVisibility(View.VISIBLE);
                        inboxList.clear();
                        recyclerView.setAdapter(null);
                    }

                }

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });


        // The dialog is created before show so the show listener can be attached first.
        final AlertDialog alertDialog = builder.create();

        // The negative button is recoloured on show, because dialog buttons are only available
        // once the dialog is displayed.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });

        alertDialog.show();
    }

    /**
     * Opens a picker set to today's date and writes the chosen date into txtDate.
     */
    private void showDate(AppCompatTextView txtDate) {
        final Calendar now = Calendar.getInstance();

        // The picker callback and Calendar.MONTH both count months from zero, so the picker's
        // month can be passed straight through without adjustment.
        MaterialStyledDatePickerDialog dialog = new MaterialStyledDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The output has a two-digit day, an abbreviated month name fixed to US English,
                // and a four-digit year, all separated by hyphens. The local filter queries
                // receive these strings as they are.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                txtDate.setText(simpleDateFormat.format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }


    /**
     * Downloads the whole inbox and replaces the local notification cache with it. That cache is
     * what the offline path and the filter dialog read.
     */
    private void getInboxdata() {

        loader.setVisibility(View.VISIBLE);

        String userID = "";
        CustomPreference.with(InboxNotification.this);

        // The same teacher-type test as onCreate picks the id from whichever user object was
        // parsed there.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            userID = userDetailsTeacher.getIntTeacherRecordNo();
        } else {
            userID = userDetails.getUserId();
        }

        CustomPreference.with(InboxNotification.this);

        // Every search field is sent blank, so the request asks for the unfiltered inbox.
        // Filtering happens later against the local copy.
        String CODE = "getNotificationInbox", NOTIF_TYPE = CustomPreference.getString("notification_logintype", ""), SEARCH_FROM_DATE = "",
                SEARCH_TO_DATE = "", NOTIF_CATEGORY = "",
                NOTIF_COMPONENT = "";

        NotificationInboxRequest notificationInboxRequest = new NotificationInboxRequest(CODE, userID, NOTIF_TYPE, SEARCH_FROM_DATE, SEARCH_TO_DATE, NOTIF_CATEGORY, NOTIF_COMPONENT);

        // The callback runs after the request completes, and it replaces inboxList and the adapter
        // only on a successful, non-empty reply.
        AppCommon.apiInterface.getNotificatioInbox(AppCommon.returnHeader(InboxNotification.this), notificationInboxRequest).enqueue(new Callback<NotificationInboxResponse>() {
            @Override
            public void onResponse(Call<NotificationInboxResponse> call, Response<NotificationInboxResponse> response) {
                NotificationInboxResponse notificationInboxResponse;
                try {
                    // Only HTTP 200 bodies are read. Any other code shows the response message.
                    // Exceptions thrown while reading the body, such as a missing status, fall to
                    // the catch block, which shows the empty state.
                    if (response.code() == 200) {

                        notificationInboxResponse = response.body();
                        // The body's status text must equal AppCommon.success (case-insensitive).
                        // Otherwise the server's error message is shown as a toast.
                        if (notificationInboxResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            inboxList = notificationInboxResponse.getNotificationDetails();

                            // An empty download leaves the existing cache untouched, because
                            // deletion happens only in the non-empty branch.
                            if (inboxList.size() == 0) {
                                loader.setVisibility(View.GONE);
                                norecordImg.setVisibility(View.VISIBLE);
                            } else {
                                norecordImg.setVisibility(View.GONE);
                                loader.setVisibility(View.GONE);
                                // All cached rows are deleted before the new ones are inserted, so
                                // the cache mirrors only the latest non-empty download.
                                new NotificationRepository(getApplication()).deleteAllRecords();
                                for (NotificationData notificationData : inboxList) {
                                    NotificationTable notificationTable = new NotificationTable(notificationData.getNotifId(), notificationData.getDate(),
                                            notificationData.getTime(), notificationData.getSubject(), notificationData.getContent(),
                                            notificationData.getDesignation(), notificationData.getDocExt(), notificationData.getDocument(),
                                            notificationData.getNotifFrom(), notificationData.getSearchToFrmDate(), notificationData.getIntCategoryId(),
                                            notificationData.getIntComponentId());
                                    // The cached row keeps the server's sent-notification id, which
                                    // the read status sends when the row is tapped offline or filtered.
                                    notificationTable.setSendNotifId(notificationData.getSendNotifId());
                                    new NotificationRepository(getApplication()).insert(notificationTable);
                                }

                                notificationAdapter = new NotificationAdapter(inboxList, InboxNotification.this);
                                recyclerView.setAdapter(notificationAdapter);
                                notificationAdapter.setClickListener(InboxNotification.this);
                            }

                        } else {
                            // The server reported a failure status, so the empty state is shown
                            // with its error message.
                            norecordImg.setVisibility(View.VISIBLE);
                            loader.setVisibility(View.GONE);
                            Toast.makeText(InboxNotification.this, notificationInboxResponse.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-200 reply shows the empty state and the HTTP status message.
                        norecordImg.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        Toast.makeText(InboxNotification.this, response.message(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Any exception while handling the body is logged, and the empty state
                    // replaces the loader.
                    e.printStackTrace();
                    norecordImg.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.GONE);
                }
            }

            // A transport failure hides the loader, shows the empty state and the failure message,
            // and leaves the cache as it was.
            @Override
            public void onFailure(Call<NotificationInboxResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                norecordImg.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Opens the detail screen for the tapped row and then reports that row as read.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(InboxNotification.this, InoxDetails.class);
        // Each field is copied from inboxList at the clicked position. That list is whichever one
        // the current adapter was built from: server, cache or filter result.
        intent.putExtra("sendNotifId", inboxList.get(position).getSendNotifId());
        intent.putExtra("notifId", inboxList.get(position).getNotifId());
        intent.putExtra("date", inboxList.get(position).getDate());
        intent.putExtra("time", inboxList.get(position).getTime());
        intent.putExtra("subject", inboxList.get(position).getSubject());
        intent.putExtra("content", inboxList.get(position).getContent());
        intent.putExtra("designation", inboxList.get(position).getDesignation());
        intent.putExtra("docExt", inboxList.get(position).getDocExt());
        intent.putExtra("document", inboxList.get(position).getDocument());
        intent.putExtra("notiform", inboxList.get(position).getNotifFrom());

        // The whole RecyclerView is the shared element of the transition, under the name from the
        // transition string resource.
        String transitionName = getString(R.string.transition_string);
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, recyclerView, transitionName);
        ActivityCompat.startActivity(this, intent, options.toBundle());

        // The user id is chosen again with the teacher-type test, since only one user object was
        // parsed in onCreate.
        String userID = "";
        CustomPreference.with(InboxNotification.this);

        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            userID = userDetailsTeacher.getIntTeacherRecordNo();
        } else {
            userID = userDetails.getUserId();
        }

        // The read status is sent on every tap, whether or not the row was already read.
        sendReadStatus(userID, inboxList.get(position).getSendNotifId(), inboxList.get(position).getNotifId());

    }

    /**
     * Posts a status update for one delivered notification, identified by its sent id and
     * notification id. On failure it only shows a toast.
     */
    private void sendReadStatus(String userID, int sendNotifId, int notifId) {
        // The status is always "2", and notifId is sent in the field named INT_NOTIF_TYPE.
        String CODE = "notificationStatusUpdate", INT_NOTIF_STATUS = "2", INT_SENT_NOTIF_ID = String.valueOf(sendNotifId),
                INT_NOTIF_TYPE = String.valueOf(notifId);

        NotificationReadRequest notificationReadRequest = new NotificationReadRequest(CODE, userID, INT_SENT_NOTIF_ID, INT_NOTIF_STATUS, INT_NOTIF_TYPE);

        // The request runs asynchronously. The detail screen is already open when the reply
        // arrives.
        AppCommon.apiInterface.getNotificationRead(AppCommon.returnHeader(InboxNotification.this), notificationReadRequest).enqueue(new Callback<NotificationReadResponse>() {
            @Override
            public void onResponse(Call<NotificationReadResponse> call, Response<NotificationReadResponse> response) {
                NotificationReadResponse notificationReadResponse;
                try {
                    // A non-200 reply shows the HTTP message. An exception while reading the body
                    // is only logged.
                    if (response.code() == 200) {

                        notificationReadResponse = response.body();
                        notificationReadResponse.getStatus().equalsIgnoreCase(AppCommon.success);
                    } else {
                        Toast.makeText(InboxNotification.this, response.message(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure shows the error text, and the call is cancelled.
            @Override
            public void onFailure(Call<NotificationReadResponse> call, Throwable t) {

                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Refreshes the local category and component tables that the filter dialog reads to fill its
     * spinners.
     */
    private void getNotificationCatComponent() {
        NotificationCategoryReq nct = new NotificationCategoryReq("notificationCategory");
        // Only the request code is sent. One reply carries both the category list and the
        // component list.
        AppCommon.apiInterface.NOTIFICATION_CAT_COMPONENT_RES_CALL(AppCommon.returnHeader(InboxNotification.this), nct).
                enqueue(new Callback<NotificationCatComponentRes>() {
                    @Override
                    public void onResponse(Call<NotificationCatComponentRes> call, Response<NotificationCatComponentRes> response) {
                        // isSuccessful accepts any 2xx code, unlike the inbox request, which
                        // requires exactly 200.
                        if (response.isSuccessful()) {
                            NotificationCatComponentRes notificationCatComponentRes = response.body();
                            if (notificationCatComponentRes.getStatus().equalsIgnoreCase(AppCommon.success)) {

                                // Each table is cleared and refilled only when the server sent at
                                // least one entry for it. An empty list keeps the previously
                                // stored rows.
                                if (notificationCatComponentRes.getNotificationCatDetails().size() > 0) {
                                    evvDatabase.notificationCategoryDao().deleteNotificationCatTable();
                                    for (NotificationCatList notificationCatList : notificationCatComponentRes.getNotificationCatDetails()) {
                                        evvDatabase.notificationCategoryDao().insert(new NotificationCategoryEntity(notificationCatList.getCategoryId(),
                                                notificationCatList.getCategoryName()));
                                    }
                                }

                                // Each component is stored with its category id, which the
                                // dialog's per-category lookup uses.
                                if (notificationCatComponentRes.getNotificationCompDetails().size() > 0) {
                                    evvDatabase.notificationComponentDao().deleteNotificationCompTable();
                                    for (NotificationComponentList ntlist : notificationCatComponentRes.getNotificationCompDetails()) {
                                        evvDatabase.notificationComponentDao().insert(new NotificationComponentEntity(ntlist.getCategoryId(),
                                                ntlist.getComponentId(),
                                                ntlist.getComponentName()));
                                    }
                                }

                            } else {
                                // The server answered with a failure status, so its error message
                                // is shown in a warning dialog.
                                AppCommon.showLongTextWarningAlert(InboxNotification.this, notificationCatComponentRes.getError_msg());
                            }
                        } else {
                            // A non-2xx reply leaves both tables unchanged and shows a warning.
                            AppCommon.showLongTextWarningAlert(InboxNotification.this, "Not able to get filteration parameters from server");
                        }
                    }

                    // On a network failure, the tables keep the values from the last successful
                    // refresh.
                    @Override
                    public void onFailure(Call<NotificationCatComponentRes> call, Throwable t) {
                        call.cancel();
                        AppCommon.showLongTextWarningAlert(InboxNotification.this, "Not able to get filteration parameters from server");
                    }
                });
    }
}
