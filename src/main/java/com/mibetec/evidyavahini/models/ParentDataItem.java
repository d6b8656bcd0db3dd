/*
 * Wraps a single org.json JSONObject so it can be passed around as one item.
 */
package com.mibetec.evidyavahini.models;

import java.io.Serializable;

import org.json.JSONObject;

public class ParentDataItem implements Serializable {
        private JSONObject parentObj;

        public ParentDataItem(JSONObject parentObj) {
            // Keeps the caller's reference rather than a copy, so later edits to that object show
            // through getParentObj.
            this.parentObj = parentObj;
        }

    public JSONObject getParentObj() {
        return parentObj;
    }

    public void setParentObj(JSONObject parentObj) {
        this.parentObj = parentObj;
    }
}
