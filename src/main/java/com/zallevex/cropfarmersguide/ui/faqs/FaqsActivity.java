/*
 * Shows one question with its answer in an expandable list, and gives a floating button that opens
 * a chooser for sending a plain-text feedback email. In onCreate, loadFaqs fills the questions
 * list and the answers map before the adapter is built from them. The list view is looked up
 * directly, while fabEmail is assigned by the generated binding class rather than in this file.
 */
package com.zallevex.cropfarmersguide.ui.faqs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.common.BaseDrawerActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.FaqExpandableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaqsActivity extends BaseDrawerActivity {

    @BindView(R.id.fab_create_email)
    FloatingActionButton fabEmail;

    ExpandableListView faqsListView;

    FaqExpandableAdapter adapter;

    /**
     * Keyed by the exact question text held in questions; each value is the list of answer rows
     * for that question.
     */
    HashMap<String, List<String>> answers;

    List<String> questions;

    private void sendFeedbackEmail(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@farmguide.example" });
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject) + " - " + getString(R.string.app_version_name));
        // The chooser title is an empty string, so the system chooser decides what heading, if
        // any, to show.
        startActivity(Intent.createChooser(i, ""));
    }

    /**
     * Replaces both collections on every call. Answers are keyed by question text, so two
     * questions with identical text would share one map entry. questions.get(0) is the single
     * question added just above.
     */
    private void loadFaqs() {
        questions = new ArrayList<String>();
        answers = new HashMap<String, List<String>>();

        questions.add(getString(R.string.question_8));
        List<String> answer1 = new ArrayList<>();
        answer1.add(getString(R.string.answer_8));

        answers.put(questions.get(0), answer1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_faqs;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_faqs);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get the listview
        faqsListView = findViewById(R.id.faqs_list_view);

        // Must run before the adapter is constructed, or questions and answers would still be null
        // when passed to it.
        loadFaqs();
        adapter = new FaqExpandableAdapter(this, questions, answers);
        faqsListView.setAdapter(adapter);
        // fabEmail must already be set by the binding class at this point, or this call throws a
        // NullPointerException.
        fabEmail.setOnClickListener(v -> sendFeedbackEmail(v));
    }
}
