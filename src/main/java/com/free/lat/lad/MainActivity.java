/*
 * Runs a screen where three offer buttons each try to show a full-screen interstitial ad, add 3 to
 * a shared counter, and six seconds later show that counter as a wallet balance. The counter field
 * is the only state shared by the click listeners, delay() and the recharge check. A share button
 * sends a fixed text message to another app, and the recharge button opens a web form only once
 * the counter reaches 30. onCreate must start both interstitial loads before ads() or ads1() can
 * show anything.
 */
package com.free.lat.lad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;

public class MainActivity extends AppCompatActivity {
    Button offer;
    Button recharge;
    Button share;
    Button help;
    private GoogleApiClient client;
    /**
     * Offer1 and Offer3 both use the first interstitial through ads(), while Offer2 uses the
     * second through ads1().
     */
    private InterstitialAd interstitial,interstitial1;
    TextView balanceView;
    Button Offer1;
    Button Offer2;
    Button Offer3;

    /**
     * Starts at 3, so nine offer clicks are needed to reach the recharge threshold: 3 + 9 × 3 =
     * 30.
     */
    int counter = 3;

   // Shows the updated wallet balance after a six-second wait.
   protected void delay(){
        // Each click starts its own timer, and onTick does nothing, so several timers can run at
        // once.
        new CountDownTimer(6000 ,1000){
            public void onTick(long millisUntilFinished) {


            }
            public void onFinish() {
                // Reads counter when the timer finishes, not when it started, so every running
                // timer shows the latest total.
                balanceView.setText("Wallet Balance = Rs."+counter);
            }
        }.start();

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each interstitial requests its first ad here in onCreate.
        interstitial = new InterstitialAd(this);
         interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
       AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial1 =new InterstitialAd(this);
        interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest1);


       // The banner ad loads once here and is not reloaded anywhere in this class.
       AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);







     // Assigned before any listener is attached, so a timer started by a click always has a view
     // to update.
     balanceView = findViewById(R.id.textView);





        Offer1 = findViewById(R.id.button);
        Offer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ads();
                // The counter goes up even when ads() shows nothing because no ad has loaded yet.
                counter += 3;
                delay();
                Toast.makeText(MainActivity.this,"Follow the app",Toast.LENGTH_LONG).show();

            }
        });

        Offer2 = findViewById(R.id.button3);
        Offer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ads1();
                counter += 3;
                delay();
                Toast.makeText(MainActivity.this,"Follow the app",Toast.LENGTH_LONG).show();

            }
        });

        Offer3 = findViewById(R.id.button4);
        Offer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ads();
                counter += 3;
                delay();
                Toast.makeText(MainActivity.this,"Follow the app",Toast.LENGTH_LONG).show();

            }
        });


        share = findViewById(R.id.button5);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi friends just now i found a New app called Voucher Recharge Get unlimited Recharge daily with New usefull apps...https://play.google.com/store/apps/details?id=com.example.sampleapp");
                startActivity(shareIntent);

            }
        });


        recharge = findViewById(R.id.button6);

        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a counter of 27 only shows the toast, while 30 or more opens the
                // form in a browser.
                if (counter < 30) {
                    Toast.makeText(getApplicationContext(), "Minimum Recharge Rs 30", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/FORM_ID/viewform?usp=send_form")));

                }
            }

        });


    }



    public void ads() {
        // If the ad is not loaded yet, nothing is shown and no new load is requested, so a later
        // call relies on the load started in onCreate.
        if (interstitial.isLoaded()) {
            interstitial.show();
            // A shown interstitial cannot be shown again, so a new ad is requested for the next
            // click.
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    public void ads1() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
            interstitial1.loadAd(new AdRequest.Builder().build());
        }
    }







}
