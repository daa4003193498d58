/*
 * Backs an expandable list with question strings and a map from each question to its answer lines.
 * A group position indexes headers, and a child position indexes the list that answers holds under
 * that header. getGroupView and getChildView both go through row, which reuses the recycled view
 * or inflates the given layout, then sets the text. The adapter keeps the caller's list and map as
 * given, so changes to them show up on the next call.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

import java.util.HashMap;
import java.util.List;

/**
 * Questions are the groups, in the order of headers; each answer line is a child of its question.
 */
public class FaqListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> headers;
    private HashMap<String, List<String>> answers;

    public FaqListAdapter(Context context, List<String> headers, HashMap<String, List<String>> answers) {
        this.context = context;
        this.headers = headers;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must have an entry in answers, or get returns null here and the size call
        // throws.
        return answers.get(headers.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return answers.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds answers false, so the list does not treat them as
        // lasting across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(R.layout.faq_question, (String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(R.layout.faq_answer, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View row(int layout, String text, View convertView, ViewGroup parent) {
        // The root of both faq layouts must be a TextView, since the reused or inflated view is
        // cast to one. Inflating with attachToRoot false leaves adding the row to the list itself.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        textView.setText(text);
        return textView;
    }
}
