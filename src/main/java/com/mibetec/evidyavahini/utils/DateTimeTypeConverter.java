package com.mibetec.evidyavahini.utils;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room converter between Date and epoch milliseconds; null maps to null both ways. For example,
 * 86400000L becomes a Date one day after the epoch.
 */
public class DateTimeTypeConverter {
    /**
     * Converter to convert a timestamp to a @{@link Date}
     * @param timestamp the timestamp
     * @return the date
     */
    @TypeConverter
    public Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    /**
     * Converter to convert a @{@link Date} to a timestamp
     * @param date the date
     * @return the timestamp
     */
    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
