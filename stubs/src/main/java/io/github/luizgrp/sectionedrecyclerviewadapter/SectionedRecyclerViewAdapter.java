/*
 * Stand-in for the sectioned list adapter library io.github.luizgrp.sectionedrecyclerviewadapter,
 * which no registry serves. Only the members the app calls (models/MySection), plus the adapter
 * that shows sections.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows the rows of its sections one after another. */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Section s : sections) n += s.getSectionItemsTotal();
        return n;
    }

    /** viewType = section index * 2 + (0 header, 1 item). */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section s = sections.get(i);
            int end = start + s.getSectionItemsTotal();
            if (position < end) {
                // View types here take two slots per section (0 header, 1 item), so each type
                // number maps straight back to its section; the library reserves more per section
                // (footer and loading, failed and empty states too), so its type numbers differ
                // from these.
                return i * 2 + (s.hasHeader() && position == start ? HEADER : ITEM);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section s = sections.get(viewType / 2);
        boolean header = viewType % 2 == HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? s.getHeaderResourceId() : s.getItemResourceId(), parent, false);
        return header ? s.getHeaderViewHolder(view) : s.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section s : sections) {
            int end = start + s.getSectionItemsTotal();
            if (position < end) {
                if (s.hasHeader()) {
                    if (position == start) {
                        s.onBindHeaderViewHolder(holder);
                        return;
                    }
                    s.onBindItemViewHolder(holder, position - start - 1);
                } else {
                    s.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start = end;
        }
    }
}
