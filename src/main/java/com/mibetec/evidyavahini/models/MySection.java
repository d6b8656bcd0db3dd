/*
 * Renders one titled group of file links inside a sectioned RecyclerView: a header row showing the
 * title, then one item row for each string in the list. The last path segment of each string has
 * the form name~extension. The name becomes the row text, and the extension picks a play, PDF or
 * photo icon. Tapping a row appends the stored auth_token to the full string as an extra path
 * segment. It then hands the result to whatever app handles ACTION_VIEW.
 */
package com.mibetec.evidyavahini.models;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class MySection extends Section {
    String title;
    /**
     * Empty strings still count as items, because getContentItemsTotal returns the full array
     * length, so they show as blank rows instead of being skipped.
     */
    String[] list;
    Context context;

    public MySection(Context context,String title, String[] list) {
        // Item rows inflate agenda_item and the header inflates workshop_items; the view holders
        // below look up their ids in these layouts.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.agenda_item)
                .headerResourceId(R.layout.workshop_items)
                .build());
        this.title = title;
        this.list = list;
        this.context=context;
    }

    @Override
    public int getContentItemsTotal() {
        return list.length;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new AgendaMaterialViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AgendaMaterialViewHolder itemHolder = (AgendaMaterialViewHolder) holder;

        // An empty entry has no ~, so the substring below could not run; it takes the else branch,
        // which also clears the text, icon and click listener a recycled holder may still carry.
        if(!list[position].equalsIgnoreCase("")) {

            // Entry format: ".../<name>~<extension>"
            String fileName = list[position].substring(list[position].lastIndexOf('/') + 1, list[position].length());

            // Example: an entry ending in /notes~pdf gives fileName notes~pdf, title notes and
            // extension pdf. Each non-empty entry must contain ~ in its last segment, because
            // lastIndexOf would return -1 and substring would throw.
            itemHolder.title.setText(fileName.substring(0, fileName.lastIndexOf('~')));
            // The extension is the piece after the first ~ and is compared case-insensitively; any
            // extension other than mp4, pdf, png or jpeg sets no icon.
            if (fileName.split("~")[1].equalsIgnoreCase("mp4")) {
                itemHolder.btn_player.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play));
            } else if (fileName.split("~")[1].equalsIgnoreCase("pdf")) {
                itemHolder.btn_player.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
            } else if (fileName.split("~")[1].equalsIgnoreCase("png") || fileName.split("~")[1].equalsIgnoreCase("jpeg")) {
                itemHolder.btn_player.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_photo));
            }

            itemHolder.reliti_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // CustomPreference.with is called first so the static getString that
                        // follows reads from the preference store for this context.
                        CustomPreference.with(context);
                        // Example: an entry ending in /notes~pdf opens as that same string
                        // followed by a slash and the token.
                        Uri uri = Uri.parse(list[position]+"/"+CustomPreference.getString("auth_token", ""));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }catch (ActivityNotFoundException anfe){
                        // No app available to open the file; ignore the click.
                    }
                }
            });
        } else {
            itemHolder.title.setText("");
            itemHolder.btn_player.setBackgroundDrawable(null);
            itemHolder.reliti_id.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new MyHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        MyHeaderViewHolder headerHolder = (MyHeaderViewHolder) holder;
        headerHolder.agenda_name.setText(title);
    }

    /**
     * Caches the row views from agenda_item once per holder: the title text, the icon view, and
     * the container that receives the click.
     */
    public class AgendaMaterialViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        AppCompatImageView btn_player;
        ConstraintLayout reliti_id;

        public AgendaMaterialViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            btn_player = itemView.findViewById(R.id.btn_player);
            reliti_id =  itemView.findViewById(R.id.reliti_id);
        }
    }

    /**
     * Caches the header title view from workshop_items.
     */
    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView agenda_name;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            agenda_name = itemView.findViewById(R.id.agenda_name);
        }
    }

}
