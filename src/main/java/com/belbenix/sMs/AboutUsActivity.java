/*
 * Shows a static about screen. On creation it inflates the layout, looks up the text view and
 * toolbar, gives the toolbar a back arrow that leads to the home screen, and renders a fixed HTML
 * description into the text view. The view fields are assigned only in onCreate, so they are null
 * before it runs.
 */
package com.belbenix.sMs;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbenix.sMs.activity.HomeActivity;

public class AboutUsActivity extends AppCompatActivity {

    TextView tvsatara,tvpune;
    /**
     * Receives the formatted about text. It is assigned in onCreate before setText is called on
     * it.
     */
    TextView ainfo;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below search inside it and
        // would return null without it.
        setContentView(R.layout.activity_about_us);
        ainfo = findViewById(R.id.tv_aboutusinfo);
        toolbar=findViewById(R.id.toolbarAboutUs);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        // Without a navigation icon the toolbar shows no navigation button, so the click listener
        // below would have nothing to attach to on screen.
        toolbar.setNavigationIcon(upArrow);
        toolbar.setNavigationOnClickListener(new 	View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), HomeActivity.class);
                // With CLEAR_TOP, if the home activity is already in the task, the activities
                // above it, including this one, are closed instead of a second home screen being
                // stacked on top.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        });

        // This text is parsed as HTML, so plain newlines collapse into spaces and only the br tags
        // break lines. The &#160; entities are non-breaking spaces that give an indent that is not
        // collapsed.
        String aboutus="\n<br>&#160;&#160;\n<b>    Examplesoft Labs (ESL) </b>is a Software Development company located in Sampleville. ESL is founded in 2013 since then we are providing various solutions to (Non Destructive Testing) NDT Industries & IT Solutions. ESL has strong dominical expertise in NDT, Quality & IT Industries. ESL always strives to provide customer satisfaction through its legendary services at an affordable price. We have developed various solutions for these Industries and upgraded ourselves time to time to meet the market requirements. We believe in long term relationship with our customers and to add more and more to our client list from the reference of our existing once.\n" +
                "\n" +
                "Examplesoft Labs is an upcoming company in IT solution providing sector in INDIA. It has been established in early 2014 with the team of high standard and well expertise people.\n\n" +
                "\n<br><br>\n<b>Our aim is removing complete paper use from Business world.</b>\n" +
                "<br><br>\n" +
                "We are providing various solutions to (Non Destructive Testing) NDT Industries & IT Solutions. ESL has strong dominical expertise in NDT, Quality & IT Industries. We develop web based application and desktop solutions for specific needs of industries. Examplesoft Labs works with its clients to deliver high performance business. Our \"high performance business\" strategy builds on our expertise in consulting, technology and outsourcing to help clients to perform at the highest levels. Examplesoft Labs (ESL) a successful organization for our total dedication to providing exceptional customer service and support to our client.<br>\n" +
                "Examplesoft Labs (ESL) always strives to provide customer satisfaction through its legendary services at an affordable price. We believe in long term relationship with our customers and to add more and more to our client list from the reference of our existing once.";

        // fromHtml turns the markup into styled text, so b tags show as bold and br tags as line
        // breaks rather than appearing as raw tags.
        ainfo.setText(Html.fromHtml(aboutus));
    }
}
