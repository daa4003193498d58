/*
 * Shows the FAQ screen: the question-to-answer map from FaqData supplies the group list through
 * its keys, and both go to FaqListAdapter to fill an expandable list. Tapping an answer shows a
 * short toast of the question and its answer, and the back image closes the screen.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.FaqData;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.FaqListAdapter;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQActivity extends AppCompatActivity {

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    ImageView backbutton ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        backbutton = findViewById(R.id.Back);

        backbutton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
        expListView = findViewById(R.id.expandableListView);

        //execute function to what data show in listview header and body
        listDataChild = FaqData.getFaqs();
        // Keys come out in HashMap order, so the questions appear in that order rather than the
        // order FaqData adds them. listDataHeader and listDataChild must stay paired, because the
        // click listener looks answers up through both.
        listDataHeader = new ArrayList<String>(listDataChild.keySet());
        listAdapter = new FaqListAdapter(this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
        //listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Both group listeners are empty, so expanding or collapsing a question does nothing
            // beyond the list's own default behaviour.
            @Override
            public void onGroupExpand(int groupPosition) {
            }

        });
        //Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        //Listview child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // With the FAQ data, group 0 and child 0 give the first listed question, then " ->
                // ", then that question's only answer, since each answer list holds one string.
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition)
                                + " -> "
                                + listDataChild.get(
                                listDataHeader.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT)
                        .show();
                // Returning false leaves the click unconsumed, so the list still runs its default
                // child-click handling.
                return false;
            }
        });
    }
}
