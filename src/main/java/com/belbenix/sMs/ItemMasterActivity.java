/*
 * Runs the item master form: a toolbar that leads back home, two tabs that swap an input-tax or
 * output-tax fragment into one frame, two dropdown fields with fixed choices, and a warning
 * section shown or hidden by the inventory choice. onCreate inflates the layout, calls getViews to
 * bind every view field, and only then sets up the toolbar, tabs and listeners. The fragment field
 * is shared by the first load and the tab listener; each holds whichever fragment it last placed
 * in the frame.
 */
package com.belbenix.sMs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.Fragment_inputTaxTab;
import com.belbenix.Fragment_outputTaxTab;
import com.belbenix.ViewPagerAdapter;
import com.belbenix.sMs.activity.HomeActivity;

public class ItemMasterActivity extends AppCompatActivity implements Fragment_outputTaxTab.OnFragmentInteractionListener, Fragment_inputTaxTab.OnFragmentInteractionListener{

    ViewPager viewPager;
    TabLayout tabLayout;

    Fragment fragment;
    ViewPagerAdapter viewPagerAdapter;
    Toolbar toolbar;
    String[] str_itemtype={"GOODS","SERVICE"};
    /**
     * Order matters here: position 0 ("Yes") is the choice that shows the warning views in the
     * item-click listener below.
     */
    String[] str_inventory={"Yes","No"};
    ArrayAdapter<String> arrayAdapter_itemtype,arrayAdapter_inventory;
    AutoCompleteTextView  Auto_itemtp,auto_inventory;

    Button button_searchMainform;

    TextInputLayout textInputLayout_warn;
    LinearLayout linearLayout_warn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_master);

        // This must run before any view field is used, because every field stays null until
        // getViews binds it.
        getViews();

        toolbar.setTitle("Item Master");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_back=new Intent(getApplicationContext(), HomeActivity.class);
                // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
                // including this one, are finished rather than a second home screen being stacked
                // on top.
                intent_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_back);
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText("Input Tax"));
        tabLayout.addTab(tabLayout.newTab().setText("Output Tax"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // The tab listener is attached only after the tabs are added, so the first tab's selection
        // never reaches it; this transaction fills the frame for the Input Tax tab.
        fragment = new Fragment_inputTaxTab();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.simpleFrameLayout, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Positions follow the order of the addTab calls above: 0 is Input Tax and 1 is
                // Output Tax; any other position throws.
                switch (tabPosition) {
                    case 0:
                        fragment = new Fragment_inputTaxTab();
                        break;
                    case 1:
                        fragment = new Fragment_outputTaxTab();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + tab.getPosition());
                }

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // replace removes whatever fragment is in the frame, so only one tab's content
                // shows at a time. A fresh instance is built on each selection, so the previous
                // tab's fragment state is not kept.
                ft.replace(R.id.simpleFrameLayout, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so the shown fragment is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        arrayAdapter_itemtype = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, str_itemtype);
        Auto_itemtp.setAdapter(arrayAdapter_itemtype);
        Auto_itemtp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the whole list on touch even when the field is empty; returning false lets
                // the view still handle the touch (focus, cursor) as usual.
                Auto_itemtp.showDropDown();
                return false;
            }
        });


        arrayAdapter_inventory = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, str_inventory);
        auto_inventory.setAdapter(arrayAdapter_inventory);
        auto_inventory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same touch-to-open behaviour as the item type field, including passing the touch
                // on.
                auto_inventory.showDropDown();
                return false;
            }
        });
        auto_inventory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is into the adapter's current list; when the full list is shown, 0
                // is "Yes" and 1 is "No", e.g. choosing "No" hides both warning views.
                if (position == 0) {
                    textInputLayout_warn.setVisibility(View.VISIBLE);
                    linearLayout_warn.setVisibility(View.VISIBLE);
                }else{
                    textInputLayout_warn.setVisibility(View.GONE);
                    linearLayout_warn.setVisibility(View.GONE);
                }
            }
        });


        button_searchMainform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Binds each view field by its layout id; findViewById returns null for an id missing from the
     * inflated layout.
     */
    public void getViews(){
        viewPager=findViewById(R.id.viewpager_itemmaster);
        toolbar=findViewById(R.id.toolbarCallTrack);
        tabLayout=findViewById(R.id.tablayout_itemmaster);
        Auto_itemtp=findViewById(R.id.Auto_itemtype);
        auto_inventory=findViewById(R.id.Auto_inventory);
        button_searchMainform=findViewById(R.id.btn_searchItemMasterMainForm);

        textInputLayout_warn=findViewById(R.id.textinput_warn);
        linearLayout_warn=findViewById(R.id.linearlayout_warn);


    }


    /**
     * Required by both fragments' listener interfaces; calls from either tab land here and nothing
     * is done with the Uri.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
