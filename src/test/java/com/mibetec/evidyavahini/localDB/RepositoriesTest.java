/*
 * Exercises the Room database EvvDatabase and the repositories and DAOs built on it under
 * Robolectric, using the instance from EvvDatabase.getInstance. One test reads sqlite_master and
 * room_master_table to pin the version, the required tables and the schema identity hash. Most
 * others insert rows through a repository or DAO, run its lookups, updates and deletes, and check
 * what comes back, including conflicts, counts and empty results. The upgrade test writes a row
 * with raw SQL, sets the version back to 26 and reopens the database, so Room's migration from 26
 * runs on data already stored.
 */
package com.mibetec.evidyavahini.localDB;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.ManualEntryRepository;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Room database as the screens use it: it opens with the schema EvvDatabase_Impl creates, and
 * the repositories the offline steps rest on store rows and read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private Application app;
    /**
     * Replaced inside the upgrade test after the reopen; every other test uses the instance
     * fetched in open.
     */
    private EvvDatabase db;

    @Before
    public void open() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Ui.freshDatabase();
        db = EvvDatabase.getInstance(app);
    }

    @After
    public void close() throws Exception {
        Ui.freshDatabase();
    }

    @Test
    public void opensWithTheSchemaOfVersion28() {
        // Opening the writable database makes Room create or migrate it, so the version read is
        // the one Room finished with.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sql.getVersion());
        List<String> tables = new ArrayList<>();
        try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // Only these twelve names are required; other tables may also exist.
        for (String t : Arrays.asList("school_data_table", "master_data_download", "class_info", "survey_draft",
                "validation_table", "teacher_posted", "MDM_master", "manual_attendance_entry_entity",
                "master_table", "school_classes", "module_wise_question", "resource_center_table")) {
            assertTrue(t + " missing", tables.contains(t));
        }
        // Room writes the schema identity hash into room_master_table. This check fails when the
        // entity definitions no longer match the expected hash.
        try (Cursor c = sql.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            assertTrue(c.moveToFirst());
            assertEquals("797476a5a5a1c15041926f04322b636b", c.getString(0));
        }
    }

    // The master data list, its download state, and the schools downloaded for offline use.
    @Test
    public void masterDataDownloadStoresItemsAndTheirStatus() throws Exception {
        MasterDataRepositories repo = new MasterDataRepositories(app);
        // The last argument is the icon; the second row's 2 is read back below through getIcon.
        repo.insert(new MasterDataDownload("2", "Demographic Data", "N", 1));
        repo.insert(new MasterDataDownload("3", "School Data", "N", 2));
        Ui.until(() -> repo.getAllMaster().size() == 2);

        // The status is set for id "3" only. getBiometricStatus reads it back per id and gives
        // null for an id with no row.
        repo.updateDownloadStatus("Y", "3");
        assertEquals("Y", repo.getBiometricStatus("3"));
        assertEquals("N", repo.getBiometricStatus("2"));
        assertNull(repo.getBiometricStatus("99"));

        // updateDownloadStatusN takes only a status, and row "3" goes back from Y to N.
        repo.updateDownloadStatusN("N");
        assertEquals("N", repo.getBiometricStatus("3"));
        // Rows come back in insertion order here, Demographic Data first.
        List<MasterDataDownload> all = repo.getAllMaster();
        assertEquals("Demographic Data", all.get(0).getName());
        assertEquals(2, all.get(1).getIcon());
    }

    @Test
    public void schoolDataIsStoredMarkedAndFound() throws Exception {
        SchoolInfoRepository repo = new SchoolInfoRepository(app);
        // Both schools share district, block and cluster. They differ in id 501/502, name and the
        // 2101/2102 codes.
        repo.insert(new SchoolData("1", "11", "111", "501", "Govt School A", "2101", "2101", "2024-25", "Govt", "Primary",
                "N", "N", "N", "", "", "", "", "", "", 0, null));
        repo.insert(new SchoolData("1", "11", "111", "502", "Govt School B", "2102", "2102", "2024-25", "Govt", "Primary",
                "N", "N", "N", "", "", "", "", "", "", 0, null));
        Ui.until(() -> repo.getAllSchoolTaggedCount() == 2);

        // The partial text "School B" finds the row named Govt School B, whose id is then marked
        // downloaded.
        SchoolData b = repo.getAllQuerySchoolData("School B").get(0);
        repo.updateDownloadStatus("Y", b.getId());
        assertEquals(1, repo.getAllDownloadedSchoolDataMon("Y"));
        // getSchoolname finds the school by its 2102 code.
        assertEquals("Govt School B", db.schoolDataDao().getSchoolname("2102"));

        repo.deleteAllSchoolData();
        assertEquals(0, repo.getAllSchoolTaggedCount());
    }

    @Test
    public void masterKeepsOnlyTheLastRow() throws Exception {
        MasterRepository repo = new MasterRepository(app);
        repo.insert(new Master("[d1]", "[b1]", "[c1]"));
        Ui.until(() -> repo.getMasterData() != null);
        // The second insert must replace the first. getMasterData then shows the new districts,
        // and the DAO holds a single row.
        repo.insert(new Master("[d2]", "[b2]", "[c2]"));
        Ui.until(() -> {
            Master m = repo.getMasterData();
            return m != null && "[d2]".equals(m.getDistrictData());
        });
        assertEquals(1, db.masterDataDao().getAllMasterData().size());
    }

    @Test
    public void classInfoReplacesOnConflictAndAnswersClassQueries() {
        ClassInfoRepository repo = new ClassInfoRepository(app);
        ClassTable a = student("1", "5", "V", "51", "A", "S1", "2024-25");
        ClassTable b = student("2", "5", "V", "52", "B", "S2", "2024-25");
        ClassTable c = student("3", "6", "VI", "61", "A", "S3", "2024-25");
        // Three students: two in class 5, one each in sections 51 and 52, and one in class 6,
        // section 61.
        repo.insertAllClassInfo(Arrays.asList(a, b, c));

        assertEquals(3, repo.getAllSectionList().size());
        // getToatal_Student filters by class and section, so class 5 with section 51 finds only
        // the first student.
        assertEquals(1, repo.getToatal_Student("5", "51").size());
        assertEquals("VI", repo.getClassName("6"));
        assertEquals("B", repo.getSectionName("52"));
        // getClasses gives one "name,id" string per class, V,5 then VI,6.
        assertEquals(Arrays.asList("V,5", "VI,6"), repo.getClasses("5"));

        // Same id again: insertAll replaces the stored row.
        List<ClassTable> stored = repo.getToatal_Student("5", "51");
        ClassTable again = student("1", "5", "V", "51", "A", "S1-renamed", "2024-25");
        // Copying the generated primary key makes this insert conflict with the stored row, which
        // insertAllClassInfo replaces instead of adding a second.
        again.setId(stored.get(0).getId());
        repo.insertAllClassInfo(Arrays.asList(again));
        List<ClassTable> after = repo.getToatal_Student("5", "51");
        assertEquals(1, after.size());
        assertEquals("S1-renamed", after.get(0).getStudent_Name());

        // The third argument, 35, is stored as totalPresent for class 5, section 51.
        repo.updateTotalStudent("5", "40", "35", "51");
        assertEquals("35", repo.getToatal_Student("5", "51").get(0).getTotalPresent());

        repo.deleteAllRecords();
        assertTrue(repo.getToatal_StudentByClassId("5").isEmpty());
    }

    private static ClassTable student(String studId, String classId, String className, String sectionId, String sectionName,
                                      String name, String session) {
        // The student id is also passed as the seventh field. Gender is M, and the remaining
        // fields are empty.
        return new ClassTable(studId, classId, className, sectionId, sectionName, "", studId, name, "", "", "M", "", "",
                session, "", "", "", "", "", "", "", "");
    }

    @Test
    public void schoolClassesIgnoreADuplicateKey() {
        SchoolClasses first = new SchoolClasses("5", "V", "501");
        db.schoolClassDao().insert(first);
        SchoolClasses dup = new SchoolClasses("6", "VI", "501");
        // dup takes the primary key already stored for 501, so the insert conflicts. The
        // assertions show the first row, V with id 5, is kept unchanged.
        dup.setId(db.schoolClassDao().getDistintClass("501").get(0).getId());
        db.schoolClassDao().insert(dup);
        assertEquals(Arrays.asList("V,5"), db.schoolClassDao().getClassList("5"));
        assertEquals("V", db.schoolClassDao().getClassName("5"));
        db.schoolClassDao().deleteAllMaster();
        assertTrue(db.schoolClassDao().getClassList("5").isEmpty());
    }

    @Test
    public void manualEntryCountsPerTeacherAndMonth() {
        ManualEntryRepository repo = new ManualEntryRepository(app);
        // With no row yet for T1 in that month and year, the lookup gives null.
        assertNull(repo.getManualCountByDateAndID("T1", "07", "2025"));
        repo.insertManualEntry(new ManualAttendanceEntryEntity("T1", "07", "1", "2025"));
        // The counter on the existing row goes from 1 to 2. getManualCount counts rows, which
        // stays at 1 and drops to 0 after the delete.
        repo.updateManualCount("T1", "07", "2", "2025");
        assertEquals("2", repo.getManualCountByDateAndID("T1", "07", "2025").getManualCounter());
        assertEquals(1, repo.getManualCount("T1", "07", "2025"));
        assertNull(repo.getManualCountByDateAndID("T1", "08", "2025"));
        repo.deleteAllRecord();
        assertEquals(0, repo.getManualCount("T1", "07", "2025"));
    }

    @Test
    public void mdmRowIsReplacedAndRead() throws Exception {
        MDMRepository repo = new MDMRepository(app);
        // Fields are read back by position: the second through getPerDayMenu, the seventh and
        // eighth as the primary and upper primary counts, and the last through getCentralizedMenu.
        repo.insert(new MDMEntity("[menu]", "[perday]", "[food]", "0.1", "[stock]", "{c:1}", "30", "20", "ok", "[ck]"));
        Ui.until(() -> repo.getMDMData() != null);
        assertEquals("[perday]", repo.getPerDayMenu());
        assertEquals("30", repo.getTotalPrimaryCOunt());
        assertEquals("20", repo.getTotalUpPrimaryCOunt());
        assertEquals("[ck]", repo.getCentralizedMenu());
        // update takes only the new dashboard counter and changes it on the stored row.
        repo.update("{c:2}");
        assertEquals("{c:2}", repo.getDashboardCOunter());

        MDMEntity same = new MDMEntity("[menu2]", "", "", "", "", "", "", "", "", "");
        // Id 1 matches the row already stored, so the DAO insert replaces it and getMDMData
        // returns the new menu.
        same.setId(1);
        db.mdmDao().insert(same);
        assertEquals("[menu2]", repo.getMDMData());

        repo.deleteAllRecords();
        assertNull(repo.getMDMData());
    }

    @Test
    public void surveyDraftMovesFromUnsyncedToSyncedAndIsDeleted() {
        SurveyDraftRepository repo = new SurveyDraftRepository(app);
        repo.insertSurveyDraft(draft("501", "2101"));
        repo.insertSurveyDraft(draft("502", "2102"));
        assertEquals(2, repo.getAllNotSyncedSurveyDraftRecord().size());

        SurveyDraftEntity first = repo.getAllNotSyncedSurveyDraftRecord().get(0);
        // Marking one draft synced by its id moves it from the not-synced query to the synced
        // query, while the other draft stays not synced.
        repo.updateSurveyDraftSyncStatus(first.getId());
        assertEquals(1, repo.getAllNotSyncedSurveyDraftRecord().size());
        assertEquals(first.getSchoolid(), repo.getAllSyncedSurveyDraftRecord().get(0).getSchoolid());
        // getAnswer finds drafts by school id, one for 502.
        assertEquals(1, db.surveyDraftDao().getAnswer("502").size());

        // deleteRecordIndividualDraft removes by school id, leaving only the synced draft for the
        // DAO delete.
        repo.deleteRecordIndividualDraft("502");
        assertTrue(repo.getAllNotSyncedSurveyDraftRecord().isEmpty());
        db.surveyDraftDao().delete(repo.getAllSyncedSurveyDraftRecord().get(0));
        assertTrue(repo.getAllSurveyDraftData().isEmpty());
    }

    private static SurveyDraftEntity draft(String schoolId, String udise) {
        // Drafts differ only in school id, the name built from it, and udise; every other field is
        // the same.
        return new SurveyDraftEntity(schoolId, "School " + schoolId, "01-07-2025 10:00:00", "[]", udise, "0", "0",
                "N", "Y", "01-07-2025 10:00:00", "", "N");
    }

    @Test
    public void validationRowsTrackUnansweredQuestions() {
        com.mibetec.evidyavahini.localDB.DAO.ValidationDao dao = db.validationDao();
        // The second field is the answer state: "0" counts as not answered and "1" as answered.
        // That is why only q1 is counted at first.
        dao.insert(new ValidationTable("q1", "0", "2"));
        dao.insert(new ValidationTable("q2", "1", "2"));
        assertEquals(1, dao.getNotAnsweredQuestionCount());
        assertNotNull(dao.getValidationTable("q1"));

        dao.updateValidationtable("q1", "1", "2");
        assertEquals(0, dao.getNotAnsweredQuestionCount());
        // deleteRecordByLevelStatus removes the row for the question id given, q2 here.
        dao.deleteRecordByLevelStatus("q2");
        assertNull(dao.getValidationTable("q2"));
        dao.delete(dao.getValidationTable("q1"));
        assertTrue(dao.getAllValidationTable().isEmpty());

        // The posted row for school 501 starts counted as not answered. updatePosted with "1"
        // takes it out of the count.
        dao.insert(new TeacherPostedValidation("T1", "Asha", "0", "9000000000", "1", "Regular", "5", "Maths", "501", "N"));
        assertEquals("Asha", dao.getPostedTeacherTable("T1").get_Name());
        assertEquals(1, dao.getNotAnsweredQuestionCountPostedSchoolId("501"));
        dao.updatePosted("T1", "1");
        assertEquals(0, dao.getNotAnsweredQuestionCountPostedSchoolId("501"));
        dao.deleteAllPostedValidation();
        assertNull(dao.getPostedTeacherTable("T1"));
    }

    @Test
    public void teacherListSeparatesTeachersFromNonTeachingStaff() throws Exception {
        TeacherListRepository repo = new TeacherListRepository(app);
        // T1's employee id E1 makes it a teacher and T2's "non-teacher" marks it as non-teaching
        // staff. So FetchTeacher returns one row, and deleteAllNonTeachRecords removes only T2.
        repo.insert(teacher("T1", "Asha", "E1"));
        repo.insert(teacher("T2", "Ravi", "non-teacher"));
        Ui.until(() -> repo.getAllTeacherIds() != null && repo.getAllTeacherIds().contains("T2"));

        assertEquals(1, repo.FetchTeacher().size());
        assertEquals("Asha", repo.FetchTeacherById("T1").get_Name());
        // The string is stored as T1's bio_data.
        repo.updateBioDate("finger", "T1");
        assertEquals("finger", repo.FetchTeacherById("T1").getBio_data());

        repo.deleteAllNonTeachRecords();
        assertNull(repo.FetchTeacherById("T2"));
        repo.deleteAllRecords();
        assertNull(repo.FetchTeacherById("T1"));
    }

    private static TeacherList teacher(String id, String name, String employeeId) {
        return new TeacherList(id, name, "9000000000", "", "", "TGT", "N", "1", employeeId, "Y", "N",
                "1", "11", "111", "501", "", "", "2101");
    }

    @Test
    public void studentAttendanceSummaryIsStoredUpdatedAndSynced() throws Exception {
        StudentAttendanceRepository repo = new StudentAttendanceRepository(app);
        // Arguments as read back: date, class 5 named V, section 51 named A, total 30, present 28,
        // then two N flags. The row starts in the not-synced list.
        repo.insert(new StudentAttendance("01-07-2025", "5", "V", "51", "A", "30", "28", "N", "N"));
        // getTodayAttendance counts rows for the date: 1 here and 0 after the delete.
        Ui.until(() -> repo.getTodayAttendance("01-07-2025") == 1);

        StudentAttendance row = repo.getStudentRecordsBydateNew("01-07-2025", "51", "5");
        assertEquals("28", row.getTotal_present());
        assertEquals(1, repo.getAllNotSyncedStudentAttendanceList().size());

        // The present count becomes 29 and the sync status Y, which takes the row out of the
        // not-synced list.
        repo.updateStudentAttendanceRecord("01-07-2025", "51", "30", "29", "Y", "Y", "5");
        row = repo.getStudentRecordsBydateNew("01-07-2025", "51", "5");
        assertEquals("29", row.getTotal_present());
        assertEquals("Y", row.getSync_Status());
        assertTrue(repo.getAllNotSyncedStudentAttendanceList().isEmpty());
        assertEquals("V", repo.getClassName("5"));
        assertEquals("A", repo.getsecName("51"));

        repo.deleteAllStudentAttendance();
        assertEquals(0, repo.getTodayAttendance("01-07-2025"));
    }

    // Students whose progression type is still '0' or empty are not counted as progressed.
    @Test
    public void progressedCountLeavesOutStudentsNotYetProgressed() {
        List<com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList> rows = new ArrayList<>();
        // Only the type "1" row counts as progressed, so the class count and the section count
        // both come out as 1.
        String[] types = {"0", "", "1"};
        for (int i = 0; i < types.length; i++) {
            com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList s =
                    new com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList();
            s.setVchStudentId("STU" + i);
            s.setIntClassIdPrev("5");
            s.setIntSectionIdPrev("51");
            s.setIntProgressionType(types[i]);
            rows.add(s);
        }
        db.studentProgressionListDao().insertAll(rows);
        ClassInfoRepository repo = new ClassInfoRepository(app);
        assertEquals(1, repo.getToatal_ProgressedStudent("5"));
        assertEquals(1, repo.getToatal_ProgressedStudentSection("5", "51"));
    }

    // Upgrading a version-26 database keeps the school locations already stored.
    @Test
    public void schoolLocationsSurviveTheUpgradeFromVersion26() throws Exception {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Raw SQL sets only the id, name and location columns of the row.
        sql.execSQL("INSERT INTO school_data_table (school_Id, school_Name, latitude, longitude, haveMultiLocation) VALUES ('501', 'Govt School A', '23.42', '85.32', 1)");
        // With the user version set back to 26, the next open sees an older database and Room runs
        // its migration from 26.
        sql.setVersion(26);
        Ui.freshDatabase();
        // db now points at the reopened instance; the earlier one is not used again.
        db = EvvDatabase.getInstance(app);
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT latitude, longitude, haveMultiLocation FROM school_data_table")) {
            assertTrue(c.moveToFirst());
            assertEquals("23.42", c.getString(0));
            assertEquals("85.32", c.getString(1));
            assertEquals(1, c.getInt(2));
        }
    }

    // A group's id is looked up by its whole name, not by a name that contains it.
    @Test
    public void groupIdIsFoundByTheWholeName() {
        db.getStudentGroupDao().insert(new com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity("5", "V", "7", "Spoken English"));
        // "English" is also part of "Spoken English", which was inserted first. getGroupId must
        // still return 8, not 7.
        db.getStudentGroupDao().insert(new com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity("5", "V", "8", "English"));
        assertEquals("8", db.getStudentGroupDao().getGroupId("English"));
    }

    // A topic's questions come back once each, not one row for the whole topic.
    @Test
    public void topicQuestionsComeBackOncePerQuestion() {
        com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository repo =
                new com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository(app);
        // Q1 is inserted twice with identical fields, yet the topic query must give two rows with
        // different question ids.
        repo.insertAll(Arrays.asList(
                new com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable("5", "2", "Maths", "C1", "7", "Fractions", "Q1", "1/2?", "1", "501"),
                new com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable("5", "2", "Maths", "C1", "7", "Fractions", "Q1", "1/2?", "1", "501"),
                new com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable("5", "2", "Maths", "C1", "7", "Fractions", "Q2", "1/4?", "2", "501")));
        List<com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable> got = repo.getQuestionsByTopicid("5", "2", "7");
        assertEquals(2, got.size());
        assertTrue(!got.get(0).getQid().equals(got.get(1).getQid()));
    }
}
