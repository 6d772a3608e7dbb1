package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the finished rounds, one row a round: the values that MainActivity.result_data_print puts
 * under "Round", "first", "second", "third" and "four", each in the TextView of the same place in
 * ids.
 */
public class listviewAdapter extends BaseAdapter {
    String[] keys = {"Round", "first", "second", "third", "four"};
    int[] ids = {R.id.round, R.id.first, R.id.second, R.id.third, R.id.four};
    Activity activity;
    ArrayList<HashMap<String, String>> list;

    public listviewAdapter(Activity activity, ArrayList<HashMap<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.listview_row, parent, false);
        }
        for (int i = 0; i < keys.length; i++) {
            ((TextView) convertView.findViewById(ids[i])).setText(list.get(position).get(keys[i]));
        }
        return convertView;
    }
}
