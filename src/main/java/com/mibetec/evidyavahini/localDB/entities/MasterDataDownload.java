/*
 * Gives each master data row a generated key that is separate from itemId. Name and download state
 * are text, and the icon is an integer.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One master data item of the download screen, its download state and icon.
 */
@Entity(tableName = "master_data_download")
public class MasterDataDownload {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Nothing here makes itemId unique, so inserting the same item twice produces two rows unless
     * the inserting code prevents it.
     */
    private String itemId;
    private String name;
    private String download_status;
    /**
     * Because this is a primitive int, Room makes the column NOT NULL, and every row holds some
     * icon value.
     */
    private int icon;

    public MasterDataDownload(String itemId, String name, String download_status, int icon) {
        this.itemId = itemId;
        this.name = name;
        this.download_status = download_status;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
