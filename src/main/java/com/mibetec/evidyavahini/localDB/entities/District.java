package com.mibetec.evidyavahini.localDB.entities;

public class District {

    //Table Name
    public static final String TABLE_NAME = "districts";

    //Table columns
    public static final String COLUMN_ID = "id";
    public static final String DISTRICT_ID = "district_id";
    /**
     * The column is called "name", not district_name, so queries must use this constant rather
     * than the field name.
     */
    public static final String DISTRICT_NAME = "name";
    /**
     * CREATE_TABLE gives timestamp a CURRENT_TIMESTAMP default and makes id AUTOINCREMENT. An
     * insert that leaves both out gets them from the database.
     */
    public static final String COLUMN_TIMESTAMP = "timestamp";
    //Declare an int variable for the id
    private int id;

    //district
    private String district_id;
    private String district_name;

    //Declare a string variable for the timestamp
    private String timestamp;

    //Create Table
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + DISTRICT_ID + " TEXT,"
                    + DISTRICT_NAME + " TEXT,"
                    + COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";

    //create district empty constructor
    public District() {
    }

    //create district with parameters
    public District(int id, String district_id, String district_name, String timestamp) {
        // The timestamp is kept as text, and nothing in this class parses it.
        this.id = id;
        this.district_id = district_id;
        this.district_name = district_name;
        this.timestamp = timestamp;
    }


    //Get the id
    public int getId() {
        return id;
    }


    public String getDistrictID() {
        return district_id;
    }

    public String getdistrict_name() {
        return district_name;
    }

    public void setdistrict_name(String district_name) {
        this.district_name = district_name;
    }


    //Get the timestamp
    public String getTimestamp() {
        return timestamp;
    }

    //Set the id
    public void setId(int id) {
        this.id = id;
    }

    //Set the district_id
    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }


    //Set the timestamp
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
