package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.res.ResourcesCompat;

import com.mibetec.evidyavahini.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter that shows map entries in insertion order, one row per entry with the value as text, and
 * filters them by prefix on key, value or both.
 */
public class LinkedHashMapAdapter<K, V> extends BaseAdapter implements Filterable {
    /**
     * Contents of the backing map
     */
    private LinkedHashMap<K, V> mMapData;
    /**
     * A copy of the backing map.
     */
    private LinkedHashMap<K, V> mOriginalMapData;
    /**
     * Field id of the TextView to populate in the row view
     */
    private int mFieldId = 0;

    /**
     * Flags are bits and may be combined. 3 (key | value) matches on either; adding 4 makes a
     * picked result convert to its value instead of its key.
     */
    private int mFlags = FLAG_FILTER_ON_KEY;

    //Filter used in {@link #getFilter()} to match the map items
    private MapFilter mFilter;
    //Indicates whether or not {@link #notifyDataSetChanged()} must be
    //called whenever the map is modified
    private boolean mNotifyOnChange = true;
    private Context mContext;
    //The layout inflater used to inflate the row views
    private LayoutInflater mInflater;
    public static final int FLAG_FILTER_ON_KEY = 1;
    public static final int FLAG_FILTER_ON_VALUE = 2;
    public static final int FLAG_FILTER_RESULT_USE_VALUE = 4;
    private int mDropDownResource;
    private int mResource;
    /**
     * Guards both maps, since filtering runs on a worker thread while edits come from the caller's
     * thread.
     */
    private final Object mLock = new Object();

    /**
     * Constructor
     *
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     *                 instantiating views.
     */
    public LinkedHashMapAdapter(Context context, @LayoutRes int resource) {
        // Field id 0 means the whole row layout must be a TextView; default filtering is on keys.
        init(context, resource, 0, new LinkedHashMap<K, V>(), FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, int flags) {
        init(context, resource, 0, new LinkedHashMap<K, V>(), flags);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, @IdRes int textViewResourceId, int flags) {
        init(context, resource, textViewResourceId, new LinkedHashMap<K, V>(), flags);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, @IdRes int textViewResourceId, LinkedHashMap<K, V> mapData) {
        init(context, resource, textViewResourceId, mapData, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, @IdRes int textViewResourceId, LinkedHashMap<K, V> mapData, int flags) {
        init(context, resource, textViewResourceId, mapData, flags);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, LinkedHashMap<K, V> mapData) {
        init(context, resource, 0, mapData, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context, @LayoutRes int resource, LinkedHashMap<K, V> mapData, int flags) {
        init(context, resource, 0, mapData, flags);
    }

    private void init(Context context, @LayoutRes int resource, @IdRes int textViewResourceId, LinkedHashMap<K, V> mapData, int flags) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Drop-down rows use the same layout until setDropDownViewResource changes it.
        mDropDownResource = resource;
        mResource = resource;
        // The caller's map is kept by reference as the displayed map, so later changes to it show
        // directly; mOriginalMapData is a separate full copy.
        mMapData = mapData;
        mOriginalMapData = new LinkedHashMap<>();
        mOriginalMapData.putAll(mMapData);
        mFieldId = textViewResourceId;
        mFlags = flags;
    }

    /**
     * Adds the specified object to the map.
     *
     * @param key   The key of the object to add.
     * @param value The value of the object to add.
     */
    public V put(K key, V value) {
        V oldValue = null;
        synchronized (mLock) {
            // Edits go to the full copy and to mMapData, which getCount and getItem read.
            if (mOriginalMapData != null) {
                oldValue = mOriginalMapData.put(key, value);
                mMapData.put(key, value);
            } else {
                oldValue = mMapData.put(key, value);
            }
        }
        // Notification happens outside the lock.
        if (mNotifyOnChange) notifyDataSetChanged();
        return oldValue;
    }

    /**
     * Remove the object with the given key.
     *
     * @param key The key of the object to remove.
     */
    public V remove(K key) {
        V removedValue = null;
        synchronized (mLock) {
            // As in put, both the full copy and the displayed map change.
            if (mOriginalMapData != null) {
                removedValue = mOriginalMapData.remove(key);
                mMapData.remove(key);
            } else {
                removedValue = mMapData.remove(key);
            }
        }
        if (mNotifyOnChange) notifyDataSetChanged();
        return removedValue;
    }

    public V get(K key) {
        synchronized (mLock) {
            // Reads the displayed, possibly filtered map, so keys hidden by the filter return
            // null.
            return mMapData.get(key);
        }
    }

    public boolean containsValue(V value) {
        synchronized (mLock) {
            return mMapData.containsValue(value);
        }
    }

    /**
     * Remove all elements from the map.
     */
    public void clear() {
        synchronized (mLock) {
            // As in put, both the full copy and the displayed map are emptied.
            if (mOriginalMapData != null) {
                mOriginalMapData.clear();
                mMapData.clear();
            } else {
                mMapData.clear();
            }
        }
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Any notify switches automatic notification back on, so setNotifyOnChange(false) lasts
        // only until the next notify.
        mNotifyOnChange = true;
    }

    /**
     * Control whether methods that change the map which this adapter is backing will automatically call {@link #notifyDataSetChanged()}.
     * <p>If set to false, caller must manually call notifyDataSetChanged() to have the changes
     * reflected in the attached view.
     *
     * @param notifyOnChange if true, modifications to the list will automatically call
     *                       {@link #notifyDataSetChanged()}
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    /**
     * Returns the context associated with this array adapter. The context is used to create views from the resource passed to the constructor.
     *
     * @return The Context associated with this adapter.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return mMapData.entrySet().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map.Entry<K, V> getItem(int position) {
        // Walks the entries in order, costing O(position); a position past the end gives null.
        int i = 0;
        for (Map.Entry<K, V> kvEntry : mMapData.entrySet()) {
            if (i++ == position) {
                return kvEntry;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int position) {
        Map.Entry<K, V> item = getItem(position);
        // An entry's hash combines the key and value hashes, so two rows can share an id.
        return item == null ? 0 : item.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        if (convertView == null) {
            view = mInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        // The font is looked up on every bind.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.montserrat_regular);
        try {
            if (mFieldId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                text = (TextView) view;
                text.setTypeface(typeface);
            } else {
                //  Otherwise, find the TextView field within the layout
                text = view.findViewById(mFieldId);
                text.setTypeface(typeface);
            }
        } catch (ClassCastException e) {
            // A row that is not a TextView is reported as IllegalStateException.
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        // The row shows the entry's value.
        Map.Entry<K, V> item = getItem(position);
        if (item.getValue() instanceof CharSequence) {
            text.setText((CharSequence) item.getValue());
        } else {
            text.setText(String.valueOf(item.getValue()));
        }

        return view;
    }

    /**
     * <p>Sets the layout resource to create the drop down views.</p>
     *
     * @param resource the layout resource defining the drop down views
     * @see #getDropDownView(int, android.view.View, android.view.ViewGroup)
     */
    public void setDropDownViewResource(@LayoutRes int resource) {
        this.mDropDownResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and reused.
        if (mFilter == null) {
            mFilter = new MapFilter();
        }
        return mFilter;
    }

    public void setFlags(int flags) {
        this.mFlags = flags;
    }

    /**
     * <p>A map filter constrains the content of the adapter with a prefix. Each item whose key or value (depending on the flags) does not start with the supplied prefix, whole or per word, is removed from the list.</p>
     */
    private class MapFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalMapData == null) {
                synchronized (mLock) {
                    mOriginalMapData = new LinkedHashMap<>(mMapData);
                }
            }

            // A null or empty prefix restores every entry.
            if (prefix == null || prefix.length() == 0) {
                synchronized (mLock) {
                    LinkedHashMap<K, V> list = new LinkedHashMap<>(mOriginalMapData);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching is case-insensitive and per word, split on single spaces. For example,
                // prefix "ra" keeps "Rate list" and "Old rate" but not "Sugar".
                String prefixString = prefix.toString().toLowerCase();
                LinkedHashMap<K, V> values;
                synchronized (mLock) {
                    // The full map is copied under the lock and matched outside it.
                    values = new LinkedHashMap<>(mOriginalMapData);
                }

                LinkedHashMap<K, V> newValues = new LinkedHashMap<K, V>();
                for (Map.Entry<K, V> kvEntry : values.entrySet()) {
                    K key = kvEntry.getKey();
                    // A null key or value throws here, since toString is called on each.
                    String keyString = key.toString().toLowerCase();

                    V value = kvEntry.getValue();
                    String valueString = value.toString().toLowerCase();
                    // Stops the value check from adding an entry the key already matched.
                    boolean entryAdded = false;

                    // First match against the whole, non-splitted value
                    if ((mFlags & FLAG_FILTER_ON_KEY) == FLAG_FILTER_ON_KEY) {
                        if (keyString.startsWith(prefixString)) {
                            newValues.put(key, value);
                            entryAdded = true;
                        } else {
                            final String[] words = keyString.split(" ");
                            for (String word : words) {
                                if (word.startsWith(prefixString)) {
                                    newValues.put(key, value);
                                    entryAdded = true;
                                    break;
                                }
                            }
                        }
                    }

                    if ((mFlags & FLAG_FILTER_ON_VALUE) == FLAG_FILTER_ON_VALUE && !entryAdded) {
                        if (valueString.startsWith(prefixString)) {
                            newValues.put(key, value);
                        } else {
                            // Otherwise match against each word of the value
                            final String[] words = valueString.split(" ");
                            for (String word : words) {
                                if (word.startsWith(prefixString)) {
                                    newValues.put(key, value);
                                    break;
                                }
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();

            }
            return results;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The key or value must be a CharSequence, otherwise the cast throws.
            if ((mFlags & FLAG_FILTER_RESULT_USE_VALUE) == FLAG_FILTER_RESULT_USE_VALUE) {
                return (CharSequence) ((Map.Entry) resultValue).getValue();
            } else {
                return (CharSequence) ((Map.Entry) resultValue).getKey();
            }
        }

        /**
         * Runs on the UI thread and replaces the displayed map with the results. No match
         * invalidates the list rather than just refreshing it.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            mMapData = (LinkedHashMap<K, V>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
