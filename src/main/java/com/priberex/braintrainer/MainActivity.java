/*
 * Main menu: it loads a banner ad, styles the action bar and fills a ListView with one entry per
 * game image through CustomAdapter. A tap on an entry opens the start screen for that game, chosen
 * by the entry's position.
 */
package com.priberex.braintrainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {


    Context context;
    /**
     * The order here is the menu order: position 0 opens StartApp, 3 opens DivisionApp, and 7
     * opens AnimalApp. Reordering or adding images means updating the position checks in
     * onItemClick as well.
     */
    public static int[] gameImages = {R.drawable.adition, R.drawable.subtract, R.drawable.multi, R.drawable.divison, R.drawable.alpha, R.drawable.footi, R.drawable.vegi,R.drawable.animl};
    ListView listView;
    CustomAdapter customAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar action = getSupportActionBar();
        action.setDisplayShowTitleEnabled(false);
        action.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));


        context = this;
        listView = (ListView) findViewById(R.id.listView);
        // The adapter is given gameImages, so the list has as many entries as that array.
        customAdapter = new CustomAdapter(this, gameImages);
        listView.setAdapter(customAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long i) {

                // Positions 0 to 7 each start one game's start screen. A tap on any other position
                // does nothing, because no branch matches it.
                if (position == 0) {

                    Intent  startAppIntent = new Intent(MainActivity.this, StartApp.class);
                    startActivity(startAppIntent);
                } else if (position == 1) {
                    Intent subtractIntent = new Intent(MainActivity.this, SubtractApp.class);
                    startActivity(subtractIntent);
                } else if (position == 2) {
                    Intent multiIntent = new Intent(MainActivity.this, MultiplyApp.class);
                    startActivity(multiIntent);
                } else if (position == 3) {
                    Intent divisionIntent = new Intent(MainActivity.this,DivisionApp.class);
                    startActivity(divisionIntent);
                }else if (position == 4) {
                    Intent alphaIntent = new Intent(MainActivity.this,AlphabetApp.class);
                    startActivity(alphaIntent);
                }
                else if (position == 5) {
                    Intent fruitIntent = new Intent(MainActivity.this,FruitPuzzelApp.class);
                    startActivity(fruitIntent);
                }
                else if (position == 6) {
                    Intent vegitableIntent = new Intent(MainActivity.this,VegitableApp.class);
                    startActivity(vegitableIntent);
                }
                else if (position == 7) {
                    Intent animalIntent = new Intent(MainActivity.this,AnimalApp.class);
                    startActivity(animalIntent);
                }

            }
        });



    }
}
