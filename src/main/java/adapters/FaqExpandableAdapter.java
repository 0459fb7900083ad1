/*
 * Shows an expandable FAQ list in which each group row is a question from the list and its
 * children are the strings stored in the map under that exact question text. Group and child rows
 * both go through textView, which either inflates a framework layout made of one TextView or
 * reuses the recycled view, and then only replaces its text. Ids are plain positions and are
 * declared unstable. Answers can't be selected.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Questions as groups; each question's answers, keyed by the question text, as its children.
 */
public class FaqExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> questions;
    private final HashMap<String, List<String>> answers;

    public FaqExpandableAdapter(Context context, List<String> questions, HashMap<String, List<String>> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every question must have an entry in the map, because a missing key gives null here and
        // the size call then throws.
        return answers.get(questions.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return answers.get(questions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first answer of every question has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * The cast needs the root of each layout to be a TextView, which holds for the two framework
     * layouts used. A convertView is taken to come from the same layout, so it is reused as it is.
     */
    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }
}
