/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mid-day meal. Lookups from stubs/seed-mdm.json: mdmStockTypes (intStockId, vchStockName: 1
 * cooking cost, 2 supplementary, 3 transportation, 4 rice in Kg, 5 MME, 6 ragi, 7-8 kitchen
 * funds), mdmSettings (PrimaryIds, UpperPrimaryIds, cookHonorarium), mdmMenus, mdmPerDayMenus,
 * mdmSupplementaryFoods, mdmRiceRates (per student and meal: rice in grams, cooking cost, egg/fruit
 * and ragi cost; selSchoolType "2" primary, "3" upper primary).
 * Held (seeded and posted): mdmStocks (one row a school and stock: intSchoolId, intStockId,
 * decCurrentStock; a school with none has not entered its opening stock yet), mdmFoodPacketsReceived,
 * mdmRiceReceived, mdmFundReceived, mdmExpenditure, mdmConsumptions (daily consumption, school- or
 * class/section-wise, one a day), mdmDistributions (rice, cooking cost and food packet
 * distributions, one a date, kind and class or section), mdmUploads, mdmCooks (intActiveStatus 1
 * active, 0 relieved), mdmCookSalaries, mdmCookTrainings, mdmHealthCheckups, mdmNutritionGardens,
 * riceLoans (vchFromSchoolId lends to vchToSchoolId, "0" being the PDS; intStatus 0 pending,
 * 1 approved, 2 rejected).
 * Money and rice move: funds received add to their stock, expenditure and daily consumption take
 * from theirs (never below zero), rice and cooking cost distributions take students x days x the
 * class's per-student rate, rice received adds rice, an approved loan moves rice from the lender to
 * the borrower.
 */
final class MdmHandlers {
    private MdmHandlers() {
    }

    private static final int COOKING = 1, SUPPLEMENTARY = 2, RICE = 4, RAGI = 6;

    static void register(StubServer s) {
        StubState st = s.state;

        // ---------------------------------------------------------------- stock and master data
        s.route("console/MdmMasterData", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            JsonObject o = ok("");
            JsonObject set = settings(st);
            o.addProperty("PrimaryIds", str(set, "PrimaryIds"));
            o.addProperty("UpperPrimaryIds", str(set, "UpperPrimaryIds"));
            o.addProperty("geStockStatus", stockStatus(st, school));
            o.add("foodPacketReceivedData", foodPackets(st, school));
            o.add("MenuList", StubState.array(st.table("mdmMenus")));
            o.add("PerdayMenulist", StubState.array(st.table("mdmPerDayMenus")));
            o.add("dashboardCounter", dashboard(st, school));
            o.add("SupplimentaryFoodList", StubState.array(st.table("mdmSupplementaryFoods")));
            o.add("riceConsumptionpermeal", StubState.array(st.table("mdmRiceRates")));
            JsonArray stocks = new JsonArray();
            for (JsonObject t : st.table("mdmStockTypes")) {
                JsonObject r = t.deepCopy();
                JsonObject held = stockRow(st, school, str(t, "intStockId"));
                r.addProperty("CurrentStock", held == null ? "0.00" : str(held, "decCurrentStock"));
                r.addProperty("UpdatedBy", held == null ? "" : str(held, "UpdatedBy"));
                stocks.add(r);
            }
            o.add("StockList", stocks);
            o.add("centralizedKitchen", StubState.array(st.table("mdmPerDayMenus")));
            return o;
        });

        s.route("console/fetchMDMStock", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            JsonObject sc = st.first("schools", "school_Id", school);
            if (sc == null) return fail("400", "No such school");
            JsonObject o = ok("");
            o.addProperty("bitFreezeFlag", str(sc, "schoolFreezeStatus").isEmpty() ? "0" : str(sc, "schoolFreezeStatus"));
            o.addProperty("geStockStatus", stockStatus(st, school));
            o.add("dashboardCounter", dashboard(st, school));
            o.add("foodPacketRcvdData", foodPackets(st, school));
            return o;
        });

        s.route("formDataServices/MdmOpeningStockData", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
            if (stockStatus(st, school).equals("1")) return fail("400", "Opening stock is already entered");
            JsonElement list = req.json().get("mdmOpeningStock");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return fail("400", "Enter the opening stock");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                // org.json objects go out through Gson as {"nameValuePairs": {...}}
                if (row.has("nameValuePairs")) row = row.getAsJsonObject("nameValuePairs");
                String id = str(row, "intStockId");
                if (st.first("mdmStockTypes", "intStockId", id) == null) return fail("400", "No such stock: " + id);
                if (amount(str(row, "decCurrentStock")).signum() < 0) return fail("400", "Stock can not be negative");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("nameValuePairs")) row = row.getAsJsonObject("nameValuePairs");
                setStock(st, school, str(row, "intStockId"), amount(str(row, "decCurrentStock")), nz(req.field("createdBy")));
            }
            JsonObject o = ok("Opening stock saved successfully");
            o.add("dashboardCounter", dashboard(st, school));
            return o;
        });

        // ---------------------------------------------------------------- receipts and funds
        s.route("formDataServices/MdmRiceReceived", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
            BigDecimal qty = amount(req.field("RiceQuantity"));
            if (qty.signum() <= 0) return fail("400", "Enter the rice received");
            if (nz(req.field("date")).isEmpty()) return fail("400", "Enter the receiving date");
            JsonObject row = new JsonObject();
            row.addProperty("intSchoolId", school);
            row.addProperty("date", nz(req.field("date")));
            row.addProperty("RiceQuantity", qty.toPlainString());
            row.addProperty("Remark", nz(req.field("Remark")));
            row.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            st.add("mdmRiceReceived", row);
            addStock(st, school, RICE, qty, nz(req.field("intUpdatedBy")));
            JsonObject o = ok("Rice received saved successfully");
            o.add("dashboardCounter", dashboard(st, school));
            return o;
        });

        s.route("console/v2/mdmFoodPacketReceived", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
            int n;
            try {
                n = Integer.parseInt(nz(req.field("intNoOfFoodPacket")));
            } catch (NumberFormatException e) {
                return fail("400", "Enter the number of food packets");
            }
            String date = nz(req.field("dtmReceivedDate"));
            if (n <= 0 || date.isEmpty()) return fail("400", "Enter the number of food packets and the date");
            JsonObject row = new JsonObject();
            row.addProperty("intSchoolId", school);
            row.addProperty("intNoOfFoodPacket", n);
            row.addProperty("dtmReceivedDate", date);
            st.add("mdmFoodPacketsReceived", row);
            return ok("Food packets received saved successfully");
        });

        s.route("formDataServices/MdmFundReceived", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId")), fund = nz(req.field("FundId"));
            if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
            if (st.first("mdmStockTypes", "intStockId", fund) == null || fund.equals(String.valueOf(RICE))) return fail("400", "Select the fund");
            BigDecimal amt = amount(req.field("FundAmount"));
            if (amt.signum() <= 0) return fail("400", "Enter the amount");
            JsonObject row = new JsonObject();
            row.addProperty("intSchoolId", school);
            row.addProperty("date", nz(req.field("date")));
            row.addProperty("FundId", fund);
            row.addProperty("FundAmount", amt.toPlainString());
            row.addProperty("Remark", nz(req.field("Remark")));
            row.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            row.addProperty("document", req.fileName("vchFile") == null ? "" : req.fileName("vchFile"));
            st.add("mdmFundReceived", row);
            addStock(st, school, Integer.parseInt(fund), amt, nz(req.field("intUpdatedBy")));
            JsonObject o = ok("Fund received saved successfully");
            o.add("dashboardCounter", dashboard(st, school));
            return o;
        });

        s.route("formDataServices/MdmFundExpenditure", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId")), fund = nz(req.field("FundId"));
            if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
            if (st.first("mdmStockTypes", "intStockId", fund) == null || fund.equals(String.valueOf(RICE))) return fail("400", "Select the fund");
            BigDecimal amt = amount(req.field("FundAmount"));
            if (amt.signum() <= 0) return fail("400", "Enter the amount");
            if (stock(st, school, Integer.parseInt(fund)).compareTo(amt) < 0) return fail("400", "You don't have enough fund");
            JsonObject row = new JsonObject();
            row.addProperty("intSchoolId", school);
            row.addProperty("date", nz(req.field("date")));
            row.addProperty("FundId", fund);
            row.addProperty("FundAmount", amt.toPlainString());
            row.addProperty("Remark", nz(req.field("Remark")));
            row.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            st.add("mdmExpenditure", row);
            addStock(st, school, Integer.parseInt(fund), amt.negate(), nz(req.field("intUpdatedBy")));
            JsonObject o = ok("Expenditure saved successfully");
            o.add("dashboardCounter", dashboard(st, school));
            return o;
        });

        // ---------------------------------------------------------------- daily consumption
        s.route("formDataServices/v2/DailyConsumptionMDMClasswise", req -> consumption(st, req, false));
        s.route("formDataServices/v2/DailyConsumptionMDM", req -> consumption(st, req, false));
        s.route("formDataServices/v2/DailyConsumptionMDMStudentWise", req -> consumption(st, req, true));
        s.route("formDataServices/MdmDailyConsumption", req -> consumption(st, req, false));

        s.route("formDataServices/v2/uploadFileSchoolWise", req -> {
            JsonObject o = new JsonObject();
            if (st.user(req) == null) {
                o.addProperty("status", 403);
                o.addProperty("error_msg", "Session expired, please sign in again");
                return o;
            }
            String school = nz(req.field("intSchoolId"));
            if (st.first("schools", "school_Id", school) == null || req.files().isEmpty()) {
                o.addProperty("status", 400);
                o.addProperty("error_msg", st.first("schools", "school_Id", school) == null ? "No such school" : "Choose a photo");
                return o;
            }
            String part = req.files().keySet().iterator().next();
            String path = "uploads/mdm/" + school + "/" + st.nextId() + "-" + nz(req.fileName(part));
            JsonObject row = new JsonObject();
            row.addProperty("intSchoolId", school);
            row.addProperty("uploadFilePath", path);
            row.addProperty("size", req.file(part).length);
            st.add("mdmUploads", row);
            o.addProperty("status", 200);
            o.addProperty("error_msg", "File uploaded successfully");
            JsonObject r = new JsonObject();
            r.addProperty("uploadFilePath", path);
            o.add("response", r);
            return o;
        });

        // ---------------------------------------------------------------- distributions
        s.route("console/v2/mdmRiceDistribution", req -> distribution(st, req, "rice", false));
        s.route("console/v2/ricecookingdistribution", req -> distribution(st, req, "riceCookingCost", false));
        s.route("console/v2/ricefoodpacketdistribution", req -> distribution(st, req, "riceFoodPacket", false));
        s.route("console/v2/mdmRiceDistributionStudentwise", req -> distribution(st, req, "rice", true));
        s.route("console/v2/mdmRiceCCDistributionstudentwise", req -> distribution(st, req, "riceCookingCost", true));
        s.route("console/v2/mdmRiceFPDistributionstudentwise", req -> distribution(st, req, "riceFoodPacket", true));

        // ---------------------------------------------------------------- cooks
        s.route("formDataServices/addCookProfile", req -> {
            if (st.user(req) == null) return expired();
            JsonObject b = req.json();
            String school = nz(req.field("intSchoolId")), id = nz(req.field("intCookProfileId"));
            JsonObject sc = st.first("schools", "school_Id", school);
            if (sc == null) return fail("400", "No such school");
            if (nz(req.field("vchCookName")).isEmpty() || nz(req.field("vchMobile")).isEmpty()) return fail("400", "Enter the cook's name and mobile number");
            String aadhaar = nz(req.field("txtAadhaar"));
            JsonObject cook = id.isEmpty() || id.equals("0") ? null : st.first("mdmCooks", "intCookProfileId", id);
            if (!(id.isEmpty() || id.equals("0")) && cook == null) return fail("400", "No such cook");
            for (JsonObject c : st.table("mdmCooks")) {
                if (c == cook || str(c, "intActiveStatus").equals("0")) continue;
                if (!aadhaar.isEmpty() && aadhaar.equals(str(c, "vchAadhaarNo"))) return fail("400", "A cook with this Aadhaar number already exists");
            }
            boolean added = cook == null;
            if (added) {
                cook = new JsonObject();
                cook.addProperty("intCookProfileId", st.nextId());
                cook.addProperty("intSchoolId", school);
                cook.addProperty("vchUDISEcode", str(sc, "udise_Code"));
                cook.addProperty("intActiveStatus", 1);
                st.add("mdmCooks", cook);
            }
            cook.addProperty("vchCookName", nz(req.field("vchCookName")));
            cook.addProperty("intGender", intOf(b, "intGender"));
            cook.addProperty("vchMobile", nz(req.field("vchMobile")));
            cook.addProperty("vchFatherName", nz(req.field("vchFatherName")));
            cook.addProperty("vchMotherName", nz(req.field("vchMotherName")));
            cook.addProperty("dtDOB", nz(req.field("dtDOB")));
            cook.addProperty("dtAppointmentDate", nz(req.field("dtAppointmentDate")));
            cook.addProperty("intSocialCategory", intOf(b, "intSocialCategory"));
            cook.addProperty("vchAddress", nz(req.field("vchAddress")));
            cook.addProperty("vchAadhaarNo", aadhaar);
            cook.addProperty("vchIfscCode", nz(req.field("vchIfscCode")));
            cook.addProperty("vchBankName", nz(req.field("vchBankName")));
            cook.addProperty("vchAccountNumber", nz(req.field("vchAccountNumber")));
            cook.addProperty("intCreatedBy", nz(req.field("intCreatedBy")));
            return ok(added ? "Cook added successfully" : "Cook details updated successfully");
        });

        s.route("formDataServices/viewCookList", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId"));
            // intStatus "0" asks for the active cooks, "1" for the relieved ones
            String active = nz(req.field("intStatus")).equals("1") ? "0" : "1";
            List<JsonObject> cooks = st.where("mdmCooks", c -> str(c, "intSchoolId").equals(school) && str(c, "intActiveStatus").equals(active));
            JsonObject o = ok(cooks.isEmpty() ? "No cook found" : "");
            o.add("dashboardCounter", StubState.array(cooks));
            return o;
        });

        s.route("formDataServices/readCookDetails", req -> {
            if (st.user(req) == null) return expired();
            JsonObject cook = st.first("mdmCooks", "intCookProfileId", nz(req.field("intCookProfileId")));
            if (cook == null) return fail("400", "No such cook");
            JsonObject o = ok("");
            JsonArray a = new JsonArray();
            a.add(cook);
            o.add("dashboardCounter", a);
            return o;
        });

        s.route("formDataServices/relieveCook", req -> {
            if (st.user(req) == null) return expired();
            JsonObject cook = st.first("mdmCooks", "intCookProfileId", nz(req.field("intCookProfileId")));
            if (cook == null || !str(cook, "intSchoolId").equals(nz(req.field("intSchoolId"))) && !str(cook, "vchUDISEcode").equals(nz(req.field("intSchoolId"))))
                return fail("400", "No such cook in this school");
            if (str(cook, "intActiveStatus").equals("0")) return fail("400", "The cook is already relieved");
            if (nz(req.field("relieveDate")).isEmpty() || nz(req.field("relieveReason")).isEmpty()) return fail("400", "Enter the relieve date and reason");
            cook.addProperty("intActiveStatus", 0);
            cook.addProperty("dtRelieveDate", nz(req.field("relieveDate")));
            cook.addProperty("vchRelieveReason", nz(req.field("relieveReason")));
            cook.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            return ok("Cook relieved successfully");
        });

        s.route("formDataServices/addCookSalary", req -> {
            if (st.user(req) == null) return expired();
            String cookId = nz(req.field("intCookProfileId")), year = nz(req.field("intYear")), month = nz(req.field("intMonth"));
            JsonObject cook = st.first("mdmCooks", "intCookProfileId", cookId);
            if (cook == null) return fail("400", "Select the cook");
            if (year.isEmpty() || month.isEmpty() || month.equals("0")) return fail("400", "Select the year and month");
            BigDecimal sal = amount(req.field("decSalary"));
            if (sal.signum() <= 0) return fail("400", "Enter the salary");
            if (!st.where("mdmCookSalaries", r -> str(r, "intCookProfileId").equals(cookId) && str(r, "intYear").equals(year) && str(r, "intMonth").equals(month)).isEmpty())
                return fail("400", "Salary for this month is already entered");
            JsonObject row = new JsonObject();
            row.addProperty("intCookProfileId", cookId);
            row.addProperty("intYear", year);
            row.addProperty("intMonth", month);
            row.addProperty("dtSalDisbursemtDate", nz(req.field("dtSalDisbursemtDate")));
            row.addProperty("decSalary", sal.toPlainString());
            row.addProperty("intCreatedBy", nz(req.field("intCreatedBy")));
            st.add("mdmCookSalaries", row);
            return ok("Salary saved successfully");
        });

        s.route("formDataServices/viewCookSalary", req -> {
            if (st.user(req) == null) return expired();
            String cookId = nz(req.field("intCookProfileId")), year = nz(req.field("intYear"));
            List<JsonObject> rows = st.where("mdmCookSalaries", r -> str(r, "intCookProfileId").equals(cookId) && (year.isEmpty() || str(r, "intYear").equals(year)));
            JsonObject o = ok(rows.isEmpty() ? "No salary found" : "");
            o.add("data", StubState.array(rows));
            return o;
        });

        s.route("console/v2/getCookSalaryData", req -> {
            if (st.user(req) == null) return expiredV2();
            String school = nz(req.field("intSchoolId")), session = nz(req.field("vchSession")), cookId = nz(req.field("vchTeacherId"));
            int month;
            try {
                month = Integer.parseInt(nz(req.field("intMonthId")));
            } catch (NumberFormatException e) {
                return failV2(400, "Select the month");
            }
            int year = yearOf(session, month);
            JsonArray data = new JsonArray();
            for (JsonObject c : st.where("mdmCooks", c -> str(c, "intSchoolId").equals(school) && str(c, "intActiveStatus").equals("1"))) {
                if (!cookId.isEmpty() && !str(c, "intCookProfileId").equals(cookId)) continue;
                JsonObject d = new JsonObject();
                d.addProperty("cookId", Integer.parseInt(str(c, "intCookProfileId")));
                d.addProperty("cookName", str(c, "vchCookName"));
                d.addProperty("cookMobile", str(c, "vchMobile"));
                d.addProperty("cookGender", intOf(c, "intGender"));
                d.addProperty("cookDob", str(c, "dtDOB"));
                d.addProperty("cookAppdate", str(c, "dtAppointmentDate"));
                int days = 0, working = 0;
                if (month >= 1 && month <= 12) {
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.set(year, month - 1, 1);
                    days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                    working = mealDays(st, school, year, month);
                }
                d.addProperty("totalDays", days);
                d.addProperty("workingDays", working);
                // no cook attendance is kept: a cook counts as present on every day a meal was served
                d.addProperty("presentDays", working);
                String y = String.valueOf(year), m = String.valueOf(month);
                List<JsonObject> sal = st.where("mdmCookSalaries", r -> str(r, "intCookProfileId").equals(str(c, "intCookProfileId"))
                        && (str(r, "intYear").equals(y) || str(r, "intYear").equals(session)) && str(r, "intMonth").equals(m));
                d.addProperty("monthlySalary", amount(sal.isEmpty() ? str(settings(st), "cookHonorarium") : str(sal.get(0), "decSalary")).floatValue());
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("msg", data.size() == 0 ? "No cook found" : "");
            o.add("data", data);
            return o;
        });

        s.route("console/v2/getCookTrainingData", req -> {
            if (st.user(req) == null) return expiredV2();
            JsonObject row = monthly(st, "mdmCookTrainings", req, "vchTeacherId");
            return dataV2(row == null ? null : pick(row, "intTrainingDone"));
        });

        s.route("console/v2/storeCookTrainingData", req -> {
            if (st.user(req) == null) return expiredV2();
            if (nz(req.field("vchTeacherId")).isEmpty() || st.first("mdmCooks", "intCookProfileId", nz(req.field("vchTeacherId"))) == null)
                return failV2(400, "Select the cook");
            String done = nz(req.field("intTrainingDone"));
            if (!done.equals("1") && !done.equals("2")) return failV2(400, "Answer the question");
            return storeMonthly(st, "mdmCookTrainings", req, "vchTeacherId", "Cook training saved successfully", "intTrainingDone");
        });

        // ---------------------------------------------------------------- health and nutrition
        s.route("console/v2/getHealthCheckupData", req -> {
            if (st.user(req) == null) return expiredV2();
            JsonObject row = monthly(st, "mdmHealthCheckups", req, null);
            return dataV2(row == null ? null : pick(row, HEALTH));
        });

        s.route("console/v2/storeHealthCheckupData", req -> {
            if (st.user(req) == null) return expiredV2();
            String done = nz(req.field("intConductedCheckup"));
            if (!done.equals("1") && !done.equals("2")) return failV2(400, "Answer whether the check-up was conducted");
            return storeMonthly(st, "mdmHealthCheckups", req, null, "Health check-up saved successfully", HEALTH);
        });

        s.route("console/v2/getNutritionGardenData", req -> {
            if (st.user(req) == null) return expiredV2();
            JsonObject row = monthly(st, "mdmNutritionGardens", req, null);
            return dataV2(row == null ? null : pick(row, GARDEN));
        });

        s.route("console/v2/storeNutritionGardenData", req -> {
            if (st.user(req) == null) return expiredV2();
            String present = nz(req.field("intGardenPresent"));
            if (!present.equals("1") && !present.equals("2")) return failV2(400, "Answer whether the school has a nutrition garden");
            return storeMonthly(st, "mdmNutritionGardens", req, null, "Nutrition garden saved successfully", GARDEN);
        });

        // ---------------------------------------------------------------- rice loans
        s.route("formDataServices/schoolList", req -> {
            if (st.user(req) == null) return expired();
            String cluster = nz(req.field("intClusterId"));
            JsonArray a = new JsonArray();
            for (JsonObject sc : st.where("schools", "cluster_Id", cluster)) {
                JsonObject r = new JsonObject();
                r.addProperty("intSchoolId", str(sc, "school_Id"));
                r.addProperty("vchSchoolName", str(sc, "school_Name"));
                r.addProperty("vchUdiseCode", str(sc, "udise_Code"));
                a.add(r);
            }
            JsonObject o = ok(a.size() == 0 ? "No school found" : "");
            o.add("schoolListClusterWises", a);
            return o;
        });

        s.route("formDataServices/addRiceLoan", req -> {
            if (st.user(req) == null) return expired();
            String from = nz(req.field("FromIntSchoolId")), to = nz(req.field("ToIntSchoolId"));
            if (st.first("schools", "school_Id", to) == null) return fail("400", "No such school");
            if (!from.equals("0") && st.first("schools", "school_Id", from) == null) return fail("400", "Select the school to borrow from");
            if (from.equals(to)) return fail("400", "Select different school");
            BigDecimal qty = amount(req.field("RiceQuantity"));
            if (qty.signum() <= 0) return fail("400", "Enter the rice quantity");
            if (!st.where("riceLoans", l -> str(l, "vchFromSchoolId").equals(from) && str(l, "vchToSchoolId").equals(to) && str(l, "intStatus").equals("0")).isEmpty())
                return fail("400", "A request to this school is already pending");
            JsonObject l = new JsonObject();
            l.addProperty("intRiceloanId", st.nextId());
            l.addProperty("vchFromSchoolId", from);
            l.addProperty("vchToSchoolId", to);
            l.addProperty("dtmLoanDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            l.addProperty("requestedRiceQuantity", qty.toPlainString());
            l.addProperty("approvedRiceQuantity", "");
            l.addProperty("intStatus", 0);
            l.addProperty("vchRemark", nz(req.field("Remark")));
            l.addProperty("approvedDate", "");
            l.addProperty("rejectDate", "");
            l.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            st.add("riceLoans", l);
            return ok("Rice loan applied successfully");
        });

        // the loans this school asked for, named by the school asked
        s.route("formDataServices/requestedRiceLoans", req -> loans(st, req, "vchToSchoolId", "vchFromSchoolId"));
        // the loans other schools asked this school for, named by the school asking
        s.route("formDataServices/receivedRiceLoans", req -> loans(st, req, "vchFromSchoolId", "vchToSchoolId"));

        s.route("formDataServices/acceptRejectRiceLoan", req -> {
            if (st.user(req) == null) return expired();
            JsonObject l = st.first("riceLoans", "intRiceloanId", nz(req.field("intLoanId")));
            if (l == null) return fail("400", "No such loan");
            if (!str(l, "intStatus").equals("0")) return fail("400", "The request is already answered");
            String status = nz(req.field("approvalStatus"));
            String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
            if (status.equals("1")) {
                BigDecimal qty = amount(req.field("riceQuantity"));
                if (qty.signum() <= 0) return fail("400", "Enter amount.");
                if (qty.compareTo(amount(str(l, "requestedRiceQuantity"))) > 0) return fail("400", "Please enter as requested amount.");
                String lender = str(l, "vchFromSchoolId"), borrower = str(l, "vchToSchoolId");
                if (!lender.equals("0") && stock(st, lender, RICE).compareTo(qty) < 0) return fail("400", "Your rice stock is too low.");
                if (!lender.equals("0")) addStock(st, lender, RICE, qty.negate(), nz(req.field("intUpdatedBy")));
                addStock(st, borrower, RICE, qty, nz(req.field("intUpdatedBy")));
                l.addProperty("approvedRiceQuantity", qty.toPlainString());
                l.addProperty("approvedDate", today);
                l.addProperty("intStatus", 1);
            } else if (status.equals("2")) {
                l.addProperty("approvedRiceQuantity", "0");
                l.addProperty("rejectDate", today);
                l.addProperty("intStatus", 2);
            } else {
                return fail("400", "Select the status");
            }
            l.addProperty("vchActionRemark", nz(req.field("Remark")));
            l.addProperty("intUpdatedBy", nz(req.field("intUpdatedBy")));
            JsonObject o = ok(status.equals("1") ? "Rice loan approved successfully" : "Rice loan rejected");
            o.add("schoolListClusterWises", new JsonArray());
            return o;
        });
    }

    private static final String[] HEALTH = {"intConductedCheckup", "noOfStudentsCoveredMale", "noOfStudentsCoveredFemale",
            "noOfStudentsIfaMale", "noOfStudentsIfaFemale", "noOfStudentAlbendazoleMale", "noOfStudentAlbendazoleFemale",
            "noOfStudentsSpecsMale", "noOfStudentsSpecsFemale", "noOfStudentsDimensionsMale", "noOfStudentsDimensionsFemale",
            "noOfDrinkingFacility", "noOfToilet", "noOfKitchenGarden", "noOfStoreroom", "lpgGasConnection"};
    private static final String[] GARDEN = {"intGardenPresent", "intProduceUsed", "intTrainingDone"};

    // ---------------------------------------------------------------- daily consumption

    /** One entry a school and day (school-wise) or a school, class, section and day (student-wise). */
    private static Object consumption(StubState st, Req req, boolean studentWise) {
        if (st.user(req) == null) return expired();
        String school = nz(req.field("intSchoolId"));
        if (st.first("schools", "school_Id", school) == null) return fail("400", "No such school");
        String date = nz(req.field("dtmDate"));
        if (date.isEmpty()) return fail("400", "No date given");
        String cls = studentWise ? nz(req.field("classId")) : "", sec = studentWise ? nz(req.field("sectionId")) : "";
        if (studentWise && (cls.isEmpty() || cls.equals("0"))) return fail("400", "Select the class and section");
        boolean done = !st.where("mdmConsumptions", r -> str(r, "intSchoolId").equals(school) && str(r, "dtmDate").equals(date)
                && (!studentWise || !str(r, "classId").equals("") && str(r, "classId").equals(cls) && str(r, "sectionId").equals(sec))
                && (studentWise || str(r, "classId").isEmpty())).isEmpty();
        if (done) return fail("400", studentWise ? "Daily consumption of this class is already entered for " + date : "Daily consumption is already entered for " + date);
        boolean served = !nz(req.field("intMdmServed")).equals("0") && !nz(req.field("intMDMstatus")).equals("0");
        BigDecimal rice = served ? amount(req.field(studentWise ? "decRiceConsumption" : "intTotalRiceConsumed")) : BigDecimal.ZERO;
        BigDecimal cooking = served ? amount(req.field(studentWise ? "decExpenses" : "intTotExpense")) : BigDecimal.ZERO;
        BigDecimal supp = served ? amount(req.field(studentWise ? "subTotSuplimentCost" : "intSupplimentaryExpense")) : BigDecimal.ZERO;
        BigDecimal ragi = served ? amount(req.field("ragiTotalCost")) : BigDecimal.ZERO;
        if (stock(st, school, RICE).compareTo(rice) < 0) return fail("400", "You don't have enough rice stock");
        if (stock(st, school, COOKING).compareTo(cooking) < 0) return fail("400", "You don't have enough cooking fund");
        if (stock(st, school, SUPPLEMENTARY).compareTo(supp) < 0) return fail("400", "You don't have enough supplementary fund");
        if (stock(st, school, RAGI).compareTo(ragi) < 0) return fail("400", "You don't have enough ragi fund");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"intMDMstatus", "intKitchenType", "intType", "schoolUdiseCode", "intMdmServed", "intMdmMenu",
                "intSupplimentaryFood", "intSupplimentaryExpense", "vchRemark", "intFoodPrepaired", "mdmConsumption", "intTotalStudentsAte",
                "studentDetails", "vchImagePath", "intDistId", "intBlockId", "intClusterId"}) {
            if (req.field(k) != null) row.addProperty(k, req.field(k));
        }
        row.addProperty("intSchoolId", school);
        row.addProperty("dtmDate", date);
        row.addProperty("classId", cls);
        row.addProperty("sectionId", sec);
        row.addProperty("intMdmServed", served ? "1" : "0");
        row.addProperty("riceConsumed", rice.toPlainString());
        row.addProperty("cookingCost", cooking.toPlainString());
        row.addProperty("supplementaryCost", supp.toPlainString());
        row.addProperty("ragiCost", ragi.toPlainString());
        row.addProperty("photo", req.files().isEmpty() ? "" : nz(req.fileName(req.files().keySet().iterator().next())));
        st.add("mdmConsumptions", row);
        String by = st.user(req);
        addStock(st, school, RICE, rice.negate(), by);
        addStock(st, school, COOKING, cooking.negate(), by);
        addStock(st, school, SUPPLEMENTARY, supp.negate(), by);
        addStock(st, school, RAGI, ragi.negate(), by);
        JsonObject o = ok("Daily consumption saved successfully");
        o.add("dashboardCounter", dashboard(st, school));
        return o;
    }

    /** Distinct days of the month on which the school served a meal. */
    private static int mealDays(StubState st, String school, int year, int month) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject r : st.where("mdmConsumptions", r -> str(r, "intSchoolId").equals(school) && str(r, "intMdmServed").equals("1"))) {
            Date d = parseDate(str(r, "dtmDate"));
            if (d == null) continue;
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) days.add(str(r, "dtmDate"));
        }
        return days.size();
    }

    // ---------------------------------------------------------------- distributions

    /** Stores a distribution, one a school, kind, date and class (and section, student-wise). */
    private static Object distribution(StubState st, Req req, String kind, boolean studentWise) {
        if (st.user(req) == null) return failMsg("403", "Session expired, please sign in again");
        JsonObject b = req.json();
        String school = nz(req.field("intSchoolId"));
        if (st.first("schools", "school_Id", school) == null) return failMsg("400", "No such school");
        JsonElement dates = b.get("dtArry");
        if (dates == null || !dates.isJsonArray() || dates.getAsJsonArray().size() == 0) return failMsg("400", "Choose the dates");
        JsonElement list = b.has("studentList") ? b.get("studentList") : b.get("vchstudentDetails");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return failMsg("400", "No student details given");
        String type = nz(req.field("tnType"));
        Set<String> classes = new LinkedHashSet<>();
        if (studentWise) {
            classes.add(nz(req.field("intClassId")) + "/" + nz(req.field("sectionId")));
        } else {
            for (JsonElement e : list.getAsJsonArray()) classes.add(str(e.getAsJsonObject(), "intClassId") + "/");
        }
        for (JsonElement d : dates.getAsJsonArray()) {
            String date = d.getAsString();
            for (String c : classes) {
                if (!st.where("mdmDistributions", r -> str(r, "intSchoolId").equals(school) && str(r, "kind").equals(kind)
                        && str(r, "tnType").equals(type) && str(r, "date").equals(date) && str(r, "classKey").equals(c)).isEmpty())
                    return failMsg("400", "Already distributed on " + date);
            }
        }
        // what leaves the stock: students given rice or cooking cost, times days, times the rate of their class
        int days = dates.getAsJsonArray().size();
        BigDecimal rice = BigDecimal.ZERO, cooking = BigDecimal.ZERO;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            String cls = studentWise ? nz(req.field("intClassId")) : str(r, "intClassId");
            BigDecimal riceStudents = studentWise ? (str(r, "intRiceReceived").equals("1") ? BigDecimal.ONE : BigDecimal.ZERO) : amount(str(r, "intRiceReceived"));
            BigDecimal costStudents = !r.has("intCookingCost") ? BigDecimal.ZERO
                    : studentWise ? (str(r, "intCookingCost").equals("1") ? BigDecimal.ONE : BigDecimal.ZERO) : amount(str(r, "intCookingCost"));
            JsonObject rate = rate(st, cls);
            rice = rice.add(riceStudents.multiply(BigDecimal.valueOf(days)).multiply(amount(str(rate, "decRiceConsumption"))).divide(BigDecimal.valueOf(1000), 3, RoundingMode.HALF_UP));
            cooking = cooking.add(costStudents.multiply(BigDecimal.valueOf(days)).multiply(amount(str(rate, "decFundConsumption"))));
        }
        if (studentWise && type.equals("4")) rice = BigDecimal.ZERO; // cooking cost only
        if (stock(st, school, RICE).compareTo(rice) < 0) return failMsg("400", "You don't have enough Rice stock.");
        if (stock(st, school, COOKING).compareTo(cooking) < 0) return failMsg("400", "You don't have enough cooking fund.");
        addStock(st, school, RICE, rice.negate(), st.user(req));
        addStock(st, school, COOKING, cooking.negate(), st.user(req));
        for (JsonElement d : dates.getAsJsonArray()) {
            for (String c : classes) {
                JsonObject row = new JsonObject();
                row.addProperty("intSchoolId", school);
                row.addProperty("kind", kind);
                row.addProperty("tnType", type);
                row.addProperty("date", d.getAsString());
                row.addProperty("classKey", c);
                row.addProperty("studentWise", studentWise);
                row.add("details", list);
                for (String k : new String[]{"intCashRecieved", "intBankRecieved", "selManagement"}) {
                    if (req.field(k) != null) row.addProperty(k, req.field(k));
                }
                st.add("mdmDistributions", row);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("msg", "Data saved successfully");
        return o;
    }

    /** The per-student rates of a class: upper primary for the classes in UpperPrimaryIds, else primary. */
    private static JsonObject rate(StubState st, String cls) {
        boolean upper = false;
        for (String id : str(settings(st), "UpperPrimaryIds").split(",")) upper |= id.trim().equals(cls);
        JsonObject r = st.first("mdmRiceRates", "selSchoolType", upper ? "3" : "2");
        return r == null ? new JsonObject() : r;
    }

    // ---------------------------------------------------------------- monthly records (v2)

    /** The record of a school (and cook) for a session and month, or null. */
    private static JsonObject monthly(StubState st, String table, Req req, String extraKey) {
        String school = nz(req.field("intSchoolId")), session = nz(req.field("vchSession")), month = nz(req.field("intMonthId"));
        String extra = extraKey == null ? "" : nz(req.field(extraKey));
        List<JsonObject> l = st.where(table, r -> str(r, "intSchoolId").equals(school) && str(r, "vchSession").equals(session)
                && str(r, "intMonthId").equals(month) && (extraKey == null || str(r, extraKey).equals(extra)));
        return l.isEmpty() ? null : l.get(0);
    }

    private static Object storeMonthly(StubState st, String table, Req req, String extraKey, String msg, String... keys) {
        String school = nz(req.field("intSchoolId")), session = nz(req.field("vchSession")), month = nz(req.field("intMonthId"));
        if (st.first("schools", "school_Id", school) == null) return failV2(400, "No such school");
        if (session.isEmpty() || month.isEmpty() || month.equals("0")) return failV2(400, "Select the year and month");
        if (monthly(st, table, req, extraKey) != null) return failV2(400, "Data for this month is already saved");
        JsonObject row = new JsonObject();
        row.addProperty("intSchoolId", school);
        row.addProperty("vchSession", session);
        row.addProperty("intMonthId", month);
        if (extraKey != null) row.addProperty(extraKey, nz(req.field(extraKey)));
        for (String k : keys) {
            String v = nz(req.field(k));
            try {
                row.addProperty(k, v.isEmpty() ? 0 : Integer.parseInt(v));
            } catch (NumberFormatException e) {
                return failV2(400, "Enter a number for " + k);
            }
        }
        st.add(table, row);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject dataV2(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", data == null ? "No data found" : "");
        o.add("data", data);
        return o;
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, row.get(k));
        return o;
    }

    // ---------------------------------------------------------------- loans

    private static Object loans(StubState st, Req req, String mine, String other) {
        if (st.user(req) == null) return expired();
        String school = nz(req.field("intSchoolId"));
        JsonArray a = new JsonArray();
        List<JsonObject> l = st.where("riceLoans", r -> str(r, mine).equals(school));
        l.sort(Comparator.comparing((JsonObject r) -> Integer.parseInt(str(r, "intRiceloanId"))).reversed());
        for (JsonObject r : l) {
            JsonObject o = r.deepCopy();
            String otherId = str(r, other);
            JsonObject sc = st.first("schools", "school_Id", otherId);
            o.addProperty("vchSchoolName", otherId.equals("0") ? "PDS" : sc == null ? otherId : str(sc, "school_Name"));
            a.add(o);
        }
        JsonObject o = ok(a.size() == 0 ? "No rice loan found" : "");
        o.add("schoolListClusterWises", a);
        return o;
    }

    // ---------------------------------------------------------------- stock

    private static JsonObject stockRow(StubState st, String school, String id) {
        List<JsonObject> l = st.where("mdmStocks", r -> str(r, "intSchoolId").equals(school) && str(r, "intStockId").equals(id));
        return l.isEmpty() ? null : l.get(0);
    }

    private static BigDecimal stock(StubState st, String school, int id) {
        JsonObject r = stockRow(st, school, String.valueOf(id));
        return r == null ? BigDecimal.ZERO : amount(str(r, "decCurrentStock"));
    }

    private static void setStock(StubState st, String school, String id, BigDecimal value, String by) {
        JsonObject r = stockRow(st, school, id);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("intSchoolId", school);
            r.addProperty("intStockId", id);
            st.add("mdmStocks", r);
        }
        r.addProperty("decCurrentStock", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty("UpdatedBy", by == null ? "" : by);
    }

    private static void addStock(StubState st, String school, int id, BigDecimal delta, String by) {
        if (delta.signum() == 0) return;
        setStock(st, school, String.valueOf(id), stock(st, school, id).add(delta), by);
    }

    /** "1" once the school's opening stock is entered (it holds stock rows), else "0". */
    private static String stockStatus(StubState st, String school) {
        return st.where("mdmStocks", "intSchoolId", school).isEmpty() ? "0" : "1";
    }

    private static JsonArray dashboard(StubState st, String school) {
        List<JsonObject> rows = st.where("mdmStocks", "intSchoolId", school);
        rows.sort(Comparator.comparingInt(r -> Integer.parseInt(str(r, "intStockId"))));
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject d = new JsonObject();
            d.addProperty("intStockId", Integer.parseInt(str(r, "intStockId")));
            d.addProperty("decCurrentStock", str(r, "decCurrentStock"));
            a.add(d);
        }
        return a;
    }

    private static JsonArray foodPackets(StubState st, String school) {
        JsonArray a = new JsonArray();
        for (JsonObject r : st.where("mdmFoodPacketsReceived", "intSchoolId", school)) {
            JsonObject d = new JsonObject();
            d.addProperty("dtmReceivedDate", str(r, "dtmReceivedDate"));
            d.addProperty("intNoOfFoodPacket", intOf(r, "intNoOfFoodPacket"));
            a.add(d);
        }
        return a;
    }

    private static JsonObject settings(StubState st) {
        List<JsonObject> l = st.table("mdmSettings");
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    // ---------------------------------------------------------------- small helpers

    /** "2026-27" and a month 1..12: April to December fall in 2026, January to March in 2027. */
    private static int yearOf(String session, int month) {
        int first;
        try {
            first = Integer.parseInt(session.substring(0, 4));
        } catch (RuntimeException e) {
            first = Calendar.getInstance().get(Calendar.YEAR);
        }
        return month >= 4 ? first : first + 1;
    }

    private static Date parseDate(String s) {
        for (String f : new String[]{"dd-MM-yyyy", "yyyy-MM-dd", "dd-MMM-yyyy", "dd/MM/yyyy"}) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f, Locale.US);
                df.setLenient(false);
                return df.parse(s);
            } catch (Exception ignored) {
                // next format
            }
        }
        return null;
    }

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    /** The first number in a text ("₹ 120.50" gives 120.50); zero when there is none. */
    private static BigDecimal amount(String s) {
        if (s == null) return BigDecimal.ZERO;
        Matcher m = NUMBER.matcher(s);
        return m.find() ? new BigDecimal(m.group()) : BigDecimal.ZERO;
    }

    private static int intOf(JsonObject o, String k) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal d = e.getAsBigDecimal();
            return d.stripTrailingZeros().scale() <= 0 ? d.toBigInteger().toString() : e.getAsString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject fail(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject failMsg(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject expired() {
        return fail("403", "Session expired, please sign in again");
    }

    private static JsonObject failV2(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject expiredV2() {
        return failV2(403, "Session expired, please sign in again");
    }
}
