/*
 * Supplies spinner rows, both closed and dropped down, that show a Settings2 entry's label and an
 * icon named by its getUrl() value. getView and getDropDownView both go through createView, which
 * inflates a fresh row on each call.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.l.Settings2;

import java.util.ArrayList;

public class SocialSpinnerAdapter extends ArrayAdapter<String> {

    private ArrayList<Settings2> items = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    /**
     * The same raw list goes to ArrayAdapter, whose count decides how many rows are requested, and
     * into items, which createView reads. It must therefore hold Settings2 objects despite the
     * String type parameter.
     */
    public SocialSpinnerAdapter(Context context, int textViewResourceId, ArrayList items) {
        super(context, textViewResourceId, items);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    public View createView(int position, View recycledView, ViewGroup parent) {
        View v = inflater.inflate(R.layout.spinner_item_social_setting, parent, false);
        Settings2 setting = items.get(position);
        ImageView imgview = v.findViewById(R.id.imageView);
        TextView textView_social_title = v.findViewById(R.id.textView_social_title);
        textView_social_title.setText(setting.getLabel());
        // The icon is found by drawable name in this app's package; getIdentifier yields 0 when
        // the name matches no drawable.
        imgview.setImageResource(context.getResources().getIdentifier(items.get(position).getUrl(),
                "drawable",
                context.getPackageName()));
        return v;
    }
}
